/*
 * Defers one of six single-target actions chosen by type: an AppWidgetCenter entry task, a posted
 * BluetoothBatteryWidget call, hiding a ContentLoadingProgressBar, installing a content observer
 * on a FixTextClock, an activity task, or a posted SearchViewModel call. The target is stored
 * untyped and cast only in run.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.app.activity.search.SearchViewModel;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetCenterTask;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.battery.BluetoothBatteryWidget$broadcastCall$1;
import com.dalsatec.core.widget.FixTextClock;
import com.dalsatec.core.widget.FixTextClock$3;

public final class ViewActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The target comes before the type here. The target must be of the class that the type's
     * branch casts to, or run throws ClassCastException.
     */
    public ViewActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AppWidgetCenter.runEntryTask((WidgetCenterTask) target);
                return;
            case 1:
                BluetoothBatteryWidget$broadcastCall$1.runPosted((BluetoothBatteryWidget) target);
                return;
            case 2:
                {
                    View view = (ContentLoadingProgressBar) target;
                    int progressConstant = ContentLoadingProgressBar.ͳ;
                    // GONE takes the bar out of layout as well as hiding it.
                    view.setVisibility(View.GONE);
                    return;
                }
            case 3:
                {
                    FixTextClock clock = (FixTextClock) target;
                    // The no-argument Handler binds to the calling thread's Looper, so this branch
                    // must run on a thread that has one, such as the main thread; otherwise the
                    // constructor throws.
                    clock.contentObserver = new FixTextClock$3(clock, new Handler());
                    return;
                }
            case 4:
                ActivityTasks.runForActivity((Activity) target);
                return;
            // Covers type 5 and any other value.
            default:
                SearchViewModel.runPosted((SearchViewModel) target);
                return;
        }
    }
}
