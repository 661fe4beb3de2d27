/*
 * Binds the activity_bg_run layout: a LinearLayout root, a Toolbar, four MaterialCardViews and two
 * ImageViews, each looked up by id. The inflate overloads funnel into bind, which checks the seven
 * children in a fixed order. It builds the binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBgRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView autoStartCard;

  @NonNull
  public final MaterialCardView backgroundAppCard;

  @NonNull
  public final ImageView backgroundAppStatus;

  @NonNull
  public final MaterialCardView batteryOptimizationCard;

  @NonNull
  public final ImageView batteryOptimizationStatus;

  @NonNull
  public final MaterialCardView taskLockCard;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBgRunBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView autoStartCard, @NonNull MaterialCardView backgroundAppCard,
      @NonNull ImageView backgroundAppStatus, @NonNull MaterialCardView batteryOptimizationCard,
      @NonNull ImageView batteryOptimizationStatus, @NonNull MaterialCardView taskLockCard,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autoStartCard = autoStartCard;
    this.backgroundAppCard = backgroundAppCard;
    this.backgroundAppStatus = backgroundAppStatus;
    this.batteryOptimizationCard = batteryOptimizationCard;
    this.batteryOptimizationStatus = batteryOptimizationStatus;
    this.taskLockCard = taskLockCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens on the next line, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bg_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgRunBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id left at that view, so the later
    // checks are skipped.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one is reported,
      // starting here with auto_start_card.
      id = R.id.auto_start_card;
      MaterialCardView autoStartCard = ViewBindings.findChildViewById(rootView, id);
      if (autoStartCard == null) {
        break missingId;
      }

      id = R.id.background_app_card;
      MaterialCardView backgroundAppCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAppCard == null) {
        break missingId;
      }

      id = R.id.background_app_status;
      ImageView backgroundAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAppStatus == null) {
        break missingId;
      }

      id = R.id.battery_optimization_card;
      MaterialCardView batteryOptimizationCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationCard == null) {
        break missingId;
      }

      id = R.id.battery_optimization_status;
      ImageView batteryOptimizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationStatus == null) {
        break missingId;
      }

      id = R.id.task_lock_card;
      MaterialCardView taskLockCard = ViewBindings.findChildViewById(rootView, id);
      if (taskLockCard == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, so the
      // toolbar may sit at any depth below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBgRunBinding((LinearLayout) rootView, autoStartCard, backgroundAppCard,
          backgroundAppStatus, batteryOptimizationCard, batteryOptimizationStatus, taskLockCard,
          toolbar);
    }
    // The message carries the full package:id/entry name, for example ending in id/toolbar when
    // only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
