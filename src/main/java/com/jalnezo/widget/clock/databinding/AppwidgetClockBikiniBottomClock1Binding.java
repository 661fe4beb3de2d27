package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for the first Bikini Bottom clock variant, holding one TextClock under a LinearLayout
 * root.
 */
public final class AppwidgetClockBikiniBottomClock1Binding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock clockTimeTv;

  /**
   * Use {@code inflate()} method to create an instance.
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is handled below to keep the inflated root
    // as the bound view.
    final View root = inflater.inflate(R.layout.appwidget_clock_bikini_bottom_clock_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Do nothing else but only return the root view to match the common interface
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  private AppwidgetClockBikiniBottomClock1Binding(@NonNull LinearLayout rootView,
      @NonNull TextClock clockTimeTv) {
    this.rootView = rootView;
    this.clockTimeTv = clockTimeTv;
  }

  /**
   * Finds the required child views in the given root and binds them
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock1Binding bind(
      @NonNull View rootView) {
    // The view under this ID must be a TextClock; another view type fails the cast rather than the
    // null check.
    TextClock clockTimeTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.clock_time_tv);
    if (clockTimeTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clock_time_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the root is not a LinearLayout.
    return new AppwidgetClockBikiniBottomClock1Binding((LinearLayout) rootView, clockTimeTv);
  }
}
