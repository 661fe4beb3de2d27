/*
 * Runs the membership purchase screen. The goods request fills GoodsListViewModel, whose LiveData
 * calls showGoods, and the application-scoped account LiveData calls updateProfile. The selected
 * goods are tracked by the selected flags and Bundle tags of the two goods layouts.
 * refreshCurrentGoods copies the selected goods into the summary row and stores its type on
 * payLayout's tag, which the pay click reads to create an order with the checked pay method.
 * showGoods must tag a layout before refreshCurrentGoods reads it.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityPurchaseBinding;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.config.AvatarResources;
import com.jalnezo.comm.widget.global.databinding.ItemGoodEvaluateLayoutBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.proto.PbData;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import unnamed.GoodsListViewModel;
import unnamed.AccountViewModel;
import unnamed.ActionCallback;
import unnamed.ActivityActionObserver;
import unnamed.AlphaUtil;
import unnamed.AppContextHolder;
import unnamed.ApiClient;
import unnamed.DialogClickListener;
import unnamed.DialogClickListener2;
import unnamed.GoodsListCallback;
import unnamed.IntentUtil;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.OrderTransformer;
import unnamed.PayOrderMapper;
import unnamed.ResultObserver;
import unnamed.ViewClickHandler2;
import unnamed.SwitchClickListener;
import unnamed.WidgetCallback;

/**
 * The layout is reached through the inherited binding vb, and one onClick serves every registered
 * view by comparing view identity.
 */
public class PurchaseActivity extends BaseAppActivity<ActivityPurchaseBinding> implements View.OnClickListener {
    /**
     * Holds the goods LiveData that GoodsListCallback fills once the goods list request finishes.
     */
    public final GoodsListViewModel accountHolder = new GoodsListViewModel();
    /**
     * Assigned in onCreate from the application scope, so account state is shared beyond this
     * screen; updateProfile reads it for avatar URL, VIP state and expiry.
     */
    public AccountViewModel viewModel;

