package unnamed;

import android.content.Context;

/** The application context, set by BaseApplication.onCreate before anything reads it. */
public final class AppContextHolder {
    /**
     * Public and writable. All four getters return this one field, so setting it once serves every
     * name.
     */
    public static Context context;
    /** The application context with the app's scaled display metrics. */
    public static ThemedContext themedContext;

    private AppContextHolder() {
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context appContext() {
        return context;
    }
}
