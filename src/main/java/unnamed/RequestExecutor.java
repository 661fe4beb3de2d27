package unnamed;

import android.content.Context;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.core.Observable;

/** WxLoginService's login request under the name the WeChat login calls it by. */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static void execute(Context context, Observable<ApiResult<LoginResp>> call, LoginCallback callback) {
        // This only delegates; login behaviour lives in WxLoginService, which RequestHelper also
        // calls.
        WxLoginService.login(context, call, callback);
    }
}
