/*
 * Binds the KaoGongTip1 checkbox item: it inflates the item's layout and finds the CheckBox cb,
 * the FrameLayout cb_layout and the ImageView del_img under a LinearLayout root. The inflate
 * methods pass the new view to bind. bind returns a binding only when all three are found and
 * otherwise throws naming the first missing id.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final ImageView delImg;

  private AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(
      @NonNull LinearLayout rootView, @NonNull CheckBox cb, @NonNull FrameLayout cbLayout,
      @NonNull ImageView delImg) {
    this.rootView = rootView;
    this.cb = cb;
    this.cbLayout = cbLayout;
    this.delImg = delImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. For an item added to a container later, the
    // three-argument form lets the container supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(
        R.layout.appwidget_interesting_view_feature_kao_gong_tip_1_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb, cb_layout, del_img. If cb_layout and del_img are both absent,
    // the exception names cb_layout, the first one checked.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      return new AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(
          (LinearLayout) rootView, cb, cbLayout, delImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
