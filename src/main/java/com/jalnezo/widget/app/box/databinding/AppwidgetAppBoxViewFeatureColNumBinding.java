/*
 * Wraps the column-count settings layout: a root LinearLayout with a title TextView, a RadioGroup
 * and twelve RadioButtons named col1Rb to col12Rb. The inflate overloads build the view tree and
 * pass it to bind, and bind can also wrap a tree that is already on screen. bind finds each child
 * by id in a fixed order and calls the private constructor only when all fourteen are present.
 * Fields, constructor parameters and lookups all follow the same sorted order, which puts col10Rb
 * to col12Rb ahead of col1Rb.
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
 * Only bind can create instances, because the constructor is private, so every public field here
 * refers to a view that was found.
 */
public final class AppwidgetAppBoxViewFeatureColNumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes before col1Rb because the names are sorted as text, where "col10" sorts ahead of "col1".
   * Use the number in the name, not the field position, to tell the buttons apart.
   */
  @NonNull
  public final RadioButton col10Rb;

  @NonNull
  public final RadioButton col11Rb;

  @NonNull
  public final RadioButton col12Rb;

  @NonNull
  public final RadioButton col1Rb;

  @NonNull
  public final RadioButton col2Rb;

  @NonNull
  public final RadioButton col3Rb;

  @NonNull
  public final RadioButton col4Rb;

  @NonNull
  public final RadioButton col5Rb;

  @NonNull
  public final RadioButton col6Rb;

  @NonNull
  public final RadioButton col7Rb;

  @NonNull
  public final RadioButton col8Rb;

  @NonNull
  public final RadioButton col9Rb;

  /**
   * Checked after all twelve buttons, so a layout missing both the group and a button reports the
   * button.
   */
  @NonNull
  public final RadioGroup colToggleGroup;

  /**
   * Checked last, so its absence is reported only when every button and the group were found.
   */
  @NonNull
  public final TextView featureTitleTv;

  /**
   * Stores the references without checking them; bind has already checked that each one is
   * non-null.
   */
  private AppwidgetAppBoxViewFeatureColNumBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton col10Rb, @NonNull RadioButton col11Rb, @NonNull RadioButton col12Rb,
      @NonNull RadioButton col1Rb, @NonNull RadioButton col2Rb, @NonNull RadioButton col3Rb,
      @NonNull RadioButton col4Rb, @NonNull RadioButton col5Rb, @NonNull RadioButton col6Rb,
      @NonNull RadioButton col7Rb, @NonNull RadioButton col8Rb, @NonNull RadioButton col9Rb,
      @NonNull RadioGroup colToggleGroup, @NonNull TextView featureTitleTv) {
    this.rootView = rootView;
    this.col10Rb = col10Rb;
    this.col11Rb = col11Rb;
    this.col12Rb = col12Rb;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.col5Rb = col5Rb;
    this.col6Rb = col6Rb;
    this.col7Rb = col7Rb;
    this.col8Rb = col8Rb;
    this.col9Rb = col9Rb;
    this.colToggleGroup = colToggleGroup;
    this.featureTitleTv = featureTitleTv;
  }

  /**
   * Returns the view passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureColNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureColNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot stays false so that attaching
    // happens only in the explicit step below.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_col_num, parent, false);
    // The view is added before binding, so a lookup failure in bind leaves it already attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout; the cast runs only after all fourteen lookups succeed,
   * and a different root type then throws ClassCastException.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureColNumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that failed. For
    // example, if col_1_rb and col_10_rb are both absent, the message names col_10_rb, because it
    // is checked first.
    missingId: {
      id = R.id.col_10_rb;
      RadioButton col10Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col10Rb == null) {
        break missingId;
      }

      id = R.id.col_11_rb;
      RadioButton col11Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col11Rb == null) {
        break missingId;
      }

      id = R.id.col_12_rb;
      RadioButton col12Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col12Rb == null) {
        break missingId;
      }

      id = R.id.col_1_rb;
      RadioButton col1Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col1Rb == null) {
        break missingId;
      }

      id = R.id.col_2_rb;
      RadioButton col2Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col2Rb == null) {
        break missingId;
      }

      id = R.id.col_3_rb;
      RadioButton col3Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col3Rb == null) {
        break missingId;
      }

      id = R.id.col_4_rb;
      RadioButton col4Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col4Rb == null) {
        break missingId;
      }

      id = R.id.col_5_rb;
      RadioButton col5Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col5Rb == null) {
        break missingId;
      }

      id = R.id.col_6_rb;
      RadioButton col6Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col6Rb == null) {
        break missingId;
      }

      id = R.id.col_7_rb;
      RadioButton col7Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col7Rb == null) {
        break missingId;
      }

      id = R.id.col_8_rb;
      RadioButton col8Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col8Rb == null) {
        break missingId;
      }

      id = R.id.col_9_rb;
      RadioButton col9Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (col9Rb == null) {
        break missingId;
      }

      id = R.id.col_toggle_group;
      RadioGroup colToggleGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (colToggleGroup == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view.
      return new AppwidgetAppBoxViewFeatureColNumBinding((LinearLayout) rootView, col10Rb, col11Rb,
          col12Rb, col1Rb, col2Rb, col3Rb, col4Rb, col5Rb, col6Rb, col7Rb, col8Rb, col9Rb,
          colToggleGroup, featureTitleTv);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
