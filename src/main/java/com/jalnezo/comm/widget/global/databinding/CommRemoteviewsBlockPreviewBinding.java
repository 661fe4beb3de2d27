/*
 * Binds a preview layout that stacks a background image, a head image and a title text inside a
 * FrameLayout root. bind looks up the three children in the order bg_img, head_img, title_tv. It
 * either returns a binding holding all of them or throws for the first one missing, and both
 * inflate overloads end there.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommRemoteviewsBlockPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView titleTv;

  private CommRemoteviewsBlockPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgImg, @NonNull ImageView headImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.headImg = headImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommRemoteviewsBlockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRemoteviewsBlockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the layout root that
    // bind expects. Attaching happens only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comm_remoteviews_block_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRemoteviewsBlockPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CommRemoteviewsBlockPreviewBinding((FrameLayout) rootView, bgImg, headImg,
          titleTv);
    }
    // Reached only through break missingId, when id is the first of the three ids not found.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
