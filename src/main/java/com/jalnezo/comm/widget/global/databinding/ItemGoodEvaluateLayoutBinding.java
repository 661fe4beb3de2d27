/*
 * Holds typed references to an item layout whose FrameLayout root contains an ImageView, a
 * MaterialCardView and three TextViews. inflate builds the layout and passes its root to bind,
 * which finds all five children by id and wraps them with the root. A layout missing any of them
 * makes bind throw instead of returning a partial binding.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemGoodEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView evaluateTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  private ItemGoodEvaluateLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImg,
      @NonNull MaterialCardView cardLayout, @NonNull TextView evaluateTv, @NonNull TextView infoTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.cardLayout = cardLayout;
    this.evaluateTv = evaluateTv;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root instead of the parent; the root
    // is added by hand afterwards, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_good_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodEvaluateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar_img, card_layout, evaluate_tv, info_tv, name_tv; id keeps
    // the one being tried, so a break reports only the first missing child and discards any views
    // already found.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_tv;
      TextView evaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException here
      // even when every child was found.
      return new ItemGoodEvaluateLayoutBinding((FrameLayout) rootView, avatarImg, cardLayout,
          evaluateTv, infoTv, nameTv);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
