package unnamed;

import java.util.Locale;

/** The sort key of a name: each character's pinyin (DefaultTimeSource.convert), in capitals. */
public final class DefaultFilePolicy {
    private DefaultFilePolicy() {
    }

    public static String getSortKey(String name) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            key.append(DefaultTimeSource.convert(name.charAt(i)));
        }
        // ROOT locale makes non-Chinese letters upper-case the same under every device language.
        // "爱a" gives "AIA".
        return key.toString().toUpperCase(Locale.ROOT);
    }
}
