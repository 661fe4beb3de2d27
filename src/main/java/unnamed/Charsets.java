package unnamed;

import java.nio.charset.Charset;

/**
 * Contains standard {@link Charset} constants.
 */
public abstract class Charsets {
    /**
     * This is resolved once at class load time. UTF-8 is always available on the Java platform.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
