package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/**
 * Runs a request to the app's server off the main thread; the observer gets the answer on the main
 * thread once it is checked (a failed call or a nonzero code arrives as an error).
 */
public final class RequestRunner {

    public static <T> void run(Context context, Observable<ApiResult<T>> request, RxObserver observer) {
        request.subscribeOn(IoScheduler.io)
                .map(new ResponseClickRouter(6))
                .observeOn(MainScheduler.instance())
                .subscribe(observer);
    }
}
