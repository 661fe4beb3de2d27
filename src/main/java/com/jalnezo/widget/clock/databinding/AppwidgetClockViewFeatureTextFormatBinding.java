/*
 * Binds the text format row of a clock widget's design screen: it inflates the row's layout, finds
 * the format TextView and the set-format LinearLayout under the root, and keeps them in final
 * fields. Both inflate methods end in bind. bind either returns a binding with every view found or
 * throws with the name of the first missing id, so a binding never holds a null view.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClockViewFeatureTextFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final LinearLayout setFormatLayout;

  private AppwidgetClockViewFeatureTextFormatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formatTv, @NonNull LinearLayout setFormatLayout) {
    this.rootView = rootView;
    this.formatTv = formatTv;
    this.setFormatLayout = setFormatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetClockViewFeatureTextFormatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetClockViewFeatureTextFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is done separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.appwidget_clock_view_feature_text_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetClockViewFeatureTextFormatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view, for
    // example format_tv when the TextView is absent. The root must be a LinearLayout or the cast
    // below throws.
    missingId: {
      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.set_format_layout;
      LinearLayout setFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (setFormatLayout == null) {
        break missingId;
      }

      return new AppwidgetClockViewFeatureTextFormatBinding((LinearLayout) rootView, formatTv,
          setFormatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
