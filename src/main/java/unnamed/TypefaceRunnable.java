/*
 * Deferred delivery of a loaded typeface to the font callback held by a listener wrapper, skipped
 * when that callback is null at run time.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRunnable implements Runnable {
    public final ListenerHolder.ListenerWrapper listener;
    public final Typeface typeface;

    public TypefaceRunnable(ListenerHolder.ListenerWrapper listener, Typeface typeface) {
        this.listener = listener;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        ListenerHolder.ListenerWrapper l = listener;
        FontUtils.FontCallback fontCallback = l.listener;
        if (fontCallback != null) {
            fontCallback.onTypefaceSet(typeface);
        }
    }
}
