/*
 * Login screen using a phone number and an SMS code. Saved area and phone are restored from MMKV,
 * and the agreement checkbox mirrors the static LoginActivity.welcomeShown flag in both
 * directions. The phone field's watcher is this fragment, which toggles the clear button and
 * refreshes both buttons; the code field's own watcher submits as soon as six characters are
 * entered. submit validates agreement, phone and code in that order before calling loginWithCode,
 * while the get-code click enqueues requestCode; both results are handled by callback classes
 * given the area and phone.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentLoginPhoneBinding;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaBinding;
import com.jalnezo.comm.widget.global.extend.AreaProvider;
import com.tencent.mmkv.MMKV;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

/**
 * 短信登录
 */
public class LoginPhoneFragment extends BaseFragment<FragmentLoginPhoneBinding> implements TextWatcher, View.OnClickListener {

    /**
     * 获取验证码的倒计时
     */
    public int mCodeCountdown = 60;
    /**
     * 获取验证码倒计时任务
     */
    public io.reactivex.rxjava3.disposables.Disposable mCountdownDisposable;

    @Override
    public void onInit() {
        // 清除手机号
        vb.clearPhoneBtn.setVisibility(View.INVISIBLE);
        vb.phoneEt.addTextChangedListener(this);
        vb.codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // Exactly six characters triggers submit; any other length only refreshes the next
                // button. submit still re-checks agreement and phone, so a full code without
                // consent just shows a toast.
                if (length == 6) {
                    // 验证码输入完成，直接执行提交
                    submit();
                }
                updateNextButton();
            }
        });
        vb.clearPhoneBtn.setOnClickListener(this);     // 清除手机号
        vb.getCodeTv.setOnClickListener(this);         // 获取验证码
        vb.nextStepBtn.setOnClickListener(this);        // 下一步
        vb.wxLoginImg.setOnClickListener(this);         // 微信登录
        vb.areaWrap.setOnClickListener(this);           // 地区选择

        // Set before the listener is attached, so this initial value neither writes back to the
        // flag nor refreshes the button.
        vb.priAgreeCb.setChecked(LoginActivity.welcomeShown);
        vb.priAgreeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Written back to the static flag, so the next fragment instance starts with the
                // same checkbox state.
                LoginActivity.welcomeShown = checked;
                updateNextButton();
            }
        });

        MMKV mmkv = AppPrefs.mmkv;
        String area = mmkv.decodeString("area");   // 地区
        // A missing or empty saved area falls back to +86.
        vb.areaTv.setText(TextUtils.isEmpty(area) ? "+86" : area);

        String phone = mmkv.decodeString("phone");   // 手机号
        // Watchers are already attached, so restoring a saved phone runs afterTextChanged, showing
        // the clear button and refreshing both buttons.
        vb.phoneEt.setText(phone);

        // The two URL strings fill the placeholders of the agreement text, and LinkMovementMethod
        // makes its links tappable.
        vb.readPriLoginTv.setText(getHtmlString(R.string.read_pri_login_txt, getString(R.string.privacy_policy_url), getString(R.string.user_agreement_url)));
        vb.readPriLoginTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Brings both buttons in line with the restored phone and checkbox state.
        updateNextButton();
        updateGetCodeButton();
    }

    @Override
    public void onObserve() {

    }

    /**
     * Changes only the background; the button stays clickable and submit does its own checks.
     */
    public void updateNextButton() {
        String phone = vb.phoneEt.getText().toString();
        String code = vb.codeEt.getText().toString();
        boolean checked = vb.priAgreeCb.isChecked();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || !checked) {
            vb.nextStepBtn.setBackgroundResource(R.drawable.drawable_login_fragment_next_btn_inactivate_bg);
        } else {
            vb.nextStepBtn.setBackgroundResource(R.drawable.drawable_login_fragment_next_btn_activate_bg);
        }
    }

    public void updateGetCodeButton() {
        String phone = vb.phoneEt.getText().toString();
        // The get-code view is enabled only while the phone field has text, and its color follows
        // the same test below.
        vb.getCodeTv.setEnabled(!TextUtils.isEmpty(phone));

        if (!TextUtils.isEmpty(phone)) {
            // 有手机号，可以获取验证码
            vb.getCodeTv.setTextColor(getResources().getColor(R.color.blue_500));
        } else {
            vb.getCodeTv.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    /**
     * Each check that fails shows a toast and stops, so at most one message appears per attempt.
     */
    public void submit() {
        boolean checked = vb.priAgreeCb.isChecked();
        if (!checked) {
            ToastUtils.show(R.string.read_bottom_check_pri_user);
            return;
        }

        String phone = vb.phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        String code = vb.codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        String area = vb.areaTv.getText().toString();
        String phone1 = vb.phoneEt.getText().toString();
        // The plus sign is stripped for the request, so +86 is sent as 86.
        Observable<ApiResult<LoginResp>> apiCall = ApiClient.service.loginWithCode(area.replace("+", ""), phone1, code);
        ActionCallback actionCallback = new ActionCallback(getContext(), null);
        // LoginCallback gets the area with its plus sign still on, along with the phone that was
        // sent.
        RequestHelper.execute(getContext(), apiCall, new LoginCallback(this, actionCallback, area, phone1));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown only if one was set, since nothing here creates it.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Registered only on the phone field, so this runs for phone edits alone.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            vb.clearPhoneBtn.setVisibility(View.INVISIBLE);
        } else {
            vb.clearPhoneBtn.setVisibility(View.VISIBLE);
        }
        updateNextButton();
        updateGetCodeButton();
    }


    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view by identity with the binding's views.
        if (v == vb.clearPhoneBtn) {
            // 清除手机号
            vb.phoneEt.setText("");
        } else if (v == vb.getCodeTv) {
            // 获取验证码
            if (vb.getCodeTv.isEnabled()) {
                // Checked again here even though an empty phone already disables the view.
                String phone = vb.phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                String area = vb.areaTv.getText().toString();
                String phone2 = vb.phoneEt.getText().toString();
                ActionCallback actionCallback = new ActionCallback(getContext(), null);
                // The progress indicator is shown before the request; requestCode returns a call
                // that is enqueued, so its result arrives later through BindResultCallback
                // wrapping LoginCodeCallback.
                actionCallback.show();
                LoginCodeCallback callback = new LoginCodeCallback(this, actionCallback, area, phone2);
                ApiClient.service.requestCode(
                                "login", area.replace("+", ""), phone2)
                        .enqueue(new BindResultCallback(callback));
            }

        } else if (v == vb.nextStepBtn) {
            // 下一步
            submit();
        } else if (v == vb.wxLoginImg) {
            // 微信登录
            if (getBaseActivity() != null) {
                // Adds the WeChat screen into R.id.root on top of this one, without a back-stack
                // entry.
                getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.root, new WechatLoginFragment()).commit();
            }
        } else if (v == vb.areaWrap) {
            // 区域
            if (getContext() == null || (BaseAppActivity) getBaseActivity() == null) {
                // The area sheet needs both a context and a host activity, so without either the
                // click does nothing.
                return;
            }
            Context context = getContext();
            TipDialog dialog = new TipDialog(context, R.style.BottomSheetDialogTheme);
            CommBottomsheetDialogAllAreaBinding contentViewBinding = CommBottomsheetDialogAllAreaBinding.inflate(LayoutInflater.from(context));
            // Wires the close button of the sheet to the dialog.
            contentViewBinding.close.setOnClickListener(new ClickDispatcher2(dialog, 7));
            ArrayList areas = AreaProvider.getAreas();
            TipDialog.Adapter adapter = new TipDialog.Adapter();
            adapter.items = new ArrayList<>();
            adapter.context = context;
            // Clicks on a row go to DialogActionHandler, which gets the dialog and the same area
            // list.
            adapter.setOnChildClickListener(new DialogActionHandler(2, dialog, areas));
            adapter.items = areas;
            adapter.notifyDataSetChanged();
            contentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.get()));
            contentViewBinding.recyclerView.setAdapter(adapter);
            dialog.setContentView(contentViewBinding.getRoot());
            // The dialog's listener gets this fragment and the dialog.
            dialog.listener = new EditConfirmListener(4, this, dialog);
            // Peek height equals this fragment's root height, so the sheet opens showing that much
            // of the list.
            dialog.getBehavior().setPeekHeight(vb.getRoot().getHeight());
            dialog.show();

        }
    }


}
