/*
 * Wraps the app-shape settings layout in typed fields: a root LinearLayout, a RadioGroup, two
 * title TextViews and six RadioButtons. Both inflate overloads build the view tree and pass it to
 * bind, and bind also accepts a tree that already exists. Either way, bind finds each required
 * child by id and calls the private constructor only once all of them are found. The finished
 * object holds final, non-null references, so the views it exposes never change after it is built.
 */
package com.jalnezo.widget.app.box.databinding;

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

/**
 * Instances come only from bind, because the constructor is private, and bind refuses to build one
 * when any lookup fails.
 */
public final class AppwidgetAppBoxViewFeatureAppShapeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the concrete LinearLayout type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind, but bind does not link it to the shape buttons, so the caller sets any
   * listeners and checked state.
   */
  @NonNull
  public final RadioGroup appShapeToggleGroup;

  /**
   * Both title variants are required, so the layout must contain each of them even if only one is
   * used at a time.
   */
  @NonNull
  public final TextView featureTitleTvNormal;

  @NonNull
  public final TextView featureTitleTvVip;

  @NonNull
  public final RadioButton shape1Rb;

  @NonNull
  public final RadioButton shape2Rb;

  @NonNull
  public final RadioButton shape3Rb;

  @NonNull
  public final RadioButton shape4Rb;

  @NonNull
  public final RadioButton shape5Rb;

  @NonNull
  public final RadioButton shape6Rb;

  /**
   * Only stores the references; bind has already checked that each one is non-null.
   */
  private AppwidgetAppBoxViewFeatureAppShapeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup appShapeToggleGroup, @NonNull TextView featureTitleTvNormal,
      @NonNull TextView featureTitleTvVip, @NonNull RadioButton shape1Rb,
      @NonNull RadioButton shape2Rb, @NonNull RadioButton shape3Rb, @NonNull RadioButton shape4Rb,
      @NonNull RadioButton shape5Rb, @NonNull RadioButton shape6Rb) {
    this.rootView = rootView;
    this.appShapeToggleGroup = appShapeToggleGroup;
    this.featureTitleTvNormal = featureTitleTvNormal;
    this.featureTitleTvVip = featureTitleTvVip;
    this.shape1Rb = shape1Rb;
    this.shape2Rb = shape2Rb;
    this.shape3Rb = shape3Rb;
    this.shape4Rb = shape4Rb;
    this.shape5Rb = shape5Rb;
    this.shape6Rb = shape6Rb;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * root is not attached to anything.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true needs a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in with attachToRoot false, so the inflater can use it for layout
    // params without adding the view; the addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_app_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * after every lookup has already succeeded.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureAppShapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the one that
    // failed. Lookups run top to bottom and stop at the first miss. For example, if shape_3_rb and
    // shape_5_rb are both absent, the message names only shape_3_rb.
    missingId: {
      id = R.id.app_shape_toggle_group;
      RadioGroup appShapeToggleGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (appShapeToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_normal;
      TextView featureTitleTvNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTvNormal == null) {
        break missingId;
      }

      id = R.id.feature_title_tv_vip;
      TextView featureTitleTvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTvVip == null) {
        break missingId;
      }

      id = R.id.shape_1_rb;
      RadioButton shape1Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape1Rb == null) {
        break missingId;
      }

      id = R.id.shape_2_rb;
      RadioButton shape2Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape2Rb == null) {
        break missingId;
      }

      id = R.id.shape_3_rb;
      RadioButton shape3Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape3Rb == null) {
        break missingId;
      }

      id = R.id.shape_4_rb;
      RadioButton shape4Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape4Rb == null) {
        break missingId;
      }

      id = R.id.shape_5_rb;
      RadioButton shape5Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape5Rb == null) {
        break missingId;
      }

      id = R.id.shape_6_rb;
      RadioButton shape6Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (shape6Rb == null) {
        break missingId;
      }

      // Reached only after all nine lookups have found a view.
      return new AppwidgetAppBoxViewFeatureAppShapeBinding((LinearLayout) rootView,
          appShapeToggleGroup, featureTitleTvNormal, featureTitleTvVip, shape1Rb, shape2Rb,
          shape3Rb, shape4Rb, shape5Rb, shape6Rb);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
