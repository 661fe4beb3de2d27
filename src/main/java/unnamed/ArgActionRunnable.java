/*
 * Holds a deferred call chosen by an integer type fixed at construction. Type 0 passes a List to
 * an AppWidgetCenter task when run.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.List;

public final class ArgActionRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Callers must pair the type with a target and argument of the classes that branch casts to,
     * because run casts without checks and a mismatch throws ClassCastException.
     */
    public ArgActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.runListTask((AppWidgetCenter) this.target, (List) this.argument);
                return;
            // Any type other than 0 takes the view branch.
            default:
                WidgetDesignActivity.runWithView((WidgetDesignActivity) this.target, (View) this.argument);
                return;
        }
    }
}
