/*
 * A single HTTP request that can run synchronously, be queued with a callback, cancelled or
 * cloned.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface NetworkCall<T> extends Cloneable {

    NetworkCall<T> clone();

    ApiResult<T> execute() throws IOException;

    void enqueue(ApiCallback<T> callback);

    boolean isCanceled();

    void cancel();

    Request request();
}
