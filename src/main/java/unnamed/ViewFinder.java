package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookups of the generated binding classes, id first: each is ViewBindings'
 * findChildViewById, which searches the root's direct children and their subtrees.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void logError(Throwable e) {
        Logger2.e(android.util.Log.getStackTraceString(e));
    }
}
