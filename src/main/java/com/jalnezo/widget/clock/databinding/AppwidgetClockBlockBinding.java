/*
 * Wraps the inflated block clock widget layout, giving direct access to its background image,
 * three TextClock views, date area and containers. inflate creates the tree and passes it to bind.
 * bind resolves seven child ids in a fixed order and aborts with a NullPointerException on the
 * first missing one. It then builds the instance through the private constructor. parentLayout is
 * not looked up but is the root itself, so it always equals what getRoot returns.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClockBlockBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  /**
   * Found by clock_tv. dateTv and weekTv are separate TextClock views, each bound to its own id.
   */
  @NonNull
  public final TextClock clockTv;

  /**
   * A LinearLayout resolved by its own id, checked after clockTv and before dateTv.
   */
  @NonNull
  public final LinearLayout dateAreaLayout;

  @NonNull
  public final TextClock dateTv;

  /**
   * Holds the root cast to RelativeLayout, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextClock weekTv;

  @NonNull
  public final FrameLayout wgtTopLayout;

  @NonNull
  public final RelativeLayout wgtViewLayout;

  /**
   * Use {@code inflate()} method to create an instance.
   */
  @NonNull
  public static AppwidgetClockBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate an instance and then bind it to the ViewGroup if needed
   */
  @NonNull
  public static AppwidgetClockBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at the inflater, so the view handed to bind is this layout's
    // root. A non-null parent only affects the root's layout params.
    final View root = inflater.inflate(R.layout.appwidget_clock_block, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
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
  
  private AppwidgetClockBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull TextClock clockTv,
      @NonNull LinearLayout dateAreaLayout, @NonNull TextClock dateTv,
      @NonNull RelativeLayout parentLayout, @NonNull TextClock weekTv,
      @NonNull FrameLayout wgtTopLayout, @NonNull RelativeLayout wgtViewLayout) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.clockTv = clockTv;
    this.dateAreaLayout = dateAreaLayout;
    this.dateTv = dateTv;
    this.parentLayout = parentLayout;
    this.weekTv = weekTv;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
  }

  /**
   * Finds the required child views in the given root and binds them
   */
  @NonNull
  public static AppwidgetClockBlockBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root and null-checked before the next. So with
    // several views absent, the exception names whichever comes first here, starting with
    // block_bg_img.
    ImageView blockBgImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.block_bg_img);
    if (blockBgImg == null) {
      // The resource name is only resolved on failure, to make the message name the missing id.
      String missingId = rootView.getResources().getResourceName(R.id.block_bg_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextClock clockTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.clock_tv);
    if (clockTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clock_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout dateAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.date_area_layout);
    if (dateAreaLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date_area_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextClock dateTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.date_tv);
    if (dateTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup or null check, since the root is already known. A root that is not a
    // RelativeLayout throws ClassCastException here, before weekTv is checked.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    // Checking resumes after the root cast, with weekTv, then the two wgt containers.
    TextClock weekTv = (TextClock) ViewBindings.findChildViewById(rootView, R.id.week_tv);
    if (weekTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.week_tv);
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
    // The cast root is passed as both rootView and parentLayout. Construction happens only after
    // all seven lookups passed, so every field is set.
    return new AppwidgetClockBlockBinding((RelativeLayout) rootView, blockBgImg, clockTv,
        dateAreaLayout, dateTv, parentLayout, weekTv, wgtTopLayout, wgtViewLayout);
  }
}
