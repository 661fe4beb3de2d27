/*
 * Binds a boolean-switch row made of a checkbox and two title text views, the normal and the vip
 * title, inside a LinearLayout root. Callers use either inflate overload or call bind on an
 * existing root. bind resolves all three children and only then constructs the binding, so every
 * field is non-null once an instance exists.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBooleanSwitch0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBooleanSwitch0;

  @NonNull
  public final TextView normalBooleanTitleTv;

  @NonNull
  public final TextView vipBooleanTitleTv;

  private CommViewFeatureBooleanSwitch0Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBooleanSwitch0, @NonNull TextView normalBooleanTitleTv,
      @NonNull TextView vipBooleanTitleTv) {
    this.rootView = rootView;
    this.cbBooleanSwitch0 = cbBooleanSwitch0;
    this.normalBooleanTitleTv = normalBooleanTitleTv;
    this.vipBooleanTitleTv = vipBooleanTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBooleanSwitch0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBooleanSwitch0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the row root that bind casts. addView
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_boolean_switch_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBooleanSwitch0Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order cb_boolean_switch_0, normal_boolean_title_tv, vip_boolean_title_tv.
    // For example, a layout lacking only the vip title passes the first two checks and then breaks
    // with id set to R.id.vip_boolean_title_tv.
    missingId: {
      id = R.id.cb_boolean_switch_0;
      CheckBox cbBooleanSwitch0 = ViewBindings.findChildViewById(rootView, id);
      if (cbBooleanSwitch0 == null) {
        break missingId;
      }

      id = R.id.normal_boolean_title_tv;
      TextView normalBooleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (normalBooleanTitleTv == null) {
        break missingId;
      }

      id = R.id.vip_boolean_title_tv;
      TextView vipBooleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBooleanTitleTv == null) {
        break missingId;
      }

      return new CommViewFeatureBooleanSwitch0Binding((LinearLayout) rootView, cbBooleanSwitch0,
          normalBooleanTitleTv, vipBooleanTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
