/*
 * Gives typed access to the views of the clock-card preview layout. inflate builds the view tree
 * from the layout resource, and bind then looks up each required child by id. The views found are
 * held, with the root, in one object whose fields never change. The root LinearLayout is also
 * exposed as parentLayout, so both fields refer to the same view. bind checks date, summary, time
 * and weather in that order and stops at the first one that is absent, throwing a
 * NullPointerException that names its id.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetWeatherClockCard2PreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock dateTv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextClock timeTv;

  @NonNull
  public final TextView weatherTv;

  /**
   * Private, so only bind creates instances, and every field it receives is a view that was
   * already found under the root.
   */
  private AppwidgetWeatherClockCard2PreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock dateTv, @NonNull LinearLayout parentLayout, @NonNull TextView summaryTv,
      @NonNull TextClock timeTv, @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.parentLayout = parentLayout;
    this.summaryTv = summaryTv;
    this.timeTv = timeTv;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherClockCard2PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to be read against, and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and inflate returns the inflated root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.appwidget_weather_clock_card2_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherClockCard2PreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, and
    // id still holds the id that failed; e.g. if summary_tv is absent, id is R.id.summary_tv and
    // the message names summary_tv.
    missingId: {
      id = R.id.date_tv;
      TextClock dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextClock timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as parentLayout; the cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new AppwidgetWeatherClockCard2PreviewBinding((LinearLayout) rootView, dateTv,
          (LinearLayout) rootView, summaryTv, timeTv, weatherTv);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
