package unnamed;

/** Told about one item (the favorites list passes the widget tapped). */
public interface ImagePickListener<T> {
    void call(T item);
}
