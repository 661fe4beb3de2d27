package unnamed;

import java.io.IOException;

/**
 * Delivers the response to the callback, or a failure if the call was canceled.
 */
public final class CallbackRunnable implements Runnable {
    public final AsyncCall call;

    public final ApiResult response;

    public final Callback callback;

    public CallbackRunnable(AsyncCall call, Callback callback, ApiResult response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override public void run() {
        Call realCall = call.call;
        // Cancellation is checked at delivery time, so a call cancelled after its response arrived
        // still reports failure with an IOException saying "Canceled".
        if (realCall.rawCall.isCanceled()) {
            callback.onFailure(realCall, new IOException("Canceled"));
        }else {
            callback.onResponse(realCall, response);
        }
    }
}
