/*
 * Renders the bubble weather widget as one line of text in a bubble view and handles its taps. The
 * picker preview is a fixed image. onUpdateView formats the weather, or falls back to nullTips
 * when there is none. onClick routes taps by view id to the weather design tab, a data refresh or
 * a launch command.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.databinding.ItemPreviewViewLayoutBinding
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.BubbleViewBuilder
import unnamed.DefaultWriter
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.setEmptyClickListener
import unnamed.setEmptyIconClickListener

@WidgetInfo(
    widgetId = 4,
    widgetName = "天气#1",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 1,
    previewWidth = 4,
    previewHeight = 1,
    searchId = 1004
)
@WidgetDesign(BubbleWeatherDesign::class)
class BubbleWeatherWidget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val binding = ItemPreviewViewLayoutBinding.inflate(LayoutInflater.from(context))
        // The preview ignores the style: it is a fixed image padded 16dp left and right and 24dp
        // top and bottom.
        val padding16dp = DefaultWriter.dpToPx(context, 16f)
        val padding24dp = DefaultWriter.dpToPx(context, 24f)
        binding.root.setPadding(padding16dp, padding24dp, padding16dp, padding24dp)
        binding.img.setImageResource(R.drawable.appwidget_weather_img_bubbleweatherwidget_892x236_1736755833884_preview)
        return binding.root
    }

    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val builder = BubbleViewBuilder(res, 4, 1)
        // E.g. city 大理, tem 6 and wea 晴 give 大理 6ºC 晴; a null weather shows nullTips instead.
        val text = weather?.run {
            String.format("%s %sºC %s", this.city, this.tem, this.wea)
        } ?: nullTips
        builder.setText(text)
        builder.container.setOnClickListener(Intent())
        // 文字内容
        builder.textView.setEmptyClickListener()
        // 图标
        builder.imageView.setEmptyIconClickListener()
        return builder
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = this.style
        // For the whole container, only the missing-city case acts: it opens the design screen on
        // the weather tab.
        if (viewId == R.id.parent_layout) {
            // 整个容器
            val hasCityId = hasCityId(style)
            if (!hasCityId) {
                // 执行跳转
                startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
                return
            }
        } else if (viewId == R.id.chat_content) {
            val hasCityId = hasCityId(style)
            if (!hasCityId) {
                // 执行跳转
                startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
                return
            }
            requestWeatherData(style, true)
        } else if (viewId == R.id.chat_img) { // 图标点击
            val cmd = CommLaunchFeature.getCmd(style)
            // isEmpty covers null as well, so cmd!! only runs on a non-empty command.
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd!!)
            }
        }
    }
}
