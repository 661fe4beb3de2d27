/*
 * Renders a weather card in two forms, an in-app preview and home-screen remote views, and handles
 * taps on it. onItemPreviewView inflates the card layout with fixed sample text, optionally
 * applying the custom background and text colors. onUpdateView builds the same layout id by id: it
 * chains view wrappers and records them in a shared viewMap, then fills in the city, temperature,
 * wind and air level from the Weather bean. onClick acts on the two views that onUpdateView gives
 * click intents: the whole card and the weather icon.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherCardBinding
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.AlphaUtil
import unnamed.ContainerAfterImage
import unnamed.RelativeAfterRelative
import unnamed.RemoteContext as WidgetRemoteViews
import unnamed.RemoteViewsUtils
import unnamed.SquareImageWidget
import unnamed.TextAfterImage
import unnamed.TextAfterText
import unnamed.WeatherIcons
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    searchId = 1044,
    widgetId = 44,
    widgetName = "天气#4",
    widgetDescription = "",
    previewWidth = 4,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2
)
@WidgetDesign(CardWeatherDesign::class)
class CardWeatherWidget(context: Context, widgetSerialId: String) : BaseWeatherWidget(context, widgetSerialId) {

    /**
     * Only two view ids do anything here; a click on any other view falls through and is ignored.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = style

        if (viewId == R.id.parent_layout) {
            // 跳转配置天气地方
            if (!hasCityId(style)) {
                // Returning right after this means no weather request is sent while the style
                // still lacks a city id.
                startDesignActivityCheckTab(
                    context, context.getString(R.string.design_weather)
                )
                return
            }
            // A city is set, so tapping the card asks for fresh weather for the current style.
            requestWeatherData(style, true)
            return
        }

        if (viewId == R.id.weather_icon_img) {
            val launchCmd = CommLaunchFeature.getCmd(style)
            // A null or empty command means no launch action is configured, so the tap does
            // nothing.
            if(!launchCmd.isNullOrEmpty()) {
                LaunchUtils.launch(context, launchCmd)
            }
            return
        }

    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // 获取样式配置
        val style = res.style
        val mContext = res.context
        val useCustomColors = res.useCustomColors

        // 预览展示信息
        var cityName = "深圳"
        var weatherInfoText = "6ºC 晴"

        // These preview defaults are a white background at image alpha 64 out of 255 with white
        // text, and they stay unless custom colors are on.
        var bgColor = 0xffffff

        var opacity = 64

        var textColor = Color.WHITE
        if (useCustomColors) {
            // 背景色
            bgColor = CommBgColorFeature.getBgColor(style, 0xffffff)
            opacity = CommBgAlphaFeature.getBgAlpha(style, 64)
            // 文字颜色 - 默认白色
            textColor = CommFontColorFeature.getFontColor(style, Color.WHITE)
        }

        // view 绑定器
        val inflater = LayoutInflater.from(mContext)

        // 背景方形图
        val squareImageWidget = SquareImageWidget(res, false, true)
        squareImageWidget.imageView.apply {
            setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white)
            setImageAlpha(opacity)
            // OR with -0x1000000 (0xFF000000) forces the alpha byte to 0xFF, so the tint is always
            // opaque and only setImageAlpha controls transparency. For example, 0xffffff becomes
            // 0xFFFFFFFF.
            setColorFilter(bgColor or -0x1000000)
        }

        val inflate = AppwidgetWeatherCardBinding.inflate(inflater).apply {
            weatherCityTv.apply {
                text = cityName
                setTextColor(textColor)
            }
            weatherDataTv.apply {
                text = weatherInfoText
                setTextColor(textColor)
            }
            weatherIconImg.setImageResource(R.drawable.appwidget_weather_ic_weather_8_2x)

            // bgLayout is cleared first, so the square background ends up as its only child.
            bgLayout.removeAllViews()
            bgLayout.addView(squareImageWidget.apply(mContext, null))
        }

        return inflate.root

    }

    /**
     * Builds the live widget views. Each chain call takes the previous view's id, viewMap, the
     * previous wrapper and the remote views, and returns a wrapper for the next id. weather may be
     * null, in which case placeholder text is shown.
     */
    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        // 获取样式配置
        val style = res.style
        val isSquare = CommSquareFeature.isSquare(style, false)

        // If the style sets no gravity, the square defaults to left plus top.
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)

        // The icon style name chooses the icon set used below and also decides whether the icon is
        // tinted.
        val headFileName = WeatherIconStyleFeature.getStyle(style)

        val squareImageWidget = SquareImageWidget(res, false, true)
        squareImageWidget.imageView.setBackground(res)

        val remoteViews = WidgetRemoteViews(res, R.layout.appwidget_weather_card)
        // 按 id 记录布局中的各个视图
        val viewMap = HashMap<Int, Any>()
        val parent_layout = RVRelativeLayout(remoteViews, R.id.parent_layout)
        val square = RelativeAfterRelative.chain(
            R.id.parent_layout, viewMap, parent_layout, remoteViews, R.id.wgt_view_layout
        )
        val view = RemoteViewsUtils.imageAfterRelative(
            R.id.wgt_view_layout, viewMap, square, remoteViews, R.id.square
        )
        val linearContainerView = ContainerAfterImage.chain(
            R.id.square, viewMap, view, remoteViews, R.id.bg_layout
        )
        // These three ids, bg_layout, weather_data_tv and wgt_top_layout, are stored in viewMap
        // directly, under their own ids.
        viewMap[R.id.bg_layout] = linearContainerView
        val relativeContainerView = RVImageView(remoteViews, R.id.weather_icon_img)
        val weatherCityTv = TextAfterImage.chain(
            R.id.weather_icon_img, viewMap, relativeContainerView, remoteViews, R.id.weather_city_tv
        )
        val weatherDataTv = TextAfterText.chain(
            R.id.weather_city_tv, viewMap, weatherCityTv, remoteViews, R.id.weather_data_tv
        )
        viewMap[R.id.weather_data_tv] = weatherDataTv
        val wgt_top_layout = RVFrameLayout(remoteViews, R.id.wgt_top_layout)
        viewMap[R.id.wgt_top_layout] = wgt_top_layout

        // The container is emptied before the square background is added, so it holds just that
        // one view.
        linearContainerView.apply {
            removeAllViews()
            addView(squareImageWidget)
        }

        square.apply {
            setGravity(gravity)
        }

        // The square image shows only when the style's square option is on, and that option
        // defaults to off.
        view.apply {
            setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        }

        // 获取主题颜色
        var theme = AlphaUtil.getThemeColor(res)
        // The font size defaults to 14 dip, and the data line is drawn 2 dip smaller, so 14 gives
        // 12.
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        weatherCityTv.apply {
            setTextColor(theme)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        }

        weatherDataTv.apply {
            setTextColor(theme)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat() - 2)
        }

        // 默认天气信息文字
        var weatherCity = "未知"
        var weatherIcon = "*"
        var weatherInfoText = "%sºC/%s/%s".format("*", "*", "*")
        weather?.let {
            weatherIcon = it.wea_img
            weatherCity = it.city
            // The data line joins temperature, wind and air level; for example, tem 6, win 3级 and
            // air_level 优 give 6ºC/3级/优.
            weatherInfoText = "%sºC/%s/%s".format(it.tem, it.win, it.air_level)
        }

        weatherCityTv.setText(weatherCity)
        weatherDataTv.setText(weatherInfoText)
        // 天气图标
        relativeContainerView.apply {
            setImageResource(WeatherIcons.getIconRes(headFileName, weatherIcon))
            // The def icon set keeps its own colors, while every other set is tinted with the same
            // theme color as the text.
            if (headFileName != "def") {
                setColorFilter(theme)
            }
        }

        // Both click intents are empty; they make the card and the icon the two clickable ids that
        // onClick checks.
        parent_layout.apply {
            setOnClickListener(Intent())
        }

        relativeContainerView.apply {
            setOnClickListener(Intent())
        }

        return remoteViews

    }

}
