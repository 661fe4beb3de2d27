/*
 * Wraps the inflated add-more layout and keeps the inner LinearLayout, the part callers work with,
 * next to its FrameLayout root. Both inflate methods end in bind, which finds the child by id or
 * throws. A root that is not a FrameLayout fails at the cast with a ClassCastException.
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
 * Binding of the add-more entry at the end of the Favorites list.
 */
public final class FragmentMainFavoriteItemAddMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout wrapMore;

  private FragmentMainFavoriteItemAddMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout wrapMore) {
    this.rootView = rootView;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFavoriteItemAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFavoriteItemAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the real parent lets the parent build the root's layout
    // params. The addView below then attaches it when asked, which throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.fragment_main_favorite_item_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFavoriteItemAddMoreBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, break skips the constructor, and the id of the failing lookup stays
    // in id for the error below.
    missingId: {
      id = R.id.wrap_more;
      LinearLayout wrapMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapMore == null) {
        break missingId;
      }

      return new FragmentMainFavoriteItemAddMoreBinding((FrameLayout) rootView, wrapMore);
    }
    // This is reached only when a required view is absent; the exception names it by resource
    // name, for example one ending in wrap_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
