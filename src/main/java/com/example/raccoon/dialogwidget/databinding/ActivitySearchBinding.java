/*
 * Binds nine child views of the search screen layout under a LinearLayout top view: ImageViews,
 * TextViews, two LinearLayouts, a ListView, an EditText and the app's own WordPoolLayout. Both
 * inflate methods create the tree from the activity_search layout and pass it to bind, which is
 * also usable on its own. bind looks the ids up alphabetically and builds the binding only after
 * all nine are found, throwing a NullPointerException that names the first missing one.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The top view, reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Typed as the app's own WordPoolLayout, so this binding imports that class and needs the view
   * with id history_pool to be an instance of it.
   */
  @NonNull
  public final WordPoolLayout historyPool;

  /**
   * Bound as a plain ListView, so callers reach it through the ListView API.
   */
  @NonNull
  public final ListView resultList;

  @NonNull
  public final LinearLayout searchBox;

  /**
   * The EditText is bound on its own, apart from the searchBox LinearLayout and searchIcon fields.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The ten arguments follow the alphabetical id order used in bind; neighbours of equal type,
   * such as clearHistoryTv and emptyTv, can be swapped without a compile error.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView clearHistoryTv, @NonNull TextView emptyTv,
      @NonNull LinearLayout historyLayout, @NonNull WordPoolLayout historyPool,
      @NonNull ListView resultList, @NonNull LinearLayout searchBox, @NonNull EditText searchEt,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clearHistoryTv = clearHistoryTv;
    this.emptyTv = emptyTv;
    this.historyLayout = historyLayout;
    this.historyPool = historyPool;
    this.resultList = resultList;
    this.searchBox = searchBox;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled by attachToParent below, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    // A break skips the return. If search_et is missing, the six earlier lookups have succeeded,
    // the message names search_et and search_icon is never looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clear_history_tv;
      TextView clearHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_pool;
      // If the view with id history_pool is some other class, the cast to WordPoolLayout throws
      // ClassCastException here rather than the missing-view error.
      WordPoolLayout historyPool = ViewBindings.findChildViewById(rootView, id);
      if (historyPool == null) {
        break missingId;
      }

      id = R.id.result_list;
      // Like the other lookups, this searches every level below the top view, not just its direct
      // children.
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, backImg, clearHistoryTv, emptyTv,
          historyLayout, historyPool, resultList, searchBox, searchEt, searchIcon);
    }
    // Turns the numeric id into its package:type/entry name, for example <package>:id/search_et,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
