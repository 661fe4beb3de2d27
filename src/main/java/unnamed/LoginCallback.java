package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.proto.PbData;

/**
 * A login from the login screen (SMS code or WeChat): the loading dialog while it runs, the
 * refusal as a toast; once logged in, a phone login's area and number are kept for the next
 * login and the login screen closes.
 */
public final class LoginCallback implements WxLoginService.LoginCallback {
    /**
     * Null when the fragment was not attached at construction.
     */
    public final Activity activity;
    public final ActionCallback dialog;
    public final String area;
    public final String phone;

    public LoginCallback(Fragment fragment, ActionCallback dialog, String area, String phone) {
        // Kept now: the WeChat QR login's fragment is gone by the time the login is done.
        this.activity = fragment.getActivity();
        this.dialog = dialog;
        this.area = area;
        this.phone = phone;
    }

    /**
     * Without an area, nothing is stored on success.
     */
    public LoginCallback(Fragment fragment, ActionCallback dialog) {
        this(fragment, dialog, null, null);
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    /**
     * The dialog closes before the toast, whatever the error.
     */
    @Override
    public void onFailure(Throwable error, String errMsg) {
        dialog.dismiss();
        // With no message from the login, the generic failure text is shown.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(R.string.login_fail);
        } else {
            ToastUtils.show(errMsg);
        }
    }

    @Override
    public void onSuccess(PbData.AccountInfo account) {
        dialog.dismiss();
        // Area decides for both: phone is stored with it as it stands.
        if (area != null) {
            AppPrefs.mmkv.encode("area", area);
            AppPrefs.mmkv.encode("phone", phone);
        }
        // Without an activity the login screen stays open.
        if (activity != null) {
            activity.finish();
        }
    }
}
