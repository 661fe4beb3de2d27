/*
 * Gives typed references to the views of the appwidget_touch_fish_holiday_countdown layout: three
 * holiday rows, two dividers, a square image and the surrounding frame layouts. Both inflate
 * methods inflate the layout and pass its root to bind, which resolves every required child by ID
 * in a fixed order. Only after all lookups succeed does bind create an instance through the
 * private constructor, so every field of a live binding refers to a found view. The first missing
 * view ends the search with a NullPointerException naming its ID.
 */
package com.jalnezo.widget.touch.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTouchFishHolidayCountdownBinding implements ViewBinding {
  /**
   * Same object as parentLayout; bind passes the root, cast to RelativeLayout, for both.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView divider1;

  public final TextView divider2;

  /**
   * Rows 1 to 3 each consist of a layout and date, days and name text views; the shared number in
   * their names is the only link between them here.
   */
  public final LinearLayout holiday1Layout;

  public final LinearLayout holiday2Layout;

  public final LinearLayout holiday3Layout;

  public final TextView holidayDate1Tv;

  public final TextView holidayDate2Tv;

  public final TextView holidayDate3Tv;

  public final TextView holidayDays1Tv;

  public final TextView holidayDays2Tv;

  public final TextView holidayDays3Tv;

  public final TextView holidayName1Tv;

  public final TextView holidayName2Tv;

  public final TextView holidayName3Tv;

  /**
   * Filled by bind with the root view itself, not found by ID.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public static AppwidgetTouchFishHolidayCountdownBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTouchFishHolidayCountdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind. Any
    // adding to parent is done separately below.
    View root = inflater.inflate(R.layout.appwidget_touch_fish_holiday_countdown, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private: only bind calls this, after its null checks. Parameters are positional, so the
   * argument order in bind must match this list.
   */
  private AppwidgetTouchFishHolidayCountdownBinding(RelativeLayout rootView, FrameLayout bgLayout,
      TextView divider1, TextView divider2, LinearLayout holiday1Layout,
      LinearLayout holiday2Layout, LinearLayout holiday3Layout, TextView holidayDate1Tv,
      TextView holidayDate2Tv, TextView holidayDate3Tv, TextView holidayDays1Tv,
      TextView holidayDays2Tv, TextView holidayDays3Tv, TextView holidayName1Tv,
      TextView holidayName2Tv, TextView holidayName3Tv, RelativeLayout parentLayout,
      ImageView square, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.holiday1Layout = holiday1Layout;
    this.holiday2Layout = holiday2Layout;
    this.holiday3Layout = holiday3Layout;
    this.holidayDate1Tv = holidayDate1Tv;
    this.holidayDate2Tv = holidayDate2Tv;
    this.holidayDate3Tv = holidayDate3Tv;
    this.holidayDays1Tv = holidayDays1Tv;
    this.holidayDays2Tv = holidayDays2Tv;
    this.holidayDays3Tv = holidayDays3Tv;
    this.holidayName1Tv = holidayName1Tv;
    this.holidayName2Tv = holidayName2Tv;
    this.holidayName3Tv = holidayName3Tv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  public static AppwidgetTouchFishHolidayCountdownBinding bind(View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that failed.
    int id;
    // Each failed lookup breaks out of this label, skipping the constructor. For example, if
    // divider_2 is absent, bind_layout and divider_1 were found, and the search stops with id set
    // to divider_2.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.divider_1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.holiday_1_layout;
      LinearLayout holiday1Layout = ViewBindings.findChildViewById(rootView, id);
      if (holiday1Layout == null) {
        break missingId;
      }

      id = R.id.holiday_2_layout;
      LinearLayout holiday2Layout = ViewBindings.findChildViewById(rootView, id);
      if (holiday2Layout == null) {
        break missingId;
      }

      id = R.id.holiday_3_layout;
      LinearLayout holiday3Layout = ViewBindings.findChildViewById(rootView, id);
      if (holiday3Layout == null) {
        break missingId;
      }

      id = R.id.holiday_date_1_tv;
      TextView holidayDate1Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDate1Tv == null) {
        break missingId;
      }

      id = R.id.holiday_date_2_tv;
      TextView holidayDate2Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDate2Tv == null) {
        break missingId;
      }

      id = R.id.holiday_date_3_tv;
      TextView holidayDate3Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDate3Tv == null) {
        break missingId;
      }

      id = R.id.holiday_days_1_tv;
      TextView holidayDays1Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDays1Tv == null) {
        break missingId;
      }

      id = R.id.holiday_days_2_tv;
      TextView holidayDays2Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDays2Tv == null) {
        break missingId;
      }

      id = R.id.holiday_days_3_tv;
      TextView holidayDays3Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayDays3Tv == null) {
        break missingId;
      }

      id = R.id.holiday_name_1_tv;
      TextView holidayName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayName1Tv == null) {
        break missingId;
      }

      id = R.id.holiday_name_2_tv;
      TextView holidayName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayName2Tv == null) {
        break missingId;
      }

      id = R.id.holiday_name_3_tv;
      TextView holidayName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (holidayName3Tv == null) {
        break missingId;
      }

      // Cast, not a lookup: a root of any other type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtViewLayout == null) {
        break missingId;
      }

      // Reached only when all 18 looked-up views are non-null, which is what guarantees the
      // non-null fields.
      return new AppwidgetTouchFishHolidayCountdownBinding((RelativeLayout) rootView, bgLayout,
          divider1, divider2, holiday1Layout, holiday2Layout, holiday3Layout, holidayDate1Tv,
          holidayDate2Tv, holidayDate3Tv, holidayDays1Tv, holidayDays2Tv, holidayDays3Tv,
          holidayName1Tv, holidayName2Tv, holidayName3Tv, parentLayout, square, wgtTopLayout,
          wgtViewLayout);
    }
    // Turns the failing ID into its full resource name of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
