/*
 * Routes a view click to one of several actions chosen by an integer kind fixed at construction,
 * with target cast to the type that kind's case expects. Most kinds forward the click to a method
 * of the target's class or call one setter on it. Kind 3 instead checks three phone-binding fields
 * itself and, when all are filled, submits a bindPhone request through RequestRunner with a
 * BindPhoneObserver. A target of the wrong type throws ClassCastException on click, and kinds
 * without a case do nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;
import com.jalnezo.widget.weather.feature.DwServerFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import android.widget.PopupWindow;
import com.dalsatec.core.utils.ToastUtils;
import com.dalsatec.core.activity.BaseActivity;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;


public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only kinds 0 to 4, 6, 8, 12 and 14 have cases.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the case for kind casts it to.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseProfileFragment.showApplePlatformStatus((BaseProfileFragment) target, view);
                return;
            case 1:
                BatmanClockStyleFeature.onStyle4Click((BatmanClockStyleFeature) target, view);
                return;
            case 2:
                BgRunActivity.handleTaskLockClick((BgRunActivity) target, view);
                return;
            case 3:
                PhoneInput phone = (PhoneInput) target;
                String[] values = phone.getValues();
                // Fields are checked in the order area code, phone number, verify code, so only
                // the first missing one is shown as a toast; TextUtils.isEmpty also counts null as
                // missing.
                if (TextUtils.isEmpty(values[0])) {
                    ToastUtils.show(R.string.please_input_area_code);
                } else if (TextUtils.isEmpty(values[1])) {
                    ToastUtils.show(R.string.input_phone_number);
                } else if (TextUtils.isEmpty(values[2])) {
                    ToastUtils.show(R.string.input_verify_code);
                } else {
                    PhoneVerifyCallback helper = phone.listener;
                    // The plus sign is removed before sending, so an entry of "+86" is sent as
                    // "86".
                    String areaCode = values[0].replace("+", "");
                    String phoneNumber = values[1];
                    String verifyCode = values[2];
                    BaseActivity activity = helper.activity;
                    Activity context = activity.getContext();
                    // Built from the activity's context and passed to BindPhoneObserver together
                    // with the helper and the phone input.
                    ActionCallback loadingDialog = new ActionCallback(context, null);
                    RequestRunner.run(activity.getContext(),
                            ApiClient.service.bindPhone(areaCode, phoneNumber, verifyCode),
                            new BindPhoneObserver(helper, loadingDialog, phone));
                }
                return;
            case 4:
                CommBgColorFeature bgFeature4 = (CommBgColorFeature) target;
                bgFeature4.setBgColor(0xffffff);
                return;
            case 6:
                CommTemplateColor0Feature templateColorFeature = (CommTemplateColor0Feature) target;
                templateColorFeature.setTemplateColor(0xffffff);
                return;
            case 8:
                DwServerFeature weatherFeature = (DwServerFeature) target;
                Intent cityIntent = new Intent(weatherFeature.getContext(), WeatherCityActivity.class);
                // The city screen is started through the feature's fragment, and its result goes
                // to a WeatherCityResultListener of kind 2 bound to this feature.
                weatherFeature.getSuperFragment().launchForResult(cityIntent, new WeatherCityResultListener(weatherFeature, 2));
                return;
            case 12:
                PurchaseActivity.selectMonthGoods((PurchaseActivity) target);
                return;
            case 14:
                PopupWindow popup = (PopupWindow) target;
                // Kind 14 only closes the popup this handler was built with.
                popup.dismiss();
                return;
        }
    }
}
