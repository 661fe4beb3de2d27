/*
 * Binds the added-widgets tab: an add-widget entry, an edit toggle checkbox, a title text and the
 * list of widgets. An instance comes from inflating fragment_main_added or from binding an
 * existing tree. Both paths reach bind, which requires all four child views and throws naming the
 * first one it cannot find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class FragmentMainAddedBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout as the tab's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWidgetLayout;

  @NonNull
  public final CheckBox editWidgetCb;

  @NonNull
  public final TextView myWidgetTv;

  /**
   * The list is an androidx RecyclerView; callers set its adapter and layout manager through this
   * field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMainAddedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWidgetLayout, @NonNull CheckBox editWidgetCb,
      @NonNull TextView myWidgetTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addWidgetLayout = addWidgetLayout;
    this.editWidgetCb = editWidgetCb;
    this.myWidgetTv = myWidgetTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is standalone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_main_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAddedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_widget_layout, edit_widget_cb, my_widget_tv, then recycler_view. A null
    // result exits this block with id still holding that view's ID.
    missingId: {
      id = R.id.add_widget_layout;
      LinearLayout addWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetLayout == null) {
        break missingId;
      }

      id = R.id.edit_widget_cb;
      CheckBox editWidgetCb = ViewBindings.findChildViewById(rootView, id);
      if (editWidgetCb == null) {
        break missingId;
      }

      id = R.id.my_widget_tv;
      TextView myWidgetTv = ViewBindings.findChildViewById(rootView, id);
      if (myWidgetTv == null) {
        break missingId;
      }

      // The found view is assigned as RecyclerView; a view of another type under this ID would
      // throw ClassCastException here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four children are non-null by this point; the root must be a LinearLayout for the
      // cast.
      return new FragmentMainAddedBinding((LinearLayout) rootView, addWidgetLayout, editWidgetCb,
          myWidgetTv, recyclerView);
    }
    // For example, a missing edit_widget_cb makes the message end in a name such as
    // package:id/edit_widget_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
