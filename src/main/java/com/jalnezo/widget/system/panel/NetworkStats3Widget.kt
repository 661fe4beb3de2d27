/*
 * Renders a home-screen widget that shows this month's mobile data use against a quota the user
 * sets, and handles taps and account events for it. onUpdateView reads the style settings (square
 * mode, gravity, colors, font size, quota) and fills the network stats layout. Only when usage
 * access is granted does it query a mobile traffic bucket covering the first to the last day of
 * the current month. The byte totals become the text and set the weight sum of a layout that
 * scales against the quota. Until usage access is granted, taps go to the design screen; after
 * that they run a configured launch command or open the operator settings.
 */
package com.jalnezo.widget.system.panel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Date
import unnamed.AlphaUtil
import unnamed.AppUtils
import unnamed.CalendarDaysUtil
import unnamed.CalendarMonth
import unnamed.IntentUtil
import unnamed.NetworkStatsUtil
import unnamed.NetworkStatsViews
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.UsagePermissionUtils
import unnamed.UsageStatsDesign
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 流量统计#3
 */
@WidgetInfo(
    widgetId = 150,
    searchId = 1150,
    needHeight = 2,
    needWidth = 2,
    needVip = true,
    previewWidth = 2,
    previewHeight = 2,
    widgetName = "流量统计#3",
    widgetDescription = ""
)
@WidgetDesign(NetworkStats3WidgetDesign::class)
class NetworkStats3Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // Without usage access there is no data to show, so the tap opens the design screen, whose
        // first page carries the usage permission feature.
        if (!UsagePermissionUtils.hasPermission(context)) {
            startDesignActivity(context)
            return
        }
        store.save("asd", null)
        // A command set through CommLaunchFeature takes priority; a null or empty one falls back
        // to the system network operator settings screen.
        val cmd = CommLaunchFeature.getCmd(style)
        if (!cmd.isNullOrEmpty()) {
            LaunchUtils.launch(context, cmd)
        } else {
            IntentUtil.startSettings(context, "android.settings.NETWORK_OPERATOR_SETTINGS")
        }
    }

    override fun onEvent(action: String, bundle: Bundle) {
        // super.onEvent runs first; only login and logout then force a redraw, and any other
        // action is left to the base class alone.
        super.onEvent(action, bundle)
        when (action) {
            "ACTION_LOGIN", "ACTION_LOGOUT" -> {
                notifyWidget()
            }
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // The item preview is a fixed drawable cropped to fill, independent of style or live data.
        return ImageView(context).apply {
            setImageResource(R.drawable.appwidget_system_panel_img_networrk_stats_month_preview)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val isSquare = CommSquareFeature.isSquare(style, false)
        val widgetGravity = CommAndroidSquareGravityFeature.getGravity(res.style, 51)
        val accentColor = CommTemplateColor0Feature.loadColor(style, res.context.getColor(R.color.red_300))
        val textColor = AlphaUtil.fontColor(style, 0xFFFFFF)
        val bigSize = CommFontSizeFeature.getFontSize(style, 26)
        val bigSizeSp = bigSize
        // The small text always runs 14 below the big size, so the default of 26 gives a title and
        // unit at 12.
        val smallSizeSp = bigSize - 14
        // Monthly quota from the GB setting, in bytes
        val chartMax = style.getFloat(50f, Float::class.javaObjectType, "float_0") * 1024f * 1024f * 1024f
        val calendarMonth = CalendarMonth(Date())
        val squareImageWidget = SquareImageWidget(res, false, true)
        squareImageWidget.imageView.setBackground(res, res.context.getColor(R.color.blue_grey_800), 255, UsageStatsDesign.CORNER_RADIUS)
        val remoteContext = RemoteContext(res, R.layout.appwidget_system_panel_network_stats_3)
        val remoteView = NetworkStatsViews(remoteContext)
        remoteView.container.setGravity(widgetGravity)
        // The traffic row is shown only in square mode, which defaults to off.
        remoteView.trafficLayout.setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        val chart = remoteView.chartContainer
        // Clearing the chart container before adding the fresh image widget keeps repeated updates
        // from stacking copies.
        chart.removeAllViews()
        chart.addView(squareImageWidget)
        val tvTitle = remoteView.title
        tvTitle.setTextColor(textColor)
        val tvDetail = remoteView.amountText
        tvDetail.setTextColor(textColor)
        val tvUnit = remoteView.unitText
        tvUnit.setTextColor(textColor)
        val tvDaily = remoteView.detailText
        tvDaily.setTextColor(textColor)
        tvTitle.setTextSizeDp(smallSizeSp.toFloat())
        tvDetail.setTextSizeDp(bigSizeSp.toFloat())
        tvUnit.setTextSizeDp(smallSizeSp.toFloat())
        remoteView.leftIcon.setColorFilter(accentColor)
        remoteView.rightIcon.setColorFilter(accentColor)
        val title = context.getString(R.string.network_stats_mobile_traffic_month)
        // The localized title is a format string filled with the number of days in the current
        // month.
        tvTitle.setText(title.format(calendarMonth.dayCount))
        if (UsagePermissionUtils.hasPermission(res.context)) {
            val days = calendarMonth.days
            // The query runs from the start of the month's first day to the end of its last day,
            // so it spans the whole month, including days still ahead.
            val start = CalendarDaysUtil.startOfDay(days.first()).time
            val end = CalendarDaysUtil.endOfDay(days.last()).time
            val bucket = NetworkStatsUtil.queryBucket(res.context, ConnectivityManager.TYPE_MOBILE, start, end)
            // A null bucket means no stats came back: the amount is blanked, a message takes the
            // unit slot, and the weight sum is fixed at 0.2.
            if (bucket == null) {
                tvDetail.setText("")
                tvUnit.setText(context.getString(R.string.network_stats_unable_to_get))
                tvDaily.setText("")
                remoteView.weightLayout.setWeightSum(0.2f)
            } else {
                val rx = bucket.rxBytes
                val tx = bucket.txBytes
                val total = rx + tx
                val tt = AppUtils.splitFileSize(total)
                tvDetail.setText(tt[0])
                tvUnit.setText(tt[1])
                val rt = AppUtils.splitFileSize(rx)
                val tp = AppUtils.splitFileSize(tx)
                // Upload (tx) follows the up arrow and download (rx) the down arrow, each as the
                // number and unit returned by splitFileSize.
                tvDaily.setText("↑${tp[0]}${tp[1]} ↓${rt[0]}${rt[1]}")
                // The weight sum is 0.1 divided by the share of quota used; with the default 50 GB
                // quota, 5 GB used gives a share of 0.1 and a sum of 1.0, while 25 GB gives 0.5
                // and a sum of 0.2.
                remoteView.weightLayout.setWeightSum(0.1f / (total / chartMax))
            }
        } else {
            // Without usage access no query is made; the unit slot asks the user to tap to
            // authorize, which fits the click path to the design screen, and the daily text is not
            // touched here.
            tvDetail.setText("")
            tvUnit.setText(context.getString(R.string.network_stats_permission_click_authorize))
            remoteView.weightLayout.setWeightSum(0.2f)
        }
        remoteView.root.setEmptyClickListener()
        // The caller receives the RemoteContext built around the inflated layout, carrying every
        // change made above.
        return remoteView.remoteContext
    }
}
