package unnamed;

/** Given a result and what it belongs to (the favorites list passes each bound item and its holder). */
public interface ResultCallback<T, H> {
    void onResult(T result, H holder);
}
