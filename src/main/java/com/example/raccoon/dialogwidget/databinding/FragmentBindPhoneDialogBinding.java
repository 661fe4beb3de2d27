/*
 * Binds the phone binding dialog: area, phone and code fields, the get-code text, the bind button
 * and the close image. An instance comes from inflating fragment_bind_phone_dialog or from binding
 * an existing root. bind resolves all six views before building the object, so every public field
 * is set once it is returned.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class FragmentBindPhoneDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the other fields are its descendants, found in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * areaEt, codeEt and phoneEt are EditTexts, so callers read user input from them directly.
   */
  @NonNull
  public final EditText areaEt;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText phoneEt;

  private FragmentBindPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText areaEt,
      @NonNull Button bindBtn, @NonNull ImageView closeImg, @NonNull EditText codeEt,
      @NonNull TextView getCodeTv, @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.bindBtn = bindBtn;
    this.closeImg = closeImg;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params; attachToRoot stays
    // false, and the addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_bind_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: area_et, bind_btn, close_img, code_et, get_code_tv,
    // phone_et. The first null breaks out with id still set to that view's ID, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.area_et;
      EditText areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentBindPhoneDialogBinding((LinearLayout) rootView, areaEt, bindBtn,
          closeImg, codeEt, getCodeTv, phoneEt);
    }
    // For example, a missing close_img leaves id at R.id.close_img, and the message ends with its
    // full name, such as package:id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
