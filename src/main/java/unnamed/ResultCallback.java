package unnamed;

/** Given a result and what it belongs to (the favorites list passes each bound item and its holder). */
public interface ResultCallback<T, H> {
    /**
     * Called with each bound item and its holder; this is the only method an implementation must
     * write.
     */
    void onResult(T result, H holder);

    /** A single's value (LogCleaner of type 1 hands it on here); a callback that takes it overrides this. */
    default void onSuccess(Object value) {
    }

    /** A single's failure (LogCleaner of type 1 hands it on here); a callback that takes it overrides this. */
    default void onError(Throwable e) {
    }
}
