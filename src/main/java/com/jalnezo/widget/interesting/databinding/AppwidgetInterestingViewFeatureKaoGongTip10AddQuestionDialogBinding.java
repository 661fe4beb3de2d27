/*
 * Binds the KaoGongTip10 add-question dialog: it inflates the dialog's layout and finds two
 * EditTexts, pre_edit and suf_edit, under a LinearLayout root. bind returns a binding holding
 * both, or throws a NullPointerException naming the first absent id, checking pre_edit before
 * suf_edit.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText preEdit;

  @NonNull
  public final EditText sufEdit;

  private AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding(
      @NonNull LinearLayout rootView, @NonNull EditText preEdit, @NonNull EditText sufEdit) {
    this.rootView = rootView;
    this.preEdit = preEdit;
    this.sufEdit = sufEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(
        R.layout.appwidget_interesting_view_feature_kao_gong_tip_10_add_question_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so if only suf_edit is absent, the exception names
      // suf_edit and the preEdit that was found is discarded.
      id = R.id.pre_edit;
      EditText preEdit = ViewBindings.findChildViewById(rootView, id);
      if (preEdit == null) {
        break missingId;
      }

      id = R.id.suf_edit;
      EditText sufEdit = ViewBindings.findChildViewById(rootView, id);
      if (sufEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding(
          (LinearLayout) rootView, preEdit, sufEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
