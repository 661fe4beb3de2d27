/*
 * Inflates the appwidget_weather_activity_weather_city layout and holds typed references to its
 * LinearLayout root and four children: a RecyclerView for cities, two TextViews and a Toolbar.
 * Both inflate overloads produce an unattached root, add it to the parent only on request, and
 * then pass it to bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so the binding is never built with a
 * view missing.
 */
package com.jalnezo.widget.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetWeatherActivityWeatherCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetWeatherActivityWeatherCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityListView, @NonNull TextView progressText, @NonNull TextView tipText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.progressText = progressText;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this call return the layout's root, not the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.appwidget_weather_activity_weather_city, parent, false);
    if (attachToParent) {
      // addView dereferences parent, so callers that pass true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeatherActivityWeatherCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id keeps the id
    // that failed.
    missingId: {
      // Lookups run in the order city_list_view, progress_text, tip_text and toolbar. If several
      // are missing, the first in that order is reported.
      id = R.id.city_list_view;
      RecyclerView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed as the androidx Toolbar, so the layout has to use that class for this
      // id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, since getRoot
      // returns that type.
      return new AppwidgetWeatherActivityWeatherCityBinding((LinearLayout) rootView, cityListView,
          progressText, tipText, toolbar);
    }
    // Reached only through a break, so id names the missing child; getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
