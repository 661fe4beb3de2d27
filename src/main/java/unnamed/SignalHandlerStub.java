/*
 * A SignalHandler whose handle method does nothing with any signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {
    @Override
    public void handle(Signal sig) {
        // Ignores the signal.
    }
}
