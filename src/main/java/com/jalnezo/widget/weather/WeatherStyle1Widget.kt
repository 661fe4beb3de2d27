/*
 * Renders a 2×2 weather widget into remote views from a Weather record, or shows dash placeholders
 * when the record is null, and builds a static preview view for the widget picker. Size, colour,
 * gravity and square settings are read from the render style first; then weather fields become
 * strings, and every label gets the same base font colour with a size offset from one base size. A
 * tap on the weather icon re-requests data, while any other tap runs the launch command saved in
 * the style.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherStyle1Binding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DarkModeUtils
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WeatherIcons
import unnamed.WeatherRemoteViews
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.setDefaultClickListener
import unnamed.setEmptyClickListener
import unnamed.withAlpha

@WidgetInfo(
    widgetId = 136, searchId = 1136,
    widgetName = "天气#5",
    widgetDescription = "",
    previewWidth = 2, previewHeight = 2,
    needWidth = 2, needHeight = 2)
@WidgetDesign(WeatherStyle1Design::class)
class WeatherStyle1Widget(context: Context, widgetSerialId: String) : BaseWeatherWidget(context, widgetSerialId) {

    /**
     * Returns the remote views for the home screen; nullTips is not read here.
     */
    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val style = res.style
        val isSquare = CommSquareFeature.isSquare(style, false)
        // Falls back to top-left when the style holds no gravity.
        val isGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
        val views = WeatherRemoteViews(RemoteContext(res, R.layout.appwidget_weather_style_1), 2).apply {
            rootLayout.setGravity(isGravity) //根布局对齐方式
            squareView.setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        }
        val fontColor = CommFontColorFeature.getFontColor(style, Color.WHITE)
        val fontSize = CommFontSizeFeature.getFontSize(style, 18)

        // Each placeholder stays in place when weather is null, so the layout never shows an empty
        // field.
        var weaImg = "----"
        var temText = "--"
        var weaText: String
        var iconRes = R.drawable.appwidget_weather_ic_weather_0_2x
        var infoText = "--/--  ----"
        var airText = "------"
        var airLevelTem = ""
        weaText = "----"
        var updateTimeText = "----"
        var cityName = "----"
        if (weather != null) {
            cityName = weather.city
            weaImg = weather.wea_img
            temText = "${weather.tem}°"
            weaText = weather.wea
            // The icon is looked up from the same wea_img key that later picks the background.
            iconRes = WeatherIcons.getIconRes("def", weather.wea_img)
            // Puts tem2 before tem1, so tem2=12, tem1=23 and win=东北风 give "12°/23°  东北风", the same
            // form as the preview.
            infoText = String.format(Locale.getDefault(), "%s°/%s°  %s", weather.tem2, weather.tem1, weather.win)
            airLevelTem = weather.air_level
            airText = "空气" + weather.air_level
            // extraUpdateTimestamp is read as epoch milliseconds by Date, so it prints the local
            // clock time, for example "更新于08:00".
            updateTimeText = "更新于" + SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(Date(weather.extraUpdateTimestamp))
        }

        // airLevelTem stays empty when there is no weather, so the flag tint comes from
        // airLevelFlagBgColor("").
        views.flagView.setColorFilter(Color.parseColor(airLevelFlagBgColor(airLevelTem)))
        views.temView.setText(temText)
        views.weaView.setText(weaText)
        views.iconView.setImageResource(iconRes)
        views.infoView.setText(infoText)
        views.updateTimeView.setText(updateTimeText)
        views.airView.setText(airText)
        views.cityView.setText(cityName)
        views.temView.setTextColor(fontColor)
        views.infoView.setTextColor(fontColor)
        views.updateTimeView.setTextColor(fontColor.withAlpha(204))
        views.airView.setTextColor(fontColor)
        views.cityView.setTextColor(fontColor)
        // With the default size of 18, the text sizes are temperature 34, info 16, update time 12,
        // air 14 and city 18.
        views.temView.setTextSizeDp(fontSize + 16)
        views.infoView.setTextSizeDp(fontSize - 2)
        views.updateTimeView.setTextSizeDp(fontSize - 6)
        views.airView.setTextSizeDp(fontSize - 4)
        views.cityView.setTextSizeDp(fontSize)
        switchWeatherBg(res, weaImg)
        views.bgLayout.run {
            // Clears the old child first, so repeated updates do not stack background layers.
            removeAllViews()
            addView(SquareImageWidget(res, false, true).apply {
                imageView.setBackground(res, Color.BLUE, 255, DarkModeUtils.bgColor, false)
            })
        }

        views.iconView.setEmptyClickListener()
        views.clickView.setDefaultClickListener()
        return views.remoteViews
    }

    /**
     * Builds a real inflated view with fixed sample data, so the picker needs no weather record.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val views = AppwidgetWeatherStyle1Binding.inflate(LayoutInflater.from(res.context))
        switchWeatherBg(res, "qing")
        views.bgLayout.run {
            removeAllViews()
            addView(SquareImageWidget(res, false, true).apply {
                imageView.setBackground(res, Color.BLUE, 255, DarkModeUtils.bgColor, false)
            }.apply(res.context, null))
        }
        views.curTemTv.text = "21°"
        views.curWeaTv.text = "晴"
        views.weatherIconImg.setImageResource(R.drawable.appwidget_weather_ic_weather_8_2x)
        views.curInfoTv.text = "12°/23°  东北风"
        views.updateTimeTv.text = "更新于08:00"
        views.airFlagTv.text = "空气优"
        views.cityNameTv.text = "深圳"
        return views.root
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = this.style
        // weather_icon_img is the id behind the binding's weatherIconImg; tapping it forces a data
        // refresh and returns early, so no launch command runs.
        if (viewId == R.id.weather_icon_img) {
            requestWeatherData(style, true)
            return
        }
        val launchUrl = CommLaunchFeature.getCmd(style)
        // An empty or missing command does nothing.
        if (!TextUtils.isEmpty(launchUrl)) LaunchUtils.launch(context, launchUrl)
    }
}
