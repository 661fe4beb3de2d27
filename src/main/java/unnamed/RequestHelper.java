package unnamed;

import android.content.Context;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.core.Observable;

/** WxLoginService's login request under the name the phone login calls it by. */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static void execute(Context context, Observable<ApiResult<LoginResp>> call, LoginCallback callback) {
        // This only delegates; login behaviour lives in WxLoginService, which RequestExecutor also
        // calls.
        WxLoginService.login(context, call, callback);
    }
}
