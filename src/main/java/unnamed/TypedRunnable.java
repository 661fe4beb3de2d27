/*
 * Runnable shared by three tasks, chosen by kind: kind 0 calls Ͳ on the target's Ͱ, kind 1 stamps
 * a handler with the current time, and other kinds trim log files.
 */
package unnamed;

import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TypedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.google.android.material.snackbar.u377 snackbarTask = (com.google.android.material.snackbar.u377) target;
                snackbarTask.Ͱ.Ͳ();
                break;
            }
            case 1: {
                DalsatecHandler dalsatecHandler = (DalsatecHandler) target;
                dalsatecHandler.getClass();
                // elapsedRealtime counts since boot and keeps running in deep sleep, so the stamp
                // is not affected by wall-clock changes.
                dalsatecHandler.lastRunTime = SystemClock.elapsedRealtime();
                break;
            }
            default: {
                try {
                    LogCleaner logCleaner = (LogCleaner) target;
                    LogCleaner.trimLogFiles(logCleaner);
                } catch (Exception e) {
                    // Any failure is logged rather than thrown out of run.
                    ViewFinder.logError(e);
                }
                break;
            }
        }
    }
}
