/*
 * Binds one row layout, exposing three text views for the added number, the remark and the time.
 * The inflate overloads create the row and pass its root to bind. Bind looks up the children by id
 * once and keeps them, so callers can fill the row again and again without searching its views.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTargetItemBSheetTargetHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNumTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.appwidget_target_item_b_sheet_target_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AppwidgetTargetItemBSheetTargetHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNumTv, @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addNumTv = addNumTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static AppwidgetTargetItemBSheetTargetHistoryLayoutBinding bind(
      @NonNull View rootView) {
    // id of the first child view that could not be found
    int id;
    // Every lookup writes id first, so a break leaves the id of the first missing view, checked in
    // the order number, remark, time.
    missingId: {
      id = R.id.add_num_tv;
      TextView addNumTv = ViewBindings.findChildViewById(rootView, id);
      if (addNumTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise this throws ClassCastException even
      // though all children were found.
      return new AppwidgetTargetItemBSheetTargetHistoryLayoutBinding((LinearLayout) rootView, addNumTv, remarkTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
