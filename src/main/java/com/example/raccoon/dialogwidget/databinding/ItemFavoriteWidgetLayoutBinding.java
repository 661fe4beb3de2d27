/*
 * Wraps one inflated favorite-widget row and exposes its six child views as final fields. The
 * inflate methods build the view tree and hand it to bind, which finds each child by id in a fixed
 * order. bind stops at the first absent id, reports it by name in a NullPointerException and never
 * returns a partly filled binding. The root must be a LinearLayout, or the cast in bind throws.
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
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

/**
 * Holds the views once, so a caller reaches each child through a field instead of looking it up
 * again by id on every use.
 */
public final class ItemFavoriteWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView widgetName;

  /**
   * Typed as the app's own AddedWidgetViewer, so the layout must declare that class for this id,
   * not a plain view.
   */
  @NonNull
  public final AddedWidgetViewer widgetViewer;

  @NonNull
  public final ImageView wrapMore;

  private ItemFavoriteWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull TextView installTv, @NonNull ImageView shape,
      @NonNull TextView widgetName, @NonNull AddedWidgetViewer widgetViewer,
      @NonNull ImageView wrapMore) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.installTv = installTv;
    this.shape = shape;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. If click_layout and install_tv are found but shape
    // is not, id holds the shape id, the later three are never searched, and the error names
    // shape.
    missingId: {
      id = R.id.click_layout;
      RelativeLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.install_tv;
      TextView installTv = ViewBindings.findChildViewById(rootView, id);
      if (installTv == null) {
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

      id = R.id.widget_viewer;
      // findChildViewById is generic, so the result takes the declared type; a view of another
      // class under this id fails with a ClassCastException.
      AddedWidgetViewer widgetViewer = ViewBindings.findChildViewById(rootView, id);
      if (widgetViewer == null) {
        break missingId;
      }

      id = R.id.wrap_more;
      ImageView wrapMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapMore == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded, so every field of the binding is
      // non-null.
      return new ItemFavoriteWidgetLayoutBinding((LinearLayout) rootView, clickLayout, installTv,
          shape, widgetName, widgetViewer, wrapMore);
    }
    // The error names the view by its resource name. It never uses the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
