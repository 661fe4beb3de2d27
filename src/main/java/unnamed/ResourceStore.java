package unnamed;

/**
 * A widget's own key-value store (one per widget serial id). Besides the typed getters and setters
 * of KeyValueStore, put and save store a text value.
 */
public interface ResourceStore extends KeyValueStore {

    /**
     * put and save do the same write: both store the value through putString.
     */
    default void put(String key, String value) {
        putString(key, value);
    }

    default void save(String key, String value) {
        putString(key, value);
    }
}
