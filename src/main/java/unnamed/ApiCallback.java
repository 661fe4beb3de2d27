/*
 * Receives the outcome of an asynchronous call: a parsed response or a failure.
 */
package unnamed;

public interface ApiCallback<T> {

    void onResponse(NetworkCall<T> call, ApiResult<T> response);

    void onFailure(NetworkCall<T> call, Throwable t);
}
