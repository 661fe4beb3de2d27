/*
 * Binds the background-picture feature layout: a title, a recycler view and two buttons under a
 * LinearLayout root. Callers inflate through either overload or pass an existing root to bind.
 * bind resolves all four children before building the binding, so no partially bound instance is
 * ever created.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureBgPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button choosePic;

  @NonNull
  public final Button more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private CommViewFeatureBgPictureBinding(@NonNull LinearLayout rootView, @NonNull Button choosePic, @NonNull Button more, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.choosePic = choosePic;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureBgPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureBgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater return the layout root instead of parent, which is what bind
    // needs. The manual addView below then honours attachToParent.
    View root = inflater.inflate(R.layout.comm_view_feature_bg_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureBgPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order choose_pic, more, recycler_view, title. A null result breaks to the
    // throw below with id still holding the failing id, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.choose_pic;
      Button choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommViewFeatureBgPictureBinding((LinearLayout) rootView, choosePic, more, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
