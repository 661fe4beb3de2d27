/*
 * Defers one AppWidgetCenter task: type 0 runs it on the target, and any other type makes run do
 * nothing.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class WidgetActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public WidgetActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.runCenterTask((AppWidgetCenter) this.target);
                return;
        }
    }
}
