/*
 * Inflates the appwidget_weather_card layout and holds typed references to its RelativeLayout
 * root, two FrameLayouts, an inner RelativeLayout, two ImageViews and two TextViews. parentLayout
 * is the root itself rather than a looked-up child. Both inflate overloads route through bind,
 * which finds the seven children one by one by id. Any missing child stops the lookup and throws a
 * NullPointerException that names that child's resource.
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

public final class AppwidgetWeatherCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final TextView weatherCityTv;

  @NonNull
  public final TextView weatherDataTv;

  @NonNull
  public final ImageView weatherIconImg;

  @NonNull
  public final FrameLayout wgtTopLayout;

  @NonNull
  public final RelativeLayout wgtViewLayout;

  private AppwidgetWeatherCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView square, @NonNull TextView weatherCityTv, @NonNull TextView weatherDataTv,
      @NonNull ImageView weatherIconImg, @NonNull FrameLayout wgtTopLayout,
      @NonNull RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.parentLayout = parentLayout;
    this.square = square;
    this.weatherCityTv = weatherCityTv;
    this.weatherDataTv = weatherDataTv;
    this.weatherIconImg = weatherIconImg;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the card's own root, which is then attached
    // manually if requested.
    View root = inflater.inflate(R.layout.appwidget_weather_card, parent, false);
    if (attachToParent) {
      // When attaching, parent has to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block through a break, with id still holding the child that
    // failed.
    missingId: {
      // The children are checked in this fixed order: bg_layout, square, weather_city_tv,
      // weather_data_tv, weather_icon_img, wgt_top_layout and wgt_view_layout. If two are missing,
      // the earlier one is named.
      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.weather_city_tv;
      TextView weatherCityTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityTv == null) {
        break missingId;
      }

      id = R.id.weather_data_tv;
      TextView weatherDataTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherDataTv == null) {
        break missingId;
      }

      id = R.id.weather_icon_img;
      ImageView weatherIconImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImg == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      // wgt_view_layout is a RelativeLayout distinct from the root, while parentLayout below
      // reuses the root.
      RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtViewLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once for rootView and once for parentLayout, so
      // both fields hold the same view. A root of another type throws ClassCastException.
      return new AppwidgetWeatherCardBinding((RelativeLayout) rootView, bgLayout,
          (RelativeLayout) rootView, square, weatherCityTv, weatherDataTv, weatherIconImg,
          wgtTopLayout, wgtViewLayout);
    }
    // getResourceName turns the missing id into a readable resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
