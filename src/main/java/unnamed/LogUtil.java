package unnamed;

/** Debug log lines of the version check. */
public final class LogUtil {
    private LogUtil() {
    }

    /**
     * Debug level, no tag: the same as Logger2.d.
     */
    public static void logd(String msg) {
        Logger2.d(msg);
    }
}
