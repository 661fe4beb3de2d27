/*
 * Binds one background-picture list item: an image and a lock icon stacked in a FrameLayout root.
 * bind finds both children in the order img then lock and builds the binding only when both exist.
 * The inflate overloads inflate the item layout and hand its root to bind.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView lock;

  private CommViewFeatureBgPictureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.img = img;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBgPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBgPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params, but attachment is deferred to addView, so the returned View
    // is always the item root.
    View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgPictureItemBinding bind(@NonNull View rootView) {
    int id;
    // If img is found but lock is not, id is left at R.id.lock when the block breaks, and the
    // exception names lock.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      return new CommViewFeatureBgPictureItemBinding((FrameLayout) rootView, img, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
