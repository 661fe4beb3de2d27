/*
 * Binds a LinearLayout-rooted layout containing a TabLayout and a ViewPager to final fields.
 * inflate creates the tree and passes it to bind, which throws if either child is missing. getRoot
 * returns the same LinearLayout that bind was given.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.tabs.TabLayout;

public final class CommWidgetDesignDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CommWidgetDesignDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the caller receives a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view. The manual addView
    // below attaches it only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.comm_widget_design_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommWidgetDesignDefaultBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is looked up before view_pager. Because id is set before each search, the
    // exception names whichever lookup failed first.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new CommWidgetDesignDefaultBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
