/*
 * Drives account flows through ApiClient against a local BackendStandIn server started fresh for
 * each test: SMS and WeChat login, nickname change, login log and logout, then VIP redemption and
 * expiry, then Alipay and WeChat Pay orders. Before each test the RxJava IO scheduler is swapped
 * for trampoline, so requests run on the calling thread. The server is then started and
 * ApiClient's base URL is set to it. The tests check login and VIP state in RaccoonComm, BaseApp
 * and the AccountViewModel from BaseApplication; main-looper callbacks are delivered by idling the
 * looper after each login or refresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.backend.BackendStandIn;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.app.bean.WxPayParam;
import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Account, login, VIP and purchase through ApiClient against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * Area code and phone for every SMS call; the server keys sent codes by this pair, so
     * smsCode() reads back the code sent to exactly this number.
     */
    private static final String AREA = "86";
    private static final String PHONE = "13800000000";

    private BackendStandIn server;
    /**
     * Taken from BaseApplication in startServer; the tests assert on its LiveData and AccountState
     * after each refresh.
     */
    private AccountViewModel account;

    @Before
    public void startServer() throws Exception {
        // background work runs at once, so each step is done when its call returns
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A new server per test starts with empty users, codes, sessions and orders, so no test
        // sees another's accounts or orders.
        server = BackendStandIn.start();
        // Set before any request in the test, so every ApiClient call that follows goes to this
        // test's server.
        ApiClient.settings.setBaseUrl(server.url());
        account = BaseApplication.instance.getViewModel(AccountViewModel.class);
    }

    @After
    public void stopServer() {
        server.close();
        // reset() clears every RxJava plugin hook, including the trampoline IO handler, so the
        // hook does not carry over to other test classes.
        RxJavaPlugins.reset();
    }

    /** Runs a login the way the login screens do; returns the refusal message, null on success. */
    private String login(Observable<ApiResult<LoginResp>> call) {
        // Slot 0 receives the user id on success and slot 1 the refusal text on failure. An array
        // is used because the anonymous callback can only write to an effectively final variable.
        String[] outcome = new String[2];
        WxLoginService.login(BaseApplication.instance, call, new WxLoginService.LoginCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(Throwable error, String errMsg) {
                // A null message becomes "failed", so a failure with no text still leaves slot 1
                // non-null and is not mistaken for success.
                outcome[1] = errMsg == null ? "failed" : errMsg;
            }

            @Override
            public void onSuccess(PbData.AccountInfo info) {
                outcome[0] = info.getStrUserId();
            }
        });
        // The callbacks may be posted to the main looper; idling it runs them before the outcome
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test if neither callback ran, because that would mean the login never
        // finished.
        assertTrue(outcome[0] != null || outcome[1] != null);
        // Null exactly when onFailure never ran, which is how callers tell success from refusal.
        return outcome[1];
    }

    private String smsCode() throws Exception {
        // Code 0 means the server accepted the send. Only then does lastSmsCode hold a value to
        // return.
        assertEquals(0, ApiClient.service.requestCode("login", AREA, PHONE).execute().body.getCode());
        return server.lastSmsCode(AREA, PHONE);
    }

    private void refreshAccount() {
        // refresh(true) requests the account again; the looper is idled after it so the resulting
        // LiveData update is applied before the assertions.
        account.refresh(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsAndWeChatLoginGiveTheServersAccountUntilLogout() throws Exception {
        // Reads the six-digit code just sent to PHONE.
        String code = smsCode();
        // Picks a code that is certain to be wrong: if the real code is "000000", "111111" is
        // sent; any other code gets "000000".
        assertEquals("验证码错误", login(ApiClient.service.loginWithCode(AREA, PHONE, code.equals("000000") ? "111111" : "000000")));
        // A refused login must leave the app logged out with no account info.
        assertFalse(RaccoonComm.isLogin());
        assertNull(account.accountInfoLiveData.getValue());

        // The correct code is accepted, so login() returns null.
        assertNull(login(ApiClient.service.loginWithCode(AREA, PHONE, code)));
        // After login, RaccoonComm, BaseApp and its token holder must all report a logged-in user.
        assertTrue(RaccoonComm.isLogin());
        assertTrue(BaseApp.isLogin());
        assertTrue(BaseApp.account.isLogin());
        assertTrue(BaseApp.tokenHolder.hasToken());
        PbData.AccountInfo info = account.accountInfoLiveData.getValue();
        // The server stores the phone as "+" area, a space, then the number: here "+86
        // 13800000000".
        assertEquals("+86 " + PHONE, info.getStrUserPhone());
        // RaccoonComm holds the account as serialized protobuf bytes; after parsing, they must
        // equal the view model's copy.
        assertEquals(info, PbData.AccountInfo.parseFrom(RaccoonComm.getAccount()));
        // the code is used up
        assertEquals("验证码已过期，请重新获取", login(ApiClient.service.loginWithCode(AREA, PHONE, code)));

        // Changes the nickname on the server only. The next line updates RaccoonComm's copy, and
        // refreshAccount reloads the view model's copy.
        BaseResp nick = ApiClient.INSTANCE.updateNick("浣熊").blockingFirst().data;
        assertEquals(0, nick.getCode());
        RaccoonComm.updateNick("浣熊");
        refreshAccount();
        assertEquals("浣熊", account.getNick());
        // Only the successful SMS login has been recorded at this point, because refused attempts
        // add no entry, so entry 0 of the log is that login.
        LoginLogResp log = ApiClient.INSTANCE.createCall().execute().body;
        assertEquals("sms", log.getData().get(0).getType());

        // Kept so the test can show that the server rejects this token after logout.
        String token = RaccoonComm.getToken();
        // Logout takes three separate steps here: ending the server session, clearing
        // RaccoonComm's login, and clearing the view model's LiveData.
        assertEquals(0, ApiClient.INSTANCE.logout().blockingFirst().data.getCode());
        RaccoonComm.logout();
        account.accountInfoLiveData.setValue(null);
        assertFalse(BaseApp.isLogin());
        assertFalse(BaseApp.tokenHolder.hasToken());
        // The old token now gets HTTP 401 from the user-info call.
        assertEquals(401, ApiClient.INSTANCE.getAccountInfo(token).blockingFirst().response.code());

        // WeChat sign-in: a code the WeChat stand-in issued logs in, once
        String wxCode = server.issueWeChatCode("openid-1", "微信浣熊");
        // No session is open and this openid has no account yet, so the WeChat login creates a new
        // user.
        assertNull(login(ApiClient.instance.requestWxLogin(wxCode, "wx")));
        assertEquals("微信浣熊", account.accountInfoLiveData.getValue().getStrWxUserNick());
        // The WeChat account is a different user from the SMS account logged in earlier.
        assertNotEquals(info.getStrUserId(), account.accountInfoLiveData.getValue().getStrUserId());
        // The auth code is consumed by the first login, so a second use is refused.
        assertNotNull(login(ApiClient.instance.requestWxLogin(wxCode, "wx")));
    }

    @Test
    public void vipIsTheExpiryTheServerReports() throws Exception {
        // Nobody is logged in yet, so there is no VIP.
        assertFalse(RaccoonComm.isVip());
        assertNull(login(ApiClient.service.loginWithCode(AREA, PHONE, smsCode())));
        // Starts as true so that the later assertFalse proves the callback actually ran and
        // reported false.
        boolean[] told = {true};
        assertFalse(RaccoonComm.validVip(vip -> told[0] = vip));
        assertFalse(told[0]);
        assertFalse(account.getAccountState().isVip);

        // a code the server never issued gives nothing
        assertEquals(1, ApiClient.instance.redeemCode(Collections.singletonMap("code", "vip00000000")).blockingFirst().data.getCode());
        refreshAccount();
        assertFalse(account.getAccountState().isVip);

        // active: a 31-day code
        String month = server.issueVipCode(31);
        // The first redemption succeeds. Repeating the same code returns 1 because each code can
        // be used once.
        assertEquals(0, ApiClient.instance.redeemCode(Collections.singletonMap("code", month)).blockingFirst().data.getCode());
        assertEquals(1, ApiClient.instance.redeemCode(Collections.singletonMap("code", month)).blockingFirst().data.getCode());
        refreshAccount();
        AccountViewModel.AccountState state = account.getAccountState();
        assertTrue(state.isVip);
        assertFalse(state.isForever);
        // 30L*24*3600*1000 is 2,592,000,000 ms, which is more than Integer.MAX_VALUE, so the long
        // literal prevents int overflow. The expiry must be at least 30 days ahead.
        assertTrue(account.getExpiryMillis() > System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        // The check now returns true and passes true to the callback.
        assertTrue(RaccoonComm.validVip(vip -> told[0] = vip));
        assertTrue(told[0]);
        // The third character of the platform flags becomes '1' for this account once the VIP is
        // active.
        assertEquals('1', account.getPlatformFlags().charAt(2));

        // expired: the server reports a date that has passed
        server.setVipExpiry(account.accountInfoLiveData.getValue().getStrUserId(), System.currentTimeMillis() - 1000);
        refreshAccount();
        assertFalse(account.getAccountState().isVip);
        // RaccoonComm follows the refreshed account and also reports no VIP.
        assertFalse(RaccoonComm.isVip());

        // forever: a lifetime code
        ApiClient.instance.redeemCode(Collections.singletonMap("code", server.issueVipCode(0))).blockingFirst();
        refreshAccount();
        assertTrue(account.getAccountState().isForever);
    }

    @Test
    public void ordersStayUnpaidUntilThePaymentPlatformSaysPaid() throws Exception {
        // A started Activity for OrderTransformer, PayOrderMapper and WXAPI to work with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(login(ApiClient.service.loginWithCode(AREA, PHONE, smsCode())));
        GoodsListRespBody goods = ApiClient.INSTANCE.getGoodsList().execute().body;
        // The goods list must offer a "forever" item, which is the type ordered next.
        assertEquals("forever", goods.getData().getForever().getType());

        // Alipay: the order is created and Alipay answers it unpaid
        PayOrderResp aliOrder = ApiClient.INSTANCE.createAliOrder("forever").blockingFirst().data;
        assertEquals(0, aliOrder.getCode());
        @SuppressWarnings("unchecked")
        Map<String, String> aliResult = (Map<String, String>) new OrderTransformer(activity, 0).apply(aliOrder);
        assertNotEquals("9000", aliResult.get("resultStatus"));

        // WeChat Pay: the PayReq goes nowhere (no WeChat), nothing is paid
        WxPayParam param = (WxPayParam) new PayOrderMapper(activity, 0).apply(ApiClient.INSTANCE.createWxOrder("month").blockingFirst());
        // PayReq is built field by field from the server's parameters; packageValue is the fixed
        // literal "Sign=WXPay".
        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = param.getNoncestr();
        req.timeStamp = param.getTimestamp();
        req.sign = param.getSign();
        // sendReq returns false in this environment, so nothing is paid.
        assertFalse(WXAPI.create(activity).sendReq(req));
        // The server uses the order id as the prepay id, which ties the PayReq to order 1.
        assertEquals(server.orderIds().get(1), param.getPrepayid());

        // A purchase flag and a refresh are not enough: the forever order is still unpaid, so no
        // VIP appears.
        account.setPurchased(true);
        refreshAccount();
        assertFalse(server.isPaid(server.orderIds().get(0)));
        assertFalse(account.getAccountState().isVip);

        // only the payment platform's report (the test's own call) pays
        server.payOrder(server.orderIds().get(0));
        account.setPurchased(true);
        refreshAccount();
        // After the flag is set and the account refreshed, the account now reports lifetime VIP.
        assertTrue(account.getAccountState().isForever);
    }
}
