/*
 * Binds a layout that exposes nothing but its FrameLayout root. Inflation and bind only wrap that
 * root, and getRoot is the one way to reach the views.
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

public final class AppwidgetTargetFragmentTargetActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static AppwidgetTargetFragmentTargetActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetFragmentTargetActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.appwidget_target_fragment_target_action, parent, false);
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

  private AppwidgetTargetFragmentTargetActionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AppwidgetTargetFragmentTargetActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind succeeds for any FrameLayout root and throws
    // ClassCastException for any other view.
    return new AppwidgetTargetFragmentTargetActionBinding((FrameLayout) rootView);
  }
}
