package com.example.raccoon.dialogwidget.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AccountViewModel;
import unnamed.ApiClient;
import unnamed.AppPrefs;
import unnamed.LoginPhoneFragment;
import unnamed.PhoneInput;
import unnamed.WxLoginService;
import unnamed.TipDialog;

/**
 * Login, account and purchase screens against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final String PHONE = "13800000000";

    private BackendStandIn server;
    private AccountViewModel account;
    /**
     * Controllers of login screens a test opened, filled by loginScreen and closed in stopServer.
     */
    private final List<ActivityController<LoginActivity>> logins = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // io work then runs on the subscribing thread instead of a pool; stopServer resets the
        // plugins so the handler does not leak into later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(server.url());
        account = BaseApplication.instance.getViewModel(AccountViewModel.class);
    }

    @After
    public void stopServer() {
        logins.forEach(ActivityController::close);
        server.close();
        RxJavaPlugins.reset();
    }

    /** Runs the main looper until the value is there (answers arrive from OkHttp's threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Gives up after 500 rounds of idle plus a 10 ms sleep, so roughly five seconds plus the
        // time the idles take.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            // Ready means non-null and not Boolean.FALSE, so a boolean condition waits until true:
            // await(() -> !tv.isEnabled()) returns Boolean.TRUE once the button is disabled.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            // The pause lets network threads post their answers to the main looper before the next
            // idle.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static void click(Dialog dialog, int id) {
        // The click runs synchronously; the idle then runs whatever it posted to the main looper,
        // so the caller can assert right away.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login screen, destroyed after the test as the system destroys a finished one: that stops
     * its code countdown, which would otherwise tick on the main looper into the next tests.
     */
    private LoginActivity loginScreen(ActivityController<LoginActivity> controller) {
        // Registered before use, so stopServer closes it even if the test fails later.
        logins.add(controller);
        return controller.get();
    }

    /** Logs in through the login screen with the code the stand-in sent; returns the screen. */
    private LoginActivity loginWithSms(String area) throws InterruptedException {
        LoginActivity screen = loginScreen(Robolectric.buildActivity(LoginActivity.class).setup());
        // The phone-login fragment is expected to be the screen's only fragment, at index 0.
        LoginPhoneFragment login = (LoginPhoneFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Ticked first: without the agreement, entering the code only shows a toast, as the first
        // test checks.
        login.vb.priAgreeCb.setChecked(true);
        login.vb.phoneEt.setText(PHONE);
        login.vb.getCodeTv.performClick();
        String code = await(() -> server.lastSmsCode(area, PHONE));
        // Typing the code is what starts the login; no button is pressed.
        login.vb.codeEt.setText(code);
        // Returns once the account LiveData holds a value, which means the login has completed.
        await(() -> account.accountInfoLiveData.getValue());
        return screen;
    }

    @Test
    public void smsLoginThroughTheLoginScreen() throws Exception {
        // a rotation keeps the one login form that the fragment manager restores
        LoginActivity screen = loginScreen(Robolectric.buildActivity(LoginActivity.class).setup().recreate());
        // Exactly one fragment after recreate, so the restored form was not added a second time.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        assertEquals("欢迎使用 " + screen.getString(R.string.app_name), screen.vb.welcomeTv.getText().toString());
        LoginPhoneFragment login = (LoginPhoneFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // the area is picked from the sheet
        login.vb.areaWrap.performClick();
        TipDialog sheet = (TipDialog) ShadowDialog.getLatestDialog();
        // The area list fills asynchronously; the lambda returns null until rows are laid out.
        RecyclerView areas = await(() -> {
            RecyclerView list = sheet.findViewById(R.id.recycler_view);
            return list.getChildCount() > 0 ? list : null;
        });
        // Only laid-out children are scanned, so the "+852" row must be among the visible rows.
        for (int i = 0; i < areas.getChildCount(); i++) {
            TextView code = areas.getChildAt(i).findViewById(R.id.code);
            if (code != null && code.getText().toString().equals("+852")) {
                areas.getChildAt(i).performClick();
                break;
            }
        }
        assertEquals("+852", login.vb.areaTv.getText().toString());
        // Picking a row also dismisses the sheet.
        assertFalse(sheet.isShowing());

        login.vb.phoneEt.setText(PHONE);
        login.vb.getCodeTv.performClick();
        String code = await(() -> server.lastSmsCode("852", PHONE));
        // Waits for the countdown to disable the button before typing the code.
        await(() -> !login.vb.getCodeTv.isEnabled());

        // not without the agreement, nor with a wrong code
        login.vb.codeEt.setText(code);
        // With the agreement unticked, entering the code only shows this toast.
        assertEquals(screen.getString(R.string.read_bottom_check_pri_user), ShadowToast.getTextOfLatestToast());
        login.vb.priAgreeCb.setChecked(true);
        // Picks a code sure to differ from the sent one: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        login.vb.codeEt.setText(code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code no one is logged in and the account LiveData is still empty.
        assertFalse(BaseApp.isLogin());
        assertNull(account.accountInfoLiveData.getValue());

        login.vb.codeEt.setText(code);
        await(() -> account.accountInfoLiveData.getValue());
        assertTrue(BaseApp.isLogin());
        assertEquals("+852 " + PHONE, account.accountInfoLiveData.getValue().getStrUserPhone());
        // A successful login finishes the login screen.
        assertTrue(screen.isFinishing());
        // the next login starts from this phone
        assertEquals("+852", AppPrefs.mmkv.decodeString("area"));
        assertEquals(PHONE, AppPrefs.mmkv.decodeString("phone"));
    }

    @Test
    public void accountScreenShowsTheAccountAndLogoutClearsIt() throws Exception {
        loginWithSms("86");
        // Built after login, so it reads the logged-in account.
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals(account.getNick(), screen.vb.nickTv.getText().toString());
        assertEquals(account.accountInfoLiveData.getValue().getStrUserNum(), screen.vb.userNumTv.getText().toString());
        // An account created by SMS login has no WeChat binding.
        assertEquals(screen.getString(R.string.not_bind), screen.vb.wxTv.getText().toString());

        // 11 characters are refused with the rule the check applies
        screen.vb.nickLayout.performClick();
        // Eleven characters, one over the ten-character limit that the expected toast states.
        screen.alertDialog.getEditText().setText("浣熊浣熊浣熊浣熊浣熊浣");
        // The second button submits the nick; the local check rejects it before any request.
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn);
        assertEquals("昵称为 2 到 10 个字，只能用汉字、字母、数字或下划线", ShadowToast.getTextOfLatestToast());

        // a new nick, through the server
        screen.vb.nickLayout.performClick();
        screen.alertDialog.getEditText().setText("浣熊");
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn);
        // The nick row changes only after the server round trip.
        await(() -> "浣熊".equals(screen.vb.nickTv.getText().toString()));

        // Keeps the token from before logout, to show afterwards that the server no longer accepts
        // it.
        String token = com.jalnezo.jni.RaccoonComm.getToken();
        screen.vb.loginOutBtn.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn);
        await(screen::isFinishing);
        assertFalse(BaseApp.isLogin());
        assertNull(account.accountInfoLiveData.getValue());
        assertEquals(401, ApiClient.INSTANCE.getAccountInfo(token).blockingFirst().response.code());
    }

    @Test
    public void aWeChatAccountBindsAPhoneWithTheCodeItGetsBySms() throws Exception {
        WxLoginService.fetchAccount(ApiClient.service.requestWxLogin(server.issueWeChatCode("openid-2", "微信浣熊"), "wx")
                .blockingFirst().data.getData().getToken()).blockingFirst();
        // Reloads the account state so that the setting screen built next sees this account.
        account.refresh(true);
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        // The phone row gets its listener only after the account data arrives, so the click waits
        // for it.
        await(() -> screen.vb.phoneNumLayout.hasOnClickListeners());
        // The row stays hidden while the account has no phone; its listener opens the bind dialog.
        screen.vb.phoneNumLayout.performClick();
        PhoneInput dialog = (PhoneInput) ShadowDialog.getLatestDialog();
        dialog.binding.areaEt.setText("+86");
        dialog.binding.phoneEt.setText(PHONE);
        // Binding before any code is entered only shows the enter-code toast.
        dialog.binding.bindBtn.performClick();
        assertEquals(screen.getString(R.string.input_verify_code), ShadowToast.getTextOfLatestToast());

        dialog.binding.getCodeTv.performClick();
        // the button counts the seconds down until a code may be asked again
        await(() -> !dialog.binding.getCodeTv.isEnabled() && dialog.binding.getCodeTv.getText().toString().endsWith("s"));
        dialog.binding.codeEt.setText("000000".equals(await(() -> server.lastSmsCode("86", PHONE))) ? "111111" : "000000");
        dialog.binding.bindBtn.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the dialog open for another try.
        assertTrue(dialog.isShowing());

        dialog.binding.codeEt.setText(server.lastSmsCode("86", PHONE));
        dialog.binding.bindBtn.performClick();
        // On success the phone row shows area and number, and the dialog closes.
        await(() -> ("+86 " + PHONE).equals(screen.vb.phoneNumTv.getText().toString()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payNeedsLoginAndOnlyThePaymentPlatformMakesVip() throws Exception {
        // Built while logged out.
        PurchaseActivity page = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The tag is null until the goods load; the lifetime plan is then preselected.
        await(() -> page.vb.payLayout.getTag());
        assertEquals("forever", page.vb.payLayout.getTag());

        // logged out: the pay button opens login
        page.vb.payLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.orderIds().isEmpty());

        loginWithSms("86");
        // After login the page refreshes to the non-VIP tip.
        await(() -> page.vb.levelTipTv.getText().toString().equals(page.getString(R.string.not_vip_tip)));
        // Each goods row sets the pay button's tag to its plan key.
        page.vb.goodsLayoutMonth.performClick();
        assertEquals("month", page.vb.payLayout.getTag());
        page.vb.goodsLayoutForever.performClick();
        assertEquals("forever", page.vb.payLayout.getTag());
        page.vb.goodsLayoutMonth.performClick();
        page.vb.aliPayTv.performClick();
        page.vb.payLayout.performClick();
        String order = await(() -> server.orderIds().isEmpty() ? null : server.orderIds().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Alipay answers unpaid: the page marks nothing
        account.refresh(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Creating the order does not mark it paid, and a refresh leaves the account without VIP.
        assertFalse(server.isPaid(order));
        assertFalse(account.getAccountState().isVip);
        assertEquals(page.getString(R.string.not_vip_tip), page.vb.levelTipTv.getText().toString());

        // the payment platform reports the order paid (the test's own call): a refresh shows VIP
        server.payOrder(order);
        account.refresh(true);
        await(() -> account.getAccountState().isVip);
        shadowOf(Looper.getMainLooper()).idle();
        // The page shows the monthly insignia and stays open.
        assertEquals(R.drawable.ic_month_vip_insignia, shadowOf(page.vb.profileInsigniaImg.getDrawable()).getCreatedFromResId());
        assertFalse(page.isFinishing());

        // a lifetime VIP closes the page
        server.setVipExpiry(account.accountInfoLiveData.getValue().getStrUserId(), BackendStandIn.FOREVER_EXPIRY);
        account.refresh(true);
        await(page::isFinishing);
    }
}
