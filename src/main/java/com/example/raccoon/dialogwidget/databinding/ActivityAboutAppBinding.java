/*
 * Holds the root LinearLayout of activity_about_app and five of its child views, found by id. Both
 * inflate overloads end in bind, which looks the children up in a fixed order. It either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find.
 */
package com.example.raccoon.dialogwidget.databinding;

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

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout openSourceLayout;

  @NonNull
  public final TextView ourStoryDetailTv;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout userAgreementLayout;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout openSourceLayout, @NonNull TextView ourStoryDetailTv,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.openSourceLayout = openSourceLayout;
    this.ourStoryDetailTv = ourStoryDetailTv;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added on the next lines,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, which the message after the block reports.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.open_source_layout;
      LinearLayout openSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLayout == null) {
        break missingId;
      }

      id = R.id.our_story_detail_tv;
      TextView ourStoryDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (ourStoryDetailTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityAboutAppBinding((LinearLayout) rootView, backImg, openSourceLayout,
          ourStoryDetailTv, privacyPolicyLayout, userAgreementLayout);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/back_img when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
