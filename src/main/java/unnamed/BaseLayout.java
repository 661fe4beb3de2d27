/*
 * Keeps the RemoteContext it is built with and returns it from getRequest; it creates no view
 * objects.
 */
package unnamed;

import java.util.HashMap;

public final class BaseLayout implements RequestProvider {
    public final RemoteContext context;

    public BaseLayout(RemoteContext context) {
        new HashMap<>();
        this.context = context;
    }

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
