package unnamed;

/** Debug log lines (the head picture row's picks): the app's log, Logger2. */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Debug level, no tag: the same as Logger2.d.
     */
    public static void d(String msg) {
        Logger2.d(msg);
    }
}
