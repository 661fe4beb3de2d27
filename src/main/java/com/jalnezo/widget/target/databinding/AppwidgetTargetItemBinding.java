/*
 * Gives typed access to one item made of a title, progress and finish text views, an encouragement
 * icon and text, and five progress bars named blue, grey, red, teal and white. Inflation always
 * ends in bind, which looks up the ids one at a time. At the first absent view it stops and throws
 * with that view's resource name. On success every reference stays fixed for the life of the
 * binding. parentLayout is not looked up: it is the root itself, so the root is exposed twice.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Every field is assigned once in the private constructor, and only bind calls it, so none is ever
 * null.
 */
public final class AppwidgetTargetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar blueProgressBar;

  @NonNull
  public final ImageView encourageIconImg;

  @NonNull
  public final TextView encourageTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final ProgressBar greyProgressBar;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ProgressBar redProgressBar;

  @NonNull
  public final TextView targetTitleTv;

  @NonNull
  public final ProgressBar tealProgressBar;

  @NonNull
  public final ProgressBar whiteProgressBar;

  @NonNull
  public static AppwidgetTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters without adding the
    // view; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private AppwidgetTargetItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar blueProgressBar, @NonNull ImageView encourageIconImg,
      @NonNull TextView encourageTv, @NonNull TextView finishTv,
      @NonNull ProgressBar greyProgressBar, @NonNull FrameLayout parentLayout,
      @NonNull TextView progressTv, @NonNull ProgressBar redProgressBar,
      @NonNull TextView targetTitleTv, @NonNull ProgressBar tealProgressBar,
      @NonNull ProgressBar whiteProgressBar) {
    this.rootView = rootView;
    this.blueProgressBar = blueProgressBar;
    this.encourageIconImg = encourageIconImg;
    this.encourageTv = encourageTv;
    this.finishTv = finishTv;
    this.greyProgressBar = greyProgressBar;
    this.parentLayout = parentLayout;
    this.progressTv = progressTv;
    this.redProgressBar = redProgressBar;
    this.targetTitleTv = targetTitleTv;
    this.tealProgressBar = tealProgressBar;
    this.whiteProgressBar = whiteProgressBar;
  }

  @NonNull
  public static AppwidgetTargetItemBinding bind(@NonNull View rootView) {
    // id of the first child view that could not be found
    int id;
    // id is updated before each search, so a break leaves the first missing id, checked in the
    // order blue bar, icon, encourage text, finish text, grey bar, progress text, red bar, title,
    // teal bar, white bar.
    missingId: {
      id = R.id.blue_progress_bar;
      ProgressBar blueProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blueProgressBar == null) {
        break missingId;
      }

      id = R.id.encourage_icon_img;
      ImageView encourageIconImg = ViewBindings.findChildViewById(rootView, id);
      if (encourageIconImg == null) {
        break missingId;
      }

      id = R.id.encourage_tv;
      TextView encourageTv = ViewBindings.findChildViewById(rootView, id);
      if (encourageTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.grey_progress_bar;
      ProgressBar greyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (greyProgressBar == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out of the block;
      // a root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.red_progress_bar;
      ProgressBar redProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (redProgressBar == null) {
        break missingId;
      }

      id = R.id.target_title_tv;
      TextView targetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTv == null) {
        break missingId;
      }

      id = R.id.teal_progress_bar;
      ProgressBar tealProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tealProgressBar == null) {
        break missingId;
      }

      id = R.id.white_progress_bar;
      ProgressBar whiteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (whiteProgressBar == null) {
        break missingId;
      }

      // All ten child lookups succeeded, and rootView and parentLayout refer to the same object.
      return new AppwidgetTargetItemBinding((FrameLayout) rootView, blueProgressBar, encourageIconImg,
          encourageTv, finishTv, greyProgressBar, parentLayout, progressTv, redProgressBar,
          targetTitleTv, tealProgressBar, whiteProgressBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
