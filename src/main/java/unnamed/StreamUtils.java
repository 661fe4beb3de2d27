package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reading a whole stream. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** The stream's bytes as UTF-8 text; the stream is closed. */
    public static String readToString(InputStream in) throws IOException {
        // try-with-resources closes the stream even when read throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole stream is kept in memory; the output array grows as needed.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Malformed UTF-8 becomes U+FFFD instead of throwing.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
