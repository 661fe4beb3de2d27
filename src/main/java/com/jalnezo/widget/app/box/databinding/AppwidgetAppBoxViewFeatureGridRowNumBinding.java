/*
 * Wraps the row-count settings layout: a root LinearLayout with a title TextView, a RadioGroup
 * named rowNumToggleGroup and twelve RadioButtons named row1Rb to row12Rb. The inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a tree that already exists. bind
 * checks the title first, then the twelve buttons in sorted-name order, then the group, and calls
 * the private constructor only when all fifteen views, root included, are present. The object
 * exposes final, non-null references and nothing else.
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
 * Only bind can create instances, because the constructor is private, so each public field refers
 * to a view that was found.
 */
public final class AppwidgetAppBoxViewFeatureGridRowNumBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first, so a missing title is reported even when other views are also missing.
   */
  @NonNull
  public final TextView featureTitleTv;

  /**
   * Comes before row1Rb because names sort as text, where "row10" precedes "row1". Use the number
   * in the name, not the field position, to tell the buttons apart.
   */
  @NonNull
  public final RadioButton row10Rb;

  @NonNull
  public final RadioButton row11Rb;

  @NonNull
  public final RadioButton row12Rb;

  @NonNull
  public final RadioButton row1Rb;

  @NonNull
  public final RadioButton row2Rb;

  @NonNull
  public final RadioButton row3Rb;

  @NonNull
  public final RadioButton row4Rb;

  @NonNull
  public final RadioButton row5Rb;

  @NonNull
  public final RadioButton row6Rb;

  @NonNull
  public final RadioButton row7Rb;

  @NonNull
  public final RadioButton row8Rb;

  @NonNull
  public final RadioButton row9Rb;

  /**
   * Checked last, so a missing group is reported only when the title and all twelve buttons were
   * found.
   */
  @NonNull
  public final RadioGroup rowNumToggleGroup;

  /**
   * Stores the references without checking them; bind has already checked that each one is
   * non-null.
   */
  private AppwidgetAppBoxViewFeatureGridRowNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull RadioButton row10Rb, @NonNull RadioButton row11Rb,
      @NonNull RadioButton row12Rb, @NonNull RadioButton row1Rb, @NonNull RadioButton row2Rb,
      @NonNull RadioButton row3Rb, @NonNull RadioButton row4Rb, @NonNull RadioButton row5Rb,
      @NonNull RadioButton row6Rb, @NonNull RadioButton row7Rb, @NonNull RadioButton row8Rb,
      @NonNull RadioButton row9Rb, @NonNull RadioGroup rowNumToggleGroup) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.row10Rb = row10Rb;
    this.row11Rb = row11Rb;
    this.row12Rb = row12Rb;
    this.row1Rb = row1Rb;
    this.row2Rb = row2Rb;
    this.row3Rb = row3Rb;
    this.row4Rb = row4Rb;
    this.row5Rb = row5Rb;
    this.row6Rb = row6Rb;
    this.row7Rb = row7Rb;
    this.row8Rb = row8Rb;
    this.row9Rb = row9Rb;
    this.rowNumToggleGroup = rowNumToggleGroup;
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
   * Inflates with no parent and leaves the root detached from any container.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureGridRowNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureGridRowNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false, so the addView below is
    // the only attach step.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_grid_row_num, parent,
        false);
    // Attaching comes before bind, so a lookup failure leaves the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; that cast runs only after all fourteen child lookups succeed
   * and throws ClassCastException for any other root type.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureGridRowNumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that failed. For
    // example, if row_1_rb and row_10_rb are both absent, the message names row_10_rb, because it
    // is looked up earlier.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.row_10_rb;
      RadioButton row10Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row10Rb == null) {
        break missingId;
      }

      id = R.id.row_11_rb;
      RadioButton row11Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row11Rb == null) {
        break missingId;
      }

      id = R.id.row_12_rb;
      RadioButton row12Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row12Rb == null) {
        break missingId;
      }

      id = R.id.row_1_rb;
      RadioButton row1Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row1Rb == null) {
        break missingId;
      }

      id = R.id.row_2_rb;
      RadioButton row2Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row2Rb == null) {
        break missingId;
      }

      id = R.id.row_3_rb;
      RadioButton row3Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row3Rb == null) {
        break missingId;
      }

      id = R.id.row_4_rb;
      RadioButton row4Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row4Rb == null) {
        break missingId;
      }

      id = R.id.row_5_rb;
      RadioButton row5Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row5Rb == null) {
        break missingId;
      }

      id = R.id.row_6_rb;
      RadioButton row6Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row6Rb == null) {
        break missingId;
      }

      id = R.id.row_7_rb;
      RadioButton row7Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row7Rb == null) {
        break missingId;
      }

      id = R.id.row_8_rb;
      RadioButton row8Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row8Rb == null) {
        break missingId;
      }

      id = R.id.row_9_rb;
      RadioButton row9Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row9Rb == null) {
        break missingId;
      }

      id = R.id.row_num_toggle_group;
      RadioGroup rowNumToggleGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rowNumToggleGroup == null) {
        break missingId;
      }

      // Reached only when the title, all twelve buttons and the group have all been found.
      return new AppwidgetAppBoxViewFeatureGridRowNumBinding((LinearLayout) rootView, featureTitleTv,
          row10Rb, row11Rb, row12Rb, row1Rb, row2Rb, row3Rb, row4Rb, row5Rb, row6Rb, row7Rb, row8Rb,
          row9Rb, rowNumToggleGroup);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
