/*
 * Draws a card with a clock, a weather line with an icon, and a custom text line that either
 * scrolls or stays still, and handles taps on it. onUpdateView reads its settings from the style,
 * builds the layout through WeatherClockCard1Inflater, and shows placeholder text when weather is
 * null. onClick reads the same style. A tap on the whole card requests weather or asks for a city.
 * Taps on the date or weather area launch a chosen package, or else call
 * startDesignActivityCheckTab with the tap-action page title.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.AlphaUtil
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WeatherClockCard1Inflater
import unnamed.WeatherIcons
import unnamed.WidgetClickHandler
import unnamed.WidgetInfo
import unnamed.WidgetDesign
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetName = "桌面时间#1", widgetDescription = "", previewWidth = 4, previewHeight = 2,
    widgetId = 15, searchId = 1015,
    needWidth = 2, needHeight = 2, tags = ["天气", "时钟"]
)
/**
 * Links the widget to ClockWeatherWidget1Design, whose page titles are the same string resources
 * that onClick passes to startDesignActivityCheckTab.
 */
@WidgetDesign(ClockWeatherWidget1Design::class)
class ClockWeatherWidget1(context: Context, widgetSerialId: String) : BaseWeatherWidget(
    context, widgetSerialId
) {

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // Reads the inherited style once, so every branch below tests the same settings.
        val style = style
        if (viewId == R.id.parent_layout) {
            // 点击组件刷新天气
            if (!hasCityId(style)) {
                toast(R.string.not_set_weather_city)
                startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
            } else {
                requestWeatherData(style, true)
            }
        } else if (viewId == R.id.date_area_layout) { //点时间区域
            val exPkg = CommLaunchFeature0.getLaunchPackage(style)
            // isEmpty is true for both null and "", so an unset launch package falls through to
            // the tap-action page instead of launching anything.
            if (!TextUtils.isEmpty(exPkg)) {
                LaunchUtils.launch(context, exPkg)
            } else {
                startDesignActivityCheckTab(context, context.getString(R.string.design_touch_event))
            }
        } else if (viewId == R.id.weather_area_layout) { //点天气区域
            val exPkg = CommLaunchFeature1.getLaunchPackage(style)
            if (!TextUtils.isEmpty(exPkg)) {
                LaunchUtils.launch(context, exPkg)
            } else {
                startDesignActivityCheckTab(context, context.getString(R.string.design_touch_event))
            }
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val image = ImageView(res.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageResource(R.drawable.appwidget_weather_img_clockweatherwidget1_15_preview)
        return image
    }

    override fun onUpdateView(res: WidgetRenderParams, weather: Weather?, nullTips: String): WidgetUpdateResult {
        val style = res.style
        val alpha = AlphaUtil.getFontColor(res)
        // The defaults 20, 14 and false match those given to the same features in
        // ClockWeatherWidget1Design, so an untouched style renders with the values the design
        // starts from.
        val fontSize = CommFontSizeFeature.getFontSize(style, 20)
        val customTextFontSize = CommTemplateProgress0Feature.getProgress(style, 14)
        val isMarquee = CommTemplateBoolean0Feature.getBoolean(style, false)
        // The custom text is stored under the key "text_content". When it is unset, the prompt
        // string custom_text_tip itself is shown on the card.
        val customText = style.getConfig(context.getString(R.string.custom_text_tip), String::class.java, "text_content")
        val iconStyle = WeatherIconStyleFeature.getStyle(style)
        val background = SquareImageWidget(res, false, true)
        background.imageView.setBackground(res)
        val rvs = RemoteContext(res, R.layout.appwidget_weather_clock_card1)
        val card1 = WeatherClockCard1Inflater(rvs, 1)
        card1.container.removeAllViews()
        card1.container.addView(background)
        card1.clock.setTextColor(alpha)
        card1.clock.setTextSize(fontSize)
        card1.clock.setTimeZone(CommTimeZoneFeature.getTimeZone(style))
        card1.weatherText.setTextColor(alpha)
        card1.weatherText.setTextSize(fontSize)
        card1.marqueeText.setTextSize(customTextFontSize)
        card1.marqueeText.setTextColor(alpha)
        card1.marqueeText.setText(customText)
        card1.normalText.setTextSize(customTextFontSize)
        card1.normalText.setTextColor(alpha)
        card1.normalText.setText(customText)
        // Both text views get the same text, size and colour, and the flag only decides which one
        // is visible, so exactly one of them shows.
        if (isMarquee) {
            card1.marqueeText.setViewVisible()
            card1.normalText.setViewGone()
        } else {
            card1.marqueeText.setViewGone()
            card1.normalText.setViewVisible()
        }

        var weatherImgName: String
        var weatherText: String
        // For city "A" and tem "26", the line reads "A 26ºC" and the icon name comes from wea_img.
        // With null weather it reads "NaN *ºC" and the icon lookup gets "*".
        if (weather != null) {
            weatherImgName = weather.wea_img
            weatherText = String.format("%s %s\u00baC", weather.city, weather.tem)
        } else {
            weatherText = "NaN *\u00baC"
            weatherImgName = "*"
        }
        card1.weatherText.setText(weatherText)
        val iconId = WeatherIcons.getIconRes(iconStyle, weatherImgName)
        card1.icon.setImageResource(iconId)
        // Icons of the "def" style keep their own colours, and any other style is tinted with the
        // font colour.
        if (iconStyle != "def") {
            card1.icon.setColorFilter(alpha) // 天气图标与字体同色
        }
        SmsCodeClickRouter.setEmptyClickListener(card1.rootLayout)
        WidgetClickHandler.bindIntentClick(card1.leftLayout)
        WidgetClickHandler.bindIntentClick(card1.rightLayout)
        return card1.remoteViews
    }

}
