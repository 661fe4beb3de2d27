/*
 * Turns one invocation of a declared service method into an HTTP call and adapts it to the
 * method's return type. invoke builds a fresh HttpCall from the request factory, the arguments,
 * the call factory and the response converter, then hands it to adapt, which each subclass fills
 * in. CallAdapted returns whatever its call adapter produces. The two suspend variants adapt the
 * call and then await it on the Kotlin continuation passed as the last argument, yielding either
 * the converted body or the full response.
 */
package unnamed;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

import retrofit2.KotlinExtensions;

public abstract class CallServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
  public final RequestFactory retrofit;
  public final Call.Factory callFactory;
  public final ResponseConverter<ResponseBody, ResponseT> responseConverter;

  public CallServiceMethod(
          RequestFactory retrofit,
          Call.Factory callFactory,
          ResponseConverter<ResponseBody, ResponseT> responseConverter) {
    this.retrofit = retrofit;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  @Override
  @Nullable
  public final ReturnT invoke(Object[] args) {

    // Each invocation gets its own call object built from that invocation's arguments.
    HttpCall call = new HttpCall<>(retrofit, args, callFactory, responseConverter);

    return (ReturnT) adapt(call, args);
  }

  @Nullable
  public abstract Object adapt(HttpCall call, Object[] args);

  public static final class CallAdapted<ResponseT, ReturnT> extends CallServiceMethod<ResponseT, ReturnT> {
    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    public CallAdapted(
            RequestFactory retrofit,
            Call.Factory callFactory,
            ResponseConverter<ResponseBody, ResponseT> responseConverter,
            CallAdapter<ResponseT, ReturnT> callAdapter) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public final Object adapt(HttpCall call, Object[] args) {
      return callAdapter.adapt(call);
    }
  }

  public static final class SuspendForBody<ResponseT> extends CallServiceMethod<ResponseT, Object> {
    public final CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter;

    public SuspendForBody(
            RequestFactory retrofit,
            Call.Factory callFactory,
            ResponseConverter responseConverter,
            CallAdapter callAdapter) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public final Object adapt(HttpCall call, Object[] args) {
      ServiceCall<ResponseT> serviceCall = (ServiceCall<ResponseT>) callAdapter.adapt(call);

      try {
        // Kotlin passes a suspend function's continuation as the last argument, so args must be
        // non-empty here; await yields the converted body.
        return KotlinExtensions.await(serviceCall, (Continuation<ResponseT>) args[args.length - 1]);
      } catch (Exception e) {
        // A failure raised while starting the await is handed to suspendAndThrow with the same
        // continuation instead of escaping this method directly.
        return KotlinExtensions.suspendAndThrow(e, (Continuation<?>) args[args.length - 1]);
      }
    }
  }

  public static final class SuspendForResponse<ResponseT> extends CallServiceMethod<ResponseT, Object> {
    public final CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter;

    public SuspendForResponse(
            RequestFactory retrofit,
            Call.Factory callFactory,
            ResponseConverter<ResponseBody, ResponseT> responseConverter,
            CallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public final Object adapt(HttpCall call, Object[] args) {
      ServiceCall<ResponseT> serviceCall = (ServiceCall<ResponseT>) callAdapter.adapt(call);

      try {
        // Same flow as SuspendForBody, but awaitResponse yields the whole response rather than
        // only its body.
        return KotlinExtensions.awaitResponse(serviceCall, (Continuation) args[args.length - 1]);
      } catch (Exception e) {
        return KotlinExtensions.suspendAndThrow(e, (Continuation<?>) args[args.length - 1]);
      }
    }
  }
}
