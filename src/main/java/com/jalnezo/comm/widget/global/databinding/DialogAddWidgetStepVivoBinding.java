/*
 * Wraps a LinearLayout root and its three required children, two texts and an image, in final
 * fields. The inflate overloads create the views and delegate to bind. bind checks the children in
 * the order detail text, image, tip text, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.jalnezo.comm.widget.global.databinding;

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

/**
 * Binding of one page of the add-to-desktop guides: the step picture, its text and the link to the full guide.
 */
public final class DialogAddWidgetStepVivoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tipTv;

  private DialogAddWidgetStepVivoBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTv, @NonNull ImageView img, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.img = img;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWidgetStepVivoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWidgetStepVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment is done separately below so that root is the
    // inflated view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_widget_step_vivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWidgetStepVivoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the missing child. For
    // example, with detail_tv present and img absent, the message names img and tip_tv is never
    // searched.
    missingId: {
      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // All three children exist; the cast throws ClassCastException if the given root is not a
      // LinearLayout.
      return new DialogAddWidgetStepVivoBinding((LinearLayout) rootView, detailTv, img, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
