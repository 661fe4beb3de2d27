package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * Layout-chain helpers: each stores the previous view under its id and creates the next view.
 */
public final class ButtonCancelListener {

    public static RVTextView putAndCreateButtonWithId(int key, HashMap<Integer, RemoteView> map, RVTextView view, RemoteContext context, int layoutId) {
        map.put(key, view);
        return new RVTextView(context, layoutId);
    }

    public static RVFrameLayout putAndCreateButton(HashMap<Integer, RemoteView> map, int key, RVTextView view, RemoteContext context, int layoutId) {
        map.put(key, view);
        return new RVFrameLayout(context, layoutId);
    }

    public static RVTextView putAndCreateTextViewByInt(int key, HashMap<Integer, RemoteView> map, RVTextView view, RemoteContext context, int layoutId) {
        return putAndCreateButtonWithId(key, map, view, context, layoutId);
    }

    public static RVFrameLayout putAndCreateTextViewById(HashMap<Integer, RemoteView> map, int key, RVTextView view, RemoteContext context, int layoutId) {
        return putAndCreateButton(map, key, view, context, layoutId);
    }
}
