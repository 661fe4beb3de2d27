package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

/**
 * What a widget's onUpdateView returns: the RemoteViews the home screen shows, which the app can
 * also apply to a real View for its own previews.
 */
public interface WidgetUpdateResult {
    RemoteViews getRemoteViews();

    /**
     * Builds a real View from the same content, for previews inside the app.
     */
    View apply(Context context, ViewGroup parent);
}
