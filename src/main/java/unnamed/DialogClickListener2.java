/*
 * Pairs a dialog button listener, which branches on a type code, with static helpers for remote
 * view layouts, string building, int ranges, error logging and a VIP check. The helpers keep no
 * state between calls and share nothing with the listener. The string helpers write into the
 * builder they are given, so the caller's builder keeps what they append.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;

import java.util.HashMap;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/**
 * Handles a dialog click by type; types 6 to 9 and 13 only dismiss.
 */
public final class DialogClickListener2 implements CommAlertDialog.ButtonClickListener {
    public final int type;

    public DialogClickListener2(int type) {
        this.type = type;
    }

    /**
     * Maps a value linearly: subtract start, multiply by scale, add offset. For example, value 5,
     * start 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    // The helpers below store a view under its id and create the next view of the layout.
    public static RVFrameLayout addFrameLayout(HashMap map, Integer id, RVFrameLayout layout,
                                                RemoteContext context, int nextId) {
        map.put(id, layout);
        return new RVFrameLayout(context, nextId);
    }

    /**
     * Unlike the frame variant, the view stored here is a relative layout, but the view returned
     * is still a frame layout.
     */
    public static RVFrameLayout addRelativeFrameLayout(HashMap map, Integer id, RVRelativeLayout layout,
                                                   RemoteContext context, int nextId) {
        map.put(id, layout);
        return new RVFrameLayout(context, nextId);
    }

    /**
     * The int id is autoboxed to an Integer key, so it matches keys that the Integer-taking
     * helpers put into the same map.
     */
    public static RVImageView imageAfterImage(int id, HashMap map, RVImageView view,
                                              RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVRelativeLayout relativeAfterRelative(int id, HashMap map, RVRelativeLayout layout,
                                                         RemoteContext context, int nextId) {
        map.put(id, layout);
        return new RVRelativeLayout(context, nextId);
    }

    /**
     * The value sits between prefix and suffix, so value 7, prefix "id=" and suffix ";" give
     * "id=7;".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The result is the builder's whole content, including anything it held before this call, and
     * not just the appended text and char.
     */
    public static String appendWithChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The long is appended before the text, the reverse of the parameter order. A builder holding
     * "a", with text "ms" and value 5, yields "a5ms".
     */
    public static String appendLongThenString(StringBuilder builder, String text, long value) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Both ends are included, so 1 to 3 yields 1, 2, 3. An end below the start yields an empty
     * iterator.
     */
    public static IntIterator rangeIterator(int start, int endInclusive) {
        return new IntRange(start, endInclusive).iterator();
    }

    /**
     * The throwable's toString is joined straight onto the message with no separator and logged at
     * error level under the tag.
     */
    public static void logError(String message, String tag, Throwable e) {
        Log.e(tag, new StringBuilder(message).append(e).toString());
    }

    /**
     * Returns whatever RaccoonComm.validVip reports for a CallbackHub built from the context and
     * 10.
     */
    public static boolean isVip(Context context) {
        return RaccoonComm.validVip(new CallbackHub(context, 10));
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Types other than 3, 6 to 9 and 13 match no case, so the click does nothing.
        switch (type) {
            case 3:
                // This branch does not dismiss the dialog itself; closing it is left to the called
                // method.
                CheckInManagerActivity.onDialogClick(dialog, view);
                return;
            case 6:
                {
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    dialog.dismiss();
                    return;
                }
            case 8:
                {
                    dialog.dismiss();
                    return;
                }
            case 9:
                {
                    dialog.dismiss();
                    return;
                }
            case 13:
                {
                    dialog.dismiss();
                    return;
                }
        }
    }
}
