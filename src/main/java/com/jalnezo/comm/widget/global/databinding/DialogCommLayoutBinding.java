/*
 * Holds a LinearLayout root and eight required children: a button row container, a content frame,
 * two buttons, three texts and an edit text. inflate builds the tree and forwards it to bind. bind
 * searches for each child in a fixed order and builds the instance only when all eight are
 * present, throwing with the first missing id otherwise. The fields are final, so the set of views
 * is fixed for the binding's lifetime, while their contents can still change through the views
 * themselves.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding of the common dialog: title with its button, message, content area, edit text and the two buttons.
 */
public final class DialogCommLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button secondlyBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final EditText txtEt;

  private DialogCommLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout, @NonNull FrameLayout contentLayout, @NonNull Button firstBtn, @NonNull TextView msg, @NonNull Button secondlyBtn, @NonNull TextView title, @NonNull TextView titleBtn, @NonNull EditText txtEt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentLayout = contentLayout;
    this.firstBtn = firstBtn;
    this.msg = msg;
    this.secondlyBtn = secondlyBtn;
    this.title = title;
    this.titleBtn = titleBtn;
    this.txtEt = txtEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and without container LayoutParams; the caller
    // attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams. attachToRoot stays false so
    // root is the inflated LinearLayout, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_layout, content_layout, first_btn, msg, secondly_btn, title, title_btn,
    // txt_et, with id set before each. If the first four are found but secondly_btn is not, the
    // block breaks with id equal to R.id.secondly_btn, and the last three are never searched.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_btn;
      Button firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.secondly_btn;
      Button secondlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondlyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_btn;
      TextView titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      id = R.id.txt_et;
      // The result is cast to EditText by the assignment, so a non-EditText view with this id
      // throws ClassCastException instead of the missing-view error.
      EditText txtEt = ViewBindings.findChildViewById(rootView, id);
      if (txtEt == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException if the given view is not a
      // LinearLayout.
      return new DialogCommLayoutBinding((LinearLayout) rootView, btnLayout, contentLayout, firstBtn, msg, secondlyBtn, title, titleBtn, txtEt);
    }
    // Reached only through a break. The stored integer id becomes its package:type/entry resource
    // name so the exception shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
