/*
 * Binds the account settings screen: seventeen child views under a LinearLayout top view. Eight
 * LinearLayout rows appear, six of them paired with a TextView of the same prefix, plus a back
 * ImageView, a Button and a standalone TextView with id account_create_time_tv. Both inflate
 * methods create the tree from the activity_setting_account layout and delegate to bind, which
 * finds every id in alphabetical order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class ActivitySettingAccountBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreateTimeTv;

  @NonNull
  public final ImageView backImg;

  /**
   * delAccountLayout and loginLogLayout are the only rows with no matching TextView field.
   */
  @NonNull
  public final LinearLayout delAccountLayout;

  /**
   * Each prefixed row is bound as two independent fields, a LinearLayout and a TextView; bind
   * looks up the layout just before its text view because _layout sorts before _tv.
   */
  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final TextView googleTv;

  @NonNull
  public final LinearLayout huaweiLayout;

  @NonNull
  public final TextView huaweiTv;

  @NonNull
  public final LinearLayout loginLogLayout;

  /**
   * Typed as Button, so the view with id login_out_btn may be a Button or any subclass of it.
   */
  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout phoneNumLayout;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final LinearLayout userNumLayout;

  @NonNull
  public final TextView userNumTv;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView wxTv;

  /**
   * Parameters alternate between LinearLayout and TextView for most rows, so two neighbours of the
   * same type can be swapped without a compile error and would bind the wrong views.
   */
  private ActivitySettingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCreateTimeTv, @NonNull ImageView backImg,
      @NonNull LinearLayout delAccountLayout, @NonNull LinearLayout googleLayout,
      @NonNull TextView googleTv, @NonNull LinearLayout huaweiLayout, @NonNull TextView huaweiTv,
      @NonNull LinearLayout loginLogLayout, @NonNull Button loginOutBtn,
      @NonNull LinearLayout nickLayout, @NonNull TextView nickTv,
      @NonNull LinearLayout phoneNumLayout, @NonNull TextView phoneNumTv,
      @NonNull LinearLayout userNumLayout, @NonNull TextView userNumTv,
      @NonNull LinearLayout wxLayout, @NonNull TextView wxTv) {
    // Stores only references; the fields share the view objects that live in the inflated tree.
    this.rootView = rootView;
    this.accountCreateTimeTv = accountCreateTimeTv;
    this.backImg = backImg;
    this.delAccountLayout = delAccountLayout;
    this.googleLayout = googleLayout;
    this.googleTv = googleTv;
    this.huaweiLayout = huaweiLayout;
    this.huaweiTv = huaweiTv;
    this.loginLogLayout = loginLogLayout;
    this.loginOutBtn = loginOutBtn;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneNumTv = phoneNumTv;
    this.userNumLayout = userNumLayout;
    this.userNumTv = userNumTv;
    this.wxLayout = wxLayout;
    this.wxTv = wxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent serves only for layout params, and attaching is done
    // below if asked.
    View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error message can name it after a break.
    int id;
    // Any break jumps to the throw. If nick_tv is missing, the ten lookups before it succeed, the
    // message names nick_tv, and phone_num_layout onward is never examined.
    missingId: {
      id = R.id.account_create_time_tv;
      TextView accountCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.del_account_layout;
      LinearLayout delAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (delAccountLayout == null) {
        break missingId;
      }

      id = R.id.google_layout;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.google_tv;
      TextView googleTv = ViewBindings.findChildViewById(rootView, id);
      if (googleTv == null) {
        break missingId;
      }

      id = R.id.huawei_layout;
      LinearLayout huaweiLayout = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLayout == null) {
        break missingId;
      }

      id = R.id.huawei_tv;
      TextView huaweiTv = ViewBindings.findChildViewById(rootView, id);
      if (huaweiTv == null) {
        break missingId;
      }

      id = R.id.login_log_layout;
      LinearLayout loginLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogLayout == null) {
        break missingId;
      }

      id = R.id.login_out_btn;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // rather than the missing-view error.
      Button loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.phone_num_layout;
      LinearLayout phoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.user_num_layout;
      LinearLayout userNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNumLayout == null) {
        break missingId;
      }

      id = R.id.user_num_tv;
      TextView userNumTv = ViewBindings.findChildViewById(rootView, id);
      if (userNumTv == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ActivitySettingAccountBinding((LinearLayout) rootView, accountCreateTimeTv,
          backImg, delAccountLayout, googleLayout, googleTv, huaweiLayout, huaweiTv, loginLogLayout,
          loginOutBtn, nickLayout, nickTv, phoneNumLayout, phoneNumTv, userNumLayout, userNumTv,
          wxLayout, wxTv);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/nick_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
