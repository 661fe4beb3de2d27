/*
 * Key-value store contract in which every default method only logs the key and value at level 3
 * under one tag. Getters return the caller's default unchanged, and setters store nothing.
 * Implementations override only the calls they actually back, and any call they leave out keeps
 * this log-only behavior.
 */
package unnamed;

public interface KeyValueStore {


    default boolean getBoolean(String key, boolean defVal) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", defVal=" + defVal);
        return defVal;
    }

    default int getInt(String key, int defVal) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", defVal=" + defVal);
        return defVal;
    }

    default long getLong(String key, long defVal) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", defVal=" + defVal);
        return defVal;
    }

    default String getString(String key, String defVal) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", defVal=" + defVal);
        return defVal;
    }

    /**
     * putLong and putInt take the value before the key, while putString and putBoolean take the
     * key first.
     */
    default void putLong(long value, String key) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", val=" + value);
    }

    default void putString(String key, String value) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", val=" + value);
    }

    default void putBoolean(String key, boolean value) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", val=" + value);
    }

    default void putInt(int value, String key) {
        Logger2.println(3, "IBaseKeyValueStore", "key=" + key + ", val=" + value);
    }
}
