/*
 * Deletes each file in the cache's log folder that was last modified more than seven days ago, and
 * logs every deletion.
 */
package unnamed;

import java.io.File;

import com.dalsatec.core.BaseApplication;

/** The one task of the AppSlow thread: deletes log files older than seven days. */
public class SlowTaskRunnable implements Runnable {
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The 7L keeps the product in long arithmetic.
     */
    public static final long LOG_KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;
    public final int kind;

    public SlowTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The external cache directory is null when shared storage is unavailable, so the internal
        // cache is used instead.
        File cacheDir = BaseApplication.instance.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = BaseApplication.instance.getCacheDir();
        }
        File[] files = new File(cacheDir, "log").listFiles();
        // listFiles returns null when the log folder is missing or cannot be read.
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - LOG_KEEP_MILLIS;
        for (File file : files) {
            if (file.lastModified() < oldest && file.delete()) {
                Logger2.print("deleted old log " + file.getName());
            }
        }
    }
}
