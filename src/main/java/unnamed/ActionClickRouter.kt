/*
 * Forwards dialog button clicks to one of two handlers, picked by an action code fixed when the
 * object is built. A companion object holds static helpers. Some store an existing remote view in
 * a map under a key and then build a new remote view from a context and a layout id. Others join
 * strings, null-check arguments before iterating, or write to the Android log. One instance always
 * routes the same way, because action never changes after init.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.remoteviews.rview.RemoteViewGroup
import com.jalnezo.widget.sentence.activity.LyricsActivity
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

class ActionClickRouter(action: Int) : CommAlertDialog.ButtonClickListener {
    /**
     * Set once in init. onClick compares it against 0 and 14 only.
     */
    @JvmField
    val action: Int



    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Code 0 goes to AddWgtStepCommDialog.dismissDialog and code 14 goes to
        // LyricsActivity.onConfirmClick, each with the same dialog and view. Any other code, such
        // as 3, leaves the click unhandled.
        when (action) {
            0 -> {
                AddWgtStepCommDialog.dismissDialog(dialog, view)
            }

            14 -> {
                LyricsActivity.onConfirmClick(dialog, view)
            }
        }
    }

    init {
        this.action = action
    }

    companion object {
        /**
         * Stores view under key first, replacing any earlier entry for that key. It then returns a
         * new frame layout built from context and layoutId; that new layout is not put into map.
         */
        @JvmStatic
        fun putAndCreateFrameLayout(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, layoutId: Int): RVFrameLayout {
            map.put(key, view)
            return RVFrameLayout(context, layoutId)
        }

        /**
         * Returns the same result as putAndCreateFrameLayout, typed as its RemoteViewGroup
         * supertype.
         */
        @JvmStatic
        fun putAndCreateViewGroup(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, layoutId: Int): RemoteViewGroup {
            return putAndCreateFrameLayout(key, map, view, context, layoutId)
        }

        @JvmStatic
        fun bindFrameLayout(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, layoutId: Int): RVFrameLayout {
            return putAndCreateFrameLayout(key, map, view, context, layoutId)
        }

        @JvmStatic
        fun putAndCreateTextViewFromRelative(map: HashMap<Int, in RemoteView>, key: Int, layout: RVRelativeLayout, context: RemoteContext, layoutId: Int): RVTextView {
            map.put(key, layout)
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return StringBuilder(first).append(second).toString()
        }

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun newBuilder(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun checkedIterator(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun logDebug(value: Int, message: String, tag: String) {
            Log.d(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun setEmptyClickListener(view: RemoteView) {
            view.setOnClickListener(Intent())
        }

        @JvmStatic
        fun logError(message: String, e: Exception, tag: String) {
            Log.e(tag, StringBuilder(message).append(e).toString())
        }
    }
}
