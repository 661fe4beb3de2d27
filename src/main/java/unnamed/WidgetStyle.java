/*
 * Holds a widget's design as an ordered map from style key to value and turns it into JSON and
 * back. Each read runs the stored value through convert, and a null from it means the caller's
 * default is returned. The many write names all put into the same map. Int arrays are written as
 * JSON arrays and become int[] again only when read through convert.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A widget's design: style keys (e.g. "bg", "font_color", "text_content") to values, saved as JSON
 * per widget serial id. Reads take the default first and the wanted type, so a value stored as
 * another number type (JSON gives back Integer, Long or Double) still comes out as asked; a
 * missing or unconvertible value gives the default.
 */
public class WidgetStyle {
    /**
     * Insertion order is kept, so toJson writes keys in the order first set; setting a key again
     * keeps its place.
     */
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public WidgetStyle() {
    }

    /**
     * Example: a stored Integer 5 read as Double.class gives 5.0; a stored "abc" read as int.class
     * fails to parse and gives def, as does a missing key.
     */
    public <T> T get(T def, Class<T> type, String key) {
        Object value = convert(values.get(key), type);
        return value == null ? def : (T) value;
    }

    /**
     * The target type is def's runtime class, so get("bg_alpha", 255) converts to Integer; with a
     * null def the stored value comes back as it is.
     */
    public <T> T get(String key, T def) {
        Object value = values.get(key);
        if (value == null || def == null) {
            return value == null ? def : (T) value;
        }
        Object converted = convert(value, def.getClass());
        return converted == null ? def : (T) converted;
    }

    /**
     * Another name for get(def, type, key), as are the other read names down to getFloat.
     */
    public <T> T getValue(T def, Class<T> type, String key) {
        return get(def, type, key);
    }

    public <T> T getVal(T def, Class<T> type, String key) {
        return get(def, type, key);
    }

    public <T> T getConfig(T def, Class<T> type, String key) {
        return get(def, type, key);
    }

    public <T> T read(T def, Class<T> type, String key) {
        return get(def, type, key);
    }

    public Float getFloat(Float def, Class<Float> type, String key) {
        return get(def, type, key);
    }

    /**
     * All five write names replace any earlier value; a null is kept as an entry, so has() is true
     * while reads give the default.
     */
    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public void setVal(String key, Object value) {
        values.put(key, value);
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof int[]) {
                    JSONArray array = new JSONArray();
                    for (int i : (int[]) value) array.put(i);
                    value = array;
                }
                // Null becomes JSONObject.NULL so the key is still written and fromJson restores
                // it as a null entry.
                json.put(entry.getKey(), value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** An empty or unreadable text gives an empty style, which renders every default. */
    public static WidgetStyle fromJson(String text) {
        WidgetStyle style = new WidgetStyle();
        if (text == null || text.isEmpty()) {
            return style;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                style.values.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException e) {
            // The JSONObject constructor fails before any key is copied, so a parse failure leaves
            // the style empty.
            Logger2.log("bad style json: " + e.getMessage());
        }
        return style;
    }

    /**
     * Number targets narrow or widen any Number (a Double 2.7 read as int gives 2) and parse
     * anything else as text ("12" gives 12); a boolean accepts a Boolean, a number (nonzero is
     * true) or text, where only "true" in any letter case is true.
     */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        try {
            if (type == int.class || type == Integer.class) {
                return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
            } else if (type == long.class || type == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
            } else if (type == float.class || type == Float.class) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString());
            } else if (type == double.class || type == Double.class) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
            } else if (type == boolean.class || type == Boolean.class) {
                return value instanceof Boolean ? value : value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.valueOf(value.toString());
            } else if (type == String.class) {
                return value.toString();
            } else if (type == int[].class && value instanceof JSONArray) {
                // Only a JSONArray becomes int[]; an element that is not a number throws, and the
                // whole read gives null.
                JSONArray array = (JSONArray) value;
                int[] ints = new int[array.length()];
                for (int i = 0; i < ints.length; i++) ints[i] = array.getInt(i);
                return ints;
            }
        } catch (NumberFormatException | JSONException e) {
            return null;
        }
        return type.isInstance(value) ? value : null;
    }
}
