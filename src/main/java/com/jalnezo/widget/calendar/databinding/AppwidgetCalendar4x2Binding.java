/*
 * Binds the views of the appwidget_calendar_4x2 layout to typed final fields, so callers reach
 * each child without repeated ID lookups. Callers either use one of the inflate overloads, which
 * end in bind, or pass an already inflated root straight to bind. bind checks every required child
 * in a fixed order and throws a NullPointerException naming the first absent ID. It also builds a
 * nested AppwidgetCalendar4x2Item4Binding for the included item1 view. Once built, every field is
 * final and points into the one view tree held as rootView.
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

public final class AppwidgetCalendar4x2Binding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; parentLayout holds this same object, because
   * bind assigns the cast root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout calendarEventLayout;

  @NonNull
  public final RelativeLayout calendarLayout;

  /**
   * Binding for the child with ID item1, built by AppwidgetCalendar4x2Item4Binding.bind, so the
   * views inside it are reached through item1's own fields rather than through fields of this
   * class.
   */
  @NonNull
  public final AppwidgetCalendar4x2Item4Binding item1;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView weekBgLayout;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * weekTv1 through weekTv7 are seven separate fields, one for each ID from week_tv_1 to
   * week_tv_7; bind checks them in ascending order.
   */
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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AppwidgetCalendar4x2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgLayout,
      @NonNull FrameLayout calendarEventLayout, @NonNull RelativeLayout calendarLayout,
      @NonNull AppwidgetCalendar4x2Item4Binding item1, @NonNull TextView monthTv,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView weekBgLayout,
      @NonNull LinearLayout weekLayout, @NonNull TextView weekTv1, @NonNull TextView weekTv2,
      @NonNull TextView weekTv3, @NonNull TextView weekTv4, @NonNull TextView weekTv5,
      @NonNull TextView weekTv6, @NonNull TextView weekTv7, @NonNull FrameLayout wgtTopLayout,
      @NonNull RelativeLayout wgtViewLayout, @NonNull FrameLayout wrapCalendar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.calendarEventLayout = calendarEventLayout;
    this.calendarLayout = calendarLayout;
    this.item1 = item1;
    this.monthTv = monthTv;
    this.parentLayout = parentLayout;
    this.weekBgLayout = weekBgLayout;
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
  public static AppwidgetCalendar4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendar4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own
    // RelativeLayout root rather than parent, which the cast in bind needs; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCalendar4x2Binding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so a break leaves the ID of the view whose lookup
    // just failed for the error message.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the throw, and only the
    // path where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches below rootView; the cast throws ClassCastException if the view
      // under this ID is not a FrameLayout, which is a different failure from the missing-view
      // exception.
      FrameLayout bgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.calendar_event_layout;
      FrameLayout calendarEventLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.calendar_event_layout);
      if (calendarEventLayout == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      RelativeLayout calendarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.calendar_layout);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      // Kept as a plain View because the nested bind checks it; if a view inside item1 is missing,
      // that call throws its own exception naming the inner ID before month_tv and later IDs are
      // checked.
      View item1 = ViewBindings.findChildViewById(rootView, R.id.item1);
      if (item1 == null) {
        break missingId;
      }
      AppwidgetCalendar4x2Item4Binding binding_item1 = AppwidgetCalendar4x2Item4Binding.bind(item1);

      id = R.id.month_tv;
      TextView monthTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.month_tv);
      if (monthTv == null) {
        break missingId;
      }

      // No lookup: parentLayout is the root itself, so id is not updated here, and a root that is
      // not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.week_bg_layout;
      ImageView weekBgLayout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.week_bg_layout);
      if (weekBgLayout == null) {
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

      // Reached only after all 17 lookups returned non-null; the root is passed twice, as rootView
      // and as parentLayout.
      return new AppwidgetCalendar4x2Binding((RelativeLayout) rootView, bgLayout,
          calendarEventLayout, calendarLayout, binding_item1, monthTv, parentLayout, weekBgLayout,
          weekLayout, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7, wgtTopLayout,
          wgtViewLayout, wrapCalendar);
    }
    // Reached only by a break, so id names the first absent view in check order; with both
    // month_tv and week_tv_3 absent, month_tv is reported because it is checked first.
    // getResourceName turns the int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
