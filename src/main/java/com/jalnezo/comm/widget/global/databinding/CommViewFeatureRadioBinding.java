/*
 * Binds a LinearLayout-rooted layout with a title text and a RadioGroup, so callers reach both
 * through final fields instead of repeated lookups. The inflate overloads create the view tree and
 * pass it to bind, while bind alone wraps a view that already exists. Either way, an instance
 * exists only if both children are found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RadioGroup radioGroup;

  private CommViewFeatureRadioBinding(@NonNull LinearLayout rootView, @NonNull TextView featureTitleTv, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added manually, so the binding's root is the layout's
    // own view; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.comm_view_feature_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureRadioBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just searched, so the exception names the missing child.
    // feature_title_tv is checked first, so if both are absent only that one is reported.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Both children were found; the cast still fails with ClassCastException if rootView is not
      // a LinearLayout.
      return new CommViewFeatureRadioBinding((LinearLayout) rootView, featureTitleTv, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

