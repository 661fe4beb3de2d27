/*
 * Defines how data of type T is loaded asynchronously: loadData reports either the data or an
 * exception through the callback, cleanup and cancel release or stop the work, and two accessors
 * report the data's class and source.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {

    interface DataCallback<T> {
        
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();
}
