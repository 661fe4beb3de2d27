/*
 * Collects the 38 child views of the purchase screen layout into one object of final typed fields
 * under a FrameLayout top view. Both inflate methods create the tree from the activity_purchase
 * layout and delegate to bind, and bind also accepts a tree inflated elsewhere. bind walks the ids
 * in alphabetical order, from ali_btn to wx_pay_tv, and the constructor takes the views in that
 * same order, so adding a view means adding a field, a constructor parameter and a lookup at
 * matching positions. Any missing id aborts the whole binding with a NullPointerException that
 * names it.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the top view is a FrameLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two RadioButtons bound next to payMethodRg; the binding keeps each as its own reference
   * and does not check which group holds them.
   */
  @NonNull
  public final RadioButton aliBtn;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView curGoodsInfoTv;

  @NonNull
  public final TextView curGoodsOriginPriceTv;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the fits id, and callers
   * see only View methods unless they cast.
   */
  @NonNull
  public final View fits;

  @NonNull
  public final LinearLayout goodEvaluateLayout;

  /**
   * First of five text views for the first goods entry; the goods2 fields below mirror them one
   * for one in the same discount, info, origin price, price, title order.
   */
  @NonNull
  public final TextView goods1DiscountInfoTv;

  @NonNull
  public final TextView goods1InfoTv;

  @NonNull
  public final TextView goods1OriginPriceTv;

  @NonNull
  public final TextView goods1PriceTv;

  @NonNull
  public final TextView goods1TitleTv;

  @NonNull
  public final TextView goods2DiscountInfoTv;

  @NonNull
  public final TextView goods2InfoTv;

  @NonNull
  public final TextView goods2OriginPriceTv;

  @NonNull
  public final TextView goods2PriceTv;

  @NonNull
  public final TextView goods2TitleTv;

  /**
   * The two RelativeLayouts are bound separately from the text views inside them; the text views
   * are reached through their own fields, not through these containers.
   */
  @NonNull
  public final RelativeLayout goodsLayoutForever;

  @NonNull
  public final RelativeLayout goodsLayoutMonth;

  /**
   * Comes from the Material Components library, so the view with id head_card_view must be a
   * MaterialCardView or a subclass.
   */
  @NonNull
  public final MaterialCardView headCardView;

  @NonNull
  public final TextView levelTipTv;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * The group is bound separately from aliBtn and wxBtn.
   */
  @NonNull
  public final RadioGroup payMethodRg;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final ImageView profileHeadImg;

  @NonNull
  public final ImageView profileInsigniaImg;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final TextView readVipFeatDocTv;

  /**
   * Lookups search the whole tree below the top view, so views nested inside this ScrollView are
   * still found by bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView testPayTv;

  @NonNull
  public final TextView vipCodeTv;

  @NonNull
  public final TextView vipDetail1Tv;

  @NonNull
  public final TextView vipDetail2Tv;

  @NonNull
  public final TextView vipDetail3Tv;

  @NonNull
  public final TextView vipNotFoundTv;

  @NonNull
  public final RadioButton wxBtn;

  @NonNull
  public final TextView wxPayTv;

  /**
   * All arguments are positional and many neighbours share the type TextView, so swapping two of
   * them compiles and silently binds the wrong views to fields.
   */
  private ActivityPurchaseBinding(@NonNull FrameLayout rootView, @NonNull RadioButton aliBtn,
      @NonNull TextView aliPayTv, @NonNull ImageView backImg, @NonNull TextView curGoodsInfoTv,
      @NonNull TextView curGoodsOriginPriceTv, @NonNull View fits,
      @NonNull LinearLayout goodEvaluateLayout, @NonNull TextView goods1DiscountInfoTv,
      @NonNull TextView goods1InfoTv, @NonNull TextView goods1OriginPriceTv,
      @NonNull TextView goods1PriceTv, @NonNull TextView goods1TitleTv,
      @NonNull TextView goods2DiscountInfoTv, @NonNull TextView goods2InfoTv,
      @NonNull TextView goods2OriginPriceTv, @NonNull TextView goods2PriceTv,
      @NonNull TextView goods2TitleTv, @NonNull RelativeLayout goodsLayoutForever,
      @NonNull RelativeLayout goodsLayoutMonth, @NonNull MaterialCardView headCardView,
      @NonNull TextView levelTipTv, @NonNull LinearLayout payLayout,
      @NonNull RadioGroup payMethodRg, @NonNull TextView payTv, @NonNull ImageView profileHeadImg,
      @NonNull ImageView profileInsigniaImg, @NonNull LinearLayout profileLayout,
      @NonNull TextView profileNameTv, @NonNull TextView readVipFeatDocTv,
      @NonNull ScrollView scrollView, @NonNull TextView testPayTv, @NonNull TextView vipCodeTv,
      @NonNull TextView vipDetail1Tv, @NonNull TextView vipDetail2Tv,
      @NonNull TextView vipDetail3Tv, @NonNull TextView vipNotFoundTv, @NonNull RadioButton wxBtn,
      @NonNull TextView wxPayTv) {
    // Only references are stored; the fields point at the same view objects that live in the
    // inflated tree.
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.aliPayTv = aliPayTv;
    this.backImg = backImg;
    this.curGoodsInfoTv = curGoodsInfoTv;
    this.curGoodsOriginPriceTv = curGoodsOriginPriceTv;
    this.fits = fits;
    this.goodEvaluateLayout = goodEvaluateLayout;
    this.goods1DiscountInfoTv = goods1DiscountInfoTv;
    this.goods1InfoTv = goods1InfoTv;
    this.goods1OriginPriceTv = goods1OriginPriceTv;
    this.goods1PriceTv = goods1PriceTv;
    this.goods1TitleTv = goods1TitleTv;
    this.goods2DiscountInfoTv = goods2DiscountInfoTv;
    this.goods2InfoTv = goods2InfoTv;
    this.goods2OriginPriceTv = goods2OriginPriceTv;
    this.goods2PriceTv = goods2PriceTv;
    this.goods2TitleTv = goods2TitleTv;
    this.goodsLayoutForever = goodsLayoutForever;
    this.goodsLayoutMonth = goodsLayoutMonth;
    this.headCardView = headCardView;
    this.levelTipTv = levelTipTv;
    this.payLayout = payLayout;
    this.payMethodRg = payMethodRg;
    this.payTv = payTv;
    this.profileHeadImg = profileHeadImg;
    this.profileInsigniaImg = profileInsigniaImg;
    this.profileLayout = profileLayout;
    this.profileNameTv = profileNameTv;
    this.readVipFeatDocTv = readVipFeatDocTv;
    this.scrollView = scrollView;
    this.testPayTv = testPayTv;
    this.vipCodeTv = vipCodeTv;
    this.vipDetail1Tv = vipDetail1Tv;
    this.vipDetail2Tv = vipDetail2Tv;
    this.vipDetail3Tv = vipDetail3Tv;
    this.vipNotFoundTv = vipNotFoundTv;
    this.wxBtn = wxBtn;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the top view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, so the message after a break names the view that failed.
    int id;
    // Every failed lookup breaks out of this labelled block and falls through to the throw after
    // it; a full success returns from inside and never reaches the throw.
    missingId: {
      id = R.id.ali_btn;
      // The generic lookup casts to the variable's type, so a view with this id but a different
      // class throws ClassCastException here instead of the missing-view NullPointerException.
      RadioButton aliBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliBtn == null) {
        break missingId;
      }

      id = R.id.ali_pay_tv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      // back_img is also used by other screens, but this lookup searches only under the given top
      // view.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cur_goods_info_tv;
      TextView curGoodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (curGoodsInfoTv == null) {
        break missingId;
      }

      id = R.id.cur_goods_origin_price_tv;
      TextView curGoodsOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (curGoodsOriginPriceTv == null) {
        break missingId;
      }

      // The target type is plain View, so any view class carrying this id passes the lookup.
      id = R.id.fits;
      View fits = ViewBindings.findChildViewById(rootView, id);
      if (fits == null) {
        break missingId;
      }

      id = R.id.good_evaluate_layout;
      LinearLayout goodEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodEvaluateLayout == null) {
        break missingId;
      }

      // Start of the first goods entry's five lookups, in alphabetical id order.
      id = R.id.goods_1_discount_info_tv;
      TextView goods1DiscountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goods1DiscountInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_1_info_tv;
      TextView goods1InfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goods1InfoTv == null) {
        break missingId;
      }

      id = R.id.goods_1_origin_price_tv;
      TextView goods1OriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goods1OriginPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_1_price_tv;
      TextView goods1PriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goods1PriceTv == null) {
        break missingId;
      }

      id = R.id.goods_1_title_tv;
      TextView goods1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goods1TitleTv == null) {
        break missingId;
      }

      // The second goods entry repeats the same five lookups with goods_2 ids.
      id = R.id.goods_2_discount_info_tv;
      TextView goods2DiscountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goods2DiscountInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_2_info_tv;
      TextView goods2InfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goods2InfoTv == null) {
        break missingId;
      }

      id = R.id.goods_2_origin_price_tv;
      TextView goods2OriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goods2OriginPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_2_price_tv;
      TextView goods2PriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goods2PriceTv == null) {
        break missingId;
      }

      id = R.id.goods_2_title_tv;
      TextView goods2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goods2TitleTv == null) {
        break missingId;
      }

      // forever comes before month only because of the alphabetical id order, not because of any
      // dependency between the two.
      id = R.id.goods_layout_forever;
      RelativeLayout goodsLayoutForever = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayoutForever == null) {
        break missingId;
      }

      id = R.id.goods_layout_month;
      RelativeLayout goodsLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayoutMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if the view with this id is not a MaterialCardView.
      id = R.id.head_card_view;
      MaterialCardView headCardView = ViewBindings.findChildViewById(rootView, id);
      if (headCardView == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // The RadioGroup is found independently of the two RadioButtons; the order of these lookups
      // does not reflect the view nesting.
      id = R.id.pay_method_rg;
      RadioGroup payMethodRg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRg == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.profile_head_img;
      ImageView profileHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (profileHeadImg == null) {
        break missingId;
      }

      id = R.id.profile_insignia_img;
      ImageView profileInsigniaImg = ViewBindings.findChildViewById(rootView, id);
      if (profileInsigniaImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.read_vip_feat_doc_tv;
      TextView readVipFeatDocTv = ViewBindings.findChildViewById(rootView, id);
      if (readVipFeatDocTv == null) {
        break missingId;
      }

      // A ScrollView found here may itself contain views looked up earlier; lookup order ignores
      // nesting.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_pay_tv;
      TextView testPayTv = ViewBindings.findChildViewById(rootView, id);
      if (testPayTv == null) {
        break missingId;
      }

      id = R.id.vip_code_tv;
      TextView vipCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCodeTv == null) {
        break missingId;
      }

      id = R.id.vip_detail_1_tv;
      TextView vipDetail1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipDetail1Tv == null) {
        break missingId;
      }

      id = R.id.vip_detail_2_tv;
      TextView vipDetail2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipDetail2Tv == null) {
        break missingId;
      }

      id = R.id.vip_detail_3_tv;
      TextView vipDetail3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipDetail3Tv == null) {
        break missingId;
      }

      id = R.id.vip_not_found_tv;
      TextView vipNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (vipNotFoundTv == null) {
        break missingId;
      }

      // Near the end of the walk. If every id but wx_pay_tv is present, all 37 earlier lookups
      // succeed and the message names wx_pay_tv.
      id = R.id.wx_btn;
      RadioButton wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast throws ClassCastException if
      // the top view is not a FrameLayout.
      return new ActivityPurchaseBinding((FrameLayout) rootView, aliBtn, aliPayTv, backImg,
          curGoodsInfoTv, curGoodsOriginPriceTv, fits, goodEvaluateLayout, goods1DiscountInfoTv,
          goods1InfoTv, goods1OriginPriceTv, goods1PriceTv, goods1TitleTv, goods2DiscountInfoTv,
          goods2InfoTv, goods2OriginPriceTv, goods2PriceTv, goods2TitleTv, goodsLayoutForever,
          goodsLayoutMonth, headCardView, levelTipTv, payLayout, payMethodRg, payTv, profileHeadImg,
          profileInsigniaImg, profileLayout, profileNameTv, readVipFeatDocTv, scrollView, testPayTv,
          vipCodeTv, vipDetail1Tv, vipDetail2Tv, vipDetail3Tv, vipNotFoundTv, wxBtn, wxPayTv);
    }
    // getResourceName yields the package:type/entry form of the id, for example
    // <package>:id/wx_pay_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
