package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread that renders widget previews for the app's lists; one thread, so the
 * previews are drawn one after another.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    /**
     * One thread, so a slow preview holds up the rest.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "widget-preview");
        // A daemon thread does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
