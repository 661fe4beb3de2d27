package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

/** Runs on the main looper every 3333 ms and notes that the main thread is alive. */
public class WatchdogTask implements Runnable {
    public static final long PERIOD = 3333L;
    private final Handler handler;

    public WatchdogTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // elapsedRealtime is monotonic and counts deep sleep, so changes to the wall clock do not
        // move it.
        DalsatecHandler.lockWatchStartTime = SystemClock.elapsedRealtime();
        // Each run re-posts itself, so a single post keeps it running while the looper runs.
        handler.postDelayed(this, PERIOD);
    }
}
