/*
 * Exposes only the root LinearLayout of the dialog_comm_install_tip layout. No child views are
 * resolved, so bind cannot fail on a missing ID. Both inflate overloads end in bind.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the body of the install-widget tip dialog.
 */
public final class DialogCommInstallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private DialogCommInstallTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommInstallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent for its layout params but is added to the parent
    // separately, only on request.
    View root = inflater.inflate(R.layout.dialog_comm_install_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommInstallTipBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root of any other type throws ClassCastException.
    return new DialogCommInstallTipBinding((LinearLayout) rootView);
  }
}
