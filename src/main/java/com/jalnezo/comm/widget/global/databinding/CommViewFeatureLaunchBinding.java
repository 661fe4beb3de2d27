/*
 * Binds the launch-action feature layout: an app icon and label, a title and tip text, a clear
 * icon, and a set of FrameLayout and LinearLayout option containers under a LinearLayout root.
 * Callers get a binding through either inflate overload or through bind on an existing root. bind
 * resolves all eighteen children in alphabetical id order and constructs the binding only after
 * every one is found. Fields are final, so the view references never change after construction.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final TextView apkLabel;

  /**
   * This is one of eleven FrameLayout fields. Their declared types must match the views in the
   * layout, because the typed lookup in bind casts on assignment and throws ClassCastException on
   * a mismatch.
   */
  @NonNull
  public final FrameLayout appList;

  @NonNull
  public final FrameLayout appShortcutStart;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout customSchema;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final FrameLayout flipClock;

  @NonNull
  public final FrameLayout lockScreen;

  @NonNull
  public final FrameLayout miniApp;

  @NonNull
  public final FrameLayout noAction;

  @NonNull
  public final FrameLayout openDesignUi;

  /**
   * selectAction and wrapApk are the two LinearLayout children, and bind requires both like every
   * other view.
   */
  @NonNull
  public final LinearLayout selectAction;

  @NonNull
  public final FrameLayout startWeb;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final FrameLayout volumeDown;

  @NonNull
  public final FrameLayout volumeUp;

  @NonNull
  public final LinearLayout wrapApk;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, and the call at the end
   * of bind passes them positionally in that order. Swapping two parameters of the same type would
   * still compile but would bind the wrong views.
   */
  private CommViewFeatureLaunchBinding(@NonNull LinearLayout rootView, @NonNull ImageView apkIcon,
      @NonNull TextView apkLabel, @NonNull FrameLayout appList,
      @NonNull FrameLayout appShortcutStart, @NonNull ImageView clear,
      @NonNull FrameLayout customSchema, @NonNull TextView featureTitleTv,
      @NonNull FrameLayout flipClock, @NonNull FrameLayout lockScreen, @NonNull FrameLayout miniApp,
      @NonNull FrameLayout noAction, @NonNull FrameLayout openDesignUi,
      @NonNull LinearLayout selectAction, @NonNull FrameLayout startWeb, @NonNull TextView tipTv,
      @NonNull FrameLayout volumeDown, @NonNull FrameLayout volumeUp,
      @NonNull LinearLayout wrapApk) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.apkLabel = apkLabel;
    this.appList = appList;
    this.appShortcutStart = appShortcutStart;
    this.clear = clear;
    this.customSchema = customSchema;
    this.featureTitleTv = featureTitleTv;
    this.flipClock = flipClock;
    this.lockScreen = lockScreen;
    this.miniApp = miniApp;
    this.noAction = noAction;
    this.openDesignUi = openDesignUi;
    this.selectAction = selectAction;
    this.startWeb = startWeb;
    this.tipTv = tipTv;
    this.volumeDown = volumeDown;
    this.volumeUp = volumeUp;
    this.wrapApk = wrapApk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the returned View is this layout's root, which
    // bind casts to LinearLayout. attachToParent is honoured by addView below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureLaunchBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen lookups sets id before searching, so a break leaves id naming the first
    // missing view. For example, if every view up to tip_tv exists but volume_down does not,
    // fifteen lookups succeed, the sixteenth fails and the exception names volume_down.
    missingId: {
      id = R.id.apk_icon;
      ImageView apkIcon = ViewBindings.findChildViewById(rootView, id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.apk_label;
      TextView apkLabel = ViewBindings.findChildViewById(rootView, id);
      if (apkLabel == null) {
        break missingId;
      }

      id = R.id.app_list;
      FrameLayout appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.app_shortcut_start;
      FrameLayout appShortcutStart = ViewBindings.findChildViewById(rootView, id);
      if (appShortcutStart == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.custom_schema;
      FrameLayout customSchema = ViewBindings.findChildViewById(rootView, id);
      if (customSchema == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.flip_clock;
      FrameLayout flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      FrameLayout lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.mini_app;
      FrameLayout miniApp = ViewBindings.findChildViewById(rootView, id);
      if (miniApp == null) {
        break missingId;
      }

      id = R.id.no_action;
      FrameLayout noAction = ViewBindings.findChildViewById(rootView, id);
      if (noAction == null) {
        break missingId;
      }

      id = R.id.open_design_ui;
      FrameLayout openDesignUi = ViewBindings.findChildViewById(rootView, id);
      if (openDesignUi == null) {
        break missingId;
      }

      id = R.id.select_action;
      LinearLayout selectAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAction == null) {
        break missingId;
      }

      id = R.id.start_web;
      FrameLayout startWeb = ViewBindings.findChildViewById(rootView, id);
      if (startWeb == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.volume_down;
      FrameLayout volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_up;
      FrameLayout volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      id = R.id.wrap_apk;
      LinearLayout wrapApk = ViewBindings.findChildViewById(rootView, id);
      if (wrapApk == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so no field of the binding can
      // be null. The root cast throws if the layout root is not a LinearLayout.
      return new CommViewFeatureLaunchBinding((LinearLayout) rootView, apkIcon, apkLabel, appList,
          appShortcutStart, clear, customSchema, featureTitleTv, flipClock, lockScreen, miniApp,
          noAction, openDesignUi, selectAction, startWeb, tipTv, volumeDown, volumeUp, wrapApk);
    }
    // getResourceName converts the failing id into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
