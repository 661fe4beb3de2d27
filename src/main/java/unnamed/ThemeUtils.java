/*
 * Resolves attr against the context theme, following references; returns attr itself when it
 * resolves to a resource id, otherwise fallbackAttr.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ThemeUtils {

    public static int resolveThemeAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? attr : fallbackAttr;
    }
}
