package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The work of a Single (RxJava's SingleOnSubscribe): onProfileSelected runs it when the Single is
 * subscribed to and hands the result or the error to the emitter.
 */
public interface ProfileSelectListener extends SingleOnSubscribe<Object> {
    void onProfileSelected(JsonWriter emitter) throws Throwable;

    @Override
    default void subscribe(SingleEmitter<Object> emitter) throws Throwable {
        onProfileSelected(new JsonWriter(emitter));
    }
}
