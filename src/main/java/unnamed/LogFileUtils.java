package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The app's log files (the "log" folder BaseApplication writes in the cache dir) as one archive. */
public final class LogFileUtils {
    private LogFileUtils() {
    }

    /**
     * Zips every log file into "logs_<time>.zip" in the cache dir, for sharing. Returns null when
     * there is no log or the archive cannot be written.
     */
    public static File archive() {
        Context context = AppContextHolder.getContext();
        // The external cache dir is null when shared storage is unavailable; the internal cache
        // then holds both the logs and the archive.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // Only plain files are taken. listFiles gives null when the log folder is missing.
        File[] logs = new File(cacheDir, "log").listFiles(File::isFile);
        if (logs == null || logs.length == 0) {
            return null;
        }
        // The name has one-second resolution, so two archives made in the same second write the
        // same file and the later one replaces the earlier.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File zip = new File(cacheDir, "logs_" + time + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (File log : logs) {
                out.putNextEntry(new ZipEntry(log.getName()));
                try (InputStream in = new FileInputStream(log)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            Logger2.e("archive logs: " + e.getMessage());
            // A half-written archive is removed so no broken zip is handed out.
            zip.delete();
            return null;
        }
        return zip;
    }

    /**
     * Same as archive().
     */
    public static File exportLog() {
        return archive();
    }
}
