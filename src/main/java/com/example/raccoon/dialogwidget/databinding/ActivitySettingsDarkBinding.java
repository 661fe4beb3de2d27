/*
 * Binds the views of the activity_settings_dark layout to typed final fields so callers can reach
 * them without repeated lookups. The constructor is private, so an instance comes only from bind.
 * bind can be called directly on an existing tree, or through inflate, which builds the tree from
 * the layout and then hands its root to bind. bind looks up sixteen required children by id and
 * either returns a binding with every field set or throws NullPointerException naming the first
 * absent id.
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
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public final class ActivitySettingsDarkBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout there; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bgColorLibChip;

  @NonNull
  public final LinearLayout bgColorPaletteChip;

  @NonNull
  public final ColorListPickerView bgColorPicker;

  @NonNull
  public final TextView bgColorResetTv;

  @NonNull
  public final ControlSeekbar commBgAlphaSeekBar;

  @NonNull
  public final ImageView exampleWidgetBg;

  @NonNull
  public final TextView exampleWidgetText1;

  @NonNull
  public final TextView exampleWidgetText2;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LinearLayout fontColorLib;

  @NonNull
  public final LinearLayout fontColorPalette;

  @NonNull
  public final ColorListPickerView fontColorPicker;

  @NonNull
  public final TextView fontColorResetTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, and the arguments are stored as given.
   * Several parameters share a type: six TextViews and five LinearLayouts besides the root. The
   * argument order in bind must therefore match this list exactly, or a field would silently hold
   * the wrong view.
   */
  private ActivitySettingsDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout bgColorLibChip, @NonNull LinearLayout bgColorPaletteChip,
      @NonNull ColorListPickerView bgColorPicker, @NonNull TextView bgColorResetTv,
      @NonNull ControlSeekbar commBgAlphaSeekBar, @NonNull ImageView exampleWidgetBg,
      @NonNull TextView exampleWidgetText1, @NonNull TextView exampleWidgetText2,
      @NonNull TextView featureTitleTv, @NonNull LinearLayout fontColorLib,
      @NonNull LinearLayout fontColorPalette, @NonNull ColorListPickerView fontColorPicker,
      @NonNull TextView fontColorResetTv, @NonNull TextView titleTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgColorLibChip = bgColorLibChip;
    this.bgColorPaletteChip = bgColorPaletteChip;
    this.bgColorPicker = bgColorPicker;
    this.bgColorResetTv = bgColorResetTv;
    this.commBgAlphaSeekBar = commBgAlphaSeekBar;
    this.exampleWidgetBg = exampleWidgetBg;
    this.exampleWidgetText1 = exampleWidgetText1;
    this.exampleWidgetText2 = exampleWidgetText2;
    this.featureTitleTv = featureTitleTv;
    this.fontColorLib = fontColorLib;
    this.fontColorPalette = fontColorPalette;
    this.fontColorPicker = fontColorPicker;
    this.fontColorResetTv = fontColorResetTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies layout parameters.
    // Attaching is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_settings_dark, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains all sixteen ids. Each lookup uses
   * ViewBindings.findChildViewById and assigns the result to a local of the field's type.
   */
  @NonNull
  public static ActivitySettingsDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed.
    missingId: {
      // Lookups run in field-name order and only the first absent view is reported, so with both
      // title_tv and top_layout missing the message names title_tv.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_color_lib_chip;
      LinearLayout bgColorLibChip = ViewBindings.findChildViewById(rootView, id);
      if (bgColorLibChip == null) {
        break missingId;
      }

      id = R.id.bg_color_palette_chip;
      LinearLayout bgColorPaletteChip = ViewBindings.findChildViewById(rootView, id);
      if (bgColorPaletteChip == null) {
        break missingId;
      }

      id = R.id.bg_color_picker;
      ColorListPickerView bgColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (bgColorPicker == null) {
        break missingId;
      }

      id = R.id.bg_color_reset_tv;
      TextView bgColorResetTv = ViewBindings.findChildViewById(rootView, id);
      if (bgColorResetTv == null) {
        break missingId;
      }

      id = R.id.comm_bg_alpha_seek_bar;
      ControlSeekbar commBgAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (commBgAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.example_widget_bg;
      ImageView exampleWidgetBg = ViewBindings.findChildViewById(rootView, id);
      if (exampleWidgetBg == null) {
        break missingId;
      }

      id = R.id.example_widget_text1;
      TextView exampleWidgetText1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleWidgetText1 == null) {
        break missingId;
      }

      id = R.id.example_widget_text2;
      TextView exampleWidgetText2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleWidgetText2 == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.font_color_lib;
      LinearLayout fontColorLib = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLib == null) {
        break missingId;
      }

      id = R.id.font_color_palette;
      LinearLayout fontColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (fontColorPalette == null) {
        break missingId;
      }

      id = R.id.font_color_picker;
      ColorListPickerView fontColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (fontColorPicker == null) {
        break missingId;
      }

      id = R.id.font_color_reset_tv;
      TextView fontColorResetTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorResetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast is reached only after all lookups pass. A root that is not a LinearLayout but has
      // every child therefore fails here with ClassCastException instead of the message below.
      return new ActivitySettingsDarkBinding((LinearLayout) rootView, backImg, bgColorLibChip,
          bgColorPaletteChip, bgColorPicker, bgColorResetTv, commBgAlphaSeekBar, exampleWidgetBg,
          exampleWidgetText1, exampleWidgetText2, featureTitleTv, fontColorLib, fontColorPalette,
          fontColorPicker, fontColorResetTv, titleTv, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing back_img
    // is reported by a name ending in id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
