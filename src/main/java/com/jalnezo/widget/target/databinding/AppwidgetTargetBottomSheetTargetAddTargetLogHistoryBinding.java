/*
 * Holds typed references to a bottom sheet's title, close button and list view, looked up once
 * from the inflated layout. Inflation always ends in bind, which looks up the three children in
 * turn. If one is absent, bind fails at once with the name of the first missing one.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ListView historyList;

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_add_target_log_history, parent, false);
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

  private AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding(
      @NonNull LinearLayout rootView, @NonNull TextView bottomSheetTitle,
      @NonNull Button closeBtn, @NonNull ListView historyList) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeBtn = closeBtn;
    this.historyList = historyList;
  }

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding bind(
      @NonNull View rootView) {
    // id of the first child view that could not be found
    int id;
    // id is set before each search, so leaving the block by break keeps the id of the first
    // missing child, checked in the order title, close button, list.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.history_list;
      ListView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new AppwidgetTargetBottomSheetTargetAddTargetLogHistoryBinding((LinearLayout) rootView, bottomSheetTitle, closeBtn, historyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
