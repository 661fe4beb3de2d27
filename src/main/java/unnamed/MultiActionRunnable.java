/*
 * Defers one of two calls by type. Type 0 hands a String to an AppWidgetCenter task, and every
 * other type applies a CommDesignViewModel.Data to a WidgetDesignActivity.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class MultiActionRunnable implements Runnable {

    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * All fields are final, so each time run is called it makes the same call with the same
     * receiver and argument.
     */
    public MultiActionRunnable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.runStringTask((AppWidgetCenter) this.receiver, (String) this.argument);
                return;
            // Any type other than 0 is taken as a design data update, so receiver and
            // argument must match those casts.
            default:
                WidgetDesignActivity.applyDesignData((WidgetDesignActivity) this.receiver,
                        (CommDesignViewModel.Data) this.argument);
                return;
        }
    }
}
