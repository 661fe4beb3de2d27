package unnamed;

import android.util.Base64;

/** The text encoding the version info travels in. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** The bytes of a Base64 text; throws IllegalArgumentException when it is not Base64. */
    public static byte[] decode(String text) {
        // DEFAULT reads the standard alphabet, not the URL-safe one.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
