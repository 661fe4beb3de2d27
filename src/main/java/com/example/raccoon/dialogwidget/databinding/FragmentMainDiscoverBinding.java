/*
 * Binds the Discover tab's views from the fragment_main_discover layout or from an existing root.
 * bind treats five child views as required and throws on the first one missing. logo and searchBox
 * are looked up without a check, so they stay null when that layout variant lacks them. Callers
 * must null-check those two fields and may use the rest directly.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;
import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;
import com.google.android.material.tabs.TabLayout;
import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the Discover tab: logo and search box, the group tabs with the all-categories button, and the widget list under its sticky header.
 */
public final class FragmentMainDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscoverStickyHeaderLayout discoverStickyHead;

  /**
   * Nullable: bind stores whatever the lookup returns, so this is null when no view with R.id.logo
   * exists under the root.
   */
  @Nullable
  public final ImageView logo;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Uses the same R.id.recycler_view as the added-widgets list but is typed as
   * DiscoverRecyclerView, so the view under this root must be that class.
   */
  @NonNull
  public final DiscoverRecyclerView recyclerView;

  /**
   * Nullable like logo: set from an unchecked lookup, so callers test it before use.
   */
  @Nullable
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor is private; both nullable arguments come straight from bind's unchecked
   * lookups.
   */
  private FragmentMainDiscoverBinding(@NonNull LinearLayout rootView, @NonNull DiscoverStickyHeaderLayout discoverStickyHead, @Nullable ImageView logo, @NonNull ImageView moreBtn, @NonNull DiscoverRecyclerView recyclerView, @Nullable LinearLayout searchBox, @NonNull ImageView searchIcon, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.discoverStickyHead = discoverStickyHead;
    this.logo = logo;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups run discover_sticky_head, more_btn, recycler_view, search_icon, then
    // tab_layout. A null among these breaks out with id naming that view.
    missingId: {
      id = R.id.discover_sticky_head;
      DiscoverStickyHeaderLayout discoverStickyHead = ViewBindings.findChildViewById(rootView, id);
      if (discoverStickyHead == null) {
        break missingId;
      }

      // This lookup does not touch id and has no null check, so a missing logo never fails bind.
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DiscoverRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // searchBox is also optional: a null here passes through to the constructor.
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, R.id.search_box);

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached when all five required views exist; logo and searchBox may still be null. The root
      // must be a LinearLayout or the cast throws.
      return new FragmentMainDiscoverBinding((LinearLayout) rootView, discoverStickyHead, logo, moreBtn, recyclerView, searchBox, searchIcon, tabLayout);
    }
    // Only required IDs can reach this line, because the optional lookups never update id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
