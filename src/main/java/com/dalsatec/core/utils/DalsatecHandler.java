package com.dalsatec.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/** A handler thread's queue with a count of the tasks posted to it and not yet finished. */
public class DalsatecHandler {
    /** The thread that watches the main thread for blocking. */
    public static Thread lockWatcher;
    /** When the main thread last showed it was alive (elapsedRealtime). */
    public static volatile long lockWatchStartTime;

    public final Handler handler;
    /**
     * It is atomic so that different threads can change the count without a lock.
     */
    public final AtomicInteger taskCount = new AtomicInteger();
    /** When the running task started (uptimeMillis). */
    public volatile long taskStartTime;

    public DalsatecHandler(Looper looper) {
        // Tasks posted through this handler run on the thread of the given looper.
        handler = new Handler(looper);
    }
}
