/*
 * Builds the 4x2 weather widget's RemoteViews on each update. A date header combines the current
 * date, a phrase picked at random from the current month's row of AlphaUtil.table and lunar year
 * and day labels from LunarDateConverter. Below it come forecast rows built from the data cached
 * for the style's server, or seven placeholder rows when there is none. Font color and size from
 * the style go to the header and to every real forecast row. onCreate registers a date-change
 * listener that calls notifyWidget and onDestroy removes it, while onTimeline asks for fresh
 * forecast data.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.feature.DwServerFeature
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastRegistry
import unnamed.DarkModeUtils
import unnamed.ForecastItem
import unnamed.LunarDateConverter
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WeatherFutureLayout
import unnamed.WeatherIcons
import unnamed.WidgetClickHandler
import unnamed.WidgetDesign
import unnamed.WidgetInflater
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/*
天气#8
*/
@WidgetInfo(
    needWidth = 4,
    needHeight = 2,
    widgetId = 157,
    widgetName = "天气#8",
    widgetDescription = "",
    previewHeight = 2,
    previewWidth = 4,
    searchId = 1157
)
@WidgetDesign(WeatherStyle3Design::class)
class WeatherStyle4Widget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {
    /**
     * This overload reads neither weather nor nullTips; it returns the remote views of a
     * WidgetInflater over the style-3 layout with argument 2, and the filled-in view comes from
     * the single-argument overload below.
     */
    override fun onUpdateView(res: WidgetRenderParams, weather: Weather?, nullTips: String): WidgetUpdateResult {
        return WidgetInflater(RemoteContext(res, R.layout.appwidget_weather_style_3), 2).remoteViews
    }

    /**
     * Order of work: style values first, then header text, then forecast rows (real or
     * placeholder), then background, and click bindings last on the finished layout.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style

        val layout = WeatherFutureLayout(RemoteContext(res, R.layout.appwidget_weather_style_4))

        // Falls back to opaque white text and a base size of 12 when the style sets neither.
        val themeColor = CommFontColorFeature.getFontColor(style, 0xffffffff.toInt())
        val fontSize = CommFontSizeFeature.getFontSize(style, 12)
        // The cached forecast is picked by the server chosen in the style and may be null or hold
        // an empty list; both cases take the placeholder branch below.
        val weatherData = WeatherFutureMMKV.getWeather(DwServerFeature.getServer(style))

        layout.apply {
            // The container is cleared because rows are only appended later, so it shows just the
            // rows added in this pass.
            futureAreaLayout.removeAllViews()
            curTimeTv.setTextColor(themeColor)
            curWeaTv.setTextColor(themeColor)
            // The time text is 16 dp larger than the base size, so the default 12 gives 28 dp.
            curTimeTv.setTextSizeDp(fontSize + 16f)
            curWeaTv.setTextSizeDp(fontSize.toFloat())
        }

        val solarDate = SolarDate()
        // The pattern gives the short weekday name, then the two-digit month and day between
        // literal separators, in the device locale.
        val dateFormat = SimpleDateFormat("E / MM月dd日", Locale.getDefault())
        val dateStr = dateFormat.format(Date())
        val calendar = LunarDateConverter(solarDate)

        // 按月份随机取一条文案
        val solarChapter = solarDate.month.let { idx ->
            if (idx in 1..12) {
                // Months are 1-based, so month 3 reads row 2; a new Random pick is made on every
                // render, so the phrase can change between updates even on the same day.
                AlphaUtil.table[idx - 1].let { a -> a[Random().nextInt(a.size)] }
            } else {
                null
            }
        }

        // 阴历年
        val lunarYear = calendar.yearCycle()
        val lunarDay = calendar.dayLabel()
        // The second header line reads: phrase, solar weekday, lunar year cycle with the year
        // suffix, and lunar day label.
        val lunarYearWeekStr = "$solarChapter ${solarDate.week} ${lunarYear}年 $lunarDay"

        // The lunar month and day from the converter are appended after the formatted solar date.
        layout.curDateTv.setText("${dateStr} / ${calendar.month()}月${calendar.day()}")
        layout.curYearTv.setText(lunarYearWeekStr)

        if (weatherData == null || weatherData.data.isEmpty()) {
            layout.curWeaTv.setText("----------")
            (0..6).forEach {
                ForecastItem.create(res).let {
                    layout.futureAreaLayout.addView(it.root)
                    (it.dateView as RVTextView).setText("----")
                    it.iconView.setImageResource(WeatherIcons.getIconRes("def", "qing"))
                    (it.tempView as RVTextView).setText("*~*")
                }
            }
        } else {
            // The first entry counts as today: it drives the background, the header icon and the
            // city/condition/temperature line.
            val weatherBean = weatherData.data.first()
            // 切换桌面天气背景图片
            switchWeatherBg(res, weatherBean.weaImg)
            // The header icon comes from the "def" set, while the forecast rows at the line below
            // use the "xinzhi" set for the same weaImg keys.
            val iconRes = WeatherIcons.getIconRes("def", weatherBean.weaImg)
            layout.weatherIconImg.setImageResource(iconRes)
            layout.curWeaTv.setText("${weatherData.city} ${weatherBean.wea} ${weatherBean.tem}°")

            // One row is added per entry, so the row count follows the size of the cached list.
            weatherData.data.forEach { dataBean ->
                ForecastItem.create(res).let {
                    layout.futureAreaLayout.addView(it.root)

                    (it.dateView as RVTextView).setTextColor(themeColor)
                    (it.tempView as RVTextView).setTextColor(themeColor)
                    (it.dateView as RVTextView).setTextSizeDp(fontSize - 1f)
                    (it.tempView as RVTextView).setTextSizeDp(fontSize.toFloat())
                    (it.dateView as RVTextView).setText(formatCustomDate(dataBean.date))
                    it.iconView.setImageResource(WeatherIcons.getIconRes("xinzhi", dataBean.weaImg))
                    (it.tempView as RVTextView).setText("${dataBean.tem2}~${dataBean.tem1}")
                }
            }
        }

        // A SquareImageWidget is placed as the only child of bgLayout, colored for the current
        // dark-mode state.
        SquareImageWidget(res, false, true).apply {
            imageView.setBackground(res, 0xff0000ff.toInt(), 255, DarkModeUtils.currentMode, false)
            layout.bgLayout.removeAllViews()
            layout.bgLayout.addView(this)
        }

        // Each of these three area ids has its own branch in onClick; the parent layout only gets
        // an empty listener.
        WidgetClickHandler.bindIntentClick(layout.timeAreaLayout)
        WidgetClickHandler.bindIntentClick(layout.weatherAreaLayout)
        WidgetClickHandler.bindIntentClick(layout.futureAreaLayout)
        SmsCodeClickRouter.setEmptyClickListener(layout.parentLayout)

        return layout.remoteViews
    }

    /**
     * Turns a yyyy-MM-dd string into "今日/dd" for the current day or "<short weekday>/dd"
     * otherwise; for example, an entry two days ahead with day 09 gives its weekday abbreviation
     * followed by "/09".
     */
    private fun formatCustomDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd", Locale.getDefault())
        val weekFormat = SimpleDateFormat("EE", Locale.getDefault()) // 用于获取周几

