/*
 * Renders a 4 by 2 weather widget into RemoteViews and handles its taps and date rollovers.
 * onUpdateView fills a WeatherDetailLayout from the optional Weather. With data, it builds the
 * city, temperature, UV, wind, humidity and air labels, tints each flag from the level helpers,
 * and places a marker where the current temperature sits in the day's range. Without data, it
 * shows dashes, the default flag tint and a centred marker. The Gregorian and lunar date lines
 * come from the clock on every render, so onCreate registers a date-change receiver that calls
 * notifyWidget and onDestroy removes it. Taps on the three area layouts reach onClick, which picks
 * a launch command by viewId from the style.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import unnamed.AlphaUtil
import unnamed.BaseLayout
import unnamed.BroadcastHelper
import unnamed.ColorUtil
import unnamed.DarkModeUtils
import unnamed.DefaultPolicy
import unnamed.LunarDateConverter
import unnamed.RemoteContext
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WeatherDetailLayout
import unnamed.WeatherIcons
import unnamed.WidgetClickHandler
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * Registry ids and a 4 by 2 cell size, shared by the placed widget and its preview.
 */
@WidgetInfo(
    searchId = 1137,
    widgetId = 137,
    widgetName = "天气#6",
    widgetDescription = "",
    needWidth = 4,
    needHeight = 2,
    previewWidth = 4,
    previewHeight = 2
)
@WidgetDesign(WeatherStyle2Design::class)
class WeatherStyle2Widget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {

    /**
     * Called on each refresh; weather may be null, and then every label gets a dash placeholder
     * instead of data.
     */
    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val style = res.style
        val remote = RemoteContext(res, R.layout.appwidget_weather_style_2)
        val weatherLayout = WeatherDetailLayout(remote)
        // -1 is the ARGB int for opaque white and is used when the style sets no colour; 14 is the
        // fallback size that every label size below is offset from.
        val fontColor = CommFontColorFeature.getFontColor(style, -1)
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        // E gives the locale's short weekday, so the finished line reads weekday / MM月dd日 / lunar
        // month and day.
        val sdf = SimpleDateFormat("E / MM月dd日", Locale.getDefault())
        val now = Date()
        val solarDate = SolarDate()
        val lunarDate = LunarDateConverter(solarDate)
        val date = "${sdf.format(now)} / ${lunarDate.lunarMonth()}月${lunarDate.lunarDay()}"
        // Starting tint for all four flags; the no-data branch keeps it for every flag.
        var highColor = Color.parseColor("#43a047")
        var windColor = highColor
        var humColor = highColor
        var airColor = highColor
        var city: String
        var weatherImg: String
        var icon: Int
        var tem1: String
        var tem2: String
        var uv: String
        var win: String
        var hum: String
        var air: String
        var processPercent: Float
        var time: String

