/*
 * Every overload funnels into println, which joins the tag and message as "tag: msg" and logs the
 * line through XLog at the given priority. The overloads differ only in the priority they pick
 * (DEBUG, INFO or ERROR) and in whether they pass a tag.
 */
package unnamed;

import android.util.Log;

import com.elvishew.xlog.XLog;

/**
 * The app's log: every form its callers use goes through xLog, which BaseApplication sets up to
 * print to logcat and to the daily files under the log folder.
 */
public final class Logger2 {
    public static final String TAG = "raccoon_log";

    private Logger2() {
    }

    public static void println(int priority, String tag, String msg) {
        // For example, tag "net" with a null msg gives "net: null"; without a tag, String.valueOf
        // turns a null msg into "null".
        String line = tag == null ? String.valueOf(msg) : tag + ": " + msg;
        try {
            XLog.log(priority, line);
        } catch (IllegalStateException notInitialized) {
            Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
        }
    }

    public static void log(int priority, String tag, String msg) {
        println(priority, tag, msg);
    }

    public static void d(int priority, String tag, String msg) {
        println(priority, tag, msg);
    }

    public static void log(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void log(String msg) {
        println(Log.DEBUG, null, msg);
    }

    public static void print(String msg) {
        println(Log.DEBUG, null, msg);
    }

    public static void d(String msg) {
        println(Log.DEBUG, null, msg);
    }

    public static void logInfo(String msg) {
        println(Log.INFO, null, msg);
    }

    public static void e(String msg) {
        println(Log.ERROR, null, msg);
    }

    public static void logError(String msg) {
        println(Log.ERROR, null, msg);
    }
}
