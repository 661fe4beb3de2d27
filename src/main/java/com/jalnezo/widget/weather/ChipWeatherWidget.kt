/*
 * Shows current weather on a one-row chip widget and handles taps on it. The preview reuses a
 * shared chip preview with a fixed sample line. onUpdateView writes one title line of city,
 * temperature and condition into the chip remote views, or the nullTips text when no weather is
 * given. A tap on the chip refreshes the data or opens the design screen, and a tap on the head
 * image runs the configured launch command.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.AlphaUtil
import unnamed.LogCleaner as ChipRemoteViews
import unnamed.RemoteViewsBinder as ChipViews
import unnamed.ClickUtils
import unnamed.ResponseClickRouter as RemoteViewsUtils
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    searchId = 1034,
    widgetId = 34,
    widgetName = "天气#2",
    widgetDescription = "",
    previewWidth = 4,
    previewHeight = 1,
    needWidth = 2,
    needHeight = 1
)
@WidgetDesign(ChipWeatherDesign::class)
class ChipWeatherWidget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {


    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = style

        if (viewId == R.id.parent_layout) {
            // 跳转配置天气地方
            if (!hasCityId(style)) {
                startDesignActivityCheckTab(
                    context, context.getString(R.string.design_weather)
                )
                return
            }
            // A tap on the chip asks for new weather only when a city is set.
            requestWeatherData(style, true)
            return
        }

        if (viewId == R.id.head_img) {
            val launchCmd = CommLaunchFeature.getCmd(style)
            // TextUtils.isEmpty is true for both null and zero-length commands, so an unset
            // command does nothing.
            if(!TextUtils.isEmpty(launchCmd)) {
                LaunchUtils.launch(context, launchCmd)
            }
            return
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return AlphaUtil.getChipPreview(res).apply {
            contentTv.text = "芜湖 6℃ 晴"
        }.root
    }


    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val chipRemoteViews = ChipRemoteViews(res)
        // The cast assumes the builder's target is the binder type; any other target throws
        // ClassCastException here.
        val chipViews = chipRemoteViews.target as ChipViews

        if (weather != null) {
            // For example, city 芜湖, tem 6 and wea 晴 give 芜湖 6ºC 晴.
            chipRemoteViews.setTitle("%s %sºC %s".format(weather.city, weather.tem, weather.wea))
        } else {
            chipRemoteViews.setTitle(nullTips)
        }

        // The parent layout and the head image get empty click intents, which makes them the two
        // ids that onClick checks.
        ClickUtils.setEmptyClick(chipViews.parentLayout)
        RemoteViewsUtils.setEmptyClick(chipViews.headImage as RVImageView)

        return chipViews.remoteViews
    }
}
