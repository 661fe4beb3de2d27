/*
 * Validates network results, forwards dialog clicks and starts check-in, all from one object built
 * with a fixed action code. Only the click path reads that code. apply unwraps an ApiResult into a
 * BaseResp or throws. onClick picks a handler by code and falls back to
 * WeatherCityActivity.onCancelClick. applyCheckIn passes its emitter to CheckInBaseWidget. The
 * companion's static helpers store a remote view in a map before creating the next one, build
 * strings, null-check parameters, and add pages to a PageBuilder before committing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.jalnezo.comm.widget.global.app.bean.BaseResp
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HandleException
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.check.`in`.CheckInBaseWidget
import com.jalnezo.widget.check.`in`.activity.CheckInManagerActivity
import com.jalnezo.widget.weather.activity.WeatherCityActivity
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

/** Routes dialog clicks and response checks to the handler chosen by [action]. */
class ClickRouter(@JvmField val action: Int) : CommAlertDialog.ButtonClickListener, ThrowingFunction<Any, Any>, ProfileSelectListener {
    @Throws(IOException::class)
    override fun apply(obj: Any): Any {
        val apiResult = obj as ApiResult<*>
        val response = apiResult.response
        val data = apiResult.data
        if (response.code() != 200 || data == null) {
            throw HandleException(apiResult.errorInfo)
        }

        val baseResp = data as (BaseResp)
        if (baseResp.code == 0) {
            return baseResp
        }

        throw RuntimeException(baseResp.msg)
    }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes are checked in order, returning early on a match. 14, 15 and 16 only dismiss. Any
        // unlisted code, such as 1 or 20, falls through to WeatherCityActivity.onCancelClick
        // instead of being ignored.
        val action = action
        if (action == 0) {
            AbsCommLaunchFeature.onInputUrlCancelClick(dialog, view)
            return
        }
        if (action == 2) {
            AddWgtStepVivoDialog.dismissDialog(dialog, view)
            return
        }
        if (action == 12) {
            CheckInManagerActivity.onConfirmClick(dialog, view)
            return
        }
        if (action == 14) {
            dialog.dismiss()
            return
        }
        if (action == 15) {
            dialog.dismiss()
            return
        }
        if (action == 16) {
            dialog.dismiss()
            return
        }
        if (action == 17) {
            DiscoverFragment.onCancelClick(dialog, view)
            return
        }
        WeatherCityActivity.onCancelClick(dialog, view)
    }

    @Throws(IOException::class)
    override fun applyCheckIn(callback: SingleEmitter<Any>) {
        CheckInBaseWidget.applyCheckIn(callback)
    }

    companion object {
        @JvmStatic
        fun checkedLength(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @JvmStatic
        fun putAndCreateLinearLayout(map: HashMap<Int, in RemoteView>, key: Int, view: RVTextView, context: RemoteContext, layoutId: Int): RVLinearLayout {
            map.put(key, view)
            return RVLinearLayout(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateTextView(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, layoutId: Int): RVTextView {
            map.put(key, view)
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateTextViewFromFrame(map: HashMap<Int, in RemoteView>, key: Int, layout: RVFrameLayout, context: RemoteContext, layoutId: Int): RVTextView {
            map.put(key, layout)
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateTextViewFromText(map: HashMap<Int, in RemoteView>, key: Int, view: RVTextView, context: RemoteContext, layoutId: Int): RVTextView {
            map.put(key, view)
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun configureSquareFeature(squareEnabled: Boolean, builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) {
            builder.addFragment(CommSquareFeature(squareEnabled))
            builder.addFragmentClass(first)
            builder.addFragmentClass(second)
            builder.commit()
        }

        @JvmStatic
        fun addFeatures(squareEnabled: Boolean, builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) {
            configureSquareFeature(squareEnabled, builder, first, second)
        }

        @JvmStatic
        fun isAction(context: Context?, contextName: String, intent: Intent?, intentName: String, action: String?): Boolean {
            Intrinsics.checkNotNullParameter(context, contextName)
            Intrinsics.checkNotNullParameter(intent, intentName)
            return action == intent!!.action
        }
    }
}

/** The square page's rows, in the form the Kotlin designs import: see [ClickRouter.configureSquareFeature]. */
fun configureSquareFeature(squareEnabled: Boolean, builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) =
    ClickRouter.configureSquareFeature(squareEnabled, builder, first, second)
