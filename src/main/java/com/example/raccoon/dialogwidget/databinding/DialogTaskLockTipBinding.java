/*
 * Wraps the root LinearLayout of the dialog_task_lock_tip layout and looks up no child views.
 * inflate builds the layout and hands the root to bind. bind rejects a null root before the cast.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

public final class DialogTaskLockTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTaskLockTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskLockTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskLockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_lock_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskLockTipBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is just "rootView", rather than later
    // inside getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException at this cast.
    return new DialogTaskLockTipBinding((LinearLayout) rootView);
  }
}
