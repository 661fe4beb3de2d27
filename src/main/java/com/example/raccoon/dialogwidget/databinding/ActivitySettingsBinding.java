/*
 * Holds typed references to the settings screen's views so callers avoid repeated lookups. An
 * instance comes either from inflate, which builds the activity_settings layout, or from bind on a
 * view tree that already exists. Both paths end in bind, which resolves four child views by ID and
 * throws at once if any is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final TextView darkModeTv;

  @NonNull
  public final LinearLayout darkSettingLayout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout darkModeLayout, @NonNull TextView darkModeTv,
      @NonNull LinearLayout darkSettingLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.darkModeLayout = darkModeLayout;
    this.darkModeTv = darkModeTv;
    this.darkSettingLayout = darkSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the
    // root, while the add itself waits for the next step.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A missing view breaks out of this
    // labeled block, so id names the first absent view in the order below, and later views are
    // never looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.dark_mode_layout;
      LinearLayout darkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.dark_mode_tv;
      TextView darkModeTv = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTv == null) {
        break missingId;
      }

      id = R.id.dark_setting_layout;
      LinearLayout darkSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkSettingLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all four lookups pass.
      return new ActivitySettingsBinding((LinearLayout) rootView, backImg, darkModeLayout, darkModeTv,
          darkSettingLayout);
    }
    // For example, if dark_mode_tv is absent, id still holds R.id.dark_mode_tv, and the message
    // ends in that resource's full name, such as package:id/dark_mode_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
