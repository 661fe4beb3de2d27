/*
 * Gives typed access to the main screen's FrameLayout container and three LinearLayout menu
 * entries, all found beneath a LinearLayout top view. inflate builds the tree from the
 * activity_main layout and forwards it to bind, which looks up the four ids in a fixed order and
 * builds the binding only when every one is found. The first id that cannot be found is named in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind
 * time.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the main screen: the tab container and the three bottom tabs, each an icon and a label CheckBox.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout navMenuDiscover;

  @NonNull
  public final LinearLayout navMenuEdit;

  @NonNull
  public final LinearLayout navMenuMy;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout navMenuDiscover, @NonNull LinearLayout navMenuEdit, @NonNull LinearLayout navMenuMy) {
    this.rootView = rootView;
    this.container = container;
    this.navMenuDiscover = navMenuDiscover;
    this.navMenuEdit = navMenuEdit;
    this.navMenuMy = navMenuMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated top view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is what the error message reports after a
    // break.
    int id;
    // Any break jumps past the return to the throw. Example: container and nav_menu_discover are
    // found but nav_menu_edit is not, so id stays R.id.nav_menu_edit, the message names it and
    // nav_menu_my is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_menu_discover;
      LinearLayout navMenuDiscover = ViewBindings.findChildViewById(rootView, id);
      if (navMenuDiscover == null) {
        break missingId;
      }

      id = R.id.nav_menu_edit;
      LinearLayout navMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (navMenuEdit == null) {
        break missingId;
      }

      id = R.id.nav_menu_my;
      LinearLayout navMenuMy = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMy == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, container, navMenuDiscover, navMenuEdit, navMenuMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
