/*
 * Binds the layout activity_quick_start_fragment_alipay_mini_app, whose root is a FrameLayout, to
 * its single RecyclerView. inflate creates the views and passes the root to bind, which finds the
 * list by id or throws naming the missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class ActivityQuickStartFragmentAlipayMiniAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityQuickStartFragmentAlipayMiniAppBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added by hand below, so bind receives the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_start_fragment_alipay_mini_app, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickStartFragmentAlipayMiniAppBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the failed lookup for the error message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a FrameLayout.
      return new ActivityQuickStartFragmentAlipayMiniAppBinding((FrameLayout) rootView,
          recyclerView);
    }
    // Reached only when the lookup failed; the message names the id resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
