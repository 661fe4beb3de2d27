package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.check.`in`.activity.CheckInPickActivity
import com.jalnezo.widget.check.`in`.fragment.CheckInAddFragment
import com.jalnezo.widget.check.`in`.fragment.CheckInDetailFragment
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature
import com.jalnezo.widget.interesting.feature.ZiTie4NumDoubleFeature
import com.jalnezo.widget.pr.site.logo.feature.LeftTextContentFeature
import com.jalnezo.widget.random.feature.SetRandomNumFeature
import com.jalnezo.widget.sentence.activity.LyricsActivity
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

/**
 * Routes dialog confirm clicks by action and forwards view-model setup.
 */
class ActionClickRouter(action: Int) : CommAlertDialog.ButtonClickListener,
    AppSortListener {
    @JvmField
    val action: Int


    @Throws(IOException::class)
    override fun initViewModel(completionCallback: CompletionCallback) {
        AppViewModel.initViewModel(completionCallback)
    }

    /**
     * Any action not listed, including unknown ones, goes to the ZiTie4NumDoubleFeature confirm
     * handler.
     */
    override fun onClick(dialog: CommAlertDialog, view: View) {
        when (action) {
            0 -> {
                AddWgtStepCommDialog.dismissDialog(dialog, view)
            }

            4 -> {
                CheckInAddFragment.onConfirmClick(dialog, view)
            }

            5 -> {
                CheckInDetailFragment.SettingsFragment.onConfirmClick(dialog, view)
            }

            6 -> {
                CheckInPickActivity.onConfirmClick(dialog, view)
            }

            11 -> {
                KaoGongTip3Feature.onConfirmClick(dialog, view)
            }

            13 -> {
                LeftTextContentFeature.onConfirmClick(dialog, view)
            }

            14 -> {
                LyricsActivity.onConfirmClick(dialog, view)
            }

            16 -> {
                SetRandomNumFeature.onConfirmClick(dialog, view)
            }

            else -> {
                ZiTie4NumDoubleFeature.onConfirmClick(dialog, view)
            }
        }
    }

    /**
     * The constructor argument is assigned once here, so action never changes after construction.
     */
    init {
        this.action = action
    }

    companion object {
        @JvmStatic
        fun putImageViewAndCreateFrameLayout(key: Int, map: HashMap<Any?, Any?>, view: RVImageView, context: RemoteViewsContext, layoutId: Int): RVFrameLayout {
            map.put(key, view)
            return RVFrameLayout(context, layoutId)
        }

        @JvmStatic
        fun putRelativeLayoutAndCreateTextView(map: HashMap<Any?, Any?>, key: Int?, layout: RVRelativeLayout, context: RemoteViewsContext, layoutId: Int): RVTextView {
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
        fun appendUrl(builder: StringBuilder, path: String): String {
            // The text that UMLogUtils.makeUrl builds from path is added to the end of the
            // builder, and the builder keeps the change.
            builder.append(UMLogUtils.makeUrl(path))
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String): StringBuilder {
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
            // The value is appended straight after the message with no separator; for example
            // "count=" and 3 give "count=3".
            Log.d(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun setEmptyClick(view: RVTextView) {
            view.setOnClickListener(Intent())
        }

        @JvmStatic
        fun logError(message: String, e: Exception, tag: String) {
            // Appends the exception's toString(), which shows the class name as well as the
            // message.
            Log.e(tag, StringBuilder(message).append(e).toString())
        }
    }
}
