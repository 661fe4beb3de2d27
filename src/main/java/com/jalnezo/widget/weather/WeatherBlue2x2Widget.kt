/*
 * Renders a 2x2 blue weather widget on the home screen from a Weather object, or shows
 * placeholders when there is none. onUpdateView reads the style options, wraps each view in the
 * layout, and then sets the background, weather text, colours and sizes. It returns the
 * RemoteContext as the update result. onItemPreviewView gives a fixed image for the widget picker.
 * onClick does not use the clicked view: it opens the weather settings tab when no city id is set,
 * and otherwise asks for fresh weather data.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import java.util.HashMap
import unnamed.ActionClickRouter
import unnamed.ResponseClickRouter as LayoutHelper
import unnamed.RelativeLayoutChainHelper
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SquareImageWidget
import unnamed.TextViewChainHelper
import unnamed.ClickRouter as ViewHelper
import unnamed.WeatherIcons
import unnamed.DarkModeUtils as WidgetDefaults
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * Picker metadata: the preview and the required size are both 2x2 cells, and needVip marks the
 * widget as needing VIP.
 */
@WidgetInfo(
    widgetId = 201, searchId = 1201, widgetName = "天气#9", widgetDescription = "",
    tags = ["天气", "蓝色", "渐变", "简约"],
    previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, needVip = true
)
/**
 * Links this widget to the WeatherBlue2x2Design class, which is where its style options are
 * edited.
 */
