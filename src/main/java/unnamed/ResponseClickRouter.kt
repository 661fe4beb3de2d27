/*
 * Validates network results and forwards dialog clicks for one action code fixed at construction.
 * apply unwraps an ApiResult into a BaseResp or throws. onClick sends the click to the screen or
 * fragment that the code selects, or simply dismisses the dialog. The companion's static helpers
 * each store an existing remote view in a map under a key before creating a new view for a layout
 * id. Other helpers format strings, fill maps, and add fragment classes to a PageBuilder before
 * committing.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity
import com.jalnezo.comm.widget.global.app.bean.BaseResp
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HandleException
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.sentence.activity.LyricsActivity
import com.jalnezo.widget.text.dialog.QuickEditContextFragment
import java.io.IOException
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

class ResponseClickRouter(action: Int) : ThrowingFunction<Any, Any>,
    CommAlertDialog.ButtonClickListener {
    /**
     * Assigned once in init. apply branches on 6, and onClick branches on 8, 14, 15 and 18.
     */
    @JvmField
    val action: Int

    @Throws(IOException::class)
    override fun apply(obj: Any): Any {
        val action = action
        val apiResult = obj as ApiResult<*>
        if (action == 6) {
            val baseIndex = BaseAccountActivity.BASE_INDEX
            val response = apiResult.response
            val data = apiResult.data
            if (response.code() != 200 || data == null) {
                throw HandleException(apiResult.errorInfo)
            }

            val baseResp = data as (BaseResp)
            return if ((baseResp.code == 0)) baseResp else throw RuntimeException(baseResp.msg)
        } else {
            val defaultIndex = PurchaseActivity.defaultIndex
            val response = apiResult.response
            val data = apiResult.data
            if (response.code() != 200 || data == null) {
                throw HandleException(apiResult.errorInfo)
            }

            val baseResp2 = data as (BaseResp)
            return if ((baseResp2.code == 0)) baseResp2 else throw RuntimeException(baseResp2.msg)
        }
    }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes 14, 15 and 18 pass dialog and view to their handlers. Code 8, and every other code
        // such as 2, only dismisses the dialog.
        when (action) {
            8 -> {
                dialog.dismiss()
            }

            14 -> {
                LyricsActivity.onCancelClick(dialog, view)
            }

            15 -> {
                MainFavoriteFragment.onConfirmClick(dialog, view)
            }

            18 -> {
                QuickEditContextFragment.onConfirmClick(dialog, view)
            }

            else -> {
                val defaultIndex = WidgetDesignActivity.DEFAULT_INDEX
                dialog.dismiss()
            }
        }
    }

    init {
        this.action = action
    }

    companion object {
        @JvmStatic
        @JvmName("addToUInt")
        fun addToUInt(value: UInt?, delta: Int): Int {
            return value!!.toInt() + delta
        }

        @JvmStatic
        fun putAndCreateFrameLayoutFromImage(map: HashMap<Int, in RemoteView>, key: Int, view: RVImageView, context: RemoteContext, layoutId: Int): RVFrameLayout {
            map.put(key, view)
            return RVFrameLayout(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateFrameLayoutFromLinear(map: HashMap<Int, in RemoteView>, key: Int, layout: RVLinearLayout, context: RemoteContext, layoutId: Int): RVFrameLayout {
            map.put(key, layout)
            return RVFrameLayout(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateImageView(key: Int, map: HashMap<Int, in RemoteView>, layout: RemoteView, context: RemoteContext, layoutId: Int): RVImageView {
            map.put(key, layout)
            return RVImageView(context, layoutId)
        }

        @JvmStatic
        fun bindImageView(key: Int, map: HashMap<Int, in RemoteView>, layout: RemoteView, context: RemoteContext, layoutId: Int): RVImageView {
            return putAndCreateImageView(key, map, layout, context, layoutId)
        }

        @JvmStatic
        fun putAndCreateImageViewFromRelative(key: Int, map: HashMap<Int, in RemoteView>, layout: RVRelativeLayout, context: RemoteContext, layoutId: Int): RVImageView {
            return putAndCreateImageView(key, map, layout, context, layoutId)
        }

        @JvmStatic
        fun putAndCreateLinearLayoutFromImage(map: HashMap<Int, in RemoteView>, key: Int, view: RVImageView, context: RemoteContext, layoutId: Int): RVLinearLayout {
            map.put(key, view)
            return RVLinearLayout(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateRelativeLayout(map: HashMap<Int, in RemoteView>, key: Int, layout: RVFrameLayout, context: RemoteContext, layoutId: Int): RVRelativeLayout {
            map.put(key, layout)
            return RVRelativeLayout(context, layoutId)
        }

        @JvmStatic
        fun putAndCreateTextViewFromInt(key: Int, map: HashMap<Int, in RemoteView>, view: RVTextView, context: RemoteContext, layoutId: Int): RVTextView {
            map.put(key, view)
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment?, suffix: String): String {
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun formatArgs(args: Array<out Any?>, size: Int, format: String, expressionName: String): String {
            val formatted = String.format(format, *Arrays.copyOf(args, size))
            Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
            return formatted
        }

        @JvmStatic
        fun notImplemented(): RuntimeException {
            throw UnsupportedOperationException("Not implemented, should not be called")
        }

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<Any?, Any?>, firstKey: String, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        /** The template colour rows' colour and alpha, put in one style change. */
        @JvmStatic
        fun putTwoEntries(value1: Any, map: MutableMap<String, Any>, key1: String, value2: Any, key2: String) {
            StyleMapUtil.putTwoEntries(value1, map, key1, value2, key2)
        }

        @JvmStatic
        fun putColorWithAlpha(color: Any, map: MutableMap<String, Any>, colorKey: String, alpha: Any, alphaKey: String) {
            StyleMapUtil.putTwoEntries(color, map, colorKey, alpha, alphaKey)
        }

        @JvmStatic
        fun configureTwoClasses(builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) {
            builder.addFragmentClass(first)
            builder.addFragmentClass(second)
            builder.commit()
        }

        @JvmStatic
        fun addFeatureClassesAndCommit(builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) {
            configureTwoClasses(builder, first, second)
        }

        @JvmStatic
        fun setEmptyClick(view: RVImageView) {
            view.setOnClickListener(Intent())
        }
    }
}
