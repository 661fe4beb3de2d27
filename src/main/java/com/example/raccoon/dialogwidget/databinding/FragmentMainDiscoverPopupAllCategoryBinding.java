/*
 * Resolves the two children of the fragment_main_discover_popup_all_category layout: a spacer and
 * a WordPoolLayout. Callers either inflate the layout or bind an existing root. Both paths end in
 * bind, which throws naming the first missing child.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the all-categories popup: the status bar spacer and the pool of group titles.
 */
public final class FragmentMainDiscoverPopupAllCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, since it is only sized and has no widget behaviour the binding needs.
   */
  @NonNull
  public final View statusBarPadding;

  /**
   * The custom WordPoolLayout found under R.id.word_pool; a view of another class under that ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final WordPoolLayout wordPool;

  private FragmentMainDiscoverPopupAllCategoryBinding(@NonNull LinearLayout rootView, @NonNull View statusBarPadding, @NonNull WordPoolLayout wordPool) {
    this.rootView = rootView;
    this.statusBarPadding = statusBarPadding;
    this.wordPool = wordPool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverPopupAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the popup root is built standalone with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverPopupAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment happens below if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_discover_popup_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverPopupAllCategoryBinding bind(@NonNull View rootView) {
    int id;
    // status_bar_padding is checked before word_pool, and id tracks the one being looked up, so a
    // break reports the first missing view.
    missingId: {
      id = R.id.status_bar_padding;
      View statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.word_pool;
      WordPoolLayout wordPool = ViewBindings.findChildViewById(rootView, id);
      if (wordPool == null) {
        break missingId;
      }

      // Both children exist at this point; the root must be a LinearLayout for the cast.
      return new FragmentMainDiscoverPopupAllCategoryBinding((LinearLayout) rootView, statusBarPadding, wordPool);
    }
    // The stored ID becomes a resource name, so a missing word_pool gives a message ending in
    // id/word_pool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
