/*
 * Binds a LinearLayout-rooted layout holding a button, an image inside a frame and a title text to
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing view to bind. Both paths end in bind, which looks up every required child by
 * id and only then builds the instance. Because the constructor is private and the fields are
 * final, a binding always holds the views found at bind time and never a partial set.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeaturePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button choosePic;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FrameLayout previewImageLayout;

  @NonNull
  public final TextView title;

  private CommViewFeaturePictureBinding(@NonNull LinearLayout rootView, @NonNull Button choosePic,
      @NonNull ImageView previewImage, @NonNull FrameLayout previewImageLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.choosePic = choosePic;
    this.previewImage = previewImage;
    this.previewImageLayout = previewImageLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeaturePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeaturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing parent still lets the
    // inflater build LayoutParams from it, and the view is added by hand below, so root remains
    // the inflated view rather than the parent. A true attachToParent with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.comm_view_feature_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeaturePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // child missing in lookup order. For example, if choose_pic is found but preview_image is not,
    // the message names preview_image and the later children are never searched.
    missingId: {
      id = R.id.choose_pic;
      Button choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_image_layout;
      FrameLayout previewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewImageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a LinearLayout, even though
      // every child was found.
      return new CommViewFeaturePictureBinding((LinearLayout) rootView, choosePic, previewImage,
          previewImageLayout, title);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its readable
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