@WidgetDesign(WeatherBlue2x2Design::class)
class WeatherBlue2x2Widget(context: Context, widgetSerialId: String) :
    BaseWeatherWidget(context, widgetSerialId) {

    /**
     * The preview is a bundled static image, center-cropped to fill the cell, so it does not
     * depend on any weather data.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ScalableImageView(res.context).apply {
            setScalableType(ScalableType.CENTER_CROP)
            setImageResource(R.drawable.appwidget_weather_img_weatherblue2x2widget_201_preview)
        }
    }

    /**
     * Gets its result in three phases, matching the Chinese section comments: bind the views, fill
     * in the content, then apply the style. nullTips is shown only when weather is null.
     */
    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        /**
         * 组件样式
         */
        val style = res.style
        // Each feature reads a value from the style or falls back to its default: white text, size
        // 14, square on, top-left gravity and the default radius.
        val fontColor = CommFontColorFeature.getFontColor(style, Color.WHITE)
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        val isSquare = CommSquareFeature.isSquare(style, true)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
        val radius = CommBgRadiusFeature.getRadius(style, WidgetDefaults.DEFAULT_RADIUS)


        // The whole update is built on this layout, and the same object is returned as the
        // WidgetUpdateResult at the end.
        val wgtView = RemoteContext(res, R.layout.appwidget_weather_blue_2x2)

        // Maps view ids to their wrappers. Each helper call takes the parent id, this map, the
        // parent wrapper, the context and the new id, and returns the wrapper for the new id.
        val viewIds = HashMap<Int, RemoteView>()
        val viewIds_parent_layout = RVRelativeLayout(wgtView, R.id.parent_layout)
        val viewIds_wgt_view_layout = RelativeLayoutChainHelper.addRelativeLayout(R.id.parent_layout, viewIds, viewIds_parent_layout, wgtView, R.id.wgt_view_layout)
        val viewIds_square = LayoutHelper.putAndCreateImageViewFromRelative(R.id.wgt_view_layout, viewIds, viewIds_wgt_view_layout, wgtView, R.id.square)
        val viewIds_bg_layout = ActionClickRouter.putAndCreateFrameLayout(R.id.square, viewIds, viewIds_square, wgtView, R.id.bg_layout); viewIds[R.id.bg_layout] =viewIds_bg_layout
        val viewIds_city_name_tv = RVTextView(wgtView, R.id.city_name_tv); viewIds[R.id.city_name_tv] =viewIds_city_name_tv
        val viewIds_weather_icon_img = RVImageView(wgtView, R.id.weather_icon_img)
        val viewIds_cur_tem_tv = ViewHelper.putAndCreateTextView(R.id.weather_icon_img, viewIds, viewIds_weather_icon_img, wgtView, R.id.cur_tem_tv)
        val viewIds_cur_wea_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.cur_tem_tv, viewIds, viewIds_cur_tem_tv, wgtView, R.id.cur_wea_tv)
        val viewIds_cur_tem_range_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.cur_wea_tv, viewIds, viewIds_cur_wea_tv, wgtView, R.id.cur_tem_range_tv); viewIds[R.id.cur_tem_range_tv] =viewIds_cur_tem_range_tv
        val viewIds_detail_layout = RVLinearLayout(wgtView, R.id.detail_layout); viewIds[R.id.detail_layout] =viewIds_detail_layout
        val viewIds_uv_label_tv = RVTextView(wgtView, R.id.uv_label_tv)
        val viewIds_uv_value_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.uv_label_tv, viewIds, viewIds_uv_label_tv, wgtView, R.id.uv_value_tv)
        val viewIds_wind_label_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.uv_value_tv, viewIds, viewIds_uv_value_tv, wgtView, R.id.wind_label_tv)
        val viewIds_wind_value_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.wind_label_tv, viewIds, viewIds_wind_label_tv, wgtView, R.id.wind_value_tv)
        val viewIds_humidity_label_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.wind_value_tv, viewIds, viewIds_wind_value_tv, wgtView, R.id.humidity_label_tv)
        val viewIds_humidity_value_tv = TextViewChainHelper.putAndCreateTextViewChained(R.id.humidity_label_tv, viewIds, viewIds_humidity_label_tv, wgtView, R.id.humidity_value_tv); viewIds[R.id.humidity_value_tv] =viewIds_humidity_value_tv
        val viewIds_wgt_top_layout = RVFrameLayout(wgtView, R.id.wgt_top_layout); viewIds[R.id.wgt_top_layout] =viewIds_wgt_top_layout

        /**
         * 渲染
         */
        viewIds_wgt_view_layout.setGravity(gravity)
        // When the square option is off, the square view is GONE and takes up no space.
        viewIds_square.setVisibility(if (isSquare) View.VISIBLE else View.GONE);
        val squareImageWidget = SquareImageWidget(res, false, true)
        // The background view is built on each update, using the radius read from the style.
        squareImageWidget.imageView.setBackground(res, 0xFF0000FF.toInt(), 0xFF, radius, false)
        // Clears the container before adding, so each update starts empty and does not add another
        // child beside the last one.
        viewIds_bg_layout.removeAllViews()
        viewIds_bg_layout.addView(squareImageWidget)


        // Falls back to the literal key "qing" when weather, or its wea_img, is null, so the
        // background is always switched.
        switchWeatherBg(res, weather?.wea_img ?: "qing")

        val emptyText = "—"
        // With no data, every field gets a dash placeholder and the city label shows nullTips. The
        // icon is not set on this path.
        if (weather == null) {
            viewIds_city_name_tv.setText(nullTips)
            viewIds_cur_tem_tv.setText("--°")
            viewIds_cur_wea_tv.setText("--")
            viewIds_cur_tem_range_tv.setText("↑--° ↓--°")
            viewIds_uv_value_tv.setText(emptyText)
            viewIds_wind_value_tv.setText(emptyText)
            viewIds_humidity_value_tv.setText(emptyText)
        } else {
            viewIds_city_name_tv.setText(weather.city)
            // The icon resource is looked up with the set name "def" and the weather's wea_img
            // key.
            viewIds_weather_icon_img.setImageResource(
                WeatherIcons.getIconRes(
                    "def", weather.wea_img
                )
            )
            viewIds_cur_tem_tv.setText("${weather.tem}°")
            viewIds_cur_wea_tv.setText(weather.wea)
            // tem1 follows the up arrow and tem2 the down arrow. For example, tem1=25 and tem2=18
            // give "↑25° ↓18°".
            viewIds_cur_tem_range_tv.setText("↑${weather.tem1}° ↓${weather.tem2}°")
            // An empty or null uvDescription shows only uvIndex, or "—" if that is null too.
            // Otherwise both are joined, for example "Strong | 7".
            viewIds_uv_value_tv.setText(
                if (TextUtils.isEmpty(
                        weather.uvDescription
                    )
                ) (weather.uvIndex
                    ?: emptyText) else "${weather.uvDescription} | ${weather.uvIndex}"
            )
            // A null wind or humidity value shows the same "—" placeholder as the no-data branch.
            viewIds_wind_value_tv.setText(weather.win ?: emptyText)
            viewIds_humidity_value_tv.setText(weather.humidity ?: emptyText)
        }

        /**
         * 应用样式
         */
        viewIds_city_name_tv.setTextColor(fontColor)
        // The labels are also recoloured, so every text view uses the one chosen fontColor.
        viewIds_cur_tem_tv.setTextColor(fontColor)
        viewIds_cur_wea_tv.setTextColor(fontColor)
        viewIds_cur_tem_range_tv.setTextColor(fontColor)
        viewIds_uv_label_tv.setTextColor(fontColor)
        viewIds_uv_value_tv.setTextColor(fontColor)
        viewIds_wind_label_tv.setTextColor(fontColor)
        viewIds_wind_value_tv.setTextColor(fontColor)
        viewIds_humidity_label_tv.setTextColor(fontColor)
        viewIds_humidity_value_tv.setTextColor(fontColor)

        viewIds_city_name_tv.setTextSizeDp(fontSize)
        // Sizes scale from one base value. With the default of 14, the city gets 14dp, the
        // temperature 28dp and every other text 11.2dp.
        viewIds_cur_tem_tv.setTextSizeDp(fontSize * 2)
        viewIds_cur_wea_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_cur_tem_range_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_uv_label_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_uv_value_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_wind_label_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_wind_value_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_humidity_label_tv.setTextSizeDp((fontSize * 0.8).toFloat())
        viewIds_humidity_value_tv.setTextSizeDp((fontSize * 0.8).toFloat())

        // onClick below ignores its intent and viewId, so this Intent carries no extras.
        viewIds_parent_layout.setOnClickListener(Intent())
        return wgtView
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = this.style
        // Without a city id there is nothing to fetch, so the user is sent to the design_weather
        // settings tab instead.
        if (!hasCityId(style)) {
            //打开天气设置
            startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
        } else {
            requestWeatherData(style, true)
        }
    }
}
