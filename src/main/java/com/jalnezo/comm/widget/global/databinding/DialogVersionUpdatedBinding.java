/*
 * Holds typed references to the version dialog's views: inflate builds the layout and passes its
 * root to bind, which finds content_tv, ok_btn and version_tv under it and wraps them with the
 * root. Callers reach the views through the public fields and show getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the version notes dialog: version, notes and the OK button.
 */
public final class DialogVersionUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView versionTv;

  private DialogVersionUpdatedBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv, @NonNull Button okBtn, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.okBtn = okBtn;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; the root is added
    // afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so breaking out of this block leaves it naming the
    // first missing view; lookups run content, OK button, then version, and only the first absent
    // one is reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after all three lookups succeed.
      return new DialogVersionUpdatedBinding((LinearLayout) rootView, contentTv, okBtn, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
