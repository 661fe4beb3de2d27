/*
 * Gives every subclass one guarded subscribe entry: it rejects a null observer, then delegates to
 * subscribeActual. A NullPointerException from it passes through unchanged; any other Throwable
 * first goes to CommonUtils.rethrowFatal and otherwise comes back out as a NullPointerException
 * whose cause is the original.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseObservable<T> implements Source<T> {

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // Rethrown as is, so it is not wrapped a second time in a new NullPointerException.
            throw ex;
        } catch (Throwable ex) {
            CommonUtils.rethrowFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
