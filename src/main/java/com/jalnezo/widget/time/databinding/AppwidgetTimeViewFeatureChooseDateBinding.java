/*
 * Binds the choose-date feature layout. After inflation, bind looks up five children by id under
 * the LinearLayout root and keeps each in a final field. The lookups run in a fixed order; the
 * first one that fails leaves the block with its id kept, and that id's resource name goes into a
 * NullPointerException. The RadioGroup and the two RadioButtons lunar and solar are exposed as
 * separate fields.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTimeViewFeatureChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final RadioGroup dateTypeGroup;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final RadioButton lunar;

  @NonNull
  public final RadioButton solar;

  private AppwidgetTimeViewFeatureChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull RadioGroup dateTypeGroup,
      @NonNull TextView detailTv, @NonNull RadioButton lunar, @NonNull RadioButton solar) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.dateTypeGroup = dateTypeGroup;
    this.detailTv = detailTv;
    this.lunar = lunar;
    this.solar = solar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it could not find, so one throw
    // after the block serves all five checks. Only the first missing view is reported.
    missingId: {
      id = R.id.click_layout;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null for a root that is not a ViewGroup. Such a root therefore fails on click_layout.
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.date_type_group;
      RadioGroup dateTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeGroup == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.lunar;
      RadioButton lunar = ViewBindings.findChildViewById(rootView, id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.solar;
      RadioButton solar = ViewBindings.findChildViewById(rootView, id);
      if (solar == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must still be a LinearLayout for
      // this cast.
      return new AppwidgetTimeViewFeatureChooseDateBinding((LinearLayout) rootView, clickLayout,
          dateTypeGroup, detailTv, lunar, solar);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in id/solar when only
    // the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
