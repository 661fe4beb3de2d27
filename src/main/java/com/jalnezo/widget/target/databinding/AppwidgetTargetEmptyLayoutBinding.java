/*
 * Wraps a layout whose root is the only view exposed. Binding needs no child lookups, and
 * parentLayout is the same FrameLayout object as the root.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTargetEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public static AppwidgetTargetEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent to the other overload, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.appwidget_target_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private AppwidgetTargetEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static AppwidgetTargetEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than searched for, so a root that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout parentLayout = (FrameLayout) rootView;

    return new AppwidgetTargetEmptyLayoutBinding((FrameLayout) rootView, parentLayout);
  }
}
