/*
 * Wraps a base context with a theme while replacing the Resources and ClassLoader it reports.
 * Inflation through this context therefore resolves resources and view classes from the supplied
 * ones instead of the base's.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/** A themed context over its own Resources and class loader. */
public class ThemedContext extends ContextThemeWrapper {
    private final ClassLoader classLoader;
    private final Resources resources;

    public ThemedContext(Context base, int themeResId, ClassLoader classLoader, Resources resources) {
        super(base, themeResId);
        this.classLoader = classLoader;
        this.resources = resources;
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
