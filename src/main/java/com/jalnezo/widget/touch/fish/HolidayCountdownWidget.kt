/*
 * Builds a 2x2 app widget that lists up to three holidays from
 * DefaultNameGenerator.getHolidayCountDown, each with its name, target date and day count.
 * onUpdateView reads the style and sets background, shape and gravity on the views bound by
 * HolidayLayout. It then fills one row per list entry through applyHolidayRow and hides rows and
 * dividers that have no entry. onCreate registers broadcastCall so date changes call notifyWidget,
 * and onDestroy unregisters it.
 */
package com.jalnezo.widget.touch.fish

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.AlphaUtil
import unnamed.BroadcastHelper
import unnamed.DefaultNameGenerator
import unnamed.HolidayCountdown
import unnamed.HolidayLayout
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    needWidth = 2,
    needHeight = 2,
    widgetId = 195,
    previewWidth = 2,
    previewHeight = 2,
    widgetName = "假期倒计时",
    widgetDescription = "",
    searchId = 1195,
)
@WidgetDesign(HolidayCountdownDesign::class)
class HolidayCountdownWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * Picks the name, date and day views and the row container for index 1 or 2; any other index
     * falls to row 3. A null item hides the row and returns before any text is set. Otherwise the
     * row is made visible, and its three views get fontColor, their own size, and the name, the
     * target and the days followed by 天.
     */
    private fun applyHolidayRow(
        holidayLayout: HolidayLayout,
        index: Int,
        item: HolidayCountdown?,
        fontColor: Int,
        nameFontSize: Float,
        dateFontSize: Float,
        daysFontSize: Float
    ) {
        val nameTv = when (index) {
            1 -> holidayLayout.holidayName1Tv
            2 -> holidayLayout.holidayName2Tv
            else -> holidayLayout.holidayName3Tv
        }
        val dateTv = when (index) {
            1 -> holidayLayout.holidayDate1Tv
            2 -> holidayLayout.holidayDate2Tv
            else -> holidayLayout.holidayDate3Tv
        }
        val daysTv = when (index) {
            1 -> holidayLayout.holidayDays1Tv
            2 -> holidayLayout.holidayDays2Tv
            else -> holidayLayout.holidayDays3Tv
        }
        val row = when (index) {
            1 -> holidayLayout.holiday1Layout
            2 -> holidayLayout.holiday2Layout
            else -> holidayLayout.holiday3Layout
        }
        if (item == null) {
            row.setVisibility(View.GONE)
            return
        }
        val hi = item.holiday
        row.setVisibility(View.VISIBLE)
        nameTv.apply {
            setTextColor(fontColor)
            setTextSizeDp(nameFontSize)
            setText(hi.name)
        }
        dateTv.apply {
            setTextColor(fontColor)
            setTextSizeDp(dateFontSize)
            setText(hi.target)
        }
        daysTv.apply {
            setTextColor(fontColor)
            setTextSizeDp(daysFontSize)
            setText("${item.days}天")
        }
    }

    /**
     * Kept as a field so onDestroy unregisters the same object that onCreate registered. Only
     * ACTION_DATE_CHANGED triggers a refresh.
     */
    private val broadcastCall = object : BroadcastHelper.BroadcastCall {
        override fun call(context: Context, intent: Intent) {
            if (Intent.ACTION_DATE_CHANGED == intent.action) {
                notifyWidget()
            }
        }
    }

    /**
     * viewId is not checked, so every click that reaches here runs the stored command. An empty or
     * null command launches nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val value = CommLaunchFeature.getCmd(getStyle())
        if (!TextUtils.isEmpty(value)) {
            LaunchUtils.launch(context, value)
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastHelper.instance.register(filter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.instance.unregister(broadcastCall)
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style

        //读取字体与形状配置
        val fontColor = AlphaUtil.getDefaultColor(res)
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        val isSquare = CommSquareFeature.isSquare(style, true)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)

        //创建Widget
        val context = RemoteContext(res, R.layout.appwidget_touch_fish_holiday_countdown)

        val holidayLayout = HolidayLayout(context)

        //设置背景
        SquareImageWidget(res, false, true)
            .apply {
                // Uses the same 1f/-1f mirror choice as the card, but setBackground gets no
                // drawable. bgLayout is cleared first so only this background stays.
                val mirror = if (isSquare) 1f else -1f
                imageView.setBackground(res, true, mirror)
                holidayLayout.bgLayout.removeAllViews()
                holidayLayout.bgLayout.addView(this)
            }
        holidayLayout.wgtViewLayout.setGravity(gravity)
        val visibility = if (isSquare) View.VISIBLE else View.GONE
        holidayLayout.square.setVisibility(visibility)

        val nameFont = fontSize.toFloat()
        // Dates are 3 smaller than names but never below 8: a size of 14 gives 14 and 11, and a
        // size of 10 gives 10 and 8. Day counts reuse the name size.
        val dateFont = (fontSize - 3).coerceAtLeast(8).toFloat()
        val list = DefaultNameGenerator.getHolidayCountDown()
        // getOrNull yields null past the end of the list, so a one-entry list fills row 1 and
        // hides rows 2 and 3.
        applyHolidayRow(holidayLayout, 1, list.getOrNull(0), fontColor, nameFont, dateFont, nameFont)
        applyHolidayRow(holidayLayout, 2, list.getOrNull(1), fontColor, nameFont, dateFont, nameFont)
        applyHolidayRow(holidayLayout, 3, list.getOrNull(2), fontColor, nameFont, dateFont, nameFont)
        // Divider 1 is hidden when there are fewer than two holidays, and divider 2 when there are
        // fewer than three, matching the rows hidden above.
        if (list.size < 2) {
            holidayLayout.divider1.setVisibility(View.GONE)
        }
        if (list.size < 3) {
            holidayLayout.divider2.setVisibility(View.GONE)
        }

        // The parent layout's click wiring goes through SmsCodeClickRouter, and
        // holidayLayout.remoteViews is returned as this render's result.
        SmsCodeClickRouter.setEmptyClickListener(holidayLayout.parentLayout)
        return holidayLayout.remoteViews
    }
}
