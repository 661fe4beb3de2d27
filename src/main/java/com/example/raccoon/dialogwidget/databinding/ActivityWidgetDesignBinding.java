/*
 * Gives the widget design screen typed access to its title bar texts and two frame containers.
 * Callers either inflate the activity_widget_design layout or bind an existing tree. Both routes
 * go through bind, which resolves six child views in a fixed order and throws on the first one it
 * cannot find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class ActivityWidgetDesignBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; it is the same view that was passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * designContainer and previewLayout are FrameLayouts, so they are typed for content that callers
   * place into them.
   */
  @NonNull
  public final FrameLayout designContainer;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  private ActivityWidgetDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull FrameLayout designContainer, @NonNull TextView moreTv, @NonNull FrameLayout previewLayout,
      @NonNull TextView saveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.designContainer = designContainer;
    this.moreTv = moreTv;
    this.previewLayout = previewLayout;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither sized by a container nor
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point; the addView below attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetDesignBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run back_tv, design_container, more_tv, preview_layout, save_tv, then title_tv.
    // id holds the current one, so a break leaves the first missing ID in id.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.design_container;
      FrameLayout designContainer = ViewBindings.findChildViewById(rootView, id);
      if (designContainer == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only if all six lookups return non-null, which is what backs the NonNull
      // fields.
      return new ActivityWidgetDesignBinding((LinearLayout) rootView, backTv, designContainer, moreTv,
          previewLayout, saveTv, titleTv);
    }
    // getResourceName turns the stored int back into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
