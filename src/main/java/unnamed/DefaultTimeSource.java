package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Whether the user gave this app notification access (the music widgets read media sessions through
 * it); a character's pinyin for grouping names by initial; and file copying.
 */
public final class DefaultTimeSource {
    private DefaultTimeSource() {
    }

    public static boolean hasNotificationPermission(Context context) {
        // This checks the list of enabled notification-listener packages, not the permission to
        // post notifications.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** The pinyin of a Chinese character in capitals, without tone ("爱" gives "AI"); any other character as it is. */
    public static String convert(char c) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        // pinyin4j gives readings with a tone digit, such as "ai4". The regex keeps letters only.
        // For a character with several readings, the first is used.
        return pinyin == null || pinyin.length == 0 ? String.valueOf(c) : pinyin[0].replaceAll("[^a-z]", "").toUpperCase(Locale.ROOT);
    }

    /** Makes the directory and its parents when missing. */
    public static void ensureDir(File dir) {
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is ignored. If creation fails, the later FileOutputStream
            // throws instead.
            dir.mkdirs();
        }
    }

    /** Writes the stream into the file, making its directory first; the stream is left open. */
    public static void copyStream(File target, InputStream input) throws IOException {
        ensureDir(target.getParentFile());
        // The output is closed even when a read or write throws. Closing the input stays with the
        // caller.
        try (OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // Only -1 ends the loop, so a read of 0 bytes just reads again.
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
    }
}
