/*
 * Gives typed access to a group header's title and more texts. Callers inflate
 * fragment_main_discover_group_header, for example per header row, or bind an existing root. bind
 * requires both texts and throws naming the first absent one.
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
 * Binding of the header of one widget group in the Discover list.
 */
public final class FragmentMainDiscoverGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * moreTv and titleTv are plain TextViews; text and click handling are set by callers.
   */
  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  private FragmentMainDiscoverGroupHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root; attaching stays
    // with the addView below.
    View root = inflater.inflate(R.layout.fragment_main_discover_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // more_tv is looked up before title_tv, so if both are missing the message names more_tv.
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentMainDiscoverGroupHeaderBinding((LinearLayout) rootView, moreTv, titleTv);
    }
    // The message carries the full resource name of the missing ID, such as one ending in
    // id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
