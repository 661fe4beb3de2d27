/*
 * Binds the phone login screen, which has area selection, phone and code entry, a get-code text,
 * the next-step button, an agreement checkbox with its link text, and an image login entry.
 * Callers inflate fragment_login_phone or bind an existing root. Either way, bind resolves ten
 * child views in a fixed order and throws on the first missing one, so an instance never has a
 * null field.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * areaWrap is the LinearLayout around the area text and is separate from areaTv, so each can
   * take its own listener or visibility.
   */
  @NonNull
  public final LinearLayout areaWrap;

  @NonNull
  public final ImageView clearPhoneBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final EditText phoneEt;

  /**
   * priAgreeCb is a CheckBox, so its checked state is read from this field.
   */
  @NonNull
  public final CheckBox priAgreeCb;

  @NonNull
  public final TextView readPriLoginTv;

  @NonNull
  public final ImageView wxLoginImg;

  /**
   * Ten children plus the root are stored as final fields; the constructor is private, so bind is
   * the only caller.
   */
  private FragmentLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull LinearLayout areaWrap, @NonNull ImageView clearPhoneBtn, @NonNull EditText codeEt,
      @NonNull TextView getCodeTv, @NonNull Button nextStepBtn, @NonNull EditText phoneEt,
      @NonNull CheckBox priAgreeCb, @NonNull TextView readPriLoginTv,
      @NonNull ImageView wxLoginImg) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.areaWrap = areaWrap;
    this.clearPhoneBtn = clearPhoneBtn;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.nextStepBtn = nextStepBtn;
    this.phoneEt = phoneEt;
    this.priAgreeCb = priAgreeCb;
    this.readPriLoginTv = readPriLoginTv;
    this.wxLoginImg = wxLoginImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching happens only in the addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The order is area_tv, area_wrap, clear_phone_btn, code_et, get_code_tv, next_step_btn,
    // phone_et, pri_agree_cb, read_pri_login_tv, wx_login_img. Since id is overwritten before each
    // lookup, a break leaves it naming the first absent view.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.area_wrap;
      LinearLayout areaWrap = ViewBindings.findChildViewById(rootView, id);
      if (areaWrap == null) {
        break missingId;
      }

      id = R.id.clear_phone_btn;
      ImageView clearPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      // code_et, get_code_tv and phone_et are the same R.id values used by the bind phone dialog
      // binding. The search covers only this root, so there is no clash.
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

      id = R.id.next_step_btn;
      Button nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pri_agree_cb;
      CheckBox priAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (priAgreeCb == null) {
        break missingId;
      }

      id = R.id.read_pri_login_tv;
      TextView readPriLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (readPriLoginTv == null) {
        break missingId;
      }

      id = R.id.wx_login_img;
      ImageView wxLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new FragmentLoginPhoneBinding((LinearLayout) rootView, areaTv, areaWrap, clearPhoneBtn,
          codeEt, getCodeTv, nextStepBtn, phoneEt, priAgreeCb, readPriLoginTv, wxLoginImg);
    }
    // The int ID is mapped back to its resource name, so the exception shows which view was
    // absent; for example, a missing wx_login_img gives a name ending in id/wx_login_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
