/*
 * Adds two rows to the shared account settings click handling: a confirmation dialog for binding a
 * WeChat account, and a phone number input dialog. The base handler runs first and then this one.
 * The base branches test other views, so a click on either of these rows is handled only here.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.app.Activity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.CancelClickListener;
import unnamed.PhoneInput;
import unnamed.PhoneVerifyCallback;
import unnamed.WxBindClickListener;

public class AccountSettingActivity extends BaseAccountActivity {
    public final static int DEFAULT_INDEX = 0;
    @Override
    public void onClick(View v) {
        // The base branches cover the nickname, user number, back, logout, login log and delete
        // rows, so WeChat and phone clicks pass through them without effect.
        super.onClick(v);
        if (v == vb.wxLayout) {
            new CommAlertDialog(
                    getContext(), false
            )
                    .setTitleText(R.string.tips)
                    .setMsgText("是否将当前帐号与微信帐号进行绑定，绑定后可以使用微信快捷登录")
                    .setFirstBtnText(R.string.cancel)
                    .setFirstBtnOnClickEvent(new CancelClickListener())
                    .setSecondlyBtnText(R.string.done)
                    .setSecondlyBtnOnClickEvent(new WxBindClickListener(this))
                    .show();
            return;
        }
        // The base observer attaches this listener only while the account has no stored phone
        // number.
        if (v == vb.phoneNumLayout){
            Activity context = getContext();
            int countdownSeconds = 60;
            PhoneVerifyCallback callback = new PhoneVerifyCallback(this);
            PhoneInput phoneInput = new PhoneInput(context);
            // The countdown and callback are set before show(), so the dialog is configured when
            // it first appears.
            phoneInput.countdownSeconds = countdownSeconds;
            phoneInput.listener = callback;
            // Neither the back key nor a tap outside closes the dialog, so it ends only through
            // its own buttons or callback.
            phoneInput.setCancelable(false);
            phoneInput.setCanceledOnTouchOutside(false);
            phoneInput.getWindow().setBackgroundDrawableResource(R.color.transparent);
            phoneInput.show();
            return;
        }
    }


}
