package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request to the app's server off the main thread; the observer gets the answer on the main
 * thread once it is checked (a failed call or a nonzero code arrives as an error).
 */
public final class RequestRunner {

    public static <T> void run(Context context, Observable<ApiResult<T>> request, RxObserver observer) {
        // The map check also runs on io, before observeOn, so only checked results reach the main
        // thread.
        request.subscribeOn(Schedulers.io())
                .map(new ResponseClickRouter(6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