        if (weather != null) {
            city = "${weather.city} ${weather.wea} ${weather.tem}°"
            weatherImg = weather.wea_img
            val highTem: String = weather.tem1
            val lowTem: String = weather.tem2
            val tem: String = weather.tem
            val windFlag: String = weather.win
            val airLevel: String = weather.air_level
            val win_speed: String = weather.win_speed
            val uvIndex: String = weather.uvIndex
            val uvDescription: String = weather.uvDescription
            val humidity: String = weather.humidity
            icon = WeatherIcons.getIconRes("def", weather.wea_img)
            uv = "UV$uvDescription"
            win = "$win_speed$windFlag"
            hum = "${humidity}湿度"
            air = "空气$airLevel"
            val extraUpdateTimestamp = weather.extraUpdateTimestamp
            time = "更新于${SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(extraUpdateTimestamp))}"

            tem1 = "${highTem}°"
            tem2 = "${lowTem}°"
            // Each helper maps a raw level string to a hex colour string, which parseColor turns
            // into the tint for the matching flag background below.
            highColor = Color.parseColor(uvLevelFlagBgColor(uvIndex))
            windColor = Color.parseColor(windLevelFlagBgColor(win_speed))
            humColor = Color.parseColor(humidityFlagBgColor(humidity))
            airColor = Color.parseColor(airLevelFlagBgColor(airLevel))

            // 当前温度在当日最低与最高温之间的比例
            val curTemp: Float = DefaultPolicy.parseTemp(tem)
            // The range is widened to include the current reading so the ratio lands in 0..1. For
            // example, low 10, high 20 and current 15 give 0.5, while current 22 raises the high
            // to 22 and gives 1.
            var maxTemp = DefaultPolicy.parseTemp(highTem)
            var minTemp = DefaultPolicy.parseTemp(lowTem)
            if (curTemp > maxTemp) maxTemp = curTemp
            if (curTemp < minTemp) minTemp = curTemp
            val percent = (curTemp - minTemp) / (maxTemp - minTemp)
            processPercent = if (percent > 1) 1f else if (percent < 0) 0f else percent
        } else {
            city = "----"
            weatherImg = ""
            icon = R.drawable.appwidget_weather_ic_weather_0_2x
            tem1 = "----"
            tem2 = "----"
            uv = "------"
            win = "------"
            hum = "------"
            air = "------"
            // 0.5 places the marker midway when no temperature is known.
            processPercent = 0.5f
            windColor = highColor
            airColor = highColor
            humColor = highColor
            time = "----"

        }

        weatherLayout.curWeaTv.text = city
        weatherLayout.weatherIconImg.setImageResource(icon)
        weatherLayout.curDateTv.text = date

        val month = solarDate.month
        // monthNames holds one array per month and a random entry is taken, so the word can differ
        // between renders on the same day; months outside 1..12 leave monthWord null.
        val monthWord = if (month in 1..12) {
            val numsLoop = AlphaUtil.monthNames[month - 1]
            numsLoop[Random().nextInt(numsLoop.size)]
        } else {
            null
        }
        val yearCn = "$monthWord ${solarDate.day} ${lunarDate.yearGanzhi()}年 ${lunarDate.zodiac()}"

        weatherLayout.curYearTv.text = yearCn
        weatherLayout.minTemTv.text = tem2
        weatherLayout.maxTemTv.text = tem1
        weatherLayout.uvFlagTv.text = uv
        weatherLayout.windFlagTv.text = win
        weatherLayout.humFlagTv.text = hum
        weatherLayout.airFlagTv.text = air


        weatherLayout.curWeaTv.setTextColor(fontColor)
        weatherLayout.curTimeTv.setTextColor(fontColor)
        weatherLayout.curDateTv.setTextColor(fontColor)
        weatherLayout.curYearTv.setTextColor(fontColor)
        // Alpha 0xcc makes the update time a dimmer shade of the chosen font colour.
        weatherLayout.updateTimeTv.setTextColor(ColorUtil.withAlpha(fontColor, 0xcc))
        weatherLayout.minTemTv.setTextColor(fontColor)
        weatherLayout.maxTemTv.setTextColor(fontColor)
        // All sizes are offsets from the style size: with the default 14, the clock is 32, the
        // temperatures 12, and the flags and update time 11.
        weatherLayout.curTimeTv.setTextSizeDp((fontSize + 18).toFloat())
        weatherLayout.curWeaTv.setTextSizeDp(fontSize.toFloat())
        weatherLayout.curDateTv.setTextSizeDp(fontSize.toFloat())
        weatherLayout.curYearTv.setTextSizeDp(fontSize.toFloat())
        weatherLayout.uvFlagTv.setTextSizeDp((fontSize - 3).toFloat())
        weatherLayout.windFlagTv.setTextSizeDp((fontSize - 3).toFloat())
        weatherLayout.humFlagTv.setTextSizeDp((fontSize - 3).toFloat())
        weatherLayout.airFlagTv.setTextSizeDp((fontSize - 3).toFloat())
        weatherLayout.updateTimeTv.setTextSizeDp((fontSize - 3).toFloat())
        weatherLayout.minTemTv.setTextSizeDp((fontSize - 2).toFloat())
        weatherLayout.maxTemTv.setTextSizeDp((fontSize - 2).toFloat())
        weatherLayout.uvBgImg.setColorFilter(highColor)
        weatherLayout.windBgImg.setColorFilter(windColor)
        weatherLayout.humBgImg.setColorFilter(humColor)
        weatherLayout.airBgImg.setColorFilter(airColor)
        weatherLayout.updateTimeTv.text = time

