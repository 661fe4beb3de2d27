package unnamed;

import com.elvishew.xlog.LogItem;
import com.elvishew.xlog.interceptor.Interceptor;

/** Counts the log lines that pass to the printers; every line is kept. */
public class LogCollector implements Interceptor {
    /**
     * Grows by one per line and is never reset here.
     */
    public static int count;

    @Override
    public LogItem intercept(LogItem log) {
        count++;
        // Returning the item unchanged lets every line through.
        return log;
    }
}