    /**
     * The root view gets bottom padding equal to the navigation bar height, and the fits spacer
     * gets the display cutout's top inset, so content clears both system areas.
     */
    @Override
    public final void setupEdgeToEdgePadding(View view, Insets navigationBar, Insets displayCutout) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), navigationBar.bottom);
        vb.fits.setPadding(0, displayCutout.top, 0, 0);
    }

    /**
     * viewModel is assigned before its observer is registered because updateProfile reads
     * activity.viewModel when it runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountHolder.goods.observe(this, data -> showGoods(this, data));
        viewModel = getApplicationScopeViewModel(AccountViewModel.class);
        viewModel.accountInfoLiveData.observe(this, info -> updateProfile(this, info));
        ApiClient.INSTANCE.getGoodsList()
                .enqueue(new GoodsListCallback(accountHolder));

        vb.profileLayout.setOnClickListener(this);

        vb.backImg.setOnClickListener(this);
        vb.vipCodeTv.setOnClickListener(this);
        vb.readVipFeatDocTv.setOnClickListener(this);

        vb.aliPayTv.setOnClickListener(this);
        vb.wxPayTv.setOnClickListener(this);
        vb.payLayout.setOnClickListener(this);
        vb.vipCodeTv.setOnClickListener(this);
        vb.vipNotFoundTv.setOnClickListener(this);
        vb.testPayTv.setOnClickListener(this);

        String appName = getString(R.string.app_name);
        // Whole days between two fixed instants, split by 365-day years with no leap-day
        // adjustment: 800 days gives 2 years and 70 days ("2年70天"), 730 gives "2年", and 200 gives
        // "200天".
        long days = AlphaUtil.daysBetween(1502294400000L, Long.parseLong("1781315962969"));
        long years = days / 365;
        days = days % 365;
        String landingTime;
        if (years > 0) {
            if (days > 0) {
                landingTime = String.format("%d年%d天", years, days);
            } else {
                landingTime = String.format("%d年", years);
            }
        } else {
            landingTime = String.format("%d天", days);
        }
        vb.vipDetail1Tv.setText(getString(R.string.vip_detail_v3_1, appName));
        vb.vipDetail2Tv.setText(getString(R.string.vip_detail_v3_2, landingTime));
        // The agreement text is HTML with a link, so LinkMovementMethod is needed below for the
        // link to respond to taps.
        vb.vipDetail3Tv.setText(getHtmlString(R.string.vip_detail_v3_3, getString(R.string.user_agreement_url)));
        vb.vipDetail3Tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Each review card is 80% of the screen width, for example 864 px on a 1080 px display.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        // Old cards are removed first so rebuilding does not duplicate them.
        vb.goodEvaluateLayout.removeAllViews();
        // Arrays.asList is backed by the evaluations array, so the shuffle reorders that field in
        // place, and the cards appear in a random order.
        List<String[]> list = Arrays.asList(evaluations);
        Collections.shuffle(list);
        for (String[] evaluation : list) {
            ItemGoodEvaluateLayoutBinding goodBinding = ItemGoodEvaluateLayoutBinding.inflate(LayoutInflater.from(getContext()));
            goodBinding.cardLayout.getLayoutParams().width = width;
            Random random = new Random();
            // Each card gets a random avatar from AvatarResources; two cards can get the same one.
            int index = random.nextInt(AvatarResources.Companion.getArr().length);
            goodBinding.avatarImg.setImageResource(AvatarResources.Companion.getArr()[index]);
            goodBinding.nameTv.setText(evaluation[0]);
            goodBinding.evaluateTv.setText(evaluation[1]);
            goodBinding.infoTv.setText(evaluation[2]);
            vb.goodEvaluateLayout.addView(goodBinding.getRoot());
        }

        // The test pay button is hidden after its listener is registered.
        vb.testPayTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == vb.backImg) {
            finishAndRemoveTask();
        } else if (v == vb.vipCodeTv) {
            // The second button is wired to SwitchClickListener with this activity and the dialog,
            // so the code entry and activation happen there, not in this method.
            final CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText(R.string.input_vip_code);
            dialog.showEditText(true);
            dialog.setFirstBtnText(R.string.cancel);
            dialog.setFirstBtnOnClickEvent(new DialogClickListener(14));
            dialog.setSecondlyBtnText(R.string.activate);
            dialog.setSecondlyBtnOnClickEvent(new SwitchClickListener(3, this, dialog));
            dialog.show();
        } else if (v == vb.readVipFeatDocTv) {
            IntentUtil.openUrl(getContext(), "https://docs.app.example/#/android/posts/vip-content", null);
        } else if (v == vb.aliPayTv) {
            vb.payMethodRg.check(R.id.ali_btn);
            refreshCurrentGoods();
        } else if (v == vb.wxPayTv) {
            vb.payMethodRg.check(R.id.wx_btn);
            refreshCurrentGoods();
        } else if (v == vb.payLayout) {
            // The scroll to the bottom happens before the login check, so it also runs when the
            // user is sent to LoginActivity.
            vb.scrollView.fullScroll(View.FOCUS_DOWN);
            if (!BaseApp.instance.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            // Holds the goods type string stored by refreshCurrentGoods. It stays null until some
            // goods has been summarised, and then the click does nothing beyond the scroll.
            Object tag = vb.payLayout.getTag();
            if (tag != null) {
                String type = tag.toString();
                // Both branches show an ActionCallback before the request, build the order on the
                // io scheduler, and deliver the result on the main thread to an observer that also
                // receives the callback. With neither radio button checked, no order is created.
                if (vb.payMethodRg.getCheckedRadioButtonId() == R.id.ali_btn) {
                    ActionCallback callback = new ActionCallback(this, null);
                    callback.show();
                    ApiClient.INSTANCE.createAliOrder(type)
                            .subscribeOn(Schedulers.io())
                            .map(new WidgetCallback(this, 1))
                            .map(new OrderTransformer(this, 0))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActivityActionObserver(this, callback, 1));
                } else if (vb.payMethodRg.getCheckedRadioButtonId() == R.id.wx_btn) {
                    ActionCallback callback = new ActionCallback(this, null);
                    callback.show();
                    ApiClient.INSTANCE.createWxOrder(type)
                            .subscribeOn(Schedulers.io())
                            .map(new PayOrderMapper(this, 0))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(this, callback, 1));
                }
            }
        } else if (v == vb.testPayTv) {
            // The test payment button has no action.
        } else if (v == vb.profileLayout) {
            // Logged-out users go to login and logged-in users go to account settings.
            if (!BaseApp.instance.isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(AccountSettingActivity.class);
            }
        } else if (v == vb.vipNotFoundTv) {
            // A single-button notice whose message is aligned to the start edge instead of the
            // dialog's default gravity.
            final CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText(R.string.tips);
            dialog.setMessage(R.string.payed_vip_no_has_tips);
            dialog.setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID);
            dialog.setFirstBtnText(R.string.done);
            dialog.setFirstBtnOnClickEvent(new DialogClickListener2(13));
            dialog.getMsgTextView().setGravity(Gravity.START);
            dialog.show();
        }
    }

    /**
     * Called with null when there is no account. The avatar ring width is 4 when an account is
     * present and 0 otherwise.
     */
    public static void updateProfile(PurchaseActivity activity, PbData.AccountInfo user) {
        activity.vb.headCardView.setStrokeWidth(user == null ? 0 : 4);
        if (user != null) {
            Glide.with(AppContextHolder.get())
                    .load(activity.viewModel.getAvatarUrl())
                    .placeholder(R.drawable.ic_login_head_def)
                    .into(activity.vb.profileHeadImg);
            // An empty nickname leaves the current name text unchanged.
            if (!TextUtils.isEmpty(user.getStrUserNick())) {
                activity.vb.profileNameTv.setText(user.getStrUserNick());
            }
            final AccountViewModel.AccountState state = activity.viewModel.getAccountState();
            if (state.isVip) {
                if (state.isForever) {
                    activity.vb.profileInsigniaImg.setImageResource(R.drawable.ic_forever_vip_insignia);
                    activity.vb.levelTipTv.setText(R.string.yet_vip);
                    // A lifetime member has nothing left to buy, so the screen closes itself while
                    // the profile is being updated.
                    activity.finishAndRemoveTask();
                } else {
                    activity.vb.profileInsigniaImg.setImageResource(R.drawable.ic_month_vip_insignia);
                    // Month members see their expiry as yyyy/MM/dd inside the expiry_time_format
                    // string.
                    activity.vb.levelTipTv.setText(String.format(Locale.getDefault(), activity.getString(R.string.expiry_time_format), new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(activity.viewModel.getExpiryMillis())));
                }
            } else {
                activity.vb.profileInsigniaImg.setImageResource(R.drawable.ic_normal_vip_insignia);
                activity.vb.levelTipTv.setText(R.string.not_vip_tip);
            }
        } else {
            // Without an account the name row becomes a login prompt and the insignia is hidden.
            activity.vb.profileNameTv.setText(R.string.channel_click_login_register);
            activity.vb.profileInsigniaImg.setVisibility(View.GONE);
        }
    }

    /**
     * A null response changes nothing. Otherwise both goods layouts are hidden first, and each one
     * is shown again only if its DTO is present.
     */
    public static void showGoods(PurchaseActivity activity, GoodsListRespBody.DataDTO resp) {
        if (resp == null) {
            return;
        }
        activity.vb.goodsLayoutForever.setVisibility(View.GONE);
        activity.vb.goodsLayoutMonth.setVisibility(View.GONE);
        GoodsListRespBody.DataDTO.MonthDTO monthDTO = resp.getMonth();
        if (monthDTO != null) {
            activity.vb.goodsLayoutMonth.setVisibility(View.VISIBLE);
            activity.vb.goodsLayoutMonth.setTag(monthDTO.getType());

            activity.vb.goods1OriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Prices arrive as strings. Double.parseDouble throws NumberFormatException on text
            // that is not a number and NullPointerException on null, which would end the LiveData
            // callback.
            final double mOriginPrice = Double.parseDouble(monthDTO.getOriginalPrice());
            final double mAmount = Double.parseDouble(monthDTO.getAmount());
            activity.vb.goods1TitleTv.setText(monthDTO.getTypeName());
            // A whole price picks the integer format string: 30.0 uses
            // goods_int_origin_price_format and 29.9 uses the float one. The current price follows
            // the same test, with %.0f or %.2f.
            activity.vb.goods1OriginPriceTv.setText(String.format(Locale.getDefault(), mOriginPrice % 1 == 0 ? activity.getString(R.string.goods_int_origin_price_format) : activity.getString(R.string.goods_float_origin_price_format), mOriginPrice));
            activity.vb.goods1InfoTv.setText(monthDTO.getName());
            activity.vb.goods1PriceTv.setText(String.format(Locale.getDefault(), mAmount % 1 == 0 ? "%.0f" : "%.2f", mAmount));
            // The discount is on a ten-point scale: amount 18 against original 30 gives 10 × 0.6 =
            // 6.0.
            activity.vb.goods1DiscountInfoTv.setText(String.format(Locale.getDefault(), activity.getString(R.string.goods_discount_format), 10 * (mAmount / mOriginPrice)));
            // Replaces the type string set just above with the Bundle that refreshCurrentGoods
            // casts and reads.
            tagGoodsLayout(activity.vb.goodsLayoutMonth, monthDTO.getTypeName(), mAmount, mOriginPrice, monthDTO.getType());
            activity.vb.goodsLayoutMonth.setOnClickListener(view -> selectMonthGoods(activity));
        }
        GoodsListRespBody.DataDTO.ForeverDTO foreverDTO = resp.getForever();
        if (foreverDTO != null) {
            activity.vb.goodsLayoutForever.setVisibility(View.VISIBLE);
            activity.vb.goodsLayoutForever.setTag(foreverDTO.getType());

            activity.vb.goods2OriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            final double mOriginPrice = Double.parseDouble(foreverDTO.getOriginalPrice());
            final double mAmount = Double.parseDouble(foreverDTO.getAmount());

            activity.vb.goods2TitleTv.setText(foreverDTO.getTypeName());
            activity.vb.goods2OriginPriceTv.setText(String.format(Locale.getDefault(), mOriginPrice % 1 == 0 ? activity.getString(R.string.goods_int_origin_price_format) : activity.getString(R.string.goods_float_origin_price_format), mOriginPrice));
            activity.vb.goods2InfoTv.setText(foreverDTO.getName());
            activity.vb.goods2PriceTv.setText(String.format(Locale.getDefault(), mAmount % 1 == 0 ? "%.0f" : "%.2f", mAmount));
            activity.vb.goods2DiscountInfoTv.setText(String.format(Locale.getDefault(), activity.getString(R.string.goods_discount_format), 10 * (mAmount / mOriginPrice)));

            // Lifetime goods are preselected whenever they are present. refreshCurrentGoods is
            // only called in this branch, so the summary and pay tag are filled at load time only
            // when lifetime goods exist.
            activity.vb.goodsLayoutForever.setSelected(true);
            tagGoodsLayout(activity.vb.goodsLayoutForever, foreverDTO.getTypeName(), mAmount, mOriginPrice, foreverDTO.getType());
            activity.refreshCurrentGoods();
            // ViewClickHandler2 is built with this activity; onGoodsClick below is documented as
            // its target and switches selection to the lifetime goods.
            activity.vb.goodsLayoutForever.setOnClickListener(new ViewClickHandler2(activity, 17));
        }
    }

    /**
     * Keeps the two goods selections mutually exclusive, then refreshes the summary and pay tag to
     * match.
     */
    public static void selectMonthGoods(PurchaseActivity activity) {
        activity.vb.goodsLayoutMonth.setSelected(true);
        activity.vb.goodsLayoutForever.setSelected(false);
        activity.refreshCurrentGoods();
    }

    /**
     * Mirror of selectMonthGoods for the lifetime goods.
     */
    public static void selectForeverGoods(PurchaseActivity activity) {
        activity.vb.goodsLayoutMonth.setSelected(false);
        activity.vb.goodsLayoutForever.setSelected(true);
        activity.refreshCurrentGoods();
    }

    /** The lifetime goods (ViewClickHandler2 17). */
    public static void onGoodsClick(PurchaseActivity activity) {
        selectForeverGoods(activity);
    }

    /**
     * The four keys written here must match the keys refreshCurrentGoods reads; a missing double
     * key would read back as 0.0.
     */
    public static void tagGoodsLayout(RelativeLayout view, String goodsName, double price, double originPrice, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", goodsName);
        bundle.putDouble("price", price);
        bundle.putDouble("originPrice", originPrice);
        bundle.putString("type", type);
        view.setTag(bundle);
    }

    /**
     * Picks the lifetime layout if it is selected and the month layout otherwise. It returns early
     * when that layout has no tag, which leaves the summary and payLayout's tag unchanged.
     */
    public final void refreshCurrentGoods() {
        View view = vb.goodsLayoutForever.isSelected() ? vb.goodsLayoutForever : vb.goodsLayoutMonth;
        // The cast assumes tagGoodsLayout has already replaced the layout's original type string
        // with a Bundle.
        Bundle tag = (Bundle) view.getTag();
        if (tag == null) {
            return;
        }
        String goodsName = tag.getString("goodsName");
        double price = tag.getDouble("price");
        double originPrice = tag.getDouble("originPrice");
        String type = tag.getString("type");
        vb.curGoodsInfoTv.setText(getString(R.string.cur_goods_name_format, goodsName, price));
        vb.curGoodsOriginPriceTv.setText(getString(R.string.cur_goods_origin_price_format, originPrice));
        // Adds the strike-through paint flag to the original price. Like the goods rows, it sets
        // the flags outright rather than adding to the existing ones.
        vb.curGoodsOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        vb.payTv.setText(R.string.now_pay);
        // This type string is what the pay click sends to createAliOrder or createWxOrder.
        vb.payLayout.setTag(type);
    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Each entry is a reviewer name, the review text and an info line, used in that order as
     * evaluation[0], [1] and [2] when the cards are built.
     */
    public final String[][] evaluations = new String[][]{
            {"晨*",
                    "老用户了 一次一次的更新 越来越好 感觉这个软件太棒了",
                    "07-15 | 广东 | 来自IQOO U3"},
            {"Sky**********",
                    "桌面干净，无广告，功能组件样式多，同步手机上的数据很快，是我目前用过的小组件应用中最舒服的一个，强力推荐",
                    "02-03 | 北京 | 来自OPPO应用商店"},
            {"木**",
                    "特地来评论，真心不错！推荐。满分💯💯💯💯希望不会倒闭，一定要坚持运营哦，我会充会员的🤣",
                    "03-05 | 广东 | 来自OPPO应用商店"},
            {"林间风****",
                    "真的很棒，这个软件真的很良心，好吧，可见，开发团队的用心，能打五星的尽量打五星吧，兄弟们力推荐好吧",
                    "08-28 | 山东 | 来自OPPO应用商店"},
            {"橙*******",
                    "很少在应用app打分，但是这个app简洁，不拖慢系统运行，占内存少，而且可以自定义组件大小等功能确实是精准抓住了我这种目标用户的心，加油，期待做的更好",
                    "12-07 | 内蒙古 | 来自华为应用商店"},
            {"雨******",
                    "真的是很棒的一个app，从来不评论，虽然东西还不够太多，但是已经足够，超级棒，超级好",
                    "03-21 | 江苏 | 来自华为应用商店"},
            {"晚风*****",
                    "自定义插件非常丰富，布局也合理，UI好看动画流畅，占用资源不高，更新频率合理。神中神！平板必装软件之一！",
                    "02-10 | 广西 | 来自联想小新Pad Pro 2022"},
            {"喵******",
                    "组件很多 无广告真的很舒服 不用点进去就是各种牛皮癣广，组件种类很多但不杂乱 页面无广告很清爽大 部分功能都不用会员很良心的软件。",
                    "06-22 | 河南 | 来自一加11"},
            {"m*****兔",
                    "不说其他的，我头天反馈的问题开发者第二天晚上就修改了，第一次碰到夜里11点收到反馈还积极修改的开发者，吹爆好吧。",
                    "05-04 | 浙江 | 来自小米平板6 Pro"}
    };
}
