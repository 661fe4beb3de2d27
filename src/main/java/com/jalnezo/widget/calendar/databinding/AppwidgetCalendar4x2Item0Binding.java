/*
 * Binds the appwidget_calendar_4x2_item_0 layout, a LinearLayout root with one required child,
 * item_title1; the inflate overloads end in bind, which either returns a full binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.jalnezo.widget.calendar.databinding;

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

public final class AppwidgetCalendar4x2Item0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final LinearLayout parentLayout;

  private AppwidgetCalendar4x2Item0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle1, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemTitle1 = itemTitle1;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalendar4x2Item0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendar4x2Item0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root; addView
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCalendar4x2Item0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView itemTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title1);
      if (itemTitle1 == null) {
        // Unlike the larger bindings, id is set only on this failure path, since there is a single
        // lookup and no later step reads it.
        id = R.id.item_title1;
        break missingId;
      }
      // parentLayout is the root itself, cast without a lookup; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AppwidgetCalendar4x2Item0Binding((LinearLayout) rootView, itemTitle1, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
