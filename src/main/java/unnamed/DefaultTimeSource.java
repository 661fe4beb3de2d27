package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

/**
 * Whether the user gave this app notification access (the music widgets read media sessions through
 * it); the pinyin of a Chinese character (for lists grouped by initial).
 */
public final class DefaultTimeSource {
    private DefaultTimeSource() {
    }

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** The pinyin of a Chinese character in capitals, without tone ("爱" gives "AI"); any other character as it is. */
    public static String convert(char c) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        return pinyin == null || pinyin.length == 0 ? String.valueOf(c) : pinyin[0].replaceAll("[^a-z]", "").toUpperCase(Locale.ROOT);
    }
}
