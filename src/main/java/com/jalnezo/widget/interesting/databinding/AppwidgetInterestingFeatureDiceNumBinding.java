/*
 * Binds the dice count picker: it inflates the picker's layout and finds four RadioButtons,
 * col_1_rb to col_4_rb, and the RadioGroup col_num_toggle_group under a LinearLayout root. Both
 * inflate methods go through bind. bind builds the binding only when all five views are found;
 * otherwise it throws naming the first missing one.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingFeatureDiceNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton col1Rb;

  @NonNull
  public final RadioButton col2Rb;

  @NonNull
  public final RadioButton col3Rb;

  @NonNull
  public final RadioButton col4Rb;

  @NonNull
  public final RadioGroup colNumToggleGroup;

  private AppwidgetInterestingFeatureDiceNumBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton col1Rb, @NonNull RadioButton col2Rb, @NonNull RadioButton col3Rb,
      @NonNull RadioButton col4Rb, @NonNull RadioGroup colNumToggleGroup) {
    this.rootView = rootView;
    this.col1Rb = col1Rb;
    this.col2Rb = col2Rb;
    this.col3Rb = col3Rb;
    this.col4Rb = col4Rb;
    this.colNumToggleGroup = colNumToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetInterestingFeatureDiceNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetInterestingFeatureDiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through addView below.
    // Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.appwidget_interesting_feature_dice_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetInterestingFeatureDiceNumBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order col_1_rb, col_2_rb, col_3_rb, col_4_rb, col_num_toggle_group,
    // and id holds the one being checked. So if col_3_rb and the group are both missing, the
    // message names col_3_rb.
    missingId: {
      id = R.id.col_1_rb;
      RadioButton col1Rb = ViewBindings.findChildViewById(rootView, id);
      if (col1Rb == null) {
        break missingId;
      }

      id = R.id.col_2_rb;
      RadioButton col2Rb = ViewBindings.findChildViewById(rootView, id);
      if (col2Rb == null) {
        break missingId;
      }

      id = R.id.col_3_rb;
      RadioButton col3Rb = ViewBindings.findChildViewById(rootView, id);
      if (col3Rb == null) {
        break missingId;
      }

      id = R.id.col_4_rb;
      RadioButton col4Rb = ViewBindings.findChildViewById(rootView, id);
      if (col4Rb == null) {
        break missingId;
      }

      id = R.id.col_num_toggle_group;
      // The group is searched from the root just like the buttons, so the buttons are found
      // whether or not they sit inside it.
      RadioGroup colNumToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (colNumToggleGroup == null) {
        break missingId;
      }

      return new AppwidgetInterestingFeatureDiceNumBinding((LinearLayout) rootView, col1Rb, col2Rb,
          col3Rb, col4Rb, colNumToggleGroup);
    }
    // getResourceName gives the full package:type/name form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
