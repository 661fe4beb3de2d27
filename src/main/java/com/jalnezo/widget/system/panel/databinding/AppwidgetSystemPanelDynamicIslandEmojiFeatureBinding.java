/*
 * Binds the appwidget_system_panel_dynamic_island_emoji_feature layout, whose root is a
 * LinearLayout, to typed fields for its image and text children. The flow matches the island panel
 * binding. inflate creates the tree and calls bind, which finds each child by id in a fixed order
 * and then passes the views to the private constructor. A missing id ends bind with an exception
 * naming that id, so no binding is returned with null fields.
 */
package com.jalnezo.widget.system.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Can be built only through bind, so each field is non-null for the life of the instance.
 */
public final class AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding implements ViewBinding {
  /**
   * The casted root passed in by bind; unlike the other fields it is not found by id.
   */
  private final LinearLayout rootView;

  public final ImageView bicycle1f6b2Img;

  public final ImageView canoe1f6f6Img;

  /**
   * Together with showTv, one of the two TextView children; the rest of the public fields are
   * ImageViews.
   */
  public final TextView featureTitleTv;

  public final ImageView fish1f41fImg;

  public final ImageView flyingSaucer1f6f8Img;

  public final ImageView helicopter1f681Img;

  public final ImageView motorBoat1f6e5Fe0fImg;

  public final ImageView motorScooter1f6f5Img;

  public final ImageView motorcycle1f3cdFe0fImg;

  public final ImageView racingCar1f3ceFe0fImg;

  public final ImageView rocket1f680Img;

  public final ImageView sailboat26f5Img;

  public final ImageView satellite1f6f0Fe0fImg;

  public final TextView showTv;

  public final ImageView swan1f9a2Img;

  private AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding(LinearLayout rootView,
      ImageView bicycle1f6b2Img, ImageView canoe1f6f6Img,
      TextView featureTitleTv, ImageView fish1f41fImg,
      ImageView flyingSaucer1f6f8Img, ImageView helicopter1f681Img,
      ImageView motorBoat1f6e5Fe0fImg, ImageView motorScooter1f6f5Img,
      ImageView motorcycle1f3cdFe0fImg, ImageView racingCar1f3ceFe0fImg,
      ImageView rocket1f680Img, ImageView sailboat26f5Img,
      ImageView satellite1f6f0Fe0fImg, TextView showTv,
      ImageView swan1f9a2Img) {
    this.rootView = rootView;
    this.bicycle1f6b2Img = bicycle1f6b2Img;
    this.canoe1f6f6Img = canoe1f6f6Img;
    this.featureTitleTv = featureTitleTv;
    this.fish1f41fImg = fish1f41fImg;
    this.flyingSaucer1f6f8Img = flyingSaucer1f6f8Img;
    this.helicopter1f681Img = helicopter1f681Img;
    this.motorBoat1f6e5Fe0fImg = motorBoat1f6e5Fe0fImg;
    this.motorScooter1f6f5Img = motorScooter1f6f5Img;
    this.motorcycle1f3cdFe0fImg = motorcycle1f3cdFe0fImg;
    this.racingCar1f3ceFe0fImg = racingCar1f3ceFe0fImg;
    this.rocket1f680Img = rocket1f680Img;
    this.sailboat26f5Img = sailboat26f5Img;
    this.satellite1f6f0Fe0fImg = satellite1f6f0Fe0fImg;
    this.showTv = showTv;
    this.swan1f9a2Img = swan1f9a2Img;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, a narrower type than ViewBinding requires.
    return rootView;
  }

  public static AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false creates layout params for parent without
    // attaching; the if below attaches only on request.
    View root = inflater.inflate(R.layout.appwidget_system_panel_dynamic_island_emoji_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 15 children of rootView in a fixed order and casts each to its declared type.
   * rootView must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  public static AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below; falling off its end is
    // impossible, because the block finishes with a return.
    missingId: {
      // Each lookup first stores its id, so after a break id identifies the view that was missing.
      id = R.id.bicycle_1f6b2_img;
      ImageView bicycle1f6b2Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bicycle1f6b2Img == null) {
        break missingId;
      }

      id = R.id.canoe_1f6f6_img;
      ImageView canoe1f6f6Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canoe1f6f6Img == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.fish_1f41f_img;
      ImageView fish1f41fImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fish1f41fImg == null) {
        break missingId;
      }

      id = R.id.flying_saucer_1f6f8_img;
      ImageView flyingSaucer1f6f8Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flyingSaucer1f6f8Img == null) {
        break missingId;
      }

      id = R.id.helicopter_1f681_img;
      ImageView helicopter1f681Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helicopter1f681Img == null) {
        break missingId;
      }

      id = R.id.motor_boat_1f6e5_fe0f_img;
      ImageView motorBoat1f6e5Fe0fImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (motorBoat1f6e5Fe0fImg == null) {
        break missingId;
      }

      id = R.id.motor_scooter_1f6f5_img;
      ImageView motorScooter1f6f5Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (motorScooter1f6f5Img == null) {
        break missingId;
      }

      id = R.id.motorcycle_1f3cd_fe0f_img;
      ImageView motorcycle1f3cdFe0fImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (motorcycle1f3cdFe0fImg == null) {
        break missingId;
      }

      id = R.id.racing_car_1f3ce_fe0f_img;
      ImageView racingCar1f3ceFe0fImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (racingCar1f3ceFe0fImg == null) {
        break missingId;
      }

      id = R.id.rocket_1f680_img;
      ImageView rocket1f680Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rocket1f680Img == null) {
        break missingId;
      }

      id = R.id.sailboat_26f5_img;
      ImageView sailboat26f5Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sailboat26f5Img == null) {
        break missingId;
      }

      id = R.id.satellite_1f6f0_fe0f_img;
      ImageView satellite1f6f0Fe0fImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (satellite1f6f0Fe0fImg == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      // The last check; passing it means every required view was found.
      id = R.id.swan_1f9a2_img;
      ImageView swan1f9a2Img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swan1f9a2Img == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since most are ImageViews, a
      // reordering would compile but bind views to the wrong fields.
      return new AppwidgetSystemPanelDynamicIslandEmojiFeatureBinding((LinearLayout) rootView,
          bicycle1f6b2Img, canoe1f6f6Img, featureTitleTv, fish1f41fImg, flyingSaucer1f6f8Img,
          helicopter1f681Img, motorBoat1f6e5Fe0fImg, motorScooter1f6f5Img, motorcycle1f3cdFe0fImg,
          racingCar1f3ceFe0fImg, rocket1f680Img, sailboat26f5Img, satellite1f6f0Fe0fImg, showTv,
          swan1f9a2Img);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id in lookup order, not every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
