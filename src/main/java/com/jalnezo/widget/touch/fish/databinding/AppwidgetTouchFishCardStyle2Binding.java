/*
 * Gives typed references to the views of the appwidget_touch_fish_card_style_2 layout, which adds
 * three holiday rows and two dividers to the title, text, border and frame views. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up all 23 child views by ID in
 * a fixed order, uses the root itself as parentLayout, and only when every lookup succeeds calls
 * the private constructor. Any single missing view makes bind throw a NullPointerException naming
 * that view's ID, so a binding never exists with a null field. Callers that already hold an
 * inflated root may call bind directly instead of inflate.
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

public final class AppwidgetTouchFishCardStyle2Binding implements ViewBinding {
  /**
   * Same object as parentLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView divider1;

  public final TextView divider2;

  public final TextView fengeLineTv;

  /**
   * Each of the three holiday rows is bound as a layout plus its own date, days and name text
   * views, numbered 1 to 3. Index n of one group goes with index n of the others only by naming,
   * since nothing here links them.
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
   * Not looked up by ID: bind fills it with the root view itself.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView titleTv;

  public final TextView touchFishTextTv;

  public final ImageView wgtBorder2Img;

  public final ImageView wgtBorderImg;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public static AppwidgetTouchFishCardStyle2Binding inflate(LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without a parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  public static AppwidgetTouchFishCardStyle2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return parent rather than
    // the layout's root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.appwidget_touch_fish_card_style_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the root
   * to that type.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private and positional: many parameters share the type TextView, so swapping two of them in
   * the call in bind would still compile but store the wrong view in a field.
   */
  private AppwidgetTouchFishCardStyle2Binding(RelativeLayout rootView, FrameLayout bgLayout,
      TextView divider1, TextView divider2, TextView fengeLineTv, LinearLayout holiday1Layout,
      LinearLayout holiday2Layout, LinearLayout holiday3Layout, TextView holidayDate1Tv,
      TextView holidayDate2Tv, TextView holidayDate3Tv, TextView holidayDays1Tv,
      TextView holidayDays2Tv, TextView holidayDays3Tv, TextView holidayName1Tv,
      TextView holidayName2Tv, TextView holidayName3Tv, RelativeLayout parentLayout,
      ImageView square, TextView titleTv, TextView touchFishTextTv, ImageView wgtBorder2Img,
      ImageView wgtBorderImg, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fengeLineTv = fengeLineTv;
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
    this.titleTv = titleTv;
    this.touchFishTextTv = touchFishTextTv;
    this.wgtBorder2Img = wgtBorder2Img;
    this.wgtBorderImg = wgtBorderImg;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  public static AppwidgetTouchFishCardStyle2Binding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block without reaching the constructor and falls through to the
    // exception. For example, if holiday_date_2_tv is absent, id stays at that value and the later
    // lookups never run.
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

      id = R.id.fenge_line_tv;
      TextView fengeLineTv = ViewBindings.findChildViewById(rootView, id);
      if (fengeLineTv == null) {
        break missingId;
      }

      // All three holiday rows are required; a layout built with fewer rows fails bind at the
      // first missing row view.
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

      // A cast rather than a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all earlier lookups have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.touch_fish_text_tv;
      TextView touchFishTextTv = ViewBindings.findChildViewById(rootView, id);
      if (touchFishTextTv == null) {
        break missingId;
      }

      id = R.id.wgt_border_2_img;
      ImageView wgtBorder2Img = ViewBindings.findChildViewById(rootView, id);
      if (wgtBorder2Img == null) {
        break missingId;
      }

      id = R.id.wgt_border_img;
      ImageView wgtBorderImg = ViewBindings.findChildViewById(rootView, id);
      if (wgtBorderImg == null) {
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

      // Argument order must match the constructor's parameter order exactly, as described at the
      // constructor.
      return new AppwidgetTouchFishCardStyle2Binding((RelativeLayout) rootView, bgLayout, divider1,
          divider2, fengeLineTv, holiday1Layout, holiday2Layout, holiday3Layout,
          holidayDate1Tv, holidayDate2Tv, holidayDate3Tv, holidayDays1Tv,
          holidayDays2Tv, holidayDays3Tv, holidayName1Tv, holidayName2Tv,
          holidayName3Tv, parentLayout, square, titleTv, touchFishTextTv,
          wgtBorder2Img, wgtBorderImg, wgtTopLayout, wgtViewLayout);
    }
    // Reaches here only through a break, with id set to the missing view's ID, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
