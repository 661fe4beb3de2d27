package unnamed;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;

/**
 * Told that a phone was bound to the account: the account is asked for again, so the settings
 * screen shows the phone.
 */
public final class PhoneVerifyCallback {
    public final AccountSettingActivity activity;

    public PhoneVerifyCallback(AccountSettingActivity activity) {
        this.activity = activity;
    }

    public void onPhoneBound() {
        // Only the settings screen's account view model is refreshed; no view is changed here.
        WxLoginService.refreshUserInfo(activity.accountViewModel);
    }
}
