package com.dalsatec.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.MultiActionListener;

/**
 * An activity whose content is the view binding VB (the type argument of the subclass), drawn
 * edge to edge: the insets of the system bars reach setupEdgeToEdgePadding.
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseActivity {
    public VB vb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set to draw behind the system bars before the content is set. The content
        // is then kept clear of the bars only by the insets listener set in loadVB.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        loadVB();
    }

    /** Inflates VB and makes it the content; run again to rebuild the views. */
    @SuppressWarnings("unchecked")
    public void loadVB() {
        try {
            Class<?> vbClass = bindingClass(getClass());
            // Every view binding class has a static inflate(LayoutInflater). Because it is static,
            // it is invoked with a null receiver.
            vb = (VB) vbClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the view binding of " + getClass().getName(), e);
        }
        // Each call swaps in a fresh root. The insets listener is set again on that new root,
        // since the old root is no longer shown.
        setContentView(vb.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(vb.getRoot(), new MultiActionListener(this, 0));
    }

    /** Pads the content inside the navigation bar and below the status bar (and cutout). */
    public void setupEdgeToEdgePadding(View view, Insets navigationBar, Insets displayCutout) {
        // The top uses the status bar and cutout insets combined, which gives the larger of the
        // two on that side. For example, a 24px bar and a 32px cutout give 32. The sides and
        // bottom come from the navigation bar.
        view.setPadding(navigationBar.left, displayCutout.top, navigationBar.right, navigationBar.bottom);
    }

    public static WindowInsetsCompat handleInsets(BaseVBActivity<?> activity, View view, WindowInsetsCompat insets) {
        Insets navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout());
        activity.setupEdgeToEdgePadding(view, navigationBar, displayCutout);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /** The first ViewBinding type argument found up the class's superclasses. */
    public static Class<?> bindingClass(Class<?> clz) {
        // The walk goes up the superclasses, so a subclass of a subclass that fixed VB still finds
        // it. The match nearest the given class wins.
        for (Class<?> c = clz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only a concrete class counts. A type variable, as in a generic intermediate
                    // subclass, is skipped and the search goes on upward.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        // This is reached when no class up the chain names a concrete ViewBinding type argument,
        // for example a raw subclass.
        throw new IllegalStateException(clz.getName() + " names no view binding class");
    }
}
