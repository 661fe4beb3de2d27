/*
 * Binds a bottom-sheet layout with a button, a title and three text-entry fields, giving callers
 * typed references to them. Both inflate overloads build the view tree and pass its root to bind.
 * Bind looks up each child by id once and builds the binding only when all five are found.
 */
package com.jalnezo.widget.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Only bind calls the private constructor, and only after every lookup succeeds, so each field is
 * non-null.
 */
public final class AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final EditText targetLastNumEt;

  @NonNull
  public final EditText targetNumEt;

  @NonNull
  public final EditText targetRemarkEt;

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout parameters, and attaching
    // is done by hand below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_target_bottom_sheet_target_add_target_item_log, parent, false);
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

  private AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBtn, @NonNull TextView bottomSheetTitle, @NonNull EditText targetLastNumEt,
      @NonNull EditText targetNumEt, @NonNull EditText targetRemarkEt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomSheetTitle = bottomSheetTitle;
    this.targetLastNumEt = targetLastNumEt;
    this.targetNumEt = targetNumEt;
    this.targetRemarkEt = targetRemarkEt;
  }

  @NonNull
  public static AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding bind(
      @NonNull View rootView) {
    // id of the first child view that could not be found
    int id;
    // id is set before each search, so a break leaves it holding the first missing id, checked in
    // the order button, title, last number, number, remark.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.target_last_num_et;
      EditText targetLastNumEt = ViewBindings.findChildViewById(rootView, id);
      if (targetLastNumEt == null) {
        break missingId;
      }

      id = R.id.target_num_et;
      EditText targetNumEt = ViewBindings.findChildViewById(rootView, id);
      if (targetNumEt == null) {
        break missingId;
      }

      id = R.id.target_remark_et;
      EditText targetRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (targetRemarkEt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new AppwidgetTargetBottomSheetTargetAddTargetItemLogBinding((LinearLayout) rootView, addBtn, bottomSheetTitle, targetLastNumEt, targetNumEt, targetRemarkEt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
