package unnamed;

import android.content.Context;

/** AppContextHolder's application context under the name the phone login's area list calls it by. */
public final class AppContext {
    private AppContext() {
    }

    /**
     * Null until AppContextHolder's context has been set.
     */
    public static Context get() {
        return AppContextHolder.get();
    }
}
