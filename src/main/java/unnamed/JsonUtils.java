package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON through Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The object the JSON text describes, or null when the text is not JSON of that class. */
    public static <T> T fromJson(Class<T> clz, String json) {
        try {
            return GSON.fromJson(json, clz);
        } catch (JsonParseException e) {
            // Only a parse failure is logged; callers get null and no exception.
            Logger2.e("fromJson " + clz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
