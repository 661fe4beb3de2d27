package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Whether the user gave this app notification access (the music widgets read media sessions
 * through it); file helpers of the background picture row.
 */
public final class DefaultTimeSource {
    private DefaultTimeSource() {
    }

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void ensureDir(File dir) {
        dir.mkdirs();
    }

    /** Writes the stream into the file, making its folder first. */
    public static void copyStream(File file, InputStream input) throws IOException {
        ensureDir(file.getParentFile());
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
