/*
 * Binds the preview of one counter block: it inflates the block's layout and finds the background
 * ImageView, the count TextView and the title TextView under a LinearLayout root. The inflate
 * methods hand the new view to bind. bind returns a binding only when all three are found and
 * otherwise throws with the name of the first one missing.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCountToolBlockPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockBgImg;

  @NonNull
  public final TextView countNumTv;

  /**
   * This field is not looked up by id: bind passes the root view here too, so parentLayout and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView titleTv;

  private AppwidgetCountToolBlockPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockBgImg, @NonNull TextView countNumTv,
      @NonNull LinearLayout parentLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blockBgImg = blockBgImg;
    this.countNumTv = countNumTv;
    this.parentLayout = parentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCountToolBlockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCountToolBlockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the caller decides whether to attach. The parent still
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_count_tool_block_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCountToolBlockPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, count, title, and id is set before each one. So if both
    // count_num_tv and title_tv are absent, the exception names count_num_tv.
    missingId: {
      id = R.id.block_bg_img;
      ImageView blockBgImg = ViewBindings.findChildViewById(rootView, id);
      if (blockBgImg == null) {
        break missingId;
      }

      id = R.id.count_num_tv;
      TextView countNumTv = ViewBindings.findChildViewById(rootView, id);
      if (countNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AppwidgetCountToolBlockPreviewBinding((LinearLayout) rootView, blockBgImg,
          countNumTv, (LinearLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
