/*
 * Binds the appwidget_calendar_apple_2x2 layout to typed final fields: a RelativeLayout root with
 * a background frame, a month text, a shape image, a row of seven week texts and three wrapper
 * layouts. The inflate overloads end in bind, which checks fourteen required children in a fixed
 * order and throws a NullPointerException naming the first absent ID. Unlike
 * AppwidgetCalendar4x2Binding, it has no nested item binding and no calendar_event_layout,
 * calendar_layout or week_bg_layout views.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCalendarApple2x2Binding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as parentLayout, since bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bg_layout, month_tv, week_layout, week_tv_1 to week_tv_7, wgt_top_layout, wgt_view_layout and
   * wrap_calendar share their R.id names with AppwidgetCalendar4x2Binding, so both bindings look
   * them up with the same ID constants.
   */
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The shape image appears only in this binding; its lookup comes after month_tv and before
   * week_layout, which decides what is reported when several views are absent.
   */
  @NonNull
  public final ImageView shape;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weekTv1;

  @NonNull
  public final TextView weekTv2;

  @NonNull
  public final TextView weekTv3;

  @NonNull
  public final TextView weekTv4;

  @NonNull
  public final TextView weekTv5;

  @NonNull
  public final TextView weekTv6;

  @NonNull
  public final TextView weekTv7;

  @NonNull
  public final FrameLayout wgtTopLayout;

  @NonNull
  public final RelativeLayout wgtViewLayout;

  @NonNull
  public final FrameLayout wrapCalendar;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private AppwidgetCalendarApple2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull TextView monthTv, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView shape, @NonNull LinearLayout weekLayout, @NonNull TextView weekTv1,
      @NonNull TextView weekTv2, @NonNull TextView weekTv3, @NonNull TextView weekTv4,
      @NonNull TextView weekTv5, @NonNull TextView weekTv6, @NonNull TextView weekTv7,
      @NonNull FrameLayout wgtTopLayout, @NonNull RelativeLayout wgtViewLayout,
      @NonNull FrameLayout wrapCalendar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.monthTv = monthTv;
    this.parentLayout = parentLayout;
    this.shape = shape;
    this.weekLayout = weekLayout;
    this.weekTv1 = weekTv1;
    this.weekTv2 = weekTv2;
    this.weekTv3 = weekTv3;
    this.weekTv4 = weekTv4;
    this.weekTv5 = weekTv5;
    this.weekTv6 = weekTv6;
    this.weekTv7 = weekTv7;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.wrapCalendar = wrapCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalendarApple2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendarApple2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is this layout's RelativeLayout root, which bind
    // casts; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_apple_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCalendarApple2x2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the ID that just failed.
    int id;
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.month_tv);
      if (monthTv == null) {
        break missingId;
      }

      // The root is cast without a lookup, and id still holds month_tv here; a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape;
      ImageView shape = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shape);
      if (shape == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.week_layout);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_tv_1;
      TextView weekTv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_1);
      if (weekTv1 == null) {
        break missingId;
      }

      id = R.id.week_tv_2;
      TextView weekTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_2);
      if (weekTv2 == null) {
        break missingId;
      }

      id = R.id.week_tv_3;
      TextView weekTv3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_3);
      if (weekTv3 == null) {
        break missingId;
      }

      id = R.id.week_tv_4;
      TextView weekTv4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_4);
      if (weekTv4 == null) {
        break missingId;
      }

      id = R.id.week_tv_5;
      TextView weekTv5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_5);
      if (weekTv5 == null) {
        break missingId;
      }

      id = R.id.week_tv_6;
      TextView weekTv6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_6);
      if (weekTv6 == null) {
        break missingId;
      }

      id = R.id.week_tv_7;
      TextView weekTv7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.week_tv_7);
      if (weekTv7 == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wgt_top_layout);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      RelativeLayout wgtViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.wgt_view_layout);
      if (wgtViewLayout == null) {
        break missingId;
      }

      id = R.id.wrap_calendar;
      FrameLayout wrapCalendar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wrap_calendar);
      if (wrapCalendar == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups are non-null; the root goes in both as rootView and
      // as parentLayout.
      return new AppwidgetCalendarApple2x2Binding((RelativeLayout) rootView, bgLayout, monthTv,
          parentLayout, shape, weekLayout, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6,
          weekTv7, wgtTopLayout, wgtViewLayout, wrapCalendar);
    }
    // Reached by any break; with shape and wrap_calendar both absent, shape is reported because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
