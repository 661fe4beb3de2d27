/*
 * Produces a countdown label from a remaining-seconds count, forwards dialog clicks by an action
 * code fixed at construction, and pads a view to clear the system bars. One object implements all
 * three listener types. Only onClick reads action; apply and onApplyWindowInsets behave the same
 * for every code. The companion's static helpers store an existing remote view in a map before
 * creating a new image view. They also build strings, add lists to maps, null-check before
 * iterating and log errors.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature
import com.tencent.mm.opensdk.utils.Log
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

class SmsCodeClickRouter(@JvmField val action: Int) : CommAlertDialog.ButtonClickListener, OnApplyWindowInsetsListener,
    ThrowingFunction<Any, Any> {

    override fun apply(obj: Any): Any {
        // The input must be a Long, or the cast throws. Above 0, the seconds go into the formatted
        // label using the default locale, so 30 gives the label ending in (30s). Zero or a
        // negative value returns the fixed label instead.
        val longValue = obj as Long
        if (longValue > 0) {
            return String.format(Locale.getDefault(), "重新发送(%ds)", longValue)
        }
        return "获取验证码"
    }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes 4, 7 and 9 each have a handler. Any other code does nothing here.
        val action = action
        if (action == 4) {
            dialog.dismiss()
        }
        else if (action == 7) {
            DiscoverFragment.onDisableTipClick(dialog, view)
        }
        else if (action == 9) {
            KaoGongTip10Feature.dismissDialog(dialog, view)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Top padding comes from the system bars' top inset and bottom padding from the navigation
        // bars' bottom inset, while left and right padding are kept. The padding is set rather
        // than added, so repeated dispatches do not stack. For example, insets of 24 top and 48
        // bottom give padding 24 and 48 every time.
        val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val topInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            view.paddingLeft,
            topInsets.top, view.paddingRight, bottomInsets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        @JvmStatic
        fun putAndCreateImageViewFromFrame(map: HashMap<Int, in RemoteView>, key: Int, layout: RVFrameLayout, context: RemoteContext, layoutId: Int): RVImageView {
            map.put(key, layout)
            return RVImageView(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateImageView(map: HashMap<Int, in RemoteView>, key: Int, layout: RVFrameLayout, context: RemoteContext, layoutId: Int): RVImageView {
            return putAndCreateImageViewFromFrame(map, key, layout, context, layoutId)
        }

        @JvmStatic
        fun putAndCreateImageViewFromImage(map: HashMap<Int, in RemoteView>, key: Int, view: RVImageView, context: RemoteContext, layoutId: Int): RVImageView {
            map.put(key, view)
            return RVImageView(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateImageViewFromText(map: HashMap<Int, in RemoteView>, key: Int, view: RVTextView, context: RemoteContext, layoutId: Int): RVImageView {
            map.put(key, view)
            return RVImageView(context, layoutId)
        }

        /** Passes the unsigned element at [index] of the backing [storage] to [function]. */
        @JvmStatic
        fun invokeWithElement(storage: LongArray, index: Int, function: (ULong) -> Any?): Any? {
            return function(storage[index].toULong())
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun checkedIterator(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun setEmptyClickListener(layout: RemoteView) {
            layout.setOnClickListener(Intent())
        }

        @JvmStatic
        fun logError(e: Exception, builder: StringBuilder, tag: String) {
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }
    }
}
