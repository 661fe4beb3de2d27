package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;

/** The emitter a {@link ProfileSelectListener} tells its result or its error to. */
public final class JsonWriter extends DataWriter {

    public JsonWriter(SingleEmitter<Object> emitter) {
        super(emitter);
    }
}
