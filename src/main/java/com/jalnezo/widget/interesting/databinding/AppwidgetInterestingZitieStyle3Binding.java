/*
 * Binds the appwidget_interesting_zitie_style_3 layout, which has four tianzi images and four
 * zitie background images but, unlike the first style, no square view and no row layouts. Both
 * inflate overloads end in bind, which is the only caller of the private constructor and looks up
 * eleven child ids in a fixed order. The first lookup that returns null ends the process with an
 * exception naming that id. The root is stored as both rootView and parentLayout and so must be a
 * RelativeLayout.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingZitieStyle3Binding implements ViewBinding {
  /**
   * Identical to parentLayout; returned by getRoot().
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  /**
   * The root view itself rather than a looked-up child.
   */
  public final RelativeLayout parentLayout;

  /**
   * Numbered fields follow the numbered ids, so tianzi1Img through tianzi4Img come from
   * tianzi_1_img through tianzi_4_img.
   */
  public final ImageView tianzi1Img;

  public final ImageView tianzi2Img;

  public final ImageView tianzi3Img;

  public final ImageView tianzi4Img;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public final ImageView zitie1BgImg;

  public final ImageView zitie2BgImg;

  public final ImageView zitie3BgImg;

  public final ImageView zitie4BgImg;

  public static AppwidgetInterestingZitieStyle3Binding inflate(LayoutInflater inflater) {
    // No parent means no parent layout params, so the root's layout_ attributes are not used.
    return inflate(inflater, null, false);
  }

  public static AppwidgetInterestingZitieStyle3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root that bind expects;
    // attaching is done by addView below when requested.
    View view = inflater.inflate(R.layout.appwidget_interesting_zitie_style_3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AppwidgetInterestingZitieStyle3Binding(RelativeLayout rootView, FrameLayout bgLayout,
      RelativeLayout parentLayout, ImageView tianzi1Img, ImageView tianzi2Img,
      ImageView tianzi3Img, ImageView tianzi4Img, FrameLayout wgtTopLayout,
      RelativeLayout wgtViewLayout, ImageView zitie1BgImg, ImageView zitie2BgImg,
      ImageView zitie3BgImg, ImageView zitie4BgImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.tianzi1Img = tianzi1Img;
    this.tianzi2Img = tianzi2Img;
    this.tianzi3Img = tianzi3Img;
    this.tianzi4Img = tianzi4Img;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.zitie1BgImg = zitie1BgImg;
    this.zitie2BgImg = zitie2BgImg;
    this.zitie3BgImg = zitie3BgImg;
    this.zitie4BgImg = zitie4BgImg;
  }

  /**
   * Fails fast: the first absent id stops the lookups and is reported, so later views are never
   * searched.
   */
  public static AppwidgetInterestingZitieStyle3Binding bind(View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.bg_layout;
      // Matches only views below rootView, not rootView itself.
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, after bgLayout has
      // already been found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // Runs only when all eleven lookups returned a view; keep the argument order in step with
      // the constructor, since the eight ImageView slots would accept a swap silently.
      return new AppwidgetInterestingZitieStyle3Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, tianzi1Img, tianzi2Img, tianzi3Img, tianzi4Img, wgtTopLayout, wgtViewLayout,
          zitie1BgImg, zitie2BgImg, zitie3BgImg, zitie4BgImg);
    }
    // For example a missing wgt_view_layout gives a name ending in id/wgt_view_layout, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate see it too unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
