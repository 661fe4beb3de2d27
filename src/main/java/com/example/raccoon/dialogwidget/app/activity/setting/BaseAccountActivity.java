/*
 * Base screen for account settings, with shared setup and click handling. onCreate registers
 * clicks on the fixed rows and gets the application-scoped AccountViewModel. It then observes the
 * account info LiveData to fill the labels and to switch listeners on the rows for binding and for
 * the user number. onClick finds the clicked row by comparing view identity and then opens a
 * dialog, copies text, finishes the task or starts a network call. Subclasses override onClick and
 * call super first, so these branches run before theirs.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingAccountBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.DialogCommLoadingBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Locale;

import unnamed.ActionCallback;
import unnamed.ActionCallback2;
import unnamed.AccountViewModel;
import unnamed.ApiClient;
import unnamed.AlphaUtil;
import unnamed.ActivityStyleHelper;
import unnamed.CallbackHub;
import unnamed.CancelLogoutListener;
import unnamed.DialogDismissListener;
import unnamed.LogoutListener;
import unnamed.LoginLogCallback;
import unnamed.NetworkCall;
import unnamed.SmsCodeClickRouter;
import unnamed.WidgetViewFactory;

public abstract class BaseAccountActivity extends BaseAppActivity<ActivitySettingAccountBinding> implements View.OnClickListener {
    public final static int BASE_INDEX = 0;

    /**
     * Assigned in onCreate; null until then.
     */
    public AccountViewModel accountViewModel;
    /**
     * Replaced by each nickname click, so it always refers to the most recent edit dialog.
     */
    public CommAlertDialog alertDialog;
    public ActionCallback loadingDialog;
    /**
     * Read when the delete dialog opens and formatted into its confirm button label, so a change
     * shows only in the next dialog.
     */
    public int delCountdown = 5;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyleHelper.Style.INSTANCE.apply(this, true);
        vb.nickLayout.setOnClickListener(this);
        vb.backImg.setOnClickListener(this);
        vb.loginOutBtn.setOnClickListener(this);
        vb.loginLogLayout.setOnClickListener(this);
        vb.delAccountLayout.setOnClickListener(this);
        // The observer is tied to this activity's lifecycle, so updates stop when the screen is
        // destroyed.
        accountViewModel = getApplicationScopeViewModel(AccountViewModel.class);
        // 监听账号是否登录
        accountViewModel.accountInfoLiveData.observe(this, info -> {
            if (info != null) {
                // nick
                vb.nickTv.setText(info.getStrUserNick());
                // num
                vb.userNumTv.setText(info.getStrUserNum());
                // The user number row becomes copyable only once account info is present.
                vb.userNumLayout.setOnClickListener(BaseAccountActivity.this);
                // createTime
                vb.accountCreateTimeTv.setText(
                        DateUtils.formatDateTime(
                                this,
                                info.getInt64CreateTime(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        )
                );
                // Phone
                if (TextUtils.isEmpty(info.getStrUserPhone())){
                    vb.phoneNumLayout.setVisibility(View.GONE);
                    vb.phoneNumLayout.setOnClickListener(BaseAccountActivity.this);
                }else {
                    vb.phoneNumLayout.setVisibility(View.VISIBLE);
                    vb.phoneNumTv.setText(info.getStrUserPhone());
                    vb.phoneNumLayout.setOnClickListener(null);
                }
                // wechat
                if (TextUtils.isEmpty(info.getStrWxUserNick())){
                    vb.wxTv.setText(R.string.not_bind);
                    vb.wxLayout.setOnClickListener(BaseAccountActivity.this);
                } else {
                    vb.wxTv.setText(info.getStrWxUserNick());
                    vb.wxLayout.setOnClickListener(null);
                }
                if (TextUtils.isEmpty(info.getStrHuaweiUserNick())) {
                    vb.huaweiLayout.setVisibility(View.GONE);
                    vb.huaweiLayout.setOnClickListener(BaseAccountActivity.this);
                } else {
                    vb.huaweiTv.setText(info.getStrHuaweiUserNick());
                    vb.huaweiLayout.setVisibility(View.VISIBLE);
                    vb.huaweiLayout.setOnClickListener(null);
                }
                if (TextUtils.isEmpty(info.getStrGoogleNick())) {
                    vb.googleLayout.setVisibility(View.GONE);
                    vb.googleLayout.setOnClickListener(BaseAccountActivity.this);
                } else {
                    vb.googleTv.setText(info.getStrGoogleNick());
                    vb.googleLayout.setVisibility(View.VISIBLE);
                    vb.googleLayout.setOnClickListener(null);
                }

            }else {
                vb.userNumLayout.setOnClickListener(null);
                vb.phoneNumLayout.setOnClickListener(null);
                vb.wxLayout.setOnClickListener(null);
            }
        });
    }



    @Override
    public void onClick(View v) {
        // Branches compare view identity and each returns, so at most one runs per click; subclass
        // rows match none of them.
        if (v == vb.nickLayout) {
            alertDialog = new CommAlertDialog(getContext(), false);
            // The edit box starts with the current nick from the view model, not the text shown in
            // the label.
            alertDialog.getEditText().setText(accountViewModel.getNick());
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setTitleText(R.string.edit_nick);
            alertDialog.showEditText(true);
            alertDialog.setFirstBtnText(R.string.cancel);
            alertDialog.setFirstBtnOnClickEvent(new WidgetViewFactory(6));
            alertDialog.setSecondlyBtnText(R.string.edit);
            alertDialog.setSecondlyBtnOnClickEvent(new ActionCallback2(this, 1));
            alertDialog.show();
            return;
        }

        if (v == vb.userNumLayout){
            // The text is copied from the label, so it is whatever the observer last set there.
            AlphaUtil.copyToClipboard(getContext(), vb.userNumTv.getText().toString());
            ToastUtils.show("已复制：" + vb.userNumTv.getText().toString());
            return;
        }

        if (v == vb.backImg){
            // finishAndRemoveTask also removes the task from recents, not just this activity.
            getActivity().finishAndRemoveTask();
            return;
        }

        if (v == vb.loginOutBtn) {
            new CommAlertDialog(
                    getContext(), false
            )
                    .setTitleText(R.string.tips)
                    .setMsgText(R.string.is_exit_account)
                    .setFirstBtnText(R.string.cancel)
                    .setFirstBtnOnClickEvent(new CancelLogoutListener())
                    .setSecondlyBtnText(R.string.exit)
                    .setSecondlyBtnOnClickEvent(new LogoutListener(this))
                    .show();
            return;
        }

        if (v == vb.loginLogLayout) {
            // The loading dialog, with its progress text made visible, is shown before the request
            // starts so the user sees it while the call runs.
            ActionCallback progressDialog = new ActionCallback(getContext(), null);
            DialogCommLoadingBinding loadingDialogBinding = progressDialog.loadingBinding;
            loadingDialogBinding.progressText.setVisibility(View.VISIBLE);
            loadingDialogBinding.progressText.setText("加载中...");
            progressDialog.showLoading();

            // 拉取数据
            NetworkCall call = ApiClient.INSTANCE.createCall();
            LoginLogCallback callback = new LoginLogCallback();
            // The activity and dialog are set on the callback before enqueue, so both are in place
            // whenever the callback runs.
            callback.activity = this;
            callback.dialog = progressDialog;
            call.enqueue(callback);

            return;
        }

        // The confirm label is built at open time from delCountdown; with the default of 5, the
        // number 5 is inserted into the del_account_click_format string. A dismiss listener
        // receives this activity when the dialog closes.
        if (v == vb.delAccountLayout) {
            new CommAlertDialog(
                    getContext(), false
            )
                    .setTitleText(R.string.del_account)
                    .setMsgText(R.string.del_account_tip)
                    .setFirstBtnText(R.string.cancel)
                    .setFirstBtnOnClickEvent(new SmsCodeClickRouter(4))
                    .setSecondlyBtnText(String.format(Locale.getDefault(), getString(R.string.del_account_click_format), delCountdown))
                    .setSecondlyBtnOnClickEvent(new CallbackHub(this, 2))
                    .setOnDismissListener(new DialogDismissListener(this, 0))
                    .show();
        }


    }

}
