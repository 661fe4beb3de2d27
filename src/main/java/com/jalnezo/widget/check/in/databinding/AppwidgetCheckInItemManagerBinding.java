/*
 * Gives typed access to one row of the manager list: its LinearLayout root, the title text and the
 * menu image. CheckInManagerActivity's adapter receives this binding for each row, sets titleTv
 * and gives the root and menuBtn their click handlers.
 */
package com.jalnezo.widget.check.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCheckInItemManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView titleTv;

  private AppwidgetCheckInItemManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCheckInItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the row is returned unattached; true adds it to parent, which then
   * must not be null.
   */
  @NonNull
  public static AppwidgetCheckInItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_check_in_item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCheckInItemManagerBinding bind(@NonNull View rootView) {
    int id;
    // menu_btn is checked before title_tv, so when both are absent the error names menu_btn.
    missingId: {
      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout for the cast to
      // pass.
      return new AppwidgetCheckInItemManagerBinding((LinearLayout) rootView, menuBtn, titleTv);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
