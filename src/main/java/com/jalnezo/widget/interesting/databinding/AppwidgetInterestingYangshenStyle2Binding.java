/*
 * Wraps the views of the appwidget_interesting_yangshen_style_2 layout in one object whose public
 * final fields give typed access to each view. Callers either inflate the layout through one of
 * the two inflate methods, or hand an already inflated root to bind; both paths end in bind, the
 * only place the private constructor is called. bind looks up every required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * The root must be a RelativeLayout, because it is stored both as rootView and as parentLayout.
 */
package com.jalnezo.widget.interesting.databinding;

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

/**
 * Instances are immutable after construction: every field is final and is set from bind's results,
 * so a binding never refers to a missing view.
 */
public final class AppwidgetInterestingYangshenStyle2Binding implements ViewBinding {
  /**
   * Same object as parentLayout; bind passes the root cast to RelativeLayout into both constructor
   * slots.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once bind returns, since any failed lookup throws before
   * the constructor runs.
   */
  public final TextView adviceTv;

  public final FrameLayout bgLayout;

  public final ImageView dangling1Img;

  public final ImageView dangling2Img;

  public final ImageView dangling3Img;

  public final ImageView danglingBgImg;

  public final RelativeLayout danglingLayout;

  public final TextView jiTv;

  public final ImageView lunarBgImg;

  public final TextView lunarDateTv;

  public final ImageView lunarHour1Img;

  public final ImageView lunarHour2Img;

  public final RelativeLayout lunarLayout;

  /**
   * Not a child lookup: this is the root view itself, so code holding the binding can reach the
   * root either here or through getRoot().
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView timeRangeCTv;

  public final TextView timeRangeETv;

  public final LinearLayout timeRangeLayout;

  public final TextView timeRangeSTv;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public final TextView yiTv;

  public static AppwidgetInterestingYangshenStyle2Binding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static AppwidgetInterestingYangshenStyle2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's root rather
    // than the parent; the parent is used only to build layout params, and attaching is done
    // separately below.
    View view = inflater.inflate(R.layout.appwidget_interesting_yangshen_style_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(view);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance and the non-null checks cannot be
   * skipped.
   */
  private AppwidgetInterestingYangshenStyle2Binding(RelativeLayout rootView, TextView adviceTv,
      FrameLayout bgLayout, ImageView dangling1Img, ImageView dangling2Img, ImageView dangling3Img,
      ImageView danglingBgImg, RelativeLayout danglingLayout, TextView jiTv, ImageView lunarBgImg,
      TextView lunarDateTv, ImageView lunarHour1Img, ImageView lunarHour2Img,
      RelativeLayout lunarLayout, RelativeLayout parentLayout, ImageView square,
      TextView timeRangeCTv, TextView timeRangeETv, LinearLayout timeRangeLayout,
      TextView timeRangeSTv, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout,
      TextView yiTv) {
    this.rootView = rootView;
    this.adviceTv = adviceTv;
    this.bgLayout = bgLayout;
    this.dangling1Img = dangling1Img;
    this.dangling2Img = dangling2Img;
    this.dangling3Img = dangling3Img;
    this.danglingBgImg = danglingBgImg;
    this.danglingLayout = danglingLayout;
    this.jiTv = jiTv;
    this.lunarBgImg = lunarBgImg;
    this.lunarDateTv = lunarDateTv;
    this.lunarHour1Img = lunarHour1Img;
    this.lunarHour2Img = lunarHour2Img;
    this.lunarLayout = lunarLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.timeRangeCTv = timeRangeCTv;
    this.timeRangeETv = timeRangeETv;
    this.timeRangeLayout = timeRangeLayout;
    this.timeRangeSTv = timeRangeSTv;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.yiTv = yiTv;
  }

