/*
 * Binds one widget preview item: a click area, a widget viewer, the widget name, a new marker, a
 * text for an unsupported SDK and a shape image. Callers inflate
 * fragment_main_discover_item_preview or bind an existing root. bind needs all six child views and
 * throws on the first absent one, so each field is non-null afterward.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;

public final class FragmentMainDiscoverItemPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clickLayout is a RelativeLayout found by ID under the root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final TextView miniSdkUnsupport;

  @NonNull
  public final TextView newMark;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView widgetName;

  /**
   * widgetViewer is the custom DiscoverWidgetViewer; the view under R.id.widget_viewer must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DiscoverWidgetViewer widgetViewer;

  private FragmentMainDiscoverItemPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull TextView miniSdkUnsupport,
      @NonNull TextView newMark, @NonNull ImageView shape, @NonNull TextView widgetName,
      @NonNull DiscoverWidgetViewer widgetViewer) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.newMark = newMark;
    this.shape = shape;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call; when attachToParent is true, the root is attached by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_main_discover_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go click_layout, mini_sdk_unsupport, new_mark, shape, widget_name, then
    // widget_viewer. id is set before each one, so a break leaves the first missing ID in it.
    missingId: {
      id = R.id.click_layout;
      RelativeLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.mini_sdk_unsupport;
      TextView miniSdkUnsupport = ViewBindings.findChildViewById(rootView, id);
      if (miniSdkUnsupport == null) {
        break missingId;
      }

      id = R.id.new_mark;
      TextView newMark = ViewBindings.findChildViewById(rootView, id);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // This is the last check, so widget_viewer is reported only when all the others are present.
      id = R.id.widget_viewer;
      DiscoverWidgetViewer widgetViewer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewer == null) {
        break missingId;
      }

      // Reached when every lookup returned a view; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentMainDiscoverItemPreviewBinding((LinearLayout) rootView, clickLayout,
          miniSdkUnsupport, newMark, shape, widgetName, widgetViewer);
    }
    // For example, a missing shape view leaves id at R.id.shape, giving a name ending in id/shape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
