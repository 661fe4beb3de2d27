/*
 * Renders a one-row weather block widget: a static sample view for the picker, a remote layout
 * filled from a Weather result, and tap handling. The preview inflates a binding with a fixed city
 * and reading. onUpdateView reads background, font color, font size and icon style from the
 * widget's style and writes them into the remote views. The two tap targets it registers are the
 * ids onClick branches on: the whole block opens the weather design tab or refreshes, and the icon
 * runs a configured launch command.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherBlockBinding
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.DarkModeUtils
import unnamed.RemoteContext
import unnamed.WeatherIcons
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.AlphaUtil

@WidgetInfo(
    widgetId = 26,
    widgetName = "天气#3",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 1,
    previewWidth = 4,
    previewHeight = 1,
    searchId = 1026
)
@WidgetDesign(BlockWeatherDesign::class)
class BlockWeatherWidget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val style = res.style
        val context = res.context
        // 非预览状态
        var bgColor: Int = 0xFFFFFF
        var bgAlpha: Int = 64
        var fontColor: Int = Color.WHITE

        // Only in this branch are colors read from the style, and each falls back to the value the
        // variable already holds.
        if (res.isPreview) {
            // 默认背景色为白色
            bgColor = CommBgColorFeature.getBgColor(style, 0xFFFFFF)
            bgAlpha = CommBgAlphaFeature.getBgAlpha(style, bgAlpha)
            fontColor = CommFontColorFeature.getFontColor(style, Color.WHITE)
        }
        val binding =
            AppwidgetWeatherBlockBinding.inflate(LayoutInflater.from(context))
        binding.weatherCityTv.text = "大理"
        binding.weatherCityTv.setTextColor(fontColor)
        binding.weatherDataTv.text = "6ºC 晴"
        binding.weatherDataTv.setTextColor(fontColor)
        binding.weatherIconImg.setImageResource(R.drawable.appwidget_weather_ic_weather_8_2x)
        binding.blockBgImg.setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white)
        // imageAlpha takes 0 to 255, so the default 64 draws the white bubble about a quarter
        // opaque.
        binding.blockBgImg.imageAlpha = bgAlpha
        // Forcing the top byte to 0xff makes the tint opaque, e.g. 0xFFFFFF becomes 0xFFFFFFFF, so
        // transparency comes only from imageAlpha.
        binding.blockBgImg.setColorFilter(bgColor or 0xff000000.toInt())
        val padding = context.resources.getDimension(R.dimen.widget_preview_padding_block).toInt()
        binding.parentLayout.setPadding(padding, 0, padding, 0)
        return binding.root
    }

    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val style = res.style

        val remoteViews = RemoteContext(res, R.layout.appwidget_weather_block)

        remoteViews.setColorBackground(
            R.id.block_bg_img,
            style,
            0xFFFFFF,
            255,
            DarkModeUtils.darkModeDefault
        )
        val fontColor: Int = AlphaUtil.resolveTextColor(res)
        // The data line below uses this size minus two, so the default 14 gives 14 dip for the
        // city and 12 dip for the data.
        val fontSize: Int = CommFontSizeFeature.getFontSize(style, 14)

        // 温度
        val tem: String
        // 天气图标
        var wea = "*"

        //风向
        var win: String

        // 空气质量
        var airLevel: String

        // 城市
        var cityName: String
        val iconStyle = WeatherIconStyleFeature.getStyle(style)

        remoteViews.setTextColor(R.id.weather_city_tv, fontColor)
        remoteViews.setTextViewTextSize(R.id.weather_city_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize)
        remoteViews.setTextColor(R.id.weather_data_tv, fontColor)
        remoteViews.setTextViewTextSize(
            R.id.weather_data_tv,
            TypedValue.COMPLEX_UNIT_DIP,
            fontSize - 2
        )
        // Without a result, every field shows an asterisk and the city shows the unknown label.
        // wea keeps its asterisk, which goes to the icon lookup as is.
        if (weather != null) {
            cityName = weather.city
            wea = weather.wea_img
            tem = weather.tem
            win = weather.win
            airLevel = weather.air_level

        } else {
            win = "*"
            tem = "*"
            airLevel = "*"
            cityName = "未知"
        }
        remoteViews.setTextViewText(R.id.weather_city_tv, cityName)
        val data = String.format("%sºC/%s/%s", tem, win, airLevel)
        remoteViews.setTextViewText(R.id.weather_data_tv, data)
        val iconResId: Int = WeatherIcons.getIconRes(iconStyle, wea)
        remoteViews.setImageViewResource(R.id.weather_icon_img, iconResId)
        // Icons of any style other than def are tinted with the font color; def icons keep their
        // own colors.
        if (iconStyle != "def") {
            remoteViews.setColorFilter(R.id.weather_icon_img, fontColor)
        }
        // Both listeners carry an empty Intent, and onClick tells the taps apart by view id.
        remoteViews.setOnClickListener(R.id.parent_layout, Intent())
        remoteViews.setOnClickListener(R.id.weather_icon_img, Intent())

        return remoteViews
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = this.style
        // Without a saved city, the tap opens the design screen on the weather tab and stops. With
        // one, it forces a new weather request.
        if (viewId == R.id.parent_layout) {
            val hasCityId = hasCityId(style)
            if (!hasCityId) {
                // 执行跳转
                startDesignActivityCheckTab(
                    context,
                    context.getString(R.string.design_weather)
                )
                return
            }
            requestWeatherData(style, true)

        } else if (viewId == R.id.weather_icon_img) {
            val cmd = CommLaunchFeature.getCmd(style)
            // TextUtils.isEmpty is true for null too, so cmd is non-null when the !! runs; an
            // empty command does nothing.
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd!!)
            }
        }
    }
}
