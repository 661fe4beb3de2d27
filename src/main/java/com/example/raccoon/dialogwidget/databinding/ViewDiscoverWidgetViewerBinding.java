/*
 * Wraps the inflated Discover preview layout and keeps its placeholder view and the FrameLayout
 * used as preview slot. Both inflate methods build the tree and pass it to bind. bind looks up the
 * placeholder first, then the slot, and throws a NullPointerException naming the first one
 * missing. The root is cast to RelativeLayout, so any other root type fails with a
 * ClassCastException.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of a widget preview in the Discover list: the preview slot and the placeholder shown while loading.
 */
public final class ViewDiscoverWidgetViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final FrameLayout wrapWidgetPreview;

  private ViewDiscoverWidgetViewerBinding(@NonNull RelativeLayout rootView, @NonNull View placeholder, @NonNull FrameLayout wrapWidgetPreview) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.wrapWidgetPreview = wrapWidgetPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverWidgetViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverWidgetViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; addView attaches the
    // root afterwards on request. If attachToParent is true while parent is null, that call
    // throws.
    View root = inflater.inflate(R.layout.view_discover_widget_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverWidgetViewerBinding bind(@NonNull View rootView) {
    int id;
    // With both views absent, the break happens at the placeholder, so the error always names the
    // earlier id.
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.wrap_widget_preview;
      FrameLayout wrapWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (wrapWidgetPreview == null) {
        break missingId;
      }

      // Both lookups succeeded before this point, so neither field is ever null.
      return new ViewDiscoverWidgetViewerBinding((RelativeLayout) rootView, placeholder, wrapWidgetPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