        // 解析输入的日期字符串
        val date = inputFormat.parse(inputDate) ?: return ""

        // 获取输入日期和当前日期
        val inputCal = Calendar.getInstance().apply { time = date }
        val todayCal = Calendar.getInstance()

        // 判断是否为今天
        val isToday = inputCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                inputCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)

        // 格式化日期
        return if (isToday) {
            "今日/${outputFormat.format(date)}"
        } else {
            "${weekFormat.format(date)}/${outputFormat.format(date)}"
        }
    }


    /**
     * Each area launches the command stored for it in the style: time uses CommLaunchFeature0,
     * weather uses CommLaunchFeature and the forecast uses CommLaunchFeature1; an empty command
     * does nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        when (viewId) {
            R.id.time_area_layout -> {
                val cmd = CommLaunchFeature0.getCmd(style)
                if (!TextUtils.isEmpty(cmd)) {
                    LaunchUtils.launch(context, cmd)
                    return
                }
            }
            R.id.weather_area_layout -> {
                val cmd = CommLaunchFeature.getCmd(style)
                if (!TextUtils.isEmpty(cmd)) {
                    LaunchUtils.launch(context, cmd)
                    return
                }
            }
            R.id.future_area_layout -> {
                val cmd = CommLaunchFeature1.getCmd(style)
                if (!TextUtils.isEmpty(cmd)) {
                    LaunchUtils.launch(context, cmd)
                }
            }
        }
    }

    /**
     * The listener registered here must be removed in onDestroy, which uses the same broadcastCall
     * instance.
     */
    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        // 注册广播，监听日期变更
        // android.intent.action.DATE_CHANGED
        val intentFilter = IntentFilter().apply {
            addAction("android.intent.action.DATE_CHANGED")
        }
        BroadcastRegistry.instance.register(intentFilter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastRegistry.instance.unregister(broadcastCall)
    }

    private val broadcastCall = object : BroadcastRegistry.BroadcastCallback {
        override fun call(context: Context, intent: Intent) {
            // Other actions delivered to this callback are ignored.
            if (intent.action == Intent.ACTION_DATE_CHANGED) {
                notifyWidget()
            }
        }
    }

    /**
     * The picker preview is a fixed bundled image, not a live render.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(res.getContext()).apply {
            setImageResource(R.drawable.appwidget_weather_img_weatherstyle4widget_1000x471_1742632349442_preview)
        }
    }

    /**
     * Starts a forecast fetch for the current style with the flag false and returns false.
     */
    override fun onTimeline(res: WidgetRenderParams): Boolean {
        requestFutureWeatherData(res.style, false)
        return false
    }
}
