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
 * Binding for the fourth Bikini Bottom clock variant, with the same two TextClock fields as the
 * third.
 */
public final class AppwidgetClockBikiniBottomClock4Binding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock clockTimeTv;

  @NonNull
  public final TextClock clockWeekTv;

  /**
   * Use {@code inflate()} method to create an instance.
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below so bind() wraps the
    // inflated root.
    final View root = inflater.inflate(R.layout.appwidget_clock_bikini_bottom_clock_4, parent, false);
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
  
  private AppwidgetClockBikiniBottomClock4Binding(@NonNull LinearLayout rootView,
      @NonNull TextClock clockTimeTv, @NonNull TextClock clockWeekTv) {
    this.rootView = rootView;
    this.clockTimeTv = clockTimeTv;
    this.clockWeekTv = clockWeekTv;
  }

  /**
   * Finds the required child views in the given root and binds them
   */
  @NonNull
  public static AppwidgetClockBikiniBottomClock4Binding bind(
      @NonNull View rootView) {
    // The time view is checked before the week view, so when both are missing the time ID is the
    // one reported.
    TextClock clockTimeTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.clock_time_tv);
    if (clockTimeTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clock_time_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both IDs must name TextClock views; a different view type fails the cast.
    TextClock clockWeekTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.clock_week_tv);
    if (clockWeekTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clock_week_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout root is not a LinearLayout.
    return new AppwidgetClockBikiniBottomClock4Binding((LinearLayout) rootView, clockTimeTv,
        clockWeekTv);
  }
}
