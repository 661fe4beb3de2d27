/*
 * Binds a LinearLayout-rooted layout with three chips, a ColorListPickerView, a ControlSeekbar and
 * four texts to final typed fields. inflate produces the view tree and forwards it to bind. bind
 * looks up the nine children one after another in a fixed order and constructs the binding only
 * when every one is present. A single missing child aborts the whole bind, so callers never hold a
 * partly filled instance, and getRoot returns the same LinearLayout that bind received.
 */
package com.jalnezo.comm.widget.global.databinding;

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
import com.google.android.material.chip.Chip;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public final class CommViewFeatureTemplateColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip allTpChip;

  @NonNull
  public final TextView alphaTitleNormal;

  @NonNull
  public final TextView alphaTitleVip;

  @NonNull
  public final Chip colorLibChip;

  @NonNull
  public final ColorListPickerView colorPicker;

  @NonNull
  public final TextView colorTitleNormal;

  @NonNull
  public final ControlSeekbar commTemplateColorAlphaSeekBar;

  @NonNull
  public final Chip paletteChip;

  @NonNull
  public final TextView resetTv;

  private CommViewFeatureTemplateColorBinding(@NonNull LinearLayout rootView,
      @NonNull Chip allTpChip, @NonNull TextView alphaTitleNormal, @NonNull TextView alphaTitleVip,
      @NonNull Chip colorLibChip, @NonNull ColorListPickerView colorPicker,
      @NonNull TextView colorTitleNormal, @NonNull ControlSeekbar commTemplateColorAlphaSeekBar,
      @NonNull Chip paletteChip, @NonNull TextView resetTv) {
    this.rootView = rootView;
    this.allTpChip = allTpChip;
    this.alphaTitleNormal = alphaTitleNormal;
    this.alphaTitleVip = alphaTitleVip;
    this.colorLibChip = colorLibChip;
    this.colorPicker = colorPicker;
    this.colorTitleNormal = colorTitleNormal;
    this.commTemplateColorAlphaSeekBar = commTemplateColorAlphaSeekBar;
    this.paletteChip = paletteChip;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams from the parent
    // but leaves attachment to the next step, so root is the inflated LinearLayout and not the
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.comm_view_feature_template_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewFeatureTemplateColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is overwritten before each one, so on failure id names the
    // first absent child. For instance, with all_tp_chip and alpha_title_normal present but
    // alpha_title_vip absent, the block breaks with id equal to R.id.alpha_title_vip, and the six
    // later ids are never searched.
    missingId: {
      id = R.id.all_tp_chip;
      Chip allTpChip = ViewBindings.findChildViewById(rootView, id);
      if (allTpChip == null) {
        break missingId;
      }

      id = R.id.alpha_title_normal;
      TextView alphaTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitleNormal == null) {
        break missingId;
      }

      id = R.id.alpha_title_vip;
      TextView alphaTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitleVip == null) {
        break missingId;
      }

      id = R.id.color_lib_chip;
      Chip colorLibChip = ViewBindings.findChildViewById(rootView, id);
      if (colorLibChip == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorListPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_title_normal;
      TextView colorTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleNormal == null) {
        break missingId;
      }

      id = R.id.comm_template_color_alpha_seek_bar;
      // The lookup is cast to the declared type, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      ControlSeekbar commTemplateColorAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (commTemplateColorAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.palette_chip;
      Chip paletteChip = ViewBindings.findChildViewById(rootView, id);
      if (paletteChip == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      return new CommViewFeatureTemplateColorBinding((LinearLayout) rootView, allTpChip,
          alphaTitleNormal, alphaTitleVip, colorLibChip, colorPicker, colorTitleNormal,
          commTemplateColorAlphaSeekBar, paletteChip, resetTv);
    }
    // getResourceName converts the stored integer id into its readable package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
