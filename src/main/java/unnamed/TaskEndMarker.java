package unnamed;

import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

/** Posted just after a task: counts it done and logs it when it took over a second. */
public class TaskEndMarker implements Runnable {
    public final DalsatecHandler handler;
    public final int kind;

    public TaskEndMarker(DalsatecHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // left is how many tasks are still counted after this one.
        int left = handler.taskCount.decrementAndGet();
        long cost = SystemClock.uptimeMillis() - handler.taskStartTime;
        // Logs only when a task takes over 1000 ms, e.g. "slow task cost=1500ms, left=2".
        if (cost > 1000L) {
            Logger2.print("slow task cost=" + cost + "ms, left=" + left);
        }
    }
}
