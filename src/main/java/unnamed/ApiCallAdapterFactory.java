/*
 * Plugs into Retrofit as a CallAdapter.Factory that recognises two return shapes and returns null
 * for anything else, which makes Retrofit try its next factory. A NetworkCall return is served by
 * wrapping the Retrofit Call directly. An Observable of ApiResult return is served by asking the
 * next factory for an adapter that yields Observable of Response, then mapping each Response into
 * an ApiResult. Callbacks from enqueue are delivered through one main-thread Handler shared by
 * every wrapped call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API methods return the app's call types: {@code NetworkCall<T>} (answers reach the
 * ApiCallback on the main thread) and {@code Observable<ApiResult<T>>} (RxJava's
 * {@code Observable<Response<T>>} turned into ApiResults).
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Bound to the main looper once, when the class loads; every enqueue result is posted through
     * it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A bare raw type carries no element type to adapt, so it is left to other factories.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For NetworkCall<Foo>, inner is Foo, which becomes the body type the converter parses.
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(returnType) == NetworkCall.class) {
            return new CallAdapter<Object, NetworkCall<Object>>() {
                @Override
                public Type responseType() {
                    return inner;
                }

                @Override
                public NetworkCall<Object> adapt(Call<Object> call) {
                    return new ApiNetworkCall<>(call);
                }
            };
        }
        // Matches only when the Observable's element is itself ApiResult<...>; an Observable of
        // any other type falls through to the final null.
        if (getRawType(returnType) == Observable.class && inner instanceof ParameterizedType
                && getRawType(inner) == ApiResult.class) {
            Type body = getParameterUpperBound(0, (ParameterizedType) inner);
            // E.g. for Observable<ApiResult<Weather>>, body is Weather and responses becomes
            // Observable<Response<Weather>>, a shape the next factory can serve.
            Type responses = TypeToken.getParameterized(Observable.class,
                    TypeToken.getParameterized(Response.class, body).getType()).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Response<Object>>> rx =
                    (CallAdapter<Object, Observable<Response<Object>>>) retrofit.nextCallAdapter(this, responses, annotations);
            return new CallAdapter<Object, Observable<ApiResult<Object>>>() {
                @Override
                public Type responseType() {
                    return rx.responseType();
                }

                @Override
                public Observable<ApiResult<Object>> adapt(Call<Object> call) {
                    // Every Response is wrapped, including ones with error HTTP status codes, so
                    // these reach subscribers as values; transport failures still arrive as
                    // onError.
                    return rx.adapt(call).map(ApiResult::new);
                }
            };
        }
        return null;
    }

    private static final class ApiNetworkCall<T> implements NetworkCall<T> {
        private final Call<T> call;

        ApiNetworkCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public NetworkCall<T> clone() {
            // Wraps a clone of the underlying Call, since a Retrofit Call can run only once.
            return new ApiNetworkCall<>(call.clone());
        }

        @Override
        public ApiResult<T> execute() throws IOException {
            // Blocks the calling thread; a non-2xx answer is returned wrapped, not thrown, while
            // I/O failures throw.
            return new ApiResult<>(call.execute());
        }

        @Override
        public void enqueue(ApiCallback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    // Posting makes the callback run on the main thread, whatever thread the Call
                    // reports on, and passes this wrapper rather than the raw Call.
                    MAIN.post(() -> callback.onResponse(ApiNetworkCall.this, new ApiResult<>(response)));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    MAIN.post(() -> callback.onFailure(ApiNetworkCall.this, t));
                }
            });
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public Request request() {
            return call.request();
        }
    }
}
