package com.jalnezo.comm.widget.global.base.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.activity.BaseVBActivity;

import unnamed.BaseFragmentFacade;
import unnamed.WidgetStyle;

/**
 * A design row whose view is the view binding VB (the type argument of the subclass). onInit sets
 * it up with the style once; onStyleChange follows every later change of the style. Rows write
 * the style through notifyStyle.
 */
public abstract class AbsVBFeature<VB extends ViewBinding> extends BaseFragmentFacade {
    public VB vb;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        try {
            // Calls the binding's static inflate(inflater, parent, false). The root is left
            // unattached and returned for the caller to place.
            vb = (VB) BaseVBActivity.bindingClass(getClass())
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // A binding class without that inflate method cannot build the row, so this fails at
            // once rather than returning no view.
            throw new IllegalStateException("cannot inflate the view binding of " + getClass().getName(), e);
        }
        return vb.getRoot();
    }

    @Override
    public void onInit(WidgetStyle style) {
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
    }
}
