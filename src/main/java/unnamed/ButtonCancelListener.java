/*
 * A dialog click listener that closes its dialog whatever kind it was built with, plus static
 * chain helpers that record a text view in a shared id map and return a fresh view built on the
 * same context.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * A dialog's cancel or close button (kind: which dialog's; each only closes it). Also the
 * layout-chain helpers: each stores the previous view under its id and creates the next view.
 */
public final class ButtonCancelListener implements CommAlertDialog.ButtonClickListener {
    /**
     * Only stored; onClick never reads it, so every kind behaves identically.
     */
    public final int kind;

    public ButtonCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The map entry under key is replaced if one already exists; the returned view is not in the
     * map until a later step passes it back in.
     */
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

    /**
     * The map comes before the key here, as in putAndCreateButton, while the two other helpers
     * take the key first; keep each caller's argument order matched to its target.
     */
    public static RVFrameLayout putAndCreateTextViewById(HashMap<Integer, RemoteView> map, int key, RVTextView view, RemoteContext context, int layoutId) {
        return putAndCreateButton(map, key, view, context, layoutId);
    }
}
