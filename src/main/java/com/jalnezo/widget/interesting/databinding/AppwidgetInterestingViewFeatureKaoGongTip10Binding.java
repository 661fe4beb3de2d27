/*
 * Binds the KaoGongTip10 feature view: it inflates the view's layout and finds flow_layout, a
 * LinearLayout, and text_content, a TextView, under a LinearLayout root. bind yields a binding
 * only when both are present, checking flow_layout first. Otherwise it throws with the missing
 * id's resource name.
 */
package com.jalnezo.widget.interesting.databinding;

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

public final class AppwidgetInterestingViewFeatureKaoGongTip10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView textContent;

  private AppwidgetInterestingViewFeatureKaoGongTip10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flowLayout, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, which never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here. Adding the root to it is done separately
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip_10,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Reached only after flow_layout was found; if text_content is absent, the message names
      // text_content.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new AppwidgetInterestingViewFeatureKaoGongTip10Binding((LinearLayout) rootView,
          flowLayout, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
