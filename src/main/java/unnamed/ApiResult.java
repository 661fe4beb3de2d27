package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP answer of the app's API: the raw response, the parsed body (null unless the call
 * succeeded) and the error body (null when it did). Callers read these under several names:
 * response/raw/rawResponse, data/body/value and errorBody/errorInfo are the same values.
 */
public final class ApiResult<T> {
    public final Response response;
    public final Response raw;
    public final Response rawResponse;
    public final T data;
    public final T body;
    public final T value;
    public final ResponseBody errorBody;
    public final ResponseBody errorInfo;

    public ApiResult(retrofit2.Response<T> result) {
        // Every alias holds the same reference, taken once from the one Retrofit response.
        this.response = this.raw = this.rawResponse = result.raw();
        // Null for a non-2xx answer. errorBody is null for a 2xx answer.
        this.data = this.body = this.value = result.body();
        this.errorBody = this.errorInfo = result.errorBody();
    }
}
