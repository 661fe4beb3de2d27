/*
 * Binds the dropdown-selector row: an arrow icon, a feature title and a selected-value text inside
 * a LinearLayout root. Both inflate overloads route to bind, which resolves the three children in
 * order and throws for the first one absent. As a result, a returned binding always carries all
 * three views.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class CommViewFeatureDropdownSelectorBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the child views are public final
   * fields assigned once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final TextView selectedValueTv;

  private CommViewFeatureDropdownSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull TextView featureTitleTv,
      @NonNull TextView selectedValueTv) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.featureTitleTv = featureTitleTv;
    this.selectedValueTv = selectedValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureDropdownSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureDropdownSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching is left to the branch
    // below, so the method always returns this layout's root.
    View root = inflater.inflate(R.layout.comm_view_feature_dropdown_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureDropdownSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.selected_value_tv;
      TextView selectedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueTv == null) {
        break missingId;
      }

      return new CommViewFeatureDropdownSelectorBinding((LinearLayout) rootView, dropdownArrow,
          featureTitleTv, selectedValueTv);
    }
    // Reached only after a failed lookup, when id holds that view's id. getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
