/*
 * Draws a 2x2 weather widget styled as terminal output and decides what a tap on it does.
 * onUpdateView inflates appwidget_weather_term_2x2, wraps each view id in an RV wrapper, and
 * applies the user's style: font size, square mode, gravity and corner radius. It then fills the
 * text lines from a Weather object, using "--" or nullTips where data is missing. onUpdateView
 * also puts the weather's update timestamp on the parent layout's click intent. onClick reads that
 * timestamp back and either redraws, starts a new weather request, or opens the weather design
 * tab.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import unnamed.AlphaUtil
import unnamed.DarkModeUtils
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.ResponseClickRouter as WidgetHelpers
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 200,
    searchId = 1200,
    widgetName = "终端天气",
    widgetDescription = "",
    tags = ["终端", "命令行", "天气"],
    previewHeight = 2,
    previewWidth = 2,
    needHeight = 2,
    needWidth = 2,
    needVip = true,
)
@WidgetDesign(TermWeather2x2Design::class)
class TermWeather2x2Widget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {

    /**
     * The picker preview is a fixed drawable scaled with CENTER_CROP, so it fills the cell
     * whatever its aspect ratio and never shows live data.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ScalableImageView(res.context).apply {
            setScalableType(ScalableType.CENTER_CROP)
            setImageResource(R.drawable.appwidget_weather_img_termweather2x2widget_200_preview)
        }
    }

    /**
     * The timestamp comes from the intent set in onUpdateView. With no weather it is 0L,
     * isToday(0L) is false, and so the tap always goes to the request-or-configure branch.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val lastUpdateTimestamp = intent.getLongExtra("extraUpdateTimestamp", 0L)
        if (DateUtils.isToday(lastUpdateTimestamp)) {
            // Already updated today: only redraw, no new request
            notifyWidget()
        } else {
            val style = getStyle()
            // A request needs a city id in the style. Without one, the user is sent to the weather
            // tab of the design screen to choose a city.
            if (hasCityId(style)) {
                requestWeatherData(style, true)
            } else {
                startDesignActivityCheckTab(
                    context,
                    context.getString(R.string.design_weather)
                )
            }
        }
    }

    override fun onUpdateView(
        res: WidgetRenderParams, weather: Weather?, nullTips: String
    ): WidgetUpdateResult {
        val style = res.style
        // Unset style values fall back to a 14 dp font, square mode on, and top-left gravity.
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        val isSquare = CommSquareFeature.isSquare(style, true)
        val androidGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)

        val defBgRadius = DarkModeUtils.defBgRadius
        val bgRadius = CommBgRadiusFeature.getRadius(style, defBgRadius)

        val rc = RemoteContext(res, R.layout.appwidget_weather_term_2x2)
        // Collects every wrapper keyed by its layout id, so each view appears once under its own
        // id.
        val map = HashMap<Int, Any>()

        val parentLayout = RVRelativeLayout(rc, R.id.parent_layout)
        map[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(rc, R.id.wgt_view_layout)
        map[R.id.wgt_view_layout] = wgtViewLayout
        val square = RVImageView(rc, R.id.square)
        map[R.id.square] = square
        val bgLayout = RVFrameLayout(rc, R.id.bg_layout)
        map[R.id.bg_layout] = bgLayout
        val actionLayout = RVFrameLayout(rc, R.id.action_layout)
        map[R.id.action_layout] = actionLayout

        val actionBgLayout = RVImageView(rc, R.id.action_bg_layout)
        map[R.id.action_bg_layout] = actionBgLayout
        val cmdUserTv = RVTextView(rc, R.id.cmd_user_tv)
        // Each call stores the previous text view in the map and creates the next one
        val cmdSep1Tv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_user_tv, map, cmdUserTv, rc, R.id.cmd_sep1_tv)
        val cmdPathTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_sep1_tv, map, cmdSep1Tv, rc, R.id.cmd_path_tv)
        val cmdCmdTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_path_tv, map, cmdPathTv, rc, R.id.cmd_cmd_tv)
        val cmdCityTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_cmd_tv, map, cmdCmdTv, rc, R.id.cmd_city_tv)
        val cmdTempTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_city_tv, map, cmdCityTv, rc, R.id.cmd_temp_tv)
        val cmdWeaTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_temp_tv, map, cmdTempTv, rc, R.id.cmd_wea_tv)
        val cmdHumidityTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_wea_tv, map, cmdWeaTv, rc, R.id.cmd_humidity_tv)
        val cmdWindTv = WidgetHelpers.putAndCreateTextViewFromInt(R.id.cmd_humidity_tv, map, cmdHumidityTv, rc, R.id.cmd_wind_tv)
        // The wind view is the last in the chain and is never passed as "previous", so it has to
        // be stored here by hand.
        map[R.id.cmd_wind_tv] = cmdWindTv

        val wgtTopLayout = RVFrameLayout(rc, R.id.wgt_top_layout)
        map[R.id.wgt_top_layout] = wgtTopLayout

        val bgView = SquareImageWidget(res, false, true)
        // The fill colour and alpha 255 are fixed, and the radius is defBgRadius rather than the
        // styled bgRadius. The last argument is 1f in square mode and -1f otherwise.
        bgView.imageView.setBackground(
            res,
            -14803426,
            255,
            defBgRadius,
            true,
            if (isSquare) 1.toFloat() else -1.toFloat()
        )
        // Clearing first keeps the frame holding exactly one background view on every update.
        bgLayout.removeAllViews()
        bgLayout.addView(bgView)

        actionBgLayout.setColorFilterWidthAlpha(-13092808)
        square.setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        wgtViewLayout.setGravity(androidGravity)
        // The user's radius reaches the widget only here, through the overlay image that AlphaUtil
        // chooses for it.
        actionBgLayout.setImageResource(AlphaUtil.alphaResource(bgRadius))

        // isNullOrEmpty covers both a null weather and an empty city. For example, weather = null
        // gives cityTxt = nullTips.
        val cityTxt = if (weather?.city.isNullOrEmpty()) {
            nullTips
        } else {
            weather?.city
        }
        val temTxt = weather?.tem ?: "--"
        val weaTxt = weather?.wea ?: "--"
        val humidityTxt = weather?.humidity ?: "--"
        val windTxt = weather?.win ?: "--"
        // Wind speed falls back to "" instead of "--". With weather = null the wind line therefore
        // ends in "-- " with a trailing space.
        val winSpeedTxt = weather?.win_speed ?: ""


        cmdCityTv.setText(cityTxt)
        // The temperature line repeats the city. With null weather it reads "<nullTips> --°C"
        // after the icon.
        cmdTempTv.setText(String.format("[\uD83D\uDCCD]  %s %s°C", cityTxt, temTxt))
        cmdWeaTv.setText(String.format("[☁\uFE0F]  天气 %s", weaTxt))
        cmdHumidityTv.setText(String.format("[\uD83D\uDCA7]  湿度 %s", humidityTxt))
        cmdWindTv.setText(String.format("[\uD83D\uDCA8]  风力 %s %s", windTxt, winSpeedTxt))

        // Every text line gets the same size, so the chained views lay out as uniform lines.
        cmdUserTv.setTextSizeDp(fontSize.toFloat())
        cmdSep1Tv.setTextSizeDp(fontSize.toFloat())
        cmdPathTv.setTextSizeDp(fontSize.toFloat())
        cmdCmdTv.setTextSizeDp(fontSize.toFloat())
        cmdCityTv.setTextSizeDp(fontSize.toFloat())
        cmdTempTv.setTextSizeDp(fontSize.toFloat())
        cmdWeaTv.setTextSizeDp(fontSize.toFloat())
        cmdHumidityTv.setTextSizeDp(fontSize.toFloat())
        cmdWindTv.setTextSizeDp(fontSize.toFloat())

        // Defaults to 0L when weather is null, which makes the next onClick treat the data as
        // stale.
        parentLayout.setOnClickListener(
            Intent().putExtra("extraUpdateTimestamp", weather?.extraUpdateTimestamp ?: 0L)
        )

        return rc
    }

}
