/*
 * Wraps the inflated bikini bottom style-feature layout so callers can reach one title text view
 * and four style containers. It has the same shape as the batman style-feature binding but
 * inflates a different layout. inflate hands the new tree to bind. bind looks up all five ids
 * before constructing, so a partly bound instance is never returned.
 */
package com.jalnezo.widget.clock.databinding;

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

public final class AppwidgetClockBikiniBottomStyleFeatureBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from feature_title_tv and never reassigned, like the four style fields below.
   */
  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout style1Layout;

  @NonNull
  public final FrameLayout style2Layout;

  @NonNull
  public final FrameLayout style3Layout;

  @NonNull
  public final FrameLayout style4Layout;

  /**
   * Use {@code inflate()} method to create an instance.
   */
  @NonNull
  public static AppwidgetClockBikiniBottomStyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Both arguments are fixed to null and false, so the result is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBikiniBottomStyleFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the inflater from returning the
    // parent, so bind always receives this layout's own root.
    final View root = inflater.inflate(R.layout.appwidget_clock_bikini_bottom_style_feature, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Do nothing else but only return the root view to match the common interface
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  private AppwidgetClockBikiniBottomStyleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitleTv, @NonNull FrameLayout style1Layout,
      @NonNull FrameLayout style2Layout, @NonNull FrameLayout style3Layout,
      @NonNull FrameLayout style4Layout) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.style1Layout = style1Layout;
    this.style2Layout = style2Layout;
    this.style3Layout = style3Layout;
    this.style4Layout = style4Layout;
  }

  /**
   * Finds the required child views in the given root and binds them
   */
  @NonNull
  public static AppwidgetClockBikiniBottomStyleFeatureBinding bind(
      @NonNull View rootView) {
    // Checks run in field order, title first, then style 1 to 4. The first absent id stops the
    // method. A wrong view type fails the cast with ClassCastException before the null check.
    TextView featureTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_title_tv);
    if (featureTitleTv == null) {
      // The id's resource name is looked up only here, after a failure, for the exception text.
      String missingId = rootView.getResources().getResourceName(R.id.feature_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout style1Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.style_1_layout);
    if (style1Layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.style_1_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout style2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.style_2_layout);
    if (style2Layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.style_2_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout style3Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.style_3_layout);
    if (style3Layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.style_3_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout style4Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.style_4_layout);
    if (style4Layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.style_4_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; the cast is the last check and runs only after every child
    // lookup succeeded.
    return new AppwidgetClockBikiniBottomStyleFeatureBinding((LinearLayout) rootView,
        featureTitleTv, style1Layout, style2Layout, style3Layout, style4Layout);
  }
}
