package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/** Recovery of the home-screen widgets, and widget previews shown in the app. */
public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    /** Starts the widget core service again, which re-renders every placed widget. */
    public static void refresh() {
        AppWidgetCenter.get().launchCoreService(AppContextHolder.getContext());
    }

    /**
     * Makes a widget preview inert: its views drop the taps the widget gave them (its home-screen
     * actions), so a tap on the preview reaches the list item holding it.
     */
    public static void fixTree(ViewGroup group) {
        // The group itself is made inert too, so a container's own tap is dropped as well as its
        // children's.
        inert(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                // The recursion reaches nested groups at any depth.
                fixTree((ViewGroup) child);
            } else {
                inert(child);
            }
        }
    }

    private static void inert(View view) {
        // A list (AdapterView) takes no click listener; its rows' taps are dropped with the rows.
        if (!(view instanceof AdapterView)) {
            view.setOnClickListener(null);
        }
        view.setOnLongClickListener(null);
        // These calls must come after the listener calls. setOnClickListener and
        // setOnLongClickListener mark the view clickable even when given null.
        view.setClickable(false);
        view.setLongClickable(false);
    }
}
