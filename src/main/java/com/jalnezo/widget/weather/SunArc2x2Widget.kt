/*
 * Renders a 2x2 widget with a city name, sunrise and sunset times, and a drawn half-circle arc.
 * The arc's filled length and sun marker follow how far the current time lies between sunrise and
 * sunset. onUpdateView reads style settings and weather data, fills a remote layout, and sets a
 * bitmap from drawSunArcBitmap, which parses the times through parseTimeToMinutes. The arc view's
 * click intent carries the weather update timestamp. onClick reads it back to choose between
 * notifying the widget, opening the weather design tab, or requesting fresh data.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import java.util.Calendar
import java.util.HashMap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import unnamed.DarkModeUtils
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    needHeight = 2,
    needVip = true,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 2,
    searchId = 1199,
    tags = ["日出", "日落", "太阳"],
    widgetDescription = "",
    widgetId = 199,
    widgetName = "日出日落"
)
@WidgetDesign(SunArc2x2Design::class)
class SunArc2x2Widget(
    context: Context,
    widgetSerialId: String
) : BaseWeatherWidget(context, widgetSerialId) {

    /**
     * When weather is null, the city line shows nullTips, the times show the 06:00 and 18:00
     * defaults, and the click timestamp is 0.
     */
    override fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult {
        val style = res.style
        // -0x1 is opaque white in ARGB, used when no font colour is stored.
        val fontColor = CommFontColorFeature.getColor(style, -0x1)
        val squareShow = CommSquareFeature.isSquare(style, true)
        val squareGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)

        // The RemoteContext serves as the view builder and, through the return inside also, as
        // this method's WidgetUpdateResult.
        RemoteContext(res, R.layout.appwidget_weather_sun_arc).also {
            // Views keyed by their layout id
            val views = HashMap<Int, Any>()
            val parentLayout = RVRelativeLayout(it, R.id.parent_layout)
            views[R.id.parent_layout] = parentLayout
            val wgtViewLayout = RVRelativeLayout(it, R.id.wgt_view_layout)
            views[R.id.wgt_view_layout] = wgtViewLayout
            val square = RVImageView(it, R.id.square)
            views[R.id.square] = square
            val bgLayout = RVFrameLayout(it, R.id.bg_layout)
            views[R.id.bg_layout] = bgLayout
            val sunriseLabel = RVTextView(it, R.id.sunrise_label_tv)
            views[R.id.sunrise_label_tv] = sunriseLabel
            val cityTv = RVTextView(it, R.id.city_tv)
            views[R.id.city_tv] = cityTv
            val sunsetLabel = RVTextView(it, R.id.sunset_label_tv)
            views[R.id.sunset_label_tv] = sunsetLabel
            val arcIv = RVImageView(it, R.id.arc_iv)
            views[R.id.arc_iv] = arcIv
            val sunriseVal = RVTextView(it, R.id.sunrise_time_tv)
            views[R.id.sunrise_time_tv] = sunriseVal
            val sunsetVal = RVTextView(it, R.id.sunset_time_tv)
            views[R.id.sunset_time_tv] = sunsetVal
            val wgtTopLayout = RVFrameLayout(it, R.id.wgt_top_layout)
            views[R.id.wgt_top_layout] = wgtTopLayout
            SquareImageWidget(res, false, true).also { widget ->
                widget.imageView.setBackground(res, 0xE3528, 0xFF, DarkModeUtils.BG_RADIUS, true)
                // Clearing first keeps bgLayout holding only the newly built background widget on
                // each render.
                bgLayout.removeAllViews()
                bgLayout.addView(widget)
            }
            wgtViewLayout.setGravity(squareGravity)
            square.setVisibility(if (squareShow) View.VISIBLE else View.GONE)
            // The elvis fallback covers only a null weather object or a null value. An empty
            // string is shown as is, although drawSunArcBitmap still falls back to the defaults
            // for the arc.
            val sunriseText = weather?.sunrise ?: DEF_SUNRISE
            val sunsetText = weather?.sunset ?: DEF_SUNSET
            // A missing city and an empty city name both show nullTips.
            cityTv.setText(weather?.city
                ?.let { city -> if (city.isNotEmpty()) city else nullTips }
                ?: nullTips)
            // The AND keeps the RGB and caps alpha bitwise, so opaque white 0xFFFFFFFF becomes
            // 0x99FFFFFF. The labels end up dimmer than the city line, which is masked with 0xCC.
            sunriseLabel.setTextColor(fontColor and 0x99FFFFFF.toInt())
            cityTv.setTextColor(fontColor and 0xCCFFFFFF.toInt())
            sunsetLabel.setTextColor(fontColor and 0x99FFFFFF.toInt())
            sunriseVal.setText(sunriseText)
            sunsetVal.setText(sunsetText)
            // These fixed colours equal the first and last stops of the arc gradient, so each
            // time's text matches its end of the arc.
            sunriseVal.setTextColor(0xFFFADF9C.toInt())
            sunsetVal.setTextColor(0xFFFF4D6D.toInt())
            // The bitmap size comes from 300 dp, not from the widget's real size. For example, a
            // width of 900 px gives a height of 720 px.
            val canvasWidth = DefaultWriter.dp2px(context, 300F)
            val canvasHeight = (canvasWidth * 0.8).toInt()
            arcIv.setImageBitmap(
                drawSunArcBitmap(
                    w = canvasWidth,
                    h = canvasHeight,
                    sunrise = sunriseText,
                    sunset = sunsetText
                )
            )
            // onClick uses this timestamp to tell whether the data is from today. The value is 0
            // when there is no weather.
            arcIv.setOnClickListener(Intent().putExtra(
                "extraUpdateTimestamp",
                weather?.extraUpdateTimestamp ?: 0L
            ))
            // This non-local return from the inline also block hands the filled RemoteContext back
            // as the update result.
            return it
        }
    }

    /**
     * The preview shows a fixed drawable, centre-cropped, instead of rendering the layout.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View = ScalableImageView(res.context).apply {
        setScalableType(ScalableType.CENTER_CROP)
        setImageResource(R.drawable.appwidget_weather_img_sunarc2x2widget_199_preview)
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // A timestamp of 0 falls on 1970, never today, so a widget without weather always reaches
        // the setup or fetch branch.
        if (DateUtils.isToday(intent.getLongExtra("extraUpdateTimestamp", 0L))) {
            notifyWidget()
        } else {
            val style = getStyle()
            // With no saved city id there is nothing to fetch. The design screen opens on the tab
            // titled design_weather, which is where SunArc2x2Design puts DwServerFeature.
            if (!hasCityId(style)) {
                startDesignActivityCheckTab(context, context.getString(R.string.design_weather))
            } else {
                requestWeatherData(style, true)
            }
        }
    }

    companion object {
        /**
         * These defaults serve both as the displayed times when weather is missing and as the arc
         * bounds when a time parses to 0.
         */
        private const val DEF_SUNRISE = "06:00"
        private const val DEF_SUNSET = "18:00"

        /**
         * Converts "H:mm" text to minutes after midnight, so "06:30" gives 390, and "06:30:15"
         * also gives 390 because extra parts are ignored. Null, empty, colon-free or non-numeric
         * input yields 0, the same result as "00:00".
         */
        private fun parseTimeToMinutes(time: String?): Int {
            if (time.isNullOrEmpty()) return 0
            val parts = time.split(":")
            return if (parts.size >= 2) {
                try {
                    parts[0].toInt() * 60 + parts[1].toInt()
                } catch (_: NumberFormatException) {
                    0
                }
            } else 0
        }

        /**
         * Returns a w by h bitmap with a track arc, a gradient progress arc and a glowing sun,
         * using the device's current local time. If sunset is not after sunrise, the bitmap comes
         * back blank and transparent.
         */
        fun drawSunArcBitmap(
            w: Int,
            h: Int,
            sunrise: String?,
            sunset: String?
        ): Bitmap {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Any 0 result, including a real 00:00, is replaced by the default, so a sunrise of
            // "abc" becomes 360.
            val riseMin = parseTimeToMinutes(sunrise).let { if (it > 0) it else parseTimeToMinutes(DEF_SUNRISE) }
            val setMin = parseTimeToMinutes(sunset).let { if (it > 0) it else parseTimeToMinutes(DEF_SUNSET) }
            // Guards the division below against a zero or negative span, such as sunrise 19:00
            // with sunset 07:00.
            if (setMin <= riseMin) return bitmap
            val now = Calendar.getInstance()
            val curMin = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
            // Times outside daylight are clamped, which pins the sun at the left or right end. For
            // example, rise 360, set 1080 and a current time of 12:00 (720) give 360 / 720 = 0.5.
            val ratio = ((curMin - riseMin).toFloat() / (setMin - riseMin)).coerceIn(0f, 1f)
            val centerX = w / 2f
            // The arc's centre sits at 90% of the height, so only the upper half-circle appears.
            // For example, with w = 900 the radius is 423, the stroke 45, the knob radius 67.5 and
            // the glow 135.
            val baseY = h * 0.9f
            val radius = w * 0.47f
            val stroke = w * 0.05f
            val halfS = stroke / 2f
            val knobRadius = stroke * 1.5f
            val knobGlow = knobRadius * 2f
            // The arc runs from PI (sunrise) to 2 * PI (sunset)
            val endAngle = PI.toFloat() + (PI.toFloat() * ratio)
            val threshold = knobRadius * 0.25f
            // The oval is inset by half the stroke so the stroke's outer edge lies on radius. That
            // leaves the stroke's centreline at radius - halfS, the same value used for the sun's
            // position.
            val oval = RectF(
                centerX - radius + halfS,
                baseY - radius + halfS,
                centerX + radius - halfS,
                baseY + radius - halfS
            )
            // The faint track covers the part of daylight not yet elapsed, from the sun's angle to
            // 360 degrees. At ratio 1 its sweep is 0.
            canvas.drawArc(oval, Math.toDegrees(endAngle.toDouble()).toFloat(),
                Math.toDegrees((2f * PI.toFloat() - endAngle).toDouble()).toFloat(), false,
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = stroke
                    color = 0x40FFFFFF
                    strokeCap = Paint.Cap.ROUND
                })
            // The progress arc starts at 180 degrees and sweeps ratio * 180. It is skipped at
            // ratio 0, where its sweep would be empty.
            if (ratio > 0f) {
                canvas.drawArc(oval, Math.toDegrees(PI.toFloat().toDouble()).toFloat(),
                    Math.toDegrees((endAngle - PI.toFloat()).toDouble()).toFloat(), false,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = stroke
                        strokeCap = Paint.Cap.ROUND
                        // The gradient runs across the full diameter, so each point's colour
                        // depends on its x position, not on the elapsed time.
                        shader = LinearGradient(
                            centerX - radius, baseY, centerX + radius, baseY,
                            intArrayOf(0xFFFADF9C.toInt(), 0xFFFFC940.toInt(), 0xFFFF4D6D.toInt()),
                            floatArrayOf(0f, 0.5f, 1f),
                            Shader.TileMode.CLAMP
                        )
                    })
            }
            // The sun sits on the stroke's centreline at endAngle. At ratio 0 this is (centerX -
            // radius + halfS, baseY).
            val sunX = centerX + (radius - halfS) * cos(endAngle)
            val sunY = baseY + (radius - halfS) * sin(endAngle)
            // The glow is drawn first, at twice the sun's radius and fading to transparent, so the
            // solid sun painted next lies on top of it.
            canvas.drawCircle(sunX, sunY, knobGlow,
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    shader = RadialGradient(
                        sunX, sunY, knobGlow,
                        intArrayOf(0xA5FFC940.toInt(), 0x40FFC940, 0x00FFC940),
                        floatArrayOf(0f, 0.5f, 1f),
                        Shader.TileMode.CLAMP
                    )
                })
            canvas.drawCircle(sunX, sunY, knobRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = 0xFFFFCB40.toInt()
            })
            // This highlight is offset up and left of the sun's centre by its own radius, which is
            // a quarter of knobRadius.
            canvas.drawCircle(sunX - threshold, sunY - threshold, threshold, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = 0xD9FFF0B4.toInt()
            })
            return bitmap
        }
    }
}
