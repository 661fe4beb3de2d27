/*
 * Binds a color-choice section with a title, a wrapper LinearLayout and five FrameLayouts named
 * blue, grey, red, teal and white. The inflate overloads create the view tree and pass it to bind.
 * Bind looks up each of the seven children by id in turn and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id. Callers reach the views through the
 * public fields, which never change afterward.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Only the private constructor sets fields, and only bind calls it after every lookup succeeds, so
 * each field is non-null.
 */
public final class AppwidgetTargetViewFeatureProgressBarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout blue;

  @NonNull
  public final LinearLayout btnWrap;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout grey;

  @NonNull
  public final FrameLayout red;

  @NonNull
  public final FrameLayout teal;

  @NonNull
  public final FrameLayout white;

  @NonNull
  public static AppwidgetTargetViewFeatureProgressBarColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetViewFeatureProgressBarColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this step; attaching follows below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_target_view_feature_progress_bar_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AppwidgetTargetViewFeatureProgressBarColorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout blue, @NonNull LinearLayout btnWrap, @NonNull TextView featureTitleTv,
      @NonNull FrameLayout grey, @NonNull FrameLayout red, @NonNull FrameLayout teal,
      @NonNull FrameLayout white) {
    this.rootView = rootView;
    this.blue = blue;
    this.btnWrap = btnWrap;
    this.featureTitleTv = featureTitleTv;
    this.grey = grey;
    this.red = red;
    this.teal = teal;
    this.white = white;
  }

  @NonNull
  public static AppwidgetTargetViewFeatureProgressBarColorBinding bind(@NonNull View rootView) {
    // id of the first child view that could not be found
    int id;
    // id is assigned before each search, so after a break it holds the first missing id, checked
    // in the order blue, button wrapper, feature title, grey, red, teal, white.
    missingId: {
      id = R.id.blue;
      FrameLayout blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.btn_wrap;
      LinearLayout btnWrap = ViewBindings.findChildViewById(rootView, id);
      if (btnWrap == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.grey;
      FrameLayout grey = ViewBindings.findChildViewById(rootView, id);
      if (grey == null) {
        break missingId;
      }

      id = R.id.red;
      FrameLayout red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.teal;
      FrameLayout teal = ViewBindings.findChildViewById(rootView, id);
      if (teal == null) {
        break missingId;
      }

      id = R.id.white;
      FrameLayout white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all seven children were found.
      return new AppwidgetTargetViewFeatureProgressBarColorBinding((LinearLayout) rootView, blue,
          btnWrap, featureTitleTv, grey, red, teal, white);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
