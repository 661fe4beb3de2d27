/*
 * Renders a placeholder widget that shows only the system widget id and turns taps on it into a
 * request to pick a widget. onUpdateView builds the views on a RemoteContext from a fixed layout
 * and returns that context as the update result. onClick does not look at viewId, so every click
 * it receives opens the chooser for the id the intent carries.
 */
package com.jalnezo.widget.config

import android.content.Context
import android.content.Intent

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.SDKDefaultWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import unnamed.RemoteContext
import unnamed.ResponseClickRouter
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 默认微件
 */
@WidgetInfo(
    searchId = 0,
    widgetId = -2,
    widgetName = "默认微件",
    widgetDescription = "默认微件"
)
class ConfigWidget(context: Context, widgetSerialId: String) : SDKDefaultWidget(context, widgetSerialId) {
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val remoteContext = RemoteContext(res, R.layout.widget_config_default_view)
        val hashMapOf = HashMap<Int, Any>()

        val parentLayout = RVRelativeLayout(remoteContext, R.id.parent_layout)
        hashMapOf[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(remoteContext, R.id.wgt_view_layout)
        hashMapOf[R.id.wgt_view_layout] = wgtViewLayout
        val tipTv = ResponseClickRouter.putAndCreateTextViewFromInt(
            R.id.tip_tv,
            hashMapOf,
            RVTextView(remoteContext, R.id.tip_tv),
            remoteContext,
            R.id.wgt_id_tv
        )
        hashMapOf[R.id.wgt_id_tv] = tipTv
        val wgtTopLayout = RVFrameLayout(remoteContext, R.id.wgt_top_layout)
        hashMapOf[R.id.wgt_top_layout] = wgtTopLayout

        // The text is "ID." followed by the number; for example, system widget id 42 shows as
        // "ID.42".
        tipTv.setText("ID." + res.systemWidgetId)
        // Only the root layout gets a click target, and that target is an empty Intent.
        parentLayout.setOnClickListener(Intent())
        return remoteContext
    }



    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // The id comes from the click intent, not from the render parameters.
        startWidgetChooseActivity(context, intent.systemWidgetId)
    }

}