        // Passes the raw weather image key on to the inherited background switcher.
        switchWeatherBg(res, weatherImg)

        val square = SquareImageWidget(res, false, true)
        square.imageView.setBackground( //背景
            res,
            Color.BLUE,
            255,
            DarkModeUtils.defaultBgColor,
            false
        )
        // Clearing before adding keeps one background child, since every update builds a new
        // square.
        weatherLayout.bgLayout.removeAllViews()
        weatherLayout.bgLayout.addView(square)

        /*点击事件*/
        WidgetClickHandler.bindIntentClick(weatherLayout.timeAreaLayout)
        // With the time area bound just above, these three areas produce the view ids that onClick
        // tells apart.
        WidgetClickHandler.bindIntentClick(weatherLayout.weatherAreaLayout)
        WidgetClickHandler.bindIntentClick(weatherLayout.perAreaLayout)

        //点击事件
        val intent = Intent()
        weatherLayout.parentLayout.setOnClickListener(intent)

        /*每日刻度*/
        val base = BaseLayout(RemoteContext(res, R.layout.appwidget_weather_style_2_child_point))
        // The point layout is added between list[0] and list[1], both derived from processPercent,
        // so the order of these addView calls decides where the marker appears; the container is
        // cleared first so that views from earlier renders do not pile up.
        val list: Array<RemoteViews> = AlphaUtil.pointViews(processPercent)
        weatherLayout.progressLayout.removeAllViews()
        weatherLayout.progressLayout.addView(list[0])
        weatherLayout.progressLayout.addView(base.context)
        weatherLayout.progressLayout.addView(list[1])


        return weatherLayout.remoteViews
    }

    /**
     * The picker preview is a static drawable, not a live render.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val view = ImageView(res.context)
        view.setImageResource(R.drawable.appwidget_weather_style_2_preview)
        return view
    }

    /**
     * The weather area falls back to a forced weather refresh when no launch command is set, while
     * the time and per areas do nothing without one.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        /**
         * 这里需要通过 viewId 来判断点击的是哪个
         */
        val style = getStyle()
        if (viewId == R.id.weather_area_layout) { //天气
            val launch = CommLaunchFeature.getCmd(style)
            if (!TextUtils.isEmpty(launch)) {
                LaunchUtils.launch(context, launch)
            } else {
                requestWeatherData(style, true)
            }
        } else if (viewId == R.id.time_area_layout) { //时间
            val launch = CommLaunchFeature0.getCmd(style)
            if (!TextUtils.isEmpty(launch)) {
                LaunchUtils.launch(context, launch)
            }
        } else if (viewId == R.id.per_area_layout) {
            val launch = CommLaunchFeature1.getCmd(style)
            if (!TextUtils.isEmpty(launch)) {
                LaunchUtils.launch(context, launch)
            }
        }
    }

    /**
     * Kept as one field so that the same instance registered in onCreate can be passed to
     * unregister in onDestroy.
     */
    private val broadcastCall: BroadcastHelper.ReceiverCallback =
        object : BroadcastHelper.ReceiverCallback {
            override fun call(context: Context, intent: Intent) {
                if (intent.action == Intent.ACTION_DATE_CHANGED) {
                    // The date and lunar strings only change on re-render, so the day rollover
                    // triggers one.
                    notifyWidget() ///日期变化，重新更新小部件
                }
            }
        }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        /**
         * 进行注册广播
         */
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        BroadcastHelper.instance.register(intentFilter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.instance.unregister(broadcastCall)
    }


}
