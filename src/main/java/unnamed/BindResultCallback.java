/*
 * Adapts a network call's two outcomes to one listener call. A parsed body is passed with no
 * error, while an error answer or a failed call is passed as null plus a throwable.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import java.io.IOException;

/**
 * Hands the answer of a verify-code request (login or phone binding) to its listener: the answer,
 * or null and what went wrong.
 */
public final class BindResultCallback implements ApiCallback<SendVerifyCodeResp> {
    public final Listener listener;

    public interface Listener {
        void onVerifyCodeSent(SendVerifyCodeResp resp, Throwable t);
    }

    public BindResultCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(NetworkCall<SendVerifyCodeResp> call, ApiResult<SendVerifyCodeResp> response) {
        // Only the body decides success. A non-2xx answer has a null body, so it takes the error
        // path.
        if (response.body != null) {
            listener.onVerifyCodeSent(response.body, null);
            return;
        }
        Throwable t;
        try {
            // The constructor can throw IOException, and that exception is then handed to the
            // listener in its place.
            t = new HandleException(response.errorBody);
        } catch (IOException e) {
            t = e;
        }
        listener.onVerifyCodeSent(null, t);
    }

    @Override
    public void onFailure(NetworkCall<SendVerifyCodeResp> call, Throwable t) {
        listener.onVerifyCodeSent(null, t);
    }
}
