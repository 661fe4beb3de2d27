package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.BindableRoot;
import unnamed.ViewFinder;

public final class ViewWidgetViewerAddedBinding implements BindableRoot {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final FrameLayout wrapWidgetPreview;

  @NonNull
  public final FrameLayout wrapWidgetPreview2x1;

  private ViewWidgetViewerAddedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView placeholder, @NonNull FrameLayout wrapWidgetPreview,
      @NonNull FrameLayout wrapWidgetPreview2x1) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.wrapWidgetPreview = wrapWidgetPreview;
    this.wrapWidgetPreview2x1 = wrapWidgetPreview2x1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_viewer_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetViewerAddedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewFinder.findChildViewById(id, rootView);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.wrap_widget_preview;
      FrameLayout wrapWidgetPreview = ViewFinder.findChildViewById(id, rootView);
      if (wrapWidgetPreview == null) {
        break missingId;
      }

      id = R.id.wrap_widget_preview_2x1;
      FrameLayout wrapWidgetPreview2x1 = ViewFinder.findChildViewById(id, rootView);
      if (wrapWidgetPreview2x1 == null) {
        break missingId;
      }

      return new ViewWidgetViewerAddedBinding((FrameLayout) rootView, placeholder,
          wrapWidgetPreview, wrapWidgetPreview2x1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
