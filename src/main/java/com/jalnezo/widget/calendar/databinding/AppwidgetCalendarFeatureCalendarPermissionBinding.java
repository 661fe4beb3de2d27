/*
 * Binds layout appwidget_calendar_feature_calendar_permission: inflate creates the view tree, and
 * bind finds entry_permission and feature_subtitle_tv under the root and keeps them together with
 * it. The lookups run in that order, and the first absent view ends binding with a
 * NullPointerException naming its resource.
 */
package com.jalnezo.widget.calendar.databinding;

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

public final class AppwidgetCalendarFeatureCalendarPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout entryPermission;

  @NonNull
  public final TextView featureSubtitleTv;

  private AppwidgetCalendarFeatureCalendarPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout entryPermission, @NonNull TextView featureSubtitleTv) {
    this.rootView = rootView;
    this.entryPermission = entryPermission;
    this.featureSubtitleTv = featureSubtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalendarFeatureCalendarPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendarFeatureCalendarPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_feature_calendar_permission, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static AppwidgetCalendarFeatureCalendarPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's resource, so the message names
    // entry_permission if both views are missing.
    missingId: {
      id = R.id.entry_permission;
      LinearLayout entryPermission = ViewBindings.findChildViewById(rootView, id);
      if (entryPermission == null) {
        break missingId;
      }

      id = R.id.feature_subtitle_tv;
      TextView featureSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitleTv == null) {
        break missingId;
      }

      return new AppwidgetCalendarFeatureCalendarPermissionBinding((LinearLayout) rootView,
          entryPermission, featureSubtitleTv);
    }
    // Turns the missing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
