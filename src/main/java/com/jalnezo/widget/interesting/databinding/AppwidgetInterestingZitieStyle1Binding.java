/*
 * Gives typed access to the views of the appwidget_interesting_zitie_style_1 layout, including
 * four tianzi images, four zitie background images and the two row layouts. Both inflate overloads
 * funnel into bind, and bind alone calls the private constructor, after fourteen id lookups that
 * each must succeed. The root itself fills both rootView and parentLayout, so it must be a
 * RelativeLayout. If a lookup fails, bind stops at the first missing id and throws, naming it.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingZitieStyle1Binding implements ViewBinding {
  /**
   * Returned by getRoot() and identical to parentLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  /**
   * oneRowLayout and twoRowLayout are separate lookups, and bind fails if either one is absent
   * from the layout.
   */
  public final LinearLayout oneRowLayout;

  /**
   * Holds the root view itself, not a child found by id.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  /**
   * The numbered image fields match the numbered ids in the layout, for example tianzi3Img comes
   * from R.id.tianzi_3_img.
   */
  public final ImageView tianzi1Img;

  public final ImageView tianzi2Img;

  public final ImageView tianzi3Img;

  public final ImageView tianzi4Img;

  public final LinearLayout twoRowLayout;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public final ImageView zitie1BgImg;

  public final ImageView zitie2BgImg;

  public final ImageView zitie3BgImg;

  public final ImageView zitie4BgImg;

  public static AppwidgetInterestingZitieStyle1Binding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root layout_ attributes
    // get no parent layout params.
    return inflate(inflater, null, false);
  }

  public static AppwidgetInterestingZitieStyle1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root, which bind needs; attaching, if
    // asked for, follows as a separate step.
    View view = inflater.inflate(R.layout.appwidget_interesting_zitie_style_1, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws here.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AppwidgetInterestingZitieStyle1Binding(RelativeLayout rootView, FrameLayout bgLayout,
      LinearLayout oneRowLayout, RelativeLayout parentLayout, ImageView square,
      ImageView tianzi1Img, ImageView tianzi2Img, ImageView tianzi3Img, ImageView tianzi4Img,
      LinearLayout twoRowLayout, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout,
      ImageView zitie1BgImg, ImageView zitie2BgImg, ImageView zitie3BgImg,
      ImageView zitie4BgImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.oneRowLayout = oneRowLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.tianzi1Img = tianzi1Img;
    this.tianzi2Img = tianzi2Img;
    this.tianzi3Img = tianzi3Img;
    this.tianzi4Img = tianzi4Img;
    this.twoRowLayout = twoRowLayout;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.zitie1BgImg = zitie1BgImg;
    this.zitie2BgImg = zitie2BgImg;
    this.zitie3BgImg = zitie3BgImg;
    this.zitie4BgImg = zitie4BgImg;
  }

  /**
   * Checks run in the order written, and the first missing view decides which id the exception
   * reports.
   */
  public static AppwidgetInterestingZitieStyle1Binding bind(View rootView) {
    // Updated before every lookup so that a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.bg_layout;
      // Looks only among rootView's descendants, so an id placed on the root element itself would
      // not be found here.
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.one_row_layout;
      LinearLayout oneRowLayout = ViewBindings.findChildViewById(rootView, R.id.one_row_layout);
      if (oneRowLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout; bgLayout and
      // oneRowLayout have already been checked by then.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, R.id.square);
      if (square == null) {
        break missingId;
      }

      id = R.id.tianzi_1_img;
      ImageView tianzi1Img = ViewBindings.findChildViewById(rootView, R.id.tianzi_1_img);
      if (tianzi1Img == null) {
        break missingId;
      }

      id = R.id.tianzi_2_img;
      ImageView tianzi2Img = ViewBindings.findChildViewById(rootView, R.id.tianzi_2_img);
      if (tianzi2Img == null) {
        break missingId;
      }

      id = R.id.tianzi_3_img;
      ImageView tianzi3Img = ViewBindings.findChildViewById(rootView, R.id.tianzi_3_img);
      if (tianzi3Img == null) {
        break missingId;
      }

      id = R.id.tianzi_4_img;
      ImageView tianzi4Img = ViewBindings.findChildViewById(rootView, R.id.tianzi_4_img);
      if (tianzi4Img == null) {
        break missingId;
      }

      id = R.id.two_row_layout;
      LinearLayout twoRowLayout = ViewBindings.findChildViewById(rootView, R.id.two_row_layout);
      if (twoRowLayout == null) {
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

      id = R.id.zitie_1_bg_img;
      ImageView zitie1BgImg = ViewBindings.findChildViewById(rootView, R.id.zitie_1_bg_img);
      if (zitie1BgImg == null) {
        break missingId;
      }

      id = R.id.zitie_2_bg_img;
      ImageView zitie2BgImg = ViewBindings.findChildViewById(rootView, R.id.zitie_2_bg_img);
      if (zitie2BgImg == null) {
        break missingId;
      }

      id = R.id.zitie_3_bg_img;
      ImageView zitie3BgImg = ViewBindings.findChildViewById(rootView, R.id.zitie_3_bg_img);
      if (zitie3BgImg == null) {
        break missingId;
      }

      id = R.id.zitie_4_bg_img;
      ImageView zitie4BgImg = ViewBindings.findChildViewById(rootView, R.id.zitie_4_bg_img);
      if (zitie4BgImg == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the fifteen view arguments must stay in
      // constructor order, as the many ImageView slots would accept a swapped view without a
      // compile error.
      return new AppwidgetInterestingZitieStyle1Binding((RelativeLayout) rootView, bgLayout,
          oneRowLayout, parentLayout, square, tianzi1Img, tianzi2Img, tianzi3Img, tianzi4Img,
          twoRowLayout, wgtTopLayout, wgtViewLayout, zitie1BgImg, zitie2BgImg, zitie3BgImg,
          zitie4BgImg);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // id/zitie_2_bg_img when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate methods to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
