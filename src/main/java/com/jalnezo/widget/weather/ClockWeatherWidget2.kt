/*
 * Draws a card with a large clock, a smaller date and weather block with an icon, a divider and a
 * custom text line, and handles taps on its parts. onItemPreviewView inflates a static preview
 * with sample text. onUpdateView builds the live remote views from the style, derives the date and
 * weather text size from the clock size, and sets the clock's format and time zone. onClick reuses
 * the style: a card tap requests weather or asks for a city. The time, date and weather areas each
 * launch their own configured package, or else call startDesignActivityCheckTab with the
 * tap-action title.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherClockCard2PreviewBinding
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.AlphaUtil
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WeatherIcons
import unnamed.WeatherSummaryLayout
import unnamed.WidgetClickHandler
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetName = "桌面时间#2", widgetDescription = "", previewWidth = 4, previewHeight = 2,
    widgetId = 23, searchId = 1023,
    needWidth = 2, needHeight = 2, tags = ["天气", "时钟"]
)
@WidgetDesign(ClockWeatherWidget2Design::class)
class ClockWeatherWidget2(context: Context, widgetSerialId: String) : BaseWeatherWidget(
    context, widgetSerialId
) {

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = style
        if (viewId == R.id.parent_layout) {
            // 点击组件刷新天气
            if (!hasCityId(style)) {
                toast(R.string.not_set_weather_city)
                startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
            } else {
                requestWeatherData(style, true)
            }
        } else if (viewId == R.id.time_tv) { //点时间区域
            val exPkg = CommLaunchFeature0.getLaunchPackage(style)
            if (!TextUtils.isEmpty(exPkg)) {
                LaunchUtils.launch(context, exPkg)
            } else {
                startDesignActivityCheckTab(context, context.getString(R.string.design_touch_event))
            }
        } else if (viewId == R.id.date_tv) { //点日期区域
            val exPkg = CommLaunchFeature1.getLaunchPackage(style)
            if (!TextUtils.isEmpty(exPkg)) {
                LaunchUtils.launch(context, exPkg)
            } else {
                startDesignActivityCheckTab(context, context.getString(R.string.design_touch_event))
            }
        } else if (viewId == R.id.weather_area_layout) { //点天气区域
            // Unlike the time and date taps, the weather tap reads its package straight from the
            // key "launch_app_pkg_2" with a null default, which isEmpty also treats as unset.
            val exPkg = style.getConfig(null, String::class.java, "launch_app_pkg_2")
            if (!TextUtils.isEmpty(exPkg)) {
                LaunchUtils.launch(context, exPkg)
            } else {
                startDesignActivityCheckTab(context, context.getString(R.string.design_touch_event))
            }
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // The preview uses the style's font colour and background colour, with res.defaultColor as
        // the background fallback. When there is no style at all, both are replaced by white text
        // and a fixed background colour.
        var textColor = AlphaUtil.getFontColor(res)
        var backgroundColor = CommBgColorFeature.getBgColor(res.style, res.defaultColor)
        if (!res.hasStyle) {
            textColor = Color.WHITE
            backgroundColor = 0x40ffffff
        }
        return AppwidgetWeatherClockCard2PreviewBinding.inflate(LayoutInflater.from(res.context)).apply {
            parentLayout.setBackgroundColor(backgroundColor)
            timeTv.setTextColor(textColor)
            dateTv.setTextColor(textColor)
            // Sample weather and summary text fill the preview, because this method receives no
            // weather data.
            weatherTv.text = "深圳\n26\u00baC"
            weatherTv.setTextColor(textColor)
            summaryTv.text = "眼前人是心上人"
            summaryTv.setTextColor(textColor)
        }.root
    }

    override fun onUpdateView(res: WidgetRenderParams, weather: Weather?, nullTips: String): WidgetUpdateResult {
        val style = res.style
        val alpha = AlphaUtil.getFontColor(res)
        val fontSize = CommFontSizeFeature.getFontSize(style, 36)
        val customTextFontSize = CommTemplateProgress0Feature.getProgress(style, 14)
        // With the default clock size of 36, the date and weather text get 36 - 24 = 12, and a
        // clock size of 40 gives 16.
        val subFontSize = fontSize - 24
        val isMarquee = CommTemplateBoolean0Feature.getBoolean(style, false)
        val timeZone = CommTimeZoneFeature.getTimeZone(style)
        val customText = style.getConfig(context.getString(R.string.custom_text_tip), String::class.java, "text_content")
        // The clock pattern comes from the key "text_clock_format" with a default of "HH:mm". It
        // is applied to time_tv through the remote views further down.
        val textClockFormat = style.getConfig("HH:mm", String::class.java, "text_clock_format")
        val iconStyle = WeatherIconStyleFeature.getStyle(style)
        val background = SquareImageWidget(res, false, true)
        background.imageView.setBackground(res)

        val rvs = RemoteContext(res, R.layout.appwidget_weather_clock_card2)
        val card2 = WeatherSummaryLayout(rvs)
        card2.bgLayout.removeAllViews()
        card2.bgLayout.addView(background)
        card2.timeTv.setTextColor(alpha)
        card2.timeTv.setTextSize(fontSize)
        // The clock and the date take the same time zone from the style, so they show the same
        // moment.
        card2.timeTv.setTimeZone(timeZone)
        card2.dateTv.setTextColor(alpha)
        card2.dateTv.setTextSize(subFontSize)
        card2.dateTv.setTimeZone(timeZone)
        card2.weatherTv.setTextColor(alpha)
        card2.weatherTv.setTextSize(subFontSize)
        //线条颜色于字体一致
        card2.breakLine.setBackgroundColor(alpha)


        card2.marqueeSummaryTv.setTextSize(customTextFontSize)
        card2.marqueeSummaryTv.setTextColor(alpha)
        card2.marqueeSummaryTv.setText(customText)

        card2.summaryTv.setTextSize(customTextFontSize)
        card2.summaryTv.setTextColor(alpha)
        card2.summaryTv.setText(customText)

        card2.remoteViews.setTextClockFormat(R.id.time_tv, textClockFormat)

        // Both summary views carry the same text, size and colour, and the flag only decides which
        // one is visible.
        if (isMarquee) {
            card2.marqueeSummaryTv.setViewVisible()
            card2.summaryTv.setViewGone()
        } else {
            card2.marqueeSummaryTv.setViewGone()
            card2.summaryTv.setViewVisible()
        }

        val weatherText: String
        val weatherImgName: String
        if (weather != null) {
            weatherImgName = weather.wea_img
            // For city "A" and tem "26", the block shows "A" above "26ºC" on two lines. With null
            // weather it shows only "NaN", and the icon lookup gets "*".
            weatherText = String.format("%s\n%s\u00baC", weather.city, weather.tem)
        } else {
            weatherText = "NaN"
            weatherImgName = "*"
        }
        card2.weatherTv.setText(weatherText)
        val weatherIconRes = WeatherIcons.getIconRes(iconStyle, weatherImgName)
        card2.weatherIconImg.setImageResource(weatherIconRes)
        // Icon styles other than "def" are tinted with the font colour, while "def" icons keep
        // their own colours.
        if (iconStyle != "def") {
            card2.weatherIconImg.setColorFilter(alpha) // 天气图标与字体同色
        }
        SmsCodeClickRouter.setEmptyClickListener(card2.parentLayout)
        // The time and date views get a click listener built from an empty Intent. The weather
        // area is bound through WidgetClickHandler, and the card root through SmsCodeClickRouter.
        card2.timeTv.setOnClickListener(Intent())
        card2.dateTv.setOnClickListener(Intent())
        WidgetClickHandler.bindIntentClick(card2.weatherAreaLayout)
        return card2.remoteViews
    }

}
