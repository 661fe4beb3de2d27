/*
 * Gives typed references to the views of the appwidget_touch_fish_card layout, so callers need not
 * look each one up by ID. Both inflate methods inflate the layout and pass its root to bind, which
 * finds each required child by ID and only then builds an instance through the private
 * constructor. A caller that already holds an inflated root can call bind directly. If any
 * required child is absent, bind throws rather than returning a partly filled binding.
 */
package com.jalnezo.widget.touch.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTouchFishCardBinding implements ViewBinding {
  /**
   * Same object as parentLayout, since bind casts the root to RelativeLayout for both.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextView fengeLineTv;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextView titleTv;

  public final TextView touchFishTextTv;

  public final ImageView wgtBorder2Img;

  public final ImageView wgtBorderImg;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public static AppwidgetTouchFishCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetTouchFishCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params here. With true, inflate would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.appwidget_touch_fish_card, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private AppwidgetTouchFishCardBinding(RelativeLayout rootView, FrameLayout bgLayout,
      TextView fengeLineTv, RelativeLayout parentLayout, ImageView square, TextView titleTv,
      TextView touchFishTextTv, ImageView wgtBorder2Img, ImageView wgtBorderImg,
      FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.fengeLineTv = fengeLineTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.titleTv = titleTv;
    this.touchFishTextTv = touchFishTextTv;
    this.wgtBorder2Img = wgtBorder2Img;
    this.wgtBorderImg = wgtBorderImg;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  public static AppwidgetTouchFishCardBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and drops to the error path.
    // Lookups run in a fixed order, and the first missing view ends the search.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.fenge_line_tv;
      TextView fengeLineTv = ViewBindings.findChildViewById(rootView, id);
      if (fengeLineTv == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, so rootView must be a RelativeLayout or
      // this cast throws ClassCastException.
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

      return new AppwidgetTouchFishCardBinding((RelativeLayout) rootView, bgLayout, fengeLineTv,
          parentLayout, square, titleTv, touchFishTextTv, wgtBorder2Img, wgtBorderImg, wgtTopLayout,
          wgtViewLayout);
    }
    // Turns the failing ID into its full resource name for the message; for example, a missing
    // title_tv gives a name of the form package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
