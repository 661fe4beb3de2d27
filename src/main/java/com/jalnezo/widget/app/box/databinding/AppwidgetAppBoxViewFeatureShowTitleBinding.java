/*
 * Wraps the show-title settings layout: a root LinearLayout holding a title TextView and a Switch.
 * The inflate overloads build the view tree and pass it to bind, which finds both children by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.jalnezo.widget.app.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Only bind can create instances, because the constructor is private, so both public fields refer
 * to views that were found.
 */
public final class AppwidgetAppBoxViewFeatureShowTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView normalBooleanTitleTv;

  /**
   * Typed as a Switch, so the view at this id must be a Switch or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch showAppTitleCb;

  private AppwidgetAppBoxViewFeatureShowTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalBooleanTitleTv, @NonNull Switch showAppTitleCb) {
    this.rootView = rootView;
    this.normalBooleanTitleTv = normalBooleanTitleTv;
    this.showAppTitleCb = showAppTitleCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetAppBoxViewFeatureShowTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly;
   * the parent passed to the inflater supplies only layout params.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureShowTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_show_title, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast runs after both lookups succeed.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureShowTitleBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the switch, so if both are missing, the message names
    // normal_boolean_title_tv.
    missingId: {
      id = R.id.normal_boolean_title_tv;
      TextView normalBooleanTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (normalBooleanTitleTv == null) {
        break missingId;
      }

      id = R.id.show_app_title_cb;
      Switch showAppTitleCb = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (showAppTitleCb == null) {
        break missingId;
      }

      return new AppwidgetAppBoxViewFeatureShowTitleBinding((LinearLayout) rootView,
          normalBooleanTitleTv, showAppTitleCb);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
