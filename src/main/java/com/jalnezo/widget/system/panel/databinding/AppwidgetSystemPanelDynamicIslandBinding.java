/*
 * Wraps a view tree inflated from the appwidget_system_panel_dynamic_island layout and exposes its
 * required child views as final fields, so callers never look them up by id themselves. Both
 * inflate methods inflate the layout and hand the root to bind. bind resolves every id in a fixed
 * order, then passes the views to the private constructor. If any id is missing, bind stops at the
 * first one and throws instead of returning a partly filled binding. Once built, the object holds
 * only references to views in the tree and has no state of its own.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Instances come only from bind, so a non-null instance means every field below refers to a view
 * that was present when it was bound.
 */
public final class AppwidgetSystemPanelDynamicIslandBinding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, because bind casts rootView for both arguments; getRoot
   * returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView batteryBgImg;

  public final ImageView batteryChargeImg;

  public final ImageView batteryImg;

  public final FrameLayout batteryLayout;

  public final TextView batteryNumTv;

  public final FrameLayout customTextLayout;

  public final TextClock dateTv;

  public final ImageView emojiImg;

  public final ImageView headImg;

  public final RelativeLayout headLayout;

  public final TextView holidayTv;

  public final ImageView layer1Img;

  public final ImageView layer2Img;

  public final ImageView layer3Img;

  /**
   * Never looked up by id: bind fills it with the root itself, so writing to it writes to the same
   * RelativeLayout that getRoot returns.
   */
  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final ImageView square1;

  public final ImageView square2;

  public final ImageView square3;

  public final ImageView square4;

  public final TextView storageAvailableSizeTv;

  public final ImageView storageBgImg;

  public final LinearLayout storageLayout;

  public final TextView storageTitleTv;

  public final LinearLayout textLayout;

  public final LinearLayout timeLayout;

  public final TextClock timeTv;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance.
   */
  private AppwidgetSystemPanelDynamicIslandBinding(RelativeLayout rootView,
      ImageView batteryBgImg, ImageView batteryChargeImg,
      ImageView batteryImg, FrameLayout batteryLayout,
      TextView batteryNumTv, FrameLayout customTextLayout,
      TextClock dateTv, ImageView emojiImg, ImageView headImg,
      RelativeLayout headLayout, TextView holidayTv, ImageView layer1Img,
      ImageView layer2Img, ImageView layer3Img,
      RelativeLayout parentLayout, ImageView square, ImageView square1,
      ImageView square2, ImageView square3, ImageView square4,
      TextView storageAvailableSizeTv, ImageView storageBgImg,
      LinearLayout storageLayout, TextView storageTitleTv,
      LinearLayout textLayout, LinearLayout timeLayout, TextClock timeTv,
      FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.batteryBgImg = batteryBgImg;
    this.batteryChargeImg = batteryChargeImg;
    this.batteryImg = batteryImg;
    this.batteryLayout = batteryLayout;
    this.batteryNumTv = batteryNumTv;
    this.customTextLayout = customTextLayout;
    this.dateTv = dateTv;
    this.emojiImg = emojiImg;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.holidayTv = holidayTv;
    this.layer1Img = layer1Img;
    this.layer2Img = layer2Img;
    this.layer3Img = layer3Img;
    this.parentLayout = parentLayout;
    this.square = square;
    this.square1 = square1;
    this.square2 = square2;
    this.square3 = square3;
    this.square4 = square4;
    this.storageAvailableSizeTv = storageAvailableSizeTv;
    this.storageBgImg = storageBgImg;
    this.storageLayout = storageLayout;
    this.storageTitleTv = storageTitleTv;
    this.textLayout = textLayout;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppwidgetSystemPanelDynamicIslandBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // attributes such as layout_width on the root may be ignored.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  public static AppwidgetSystemPanelDynamicIslandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are created for that container. It passes false so
    // the view is not attached yet; attaching is done by hand below, only when asked.
    View root = inflater.inflate(R.layout.appwidget_system_panel_dynamic_island, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, casting it to its declared type. A view found
   * under the right id but of another type raises ClassCastException at the cast. rootView itself
   * must be a RelativeLayout, or the final cast fails.
   */
  public static AppwidgetSystemPanelDynamicIslandBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block. That skips the return and reaches the throw below,
    // with id still holding the id that failed.
    missingId: {
      // id is set before each lookup rather than inlined, so the error path can name the exact
      // view that was absent.
      id = R.id.battery_bg_img;
      ImageView batteryBgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryBgImg == null) {
        break missingId;
      }

      id = R.id.battery_charge_img;
      ImageView batteryChargeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeImg == null) {
        break missingId;
      }

      id = R.id.battery_img;
      ImageView batteryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryImg == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      FrameLayout batteryLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_num_tv;
      TextView batteryNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryNumTv == null) {
        break missingId;
      }

      id = R.id.custom_text_layout;
      FrameLayout customTextLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTextLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextClock dateTv = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.emoji_img;
      ImageView emojiImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.holiday_tv;
      TextView holidayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holidayTv == null) {
        break missingId;
      }

      id = R.id.layer_1_img;
      ImageView layer1Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layer1Img == null) {
        break missingId;
      }

      id = R.id.layer_2_img;
      ImageView layer2Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layer2Img == null) {
        break missingId;
      }

      id = R.id.layer_3_img;
      ImageView layer3Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layer3Img == null) {
        break missingId;
      }

      // The root view itself is the parent layout
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.square;
      ImageView square = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_1;
      ImageView square1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (square1 == null) {
        break missingId;
      }

      id = R.id.square_2;
      ImageView square2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (square2 == null) {
        break missingId;
      }

      id = R.id.square_3;
      ImageView square3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (square3 == null) {
        break missingId;
      }

      id = R.id.square_4;
      ImageView square4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (square4 == null) {
        break missingId;
      }

      id = R.id.storage_available_size_tv;
      TextView storageAvailableSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storageAvailableSizeTv == null) {
        break missingId;
      }

      id = R.id.storage_bg_img;
      ImageView storageBgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storageBgImg == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      LinearLayout storageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_title_tv;
      TextView storageTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storageTitleTv == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextClock timeTv = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      RelativeLayout wgtViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wgtViewLayout == null) {
        break missingId;
      }

      // Reached only when all 29 looked-up views were found. The argument order must match the
      // constructor's parameter order, since most neighbouring parameters share a type and a swap
      // would still compile.
      return new AppwidgetSystemPanelDynamicIslandBinding((RelativeLayout) rootView, batteryBgImg,
          batteryChargeImg, batteryImg, batteryLayout, batteryNumTv, customTextLayout, dateTv,
          emojiImg, headImg, headLayout, holidayTv, layer1Img, layer2Img, layer3Img, parentLayout,
          square, square1, square2, square3, square4, storageAvailableSizeTv, storageBgImg,
          storageLayout, storageTitleTv, textLayout, timeLayout, timeTv, wgtTopLayout,
          wgtViewLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if time_tv
    // were absent, every earlier lookup succeeded and id equals R.id.time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
