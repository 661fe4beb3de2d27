/*
 * Static helpers that pass each message to Logger2.println with a priority and a null tag; log and
 * debug both write at debug priority.
 */
package unnamed;

import android.util.Log;

/** Debug lines into the app's log (Logger2). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String msg) {
        Logger2.println(Log.DEBUG, null, msg);
    }

    public static void debug(String msg) {
        Logger2.println(Log.DEBUG, null, msg);
    }

    public static void info(String msg) {
        Logger2.println(Log.INFO, null, msg);
    }

    /**
     * The only entry that takes the caller's own tag.
     */
    public static void println(int priority, String tag, String msg) {
        Logger2.println(priority, tag, msg);
    }
}
