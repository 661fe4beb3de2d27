/*
 * Wraps one inflated layout and keeps a typed reference to its text view. The two inflate methods
 * funnel into bind, which looks up the required child by id before building the holder. The root
 * is cast to LinearLayout, so a layout with a different root type fails there with a
 * ClassCastException.
 */
package com.example.raccoon.dialogwidget.databinding;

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

/**
 * Binding of one group tab of the Discover tab.
 */
public final class FragmentMainDiscoverTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private FragmentMainDiscoverTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so a given parent still supplies layout
    // params for the root. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_discover_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverTabItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block with id still set to the view that was not found, so the
    // code after the block can name it.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentMainDiscoverTabItemBinding((LinearLayout) rootView, tv);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