  public static AppwidgetInterestingYangshenStyle2Binding bind(View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // A labeled block used as an early exit: any break jumps past the return to the error code
    // below, and the successful path leaves only through the return.
    missingId: {
      id = R.id.advice_tv;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches or when rootView is not a ViewGroup.
      TextView adviceTv = ViewBindings.findChildViewById(rootView, R.id.advice_tv);
      if (adviceTv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dangling_1_img;
      ImageView dangling1Img = ViewBindings.findChildViewById(rootView, R.id.dangling_1_img);
      if (dangling1Img == null) {
        break missingId;
      }

      id = R.id.dangling_2_img;
      ImageView dangling2Img = ViewBindings.findChildViewById(rootView, R.id.dangling_2_img);
      if (dangling2Img == null) {
        break missingId;
      }

      id = R.id.dangling_3_img;
      ImageView dangling3Img = ViewBindings.findChildViewById(rootView, R.id.dangling_3_img);
      if (dangling3Img == null) {
        break missingId;
      }

      id = R.id.dangling_bg_img;
      ImageView danglingBgImg = ViewBindings.findChildViewById(rootView, R.id.dangling_bg_img);
      if (danglingBgImg == null) {
        break missingId;
      }

      id = R.id.dangling_layout;
      RelativeLayout danglingLayout = ViewBindings.findChildViewById(rootView, R.id.dangling_layout);
      if (danglingLayout == null) {
        break missingId;
      }

      id = R.id.ji_tv;
      TextView jiTv = ViewBindings.findChildViewById(rootView, R.id.ji_tv);
      if (jiTv == null) {
        break missingId;
      }

      id = R.id.lunar_bg_img;
      ImageView lunarBgImg = ViewBindings.findChildViewById(rootView, R.id.lunar_bg_img);
      if (lunarBgImg == null) {
        break missingId;
      }

      id = R.id.lunar_date_tv;
      TextView lunarDateTv = ViewBindings.findChildViewById(rootView, R.id.lunar_date_tv);
      if (lunarDateTv == null) {
        break missingId;
      }

      id = R.id.lunar_hour_1_img;
      ImageView lunarHour1Img = ViewBindings.findChildViewById(rootView, R.id.lunar_hour_1_img);
      if (lunarHour1Img == null) {
        break missingId;
      }

      id = R.id.lunar_hour_2_img;
      ImageView lunarHour2Img = ViewBindings.findChildViewById(rootView, R.id.lunar_hour_2_img);
      if (lunarHour2Img == null) {
        break missingId;
      }

      id = R.id.lunar_layout;
      RelativeLayout lunarLayout = ViewBindings.findChildViewById(rootView, R.id.lunar_layout);
      if (lunarLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout; it runs after
      // the first thirteen lookups, so a missing view among those is reported first.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, R.id.square);
      if (square == null) {
        break missingId;
      }

      id = R.id.time_range_c_tv;
      TextView timeRangeCTv = ViewBindings.findChildViewById(rootView, R.id.time_range_c_tv);
      if (timeRangeCTv == null) {
        break missingId;
      }

      id = R.id.time_range_e_tv;
      TextView timeRangeETv = ViewBindings.findChildViewById(rootView, R.id.time_range_e_tv);
      if (timeRangeETv == null) {
        break missingId;
      }

      id = R.id.time_range_layout;
      LinearLayout timeRangeLayout = ViewBindings.findChildViewById(rootView, R.id.time_range_layout);
      if (timeRangeLayout == null) {
        break missingId;
      }

      id = R.id.time_range_s_tv;
      TextView timeRangeSTv = ViewBindings.findChildViewById(rootView, R.id.time_range_s_tv);
      if (timeRangeSTv == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, R.id.wgt_top_layout);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, R.id.wgt_view_layout);
      if (wgtViewLayout == null) {
        break missingId;
      }

      id = R.id.yi_tv;
      TextView yiTv = ViewBindings.findChildViewById(rootView, R.id.yi_tv);
      if (yiTv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; the constructor's argument order must
      // match its parameter list, because several neighbouring parameters share a type and a swap
      // would still compile.
      return new AppwidgetInterestingYangshenStyle2Binding((RelativeLayout) rootView, adviceTv,
          bgLayout, dangling1Img, dangling2Img, dangling3Img, danglingBgImg, danglingLayout, jiTv,
          lunarBgImg, lunarDateTv, lunarHour1Img, lunarHour2Img, lunarLayout, parentLayout, square,
          timeRangeCTv, timeRangeETv, timeRangeLayout, timeRangeSTv, wgtTopLayout, wgtViewLayout,
          yiTv);
    }
    // getResourceName returns the package:type/entry form, so a missing wgt_top_layout yields a
    // message ending in id/wgt_top_layout; it throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception travels out through inflate as well, so a layout that lost a
    // required view fails when it is first bound rather than later at the point of use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
