/*
 * Binds the views of layout appwidget_calendar_2x2_fix to typed fields. inflate creates the view
 * tree and passes its root to bind, which looks up each required child by id and builds the
 * binding only if every child is found. The root is used for both rootView and parentLayout, so
 * getRoot() and parentLayout are the same LinearLayout. The first missing id stops the lookup and
 * throws a NullPointerException naming that resource.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCalendar2x2FixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView week;

  private AppwidgetCalendar2x2FixBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull FrameLayout container, @NonNull TextView dayOfMonth, @NonNull TextView month,
      @NonNull LinearLayout parentLayout, @NonNull TextView week) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.container = container;
    this.dayOfMonth = dayOfMonth;
    this.month = month;
    this.parentLayout = parentLayout;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalendar2x2FixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendar2x2FixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, and the root is added here afterward, so
    // bind receives the inflated root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.appwidget_calendar_2x2_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static AppwidgetCalendar2x2FixBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's resource, so
    // the error names the first missing view in the order bg_img, container, day_of_month, month,
    // week.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // parentLayout is not looked up by id; the cast root is passed for it as well as for
      // rootView.
      return new AppwidgetCalendar2x2FixBinding((LinearLayout) rootView, bgImg, container,
          dayOfMonth, month, (LinearLayout) rootView, week);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
