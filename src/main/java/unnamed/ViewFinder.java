package unnamed;

/** Holds the error logger that TypedRunnable calls. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void logError(Throwable e) {
        // The whole trace, with its causes, is logged as one message.
        Logger2.e(android.util.Log.getStackTraceString(e));
    }
}
