/*
 * Binds a LinearLayout-rooted layout holding a title, a ControlSeekbar and a value text so they
 * can be reached as typed final fields. inflate builds the tree and hands it to bind. bind
 * searches for the three children in the order title, seek bar, value, and constructs the binding
 * only when all three resolve; otherwise it throws, naming the first absent one.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public final class CommViewFeatureSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final ControlSeekbar seekBar;

  @NonNull
  public final TextView valueTv;

  private CommViewFeatureSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView featureTitleTv, @NonNull ControlSeekbar seekBar, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.seekBar = seekBar;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated with no parent-derived LayoutParams and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated view; attaching, when asked,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_feature_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The generic lookup result is cast to the assignment type, so a view with this id that is
      // not a ControlSeekbar fails with ClassCastException rather than with the missing-view
      // error.
      ControlSeekbar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new CommViewFeatureSeekbarBinding((LinearLayout) rootView, featureTitleTv, seekBar, valueTv);
    }
    // Reached only through a break. The resource name replaces the bare integer so that the error
    // shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

