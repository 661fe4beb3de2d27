package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

/**
 * The LockWatcher thread: when the watchdog has not run on the main thread for three of its
 * periods, logs where the main thread stands.
 */
public class LockWatchTask implements Runnable {
    /**
     * Sleep takes milliseconds, so if PERIOD were 1000, a silence over 3000 ms would count as
     * blocked.
     */
    public static final long BLOCKED_AFTER = 3 * WatchdogTask.PERIOD;

    @Override
    public void run() {
        // The loop runs only while this thread is the registered watcher, so registering another
        // thread, or none, ends it.
        while (DalsatecHandler.lockWatcher == Thread.currentThread()) {
            try {
                Thread.sleep(WatchdogTask.PERIOD);
            } catch (InterruptedException e) {
                // An interrupt ends the watch at once.
                return;
            }
            long silent = SystemClock.elapsedRealtime() - DalsatecHandler.lockWatchStartTime;
            // Logs again on every wake for as long as the main thread stays blocked.
            if (silent > BLOCKED_AFTER) {
                StringBuilder sb = new StringBuilder("main thread blocked " + silent + "ms");
                for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                    sb.append("\n\tat ").append(e);
                }
                Logger2.print(sb.toString());
            }
        }
    }
}
