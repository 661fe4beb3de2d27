/*
 * Wraps the inflated batman style-feature layout so callers can reach its title text view and four
 * style containers as plain fields. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot find. Only after every lookup succeeds does it call the private constructor. Callers that
 * already own a matching view tree can call bind directly.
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

public final class AppwidgetClockBatmanStyleFeatureBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor, so it is non-null
   * whenever an instance exists.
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
  public static AppwidgetClockBatmanStyleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBatmanStyleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attachment is
    // always false here and is done by hand below, so bind receives the layout root itself and not
    // the parent the inflater would return.
    final View root = inflater.inflate(R.layout.appwidget_clock_batman_style_feature, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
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
  
  private AppwidgetClockBatmanStyleFeatureBinding(@NonNull LinearLayout rootView,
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
  public static AppwidgetClockBatmanStyleFeatureBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, so when several views are absent the title id is the one
    // reported. A view of another type fails the cast with ClassCastException instead.
    TextView featureTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_title_tv);
    if (featureTitleTv == null) {
      // The readable resource name is resolved only on this failure path, to build the exception
      // message.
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
    // Requires the layout root to be a LinearLayout; any other root type throws ClassCastException
    // here, after all child lookups have passed.
    return new AppwidgetClockBatmanStyleFeatureBinding((LinearLayout) rootView, featureTitleTv,
        style1Layout, style2Layout, style3Layout, style4Layout);
  }
}
