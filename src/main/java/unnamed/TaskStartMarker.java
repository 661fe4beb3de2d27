/*
 * Stamps the shared DalsatecHandler with the uptime at which a task starts. TaskEndMarker
 * subtracts this from its own reading, so this marker must run first.
 */
package unnamed;

import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

/** Posted just before a task: notes when it starts. */
public class TaskStartMarker implements Runnable {
    public final DalsatecHandler handler;
    public final int kind;

    public TaskStartMarker(DalsatecHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.taskStartTime = SystemClock.uptimeMillis();
    }
}
