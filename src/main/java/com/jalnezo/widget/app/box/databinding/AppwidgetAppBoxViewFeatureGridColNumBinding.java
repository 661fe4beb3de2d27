/*
 * Wraps a grid-size layout rooted in a LinearLayout: a RadioGroup named colNumToggleGroup, a title
 * TextView and twelve RadioButtons. Eight of the buttons are named col1Rb to col8Rb and four are
 * named row9Rb to row12Rb. The inflate overloads build the view tree and pass it to bind, and bind
 * also accepts an existing tree. bind finds each child by id in a fixed order and builds the
 * object only when all fourteen are present. The row-named buttons come from this same layout and
 * are required just like the col ones.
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
public final class AppwidgetAppBoxViewFeatureGridColNumBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The col buttons here stop at 8; bind looks up no col ids above that.
   */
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

  /**
   * Checked after the eight col buttons and before the title, so which missing view gets reported
   * depends on this position.
   */
  @NonNull
  public final RadioGroup colNumToggleGroup;

  @NonNull
  public final TextView featureTitleTv;

  /**
   * One of four row-named buttons, numbered 9 to 12; bind looks up no row ids from 1 to 8.
   */
  @NonNull
  public final RadioButton row10Rb;

  @NonNull
  public final RadioButton row11Rb;

  @NonNull
  public final RadioButton row12Rb;

  /**
   * Sorted after row12Rb by its text name, so it is the last field, the last constructor argument
   * and the last lookup.
   */
  @NonNull
  public final RadioButton row9Rb;

  /**
   * Stores the references without checking them; bind has already checked that each one is
   * non-null.
   */
  private AppwidgetAppBoxViewFeatureGridColNumBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton col1Rb, @NonNull RadioButton col2Rb, @NonNull RadioButton col3Rb,
      @NonNull RadioButton col4Rb, @NonNull RadioButton col5Rb, @NonNull RadioButton col6Rb,
      @NonNull RadioButton col7Rb, @NonNull RadioButton col8Rb,
      @NonNull RadioGroup colNumToggleGroup, @NonNull TextView featureTitleTv,
      @NonNull RadioButton row10Rb, @NonNull RadioButton row11Rb, @NonNull RadioButton row12Rb,
      @NonNull RadioButton row9Rb) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.col5Rb = col5Rb;
    this.col6Rb = col6Rb;
    this.col7Rb = col7Rb;
    this.col8Rb = col8Rb;
    this.colNumToggleGroup = colNumToggleGroup;
    this.featureTitleTv = featureTitleTv;
    this.row10Rb = row10Rb;
    this.row11Rb = row11Rb;
    this.row12Rb = row12Rb;
    this.row9Rb = row9Rb;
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
  public static AppwidgetAppBoxViewFeatureGridColNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureGridColNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view; the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.appwidget_app_box_view_feature_grid_col_num, parent,
        false);
    // Attaching happens before bind, so if a lookup fails, the view is already in the parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast runs only after every lookup succeeds and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static AppwidgetAppBoxViewFeatureGridColNumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id holds the failing one. For
    // example, if col_8_rb and row_9_rb are both missing, the message names col_8_rb, because it
    // is checked eighth and row_9_rb is checked last.
    missingId: {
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

      id = R.id.col_num_toggle_group;
      RadioGroup colNumToggleGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (colNumToggleGroup == null) {
        break missingId;
      }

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

      // Checked last of all, so a missing row_9_rb is reported only when every other view was
      // found.
      id = R.id.row_9_rb;
      RadioButton row9Rb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (row9Rb == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view.
      return new AppwidgetAppBoxViewFeatureGridColNumBinding((LinearLayout) rootView, col1Rb,
          col2Rb, col3Rb, col4Rb, col5Rb, col6Rb, col7Rb, col8Rb, colNumToggleGroup,
          featureTitleTv, row10Rb, row11Rb, row12Rb, row9Rb);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
