/*
 * Binds the appwidget_interesting_zitie_style_2 layout, which has a single tianzi image and a
 * single zitie background image, to seven typed fields. The inflate methods create the view tree
 * and pass it to bind, which resolves the six child ids in order and throws on the first one that
 * is missing. The root doubles as parentLayout, so it has to be a RelativeLayout.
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

public final class AppwidgetInterestingZitieStyle2Binding implements ViewBinding {
  /**
   * Same instance as parentLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ImageView tianziImg;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public final ImageView zitieBgImg;

  public static AppwidgetInterestingZitieStyle2Binding inflate(LayoutInflater inflater) {
    // Detached inflation: with a null parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static AppwidgetInterestingZitieStyle2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the return value for bind; when attachToParent
    // is true, parent must be non-null.
    View view = inflater.inflate(R.layout.appwidget_interesting_zitie_style_2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AppwidgetInterestingZitieStyle2Binding(RelativeLayout rootView, FrameLayout bgLayout,
      RelativeLayout parentLayout, ImageView square, ImageView tianziImg,
      FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout, ImageView zitieBgImg) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.tianziImg = tianziImg;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.zitieBgImg = zitieBgImg;
  }

  /**
   * Throws a NullPointerException naming the first required id it cannot find beneath rootView.
   */
  public static AppwidgetInterestingZitieStyle2Binding bind(View rootView) {
    int id;
    // Any break skips the return and falls through to the error path, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
      if (bgLayout == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a RelativeLayout; only bgLayout is checked
      // before this cast.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, R.id.square);
      if (square == null) {
        break missingId;
      }

      id = R.id.tianzi_img;
      ImageView tianziImg = ViewBindings.findChildViewById(rootView, R.id.tianzi_img);
      if (tianziImg == null) {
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

      id = R.id.zitie_bg_img;
      ImageView zitieBgImg = ViewBindings.findChildViewById(rootView, R.id.zitie_bg_img);
      if (zitieBgImg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new AppwidgetInterestingZitieStyle2Binding((RelativeLayout) rootView, bgLayout,
          parentLayout, square, tianziImg, wgtTopLayout, wgtViewLayout, zitieBgImg);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
