package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;

/** The emitter a {@link ProfileSelectListener} tells its result or its error to. */
public class DataWriter {
    private final SingleEmitter<Object> emitter;

    public DataWriter(SingleEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
