/*
 * Renders the Bikini Bottom clock widget and launches the saved command when it is tapped.
 * onUpdateView reads the style, puts the square background into its container, applies gravity and
 * the square's visibility, then inflates one of four inner clock layouts and colors and sizes its
 * text clocks. Unlike the Batman widget, its default text color is brown, and two values depend on
 * the clock style: the fallback font size and the ratio of week text to time text. onClick reads
 * the style again and starts the command only when it is non-empty.
 */
package com.jalnezo.widget.clock

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature

import unnamed.LayoutRemoteViews
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 9601,
    searchId = 19601,
    needHeight = 2,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 2,
    widgetName = "比奇堡时钟",
    widgetDescription = "",
)
@WidgetDesign(BikiniBottomClockDesign::class)
class BikiniBottomClockWidget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val clockWeekId = R.id.clock_week_tv
        val clockTimeId = R.id.clock_time_tv
        val style = res.style
        val showSquare = CommSquareFeature.isSquare(style, true)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
        val clockStyle = BikiniBottomClockStyleFeature.getStyle(style)
        // delta is the fallback font size handed to getFontSize below. It is 11 for style_2 and
        // style_4 and 16 for every other value.
        val delta = when (clockStyle) {
            "style_2" -> 11
            "style_4" -> 11
            else -> 16
        }
        // scale is the ratio of week text to time text. It only takes effect in style_3 (0.75) and
        // style_4 (0.81), because style_2 and the else layout have no week line.
        val scale = when (clockStyle) {
            "style_2" -> 0.81F
            "style_4" -> 0.81F
            else -> 0.75F
        }
        val fontColor =
            CommFontColorFeature.getFontColor(style, context.getColor(R.color.brown_500))
        // Example: style_4 with no stored size gives fontSize 11 and a week line of 11 × 0.81 =
        // 8.91 dp. style_3 with no stored size gives 16 dp time and 12 dp week text.
        val fontSize = CommFontSizeFeature.getFontSize(style, delta)
        // 小部件背景
        val squareWidget = SquareImageWidget(res, true, true).apply {
            // The square background is built as a separate widget and only placed into bgLayout
            // after that container has been cleared below.
            imageView.setBackground(res, true, showSquare, R.drawable.appwidget_clock_bikini_bottom_clock_bg)
        }
        val views = LayoutRemoteViews(res, R.layout.appwidget_clock_bikini_bottom)
        // 布局中各视图，按 id 登记
        val viewMap = HashMap<Int, Any>()
        val parentLayout = RVRelativeLayout(views, R.id.parent_layout)
        viewMap[R.id.parent_layout] = parentLayout
        val wgtLayout = RVRelativeLayout(views, R.id.wgt_view_layout)
        viewMap[R.id.wgt_view_layout] = wgtLayout
        val squareImg = RVImageView(views, R.id.square)
        viewMap[R.id.square] = squareImg
        val bgLayout = RVFrameLayout(views, R.id.bg_layout)
        viewMap[R.id.bg_layout] = bgLayout
        val placeholderImg1 = RVImageView(views, R.id.img_zhanwei_1)
        viewMap[R.id.img_zhanwei_1] = placeholderImg1
        val placeholderImg2 = RVImageView(views, R.id.img_zhanwei_2)
        viewMap[R.id.img_zhanwei_2] = placeholderImg2
        val placeholderImg3 = RVImageView(views, R.id.img_zhanwei_3)
        viewMap[R.id.img_zhanwei_3] = placeholderImg3
        val placeholderImg4 = RVImageView(views, R.id.img_zhanwei_4)
        viewMap[R.id.img_zhanwei_4] = placeholderImg4
        val clockLayout = RVFrameLayout(views, R.id.clock_layout)
        viewMap[R.id.clock_layout] = clockLayout
        val topLayout = RVFrameLayout(views, R.id.wgt_top_layout)
        viewMap[R.id.wgt_top_layout] = topLayout

        // The container is cleared first, so bgLayout holds only this pass's square widget.
        // clockLayout follows the same pattern further down.
        bgLayout.removeAllViews()
        bgLayout.addView(squareWidget)
        wgtLayout.setGravity(gravity)
        // GONE hides the square image without reserving layout space for it.
        squareImg.setVisibility(if (showSquare) View.VISIBLE else View.GONE)

        clockLayout.removeAllViews()
        // This reads the style again instead of using clockStyle, so the cases listed here must
        // stay in step with the delta and scale tables above, or a layout would get another
        // style's sizes.
        when (BikiniBottomClockStyleFeature.getStyle(style)) {
            "style_2" -> {
                val clockViews = LayoutRemoteViews(res, R.layout.appwidget_clock_bikini_bottom_clock_2)
                val clockViewMap = HashMap<Int, Any>()
                val timeView: RVTextView = RVTextClock(clockViews, R.id.clock_time_tv)
                clockViewMap[clockTimeId] = timeView
                timeView.setTextColor(fontColor)
                timeView.setTextSizeDp(fontSize)
                clockLayout.addView(clockViews)
            }

            "style_3" -> {
                val clockViews = LayoutRemoteViews(res, R.layout.appwidget_clock_bikini_bottom_clock_3)
                val clockViewMap = HashMap<Int, Any>()
                val weekView: RVTextView = RVTextClock(clockViews, R.id.clock_week_tv)
                clockViewMap[clockWeekId] = weekView
                val timeView: RVTextView = RVTextClock(clockViews, R.id.clock_time_tv)
                clockViewMap[clockTimeId] = timeView
                weekView.setTextColor(fontColor)
                timeView.setTextColor(fontColor)
                weekView.setTextSizeDp(fontSize * scale)
                timeView.setTextSizeDp(fontSize)
                clockLayout.addView(clockViews)
            }

            "style_4" -> {
                val clockViews = LayoutRemoteViews(res, R.layout.appwidget_clock_bikini_bottom_clock_4)
                val clockViewMap = HashMap<Int, Any>()
                val weekView: RVTextView = RVTextClock(clockViews, R.id.clock_week_tv)
                clockViewMap[clockWeekId] = weekView
                val timeView: RVTextView = RVTextClock(clockViews, R.id.clock_time_tv)
                clockViewMap[clockTimeId] = timeView
                weekView.setTextColor(fontColor)
                timeView.setTextColor(fontColor)
                // With style_4 the week text uses the 0.81 ratio, so a stored size of 20 gives
                // 16.2 dp week text.
                weekView.setTextSizeDp(fontSize * scale)
                timeView.setTextSizeDp(fontSize)
                clockLayout.addView(clockViews)
            }

            else -> {
                // Any value other than style_2, style_3 and style_4 lands here. It uses the
                // clock_1 layout with the time only, sized from the 16 fallback.
                val clockViews = LayoutRemoteViews(res, R.layout.appwidget_clock_bikini_bottom_clock_1)
                val clockViewMap = HashMap<Int, Any>()
                val timeView: RVTextView = RVTextClock(clockViews, R.id.clock_time_tv)
                clockViewMap[clockTimeId] = timeView
                timeView.setTextColor(fontColor)
                timeView.setTextSizeDp(fontSize)
                clockLayout.addView(clockViews)
            }
        }

        // 设置点击事件
        parentLayout.setOnClickListener(Intent().apply {
        })
        return views
    }

    /**
     * Ignores intent and viewId. The command comes only from this widget's stored style, and a
     * null or empty command launches nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = getStyle()
        CommLaunchFeature.getCmd(style).let {
            if (!TextUtils.isEmpty(it)) {
                LaunchUtils.launch(context, it)
            }
        }
    }
}
