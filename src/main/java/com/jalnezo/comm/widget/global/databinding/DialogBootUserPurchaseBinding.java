/*
 * Holds a FrameLayout root together with a nested FrameLayout, a button and a text as final typed
 * fields. inflate creates the tree and hands it to bind. bind resolves the three children in a
 * fixed order and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the start-up purchase promo: the tip, the OK button and the close button.
 */
public final class DialogBootUserPurchaseBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind casts the passed view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tipsTv;

  private DialogBootUserPurchaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout closeLayout, @NonNull Button okBtn, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBootUserPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBootUserPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated FrameLayout. Attaching is done by hand on
    // request, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_boot_user_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBootUserPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // close_layout, ok_btn and tips_tv are checked in that order. id keeps the id of the failing
    // lookup, so only the first missing child is reported.
    missingId: {
      id = R.id.close_layout;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a FrameLayout, even
      // when all three children were found.
      return new DialogBootUserPurchaseBinding((FrameLayout) rootView, closeLayout, okBtn, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
