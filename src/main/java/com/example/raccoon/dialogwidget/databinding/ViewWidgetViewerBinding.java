/*
 * Wraps the inflated view_widget_viewer layout and keeps its placeholder view and two FrameLayout
 * preview slots as fields. inflate creates the tree under an optional parent and hands it to bind.
 * bind finds each required child by id in a fixed order, and a missing one aborts it with a
 * NullPointerException that names that child. The root is cast to RelativeLayout, so another root
 * type fails with a ClassCastException.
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
 * Binding of a widget preview: two preview slots (2x1 and the others) and the placeholder shown while loading.
 */
public final class ViewWidgetViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final FrameLayout wrapWidgetPreview;

  @NonNull
  public final FrameLayout wrapWidgetPreview2x1;

  private ViewWidgetViewerBinding(@NonNull RelativeLayout rootView, @NonNull View placeholder, @NonNull FrameLayout wrapWidgetPreview, @NonNull FrameLayout wrapWidgetPreview2x1) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.wrapWidgetPreview = wrapWidgetPreview;
    this.wrapWidgetPreview2x1 = wrapWidgetPreview2x1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent, when given, only shapes the root's
    // layout params. The one-argument inflate passes no parent and no attach.
    View root = inflater.inflate(R.layout.view_widget_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id tells that exit which view
    // was missing.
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

      // The 2x1 slot is searched last, so its absence is reported only after placeholder and
      // wrap_widget_preview were both found.
      id = R.id.wrap_widget_preview2x1;
      FrameLayout wrapWidgetPreview2x1 = ViewBindings.findChildViewById(rootView, id);
      if (wrapWidgetPreview2x1 == null) {
        break missingId;
      }

      return new ViewWidgetViewerBinding((RelativeLayout) rootView, placeholder, wrapWidgetPreview, wrapWidgetPreview2x1);
    }
    // The exception text comes from the resource name of the id, not from the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
