/*
 * Defers one of two calls by type: type 0 hands the argument to AppWidgetCenter.runClassTask, and
 * any other type hands it as a String to MihoyoLoginActivity.runWithValue.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import java.io.Serializable;

/**
 * Runs a deferred action with a Serializable argument; type 0 reads it as a Class.
 */
public final class ClassArgRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Serializable argument;

    /**
     * The argument is passed before the target here, unlike the field order. For a type other than
     * 0, an argument that is not a String fails the cast in run.
     */
    public ClassArgRunnable(int type, Serializable argument, Object target) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.runClassTask((AppWidgetCenter) this.target, (Class) this.argument);
                return;
            default:
                MihoyoLoginActivity.runWithValue((MihoyoLoginActivity) this.target, (String) this.argument);
                return;
        }
    }
}
