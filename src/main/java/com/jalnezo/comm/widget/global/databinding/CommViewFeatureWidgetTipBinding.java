/*
 * Binds a LinearLayout-rooted layout with a title text and a tip text into a typed holder. Callers
 * get an instance from inflate, which creates the views and forwards them to bind, or from bind on
 * an existing root. The constructor is private, so these are the only entry points, and each
 * requires both children to be present.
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

public final class CommViewFeatureWidgetTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commViewFeatureTitleTv;

  @NonNull
  public final TextView commViewFeatureWidgetTipTv;

  private CommViewFeatureWidgetTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commViewFeatureTitleTv, @NonNull TextView commViewFeatureWidgetTipTv) {
    this.rootView = rootView;
    this.commViewFeatureTitleTv = commViewFeatureTitleTv;
    this.commViewFeatureWidgetTipTv = commViewFeatureWidgetTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view itself; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comm_view_feature_widget_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureWidgetTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing child: the
    // title id if that fails first, otherwise the tip id.
    missingId: {
      id = R.id.comm_view_feature_title_tv;
      TextView commViewFeatureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commViewFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.comm_view_feature_widget_tip_tv;
      TextView commViewFeatureWidgetTipTv = ViewBindings.findChildViewById(rootView, id);
      if (commViewFeatureWidgetTipTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root throws
      // ClassCastException after both lookups succeed.
      return new CommViewFeatureWidgetTipBinding((LinearLayout) rootView, commViewFeatureTitleTv,
          commViewFeatureWidgetTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
