package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The work of a Single (RxJava's SingleOnSubscribe), run when the Single is subscribed to, which
 * hands the result or the error to the emitter. Each implementer names the work one way:
 * onProfileSelected, applyCheckIn or writeTo.
 */
public interface ProfileSelectListener extends SingleOnSubscribe<Object> {
    default void onProfileSelected(SingleEmitter<Object> emitter) throws Throwable {
        applyCheckIn(emitter);
    }

    default void applyCheckIn(SingleEmitter<Object> emitter) throws Throwable {
        writeTo(emitter);
    }

    default void writeTo(SingleEmitter<Object> emitter) throws Throwable {
    }

    @Override
    default void subscribe(SingleEmitter<Object> emitter) throws Throwable {
        // The calls run onProfileSelected, applyCheckIn, then writeTo; if none is overridden,
        // nothing reaches the emitter and the Single never succeeds or fails.
        onProfileSelected(emitter);
    }
}
