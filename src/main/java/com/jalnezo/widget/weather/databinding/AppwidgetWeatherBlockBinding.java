/*
 * Inflates the appwidget_weather_block layout and keeps typed references to its background image,
 * the city and data texts, and the weather icon. parentLayout is not looked up separately; it is
 * the LinearLayout root itself. inflate always builds the view unattached, adds it to the parent
 * when asked, and then calls bind, which checks the four children in order and throws if any is
 * absent.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetWeatherBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView weatherCityTv;

  @NonNull
  public final TextView weatherDataTv;

  @NonNull
  public final ImageView weatherIconImg;

  private AppwidgetWeatherBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull LinearLayout parentLayout,
      @NonNull TextView weatherCityTv, @NonNull TextView weatherDataTv,
      @NonNull ImageView weatherIconImg) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.parentLayout = parentLayout;
    this.weatherCityTv = weatherCityTv;
    this.weatherDataTv = weatherDataTv;
    this.weatherIconImg = weatherIconImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters; the root is attached separately
    // below when requested.
    View root = inflater.inflate(R.layout.appwidget_weather_block, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherBlockBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child, which skips the
    // constructor.
    missingId: {
      // The lookup order is block_bg_img, weather_city_tv, weather_data_tv and weather_icon_img;
      // the first one missing is the one reported.
      id = R.id.block_bg_img;
      ImageView blockBgImg = ViewBindings.findChildViewById(rootView, id);
      if (blockBgImg == null) {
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

      // rootView is passed twice, as the root and as parentLayout, so both fields refer to the
      // same LinearLayout. The cast throws ClassCastException if the root is another type.
      return new AppwidgetWeatherBlockBinding((LinearLayout) rootView, blockBgImg,
          (LinearLayout) rootView, weatherCityTv, weatherDataTv, weatherIconImg);
    }
    // Resolves the failed numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
