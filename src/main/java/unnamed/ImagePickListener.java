package unnamed;

/** Told about one item (the favorites list passes the widget tapped, the picture sheet its pick). */
public interface ImagePickListener<T> {
    void call(T item);

    /** The picture sheet's name for call. */
    default void onPicked(T item) {
        // Only forwards, so implementing call covers both names.
        call(item);
    }
}
