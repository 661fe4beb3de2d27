/*
 * Gives typed access to the root and ten child views of the weather style 1 layout. inflate builds
 * the view tree from the layout resource, and bind looks up each required child by id under the
 * root. The views found are held in one object whose fields never change. The root RelativeLayout
 * is exposed both through getRoot and as parentLayout, so the two refer to the same view. bind
 * checks the children in a fixed order, from air_flag_bg_img to weather_icon_img. At the first one
 * that is absent it throws a NullPointerException naming that id, so a layout edit that drops or
 * renames any of these ids fails at bind time, not at first use.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetWeatherStyle1Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding contract; callers wanting it as a
   * field use parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView airFlagBgImg;

  @NonNull
  public final TextView airFlagTv;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final FrameLayout clickView;

  @NonNull
  public final TextView curInfoTv;

  @NonNull
  public final TextView curTemTv;

  @NonNull
  public final TextView curWeaTv;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final ImageView weatherIconImg;

  /**
   * Private, so instances come only from bind, which passes every view after confirming it exists.
   */
  private AppwidgetWeatherStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView airFlagBgImg, @NonNull TextView airFlagTv, @NonNull FrameLayout bgLayout,
      @NonNull TextView cityNameTv, @NonNull FrameLayout clickView, @NonNull TextView curInfoTv,
      @NonNull TextView curTemTv, @NonNull TextView curWeaTv, @NonNull RelativeLayout parentLayout,
      @NonNull TextView updateTimeTv, @NonNull ImageView weatherIconImg) {
    this.rootView = rootView;
    this.airFlagBgImg = airFlagBgImg;
    this.airFlagTv = airFlagTv;
    this.bgLayout = bgLayout;
    this.cityNameTv = cityNameTv;
    this.clickView = clickView;
    this.curInfoTv = curInfoTv;
    this.curTemTv = curTemTv;
    this.curWeaTv = curWeaTv;
    this.parentLayout = parentLayout;
    this.updateTimeTv = updateTimeTv;
    this.weatherIconImg = weatherIconImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that inflate returns the layout's own root; when attachToParent is
    // true it is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.appwidget_weather_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break the error path knows which
    // view was missing; e.g. a layout without cur_tem_tv leaves id at R.id.cur_tem_tv.
    missingId: {
      id = R.id.air_flag_bg_img;
      ImageView airFlagBgImg = ViewBindings.findChildViewById(rootView, id);
      if (airFlagBgImg == null) {
        break missingId;
      }

      id = R.id.air_flag_tv;
      TextView airFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (airFlagTv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.click_view;
      FrameLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.cur_info_tv;
      TextView curInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (curInfoTv == null) {
        break missingId;
      }

      id = R.id.cur_tem_tv;
      TextView curTemTv = ViewBindings.findChildViewById(rootView, id);
      if (curTemTv == null) {
        break missingId;
      }

      id = R.id.cur_wea_tv;
      TextView curWeaTv = ViewBindings.findChildViewById(rootView, id);
      if (curWeaTv == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.weather_icon_img;
      ImageView weatherIconImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImg == null) {
        break missingId;
      }

      // The same rootView fills both rootView and parentLayout; the cast throws ClassCastException
      // if bind is given a view that is not a RelativeLayout.
      return new AppwidgetWeatherStyle1Binding((RelativeLayout) rootView, airFlagBgImg, airFlagTv,
          bgLayout, cityNameTv, clickView, curInfoTv, curTemTv, curWeaTv, (RelativeLayout) rootView,
          updateTimeTv, weatherIconImg);
    }
    // Converts the numeric id into its "package:type/name" resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
