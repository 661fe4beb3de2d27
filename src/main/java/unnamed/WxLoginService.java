package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dalsatec.core.BaseApplication;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a login (SMS code, WeChat code, or binding WeChat to the account): the login answer gives a
 * session token, the account is then fetched with it and stored, the shared AccountViewModel
 * shows it and the widgets hear "ACTION_LOGIN".
 */
public final class WxLoginService {

    public interface LoginCallback {
        void onStart();

        /**
         * error is null when the server refused with a message, else the failure itself.
         */
        void onFailure(Throwable error, String errMsg);

        default void onSuccess(PbData.AccountInfo account) {
        }
    }

    /** The server answered with a business error; its message is for the user. */
    private static final class RefusedException extends Exception {
        RefusedException(String msg) {
            super(msg);
        }
    }

    private WxLoginService() {
    }

    public static void login(Context context, Observable<ApiResult<LoginResp>> call, LoginCallback callback) {
        // Runs on the caller's thread, before any network work.
        callback.onStart();
        // The request and both maps run on io. The result moves to main because LiveData.setValue
        // needs the main thread.
        call.subscribeOn(Schedulers.io())
                .map(WxLoginService::token)
                .flatMap(WxLoginService::fetchAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    // Order: the account is shown first, then the widgets are told, then the
                    // caller.
                    accountViewModel().accountInfoLiveData.setValue(account);
                    AppWidgetCenter.get().onWidgetEvent("ACTION_LOGIN", new Bundle());
                    callback.onSuccess(account);
                }, e -> {
                    Logger2.e("login: " + e.getMessage());
                    // A refusal passes a null error, so the caller shows the server's message.
                    if (e instanceof RefusedException) {
                        callback.onFailure(null, e.getMessage());
                    } else {
                        callback.onFailure(e, e.getMessage());
                    }
                });
    }

    /**
     * Asks the server for the account again and shows it.
     */
    public static void refreshUserInfo(AccountViewModel viewModel) {
        viewModel.refresh(true);
    }

    private static String token(ApiResult<LoginResp> result) throws Exception {
        LoginResp resp = result.data;
        // No parsed body: the message is the HTTP code and reason, e.g. "500 Server Error".
        if (resp == null) {
            throw new Exception(result.response.code() + " " + result.response.message());
        }
        // Any non-zero code is a refusal whose message is for the user.
        if (resp.getCode() != 0) {
            throw new RefusedException(resp.getMsg());
        }
        return resp.getData().getToken();
    }

    /**
     * Fetches the account of the session and stores it. The server refusing the session (401)
     * logs out.
     */
    public static Observable<PbData.AccountInfo> fetchAccount(String token) {
        return ApiClient.INSTANCE.getAccountInfo(token).map(result -> {
            // Logout runs before the error, so an expired session is cleared even though the
            // caller only sees a failure.
            if (result.response.code() == 401) {
                RaccoonComm.logout();
                throw new RefusedException(result.response.message());
            }
            if (!result.response.isSuccessful() || result.data == null) {
                throw new Exception(result.response.code() + " " + result.response.message());
            }
            // Stored before emitting, so the account is saved even if a later step fails.
            RaccoonComm.setAccount(result.data.toByteArray());
            return result.data;
        });
    }

    private static AccountViewModel accountViewModel() {
        return BaseApplication.instance.getViewModel(AccountViewModel.class);
    }
}
