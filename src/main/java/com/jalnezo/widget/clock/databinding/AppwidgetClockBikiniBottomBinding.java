/*
 * Wraps the inflated bikini bottom widget layout and exposes its background, clock, image and
 * container views as final fields. inflate creates the tree and passes it to bind. bind resolves
 * each id in turn and stops with a NullPointerException naming the first one it cannot find, then
 * hands every found view to the private constructor. The root appears twice: as rootView behind
 * getRoot and as parentLayout, and both refer to one RelativeLayout.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClockBikiniBottomBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from bg_layout in bind; no field of this class is ever reassigned or null after
   * construction.
   */
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final FrameLayout clockLayout;

  @NonNull
  public final ImageView imgZhanwei1;

  @NonNull
  public final ImageView imgZhanwei2;

  @NonNull
  public final ImageView imgZhanwei3;

  @NonNull
  public final ImageView imgZhanwei4;

  /**
   * Not a child lookup: bind casts the root itself to this type, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView square;

  @NonNull
  public final FrameLayout wgtTopLayout;

  @NonNull
  public final RelativeLayout wgtViewLayout;

  /**
   * Use {@code inflate()} method to create an instance.
   */
  @NonNull
  public static AppwidgetClockBikiniBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root that the caller has to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBikiniBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at the inflater, so bind gets the layout root. The parent, if
    // given, only shapes the root's layout params.
    final View root = inflater.inflate(R.layout.appwidget_clock_bikini_bottom, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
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
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  private AppwidgetClockBikiniBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull FrameLayout clockLayout,
      @NonNull ImageView imgZhanwei1, @NonNull ImageView imgZhanwei2,
      @NonNull ImageView imgZhanwei3, @NonNull ImageView imgZhanwei4,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView square,
      @NonNull FrameLayout wgtTopLayout, @NonNull RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.clockLayout = clockLayout;
    this.imgZhanwei1 = imgZhanwei1;
    this.imgZhanwei2 = imgZhanwei2;
    this.imgZhanwei3 = imgZhanwei3;
    this.imgZhanwei4 = imgZhanwei4;
    this.parentLayout = parentLayout;
    this.square = square;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  /**
   * Finds the required child views in the given root and binds them
   */
  @NonNull
  public static AppwidgetClockBikiniBottomBinding bind(@NonNull View rootView) {
    // Each lookup searches below rootView by id, and each result is null-checked before the next.
    // So the exception always names the earliest missing id in this order, for example bg_layout
    // before clock_layout.
    FrameLayout bgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bg_layout);
    if (bgLayout == null) {
      // getResourceName runs only after a failed lookup, purely to make the message readable.
      String missingId = rootView.getResources().getResourceName(R.id.bg_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout clockLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.clock_layout);
    if (clockLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clock_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgZhanwei1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_1);
    if (imgZhanwei1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_zhanwei_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgZhanwei2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_2);
    if (imgZhanwei2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_zhanwei_2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgZhanwei3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_3);
    if (imgZhanwei3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_zhanwei_3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView imgZhanwei4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_4);
    if (imgZhanwei4 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_zhanwei_4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No null check is needed because the root is already in hand. The cast throws
    // ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    // Lookups resume after the root cast; square is checked before the two wgt containers.
    ImageView square = (ImageView) ViewBindings.findChildViewById(rootView, R.id.square);
    if (square == null) {
      String missingId = rootView.getResources().getResourceName(R.id.square);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout wgtTopLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wgt_top_layout);
    if (wgtTopLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wgt_top_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RelativeLayout wgtViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.wgt_view_layout);
    if (wgtViewLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wgt_view_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView and parentLayout receive the same object, so changes made through either field
    // affect one view.
    return new AppwidgetClockBikiniBottomBinding((RelativeLayout) rootView, bgLayout, clockLayout,
        imgZhanwei1, imgZhanwei2, imgZhanwei3, imgZhanwei4, parentLayout, square, wgtTopLayout,
        wgtViewLayout);
  }
}
