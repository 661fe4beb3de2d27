/*
 * Renders a fixed 2x2 clock widget whose only settings are the gravity and padding of its content
 * and a command launched on tap. The preview and the home-screen update read the same style
 * values, with gravity defaulting to CENTER and padding to 0 dp, and both convert the padding to
 * pixels. The preview inflates a local view binding, while the update builds remote views from
 * R.layout.appwidget_stardewvalley_gold_clock. A visual change made in only one of these layouts
 * therefore shows up in only that path. onClick reads the launch command from the stored style at
 * the moment of the tap.
 */
package com.jalnezo.widget.stardewvalley

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.stardewvalley.databinding.AppwidgetStardewvalleyGoldClockFixBinding

import unnamed.AppUtils
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetInflater
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 104,
    widgetName = "星露谷黄金钟",
    widgetDescription = "",
    searchId = 1104,
    previewWidth = 2,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2,
    canHorResize = false,
    canVerResize = false,
    tags = arrayOf("星露谷", "星露谷物语", "时间", "时钟"),
)
@WidgetDesign(StardewvalleyGoldClock104WidgetDesign::class)
class StardewvalleyGoldClock104Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * Does nothing unless a command is set; TextUtils.isEmpty treats both null and "" as unset.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val cmd = CommLaunchFeature.getCmd(style)
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        }
    }

    override fun onDesignPreviewView(res: WidgetRenderParams): View {
        val gravity = CommAndroidSquareGravityFeature.getGravity(res.style, Gravity.CENTER)
        val paddingDp = CommTemplateProgress0Feature.getPadding(res.style, 0)
        // toInt truncates, so 5 dp at a density of 2.75 becomes 13.75 and then 13 px, while the
        // default 0 dp stays 0.
        val paddingPx = AppUtils.dpToPx(res.context, paddingDp.toFloat()).toInt()

        val layoutInflater = LayoutInflater.from(res.context)
        val binding = AppwidgetStardewvalleyGoldClockFixBinding.inflate(layoutInflater)
        // In the preview the padding goes on parentLayout, whereas onUpdateView puts it on root.
        binding.parentLayout.gravity = gravity
        binding.parentLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        return binding.root
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {

        val gravity = CommAndroidSquareGravityFeature.getGravity(res.style, Gravity.CENTER)

        val launchCmd = CommLaunchFeature.getCmd(res.style)

        val paddingDp = CommTemplateProgress0Feature.getPadding(res.style, 0)
        val paddingPx = AppUtils.dpToPx(res.context, paddingDp.toFloat()).toInt()

        val remoteContext = RemoteContext(res, R.layout.appwidget_stardewvalley_gold_clock)


        val rViewManager = WidgetInflater(remoteContext)

        rViewManager.parentLayout.setGravity(gravity)
        rViewManager.root.setPadding(
            paddingPx,
            paddingPx,
            paddingPx,
            paddingPx
        )

        // 设置点击
        SmsCodeClickRouter.setEmptyClickListener(rViewManager.root)

        return rViewManager.remoteViews
    }

}
