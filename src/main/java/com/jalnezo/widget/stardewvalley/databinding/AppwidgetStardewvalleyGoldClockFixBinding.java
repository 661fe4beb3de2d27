/*
 * Inflates the gold clock fix layout and wraps it in a binding whose only view is its LinearLayout
 * root. That root is exposed both by getRoot and as parentLayout. Both inflate overloads end in
 * bind, which looks up no children.
 */
package com.jalnezo.widget.stardewvalley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetStardewvalleyGoldClockFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private AppwidgetStardewvalleyGoldClockFixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetStardewvalleyGoldClockFixBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetStardewvalleyGoldClockFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent. Attaching afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_stardewvalley_gold_clock_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetStardewvalleyGoldClockFixBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields. A root that is not a LinearLayout throws ClassCastException
    // here.
    return new AppwidgetStardewvalleyGoldClockFixBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
