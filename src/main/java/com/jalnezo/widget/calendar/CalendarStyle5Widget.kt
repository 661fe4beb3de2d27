/*
 * Renders a two-by-two calendar widget that shows the time, the Chinese month with the weekday,
 * and the lunar month and day, and keeps these current. onCreate registers a date-change receiver
 * that calls notifyWidget, and onDestroy unregisters that same receiver object, so the two calls
 * must stay paired. Each onUpdateView reads the style's colors, square switch and gravity, builds
 * fresh remote views from the style 5 layout, fills in today's texts from the current Calendar and
 * returns them. Clicks run the launch command saved by CommLaunchFeature, or a default intent when
 * none is set.
 */
package com.jalnezo.widget.calendar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Gravity
import com.example.raccoon.dialogwidget.R
import com.nlf.calendar.util.SolarUtil
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Calendar
import java.util.Locale
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastRegistry
import unnamed.IntentUtil
import unnamed.LunarDateConverter
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WidgetBinding
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 样式-星期
 */
@WidgetDesign(CalendarStyle5Design::class)
@WidgetInfo(
    searchId = 1179,
    widgetId = 179,
    widgetName = "日历#5",
    previewWidth = 2,
    previewHeight = 2,
    widgetDescription = "",
    tags = ["日历", "农历"]
)
class CalendarStyle5Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // TextUtils.isEmpty treats null and an empty string alike, so a style without a saved
        // command always opens the default target.
        val cmd = CommLaunchFeature.getCmd(style)
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        } else {
            IntentUtil.openDefault(context)
        }
    }

    /**
     * 当系统日期改变时触发--更新日期
     */
    private val broadcastCall =  object: BroadcastRegistry.Receiver {
        override fun call(context: Context, intent: Intent) {
            // The receiver is registered only for ACTION_DATE_CHANGED, and this check still drops
            // any other action before refreshing.
            if (Intent.ACTION_DATE_CHANGED == intent.action) {
                notifyWidget()
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val intentFilter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastRegistry.instance.register(intentFilter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastRegistry.instance.unregister(broadcastCall)
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style

        val alpha = AlphaUtil.getAlpha(res)

        // Falls back to the given color with alpha 230 when the style has none saved; the result
        // colors only the lunar text.
        val themeColor1 = CommTemplateColor0Feature.loadColorWithAlpha(style, 0xDC4D0E, 230)
        val isShowSquare = CommSquareFeature.isEnabled(style, true)
        val gravity = CommAndroidSquareGravityFeature.gravityFor(style, Gravity.TOP or Gravity.LEFT)

        val backgroundWidget = SquareImageWidget(res, true, true)
        val wb = WidgetBinding(RemoteContext(res, R.layout.appwidget_calendar_style_5), 0)
        backgroundWidget.imageView.setBackground(res, true, 1.0f)
        val frameLayout = wb.container
        // Clearing the container first leaves the square background as its only child.
        frameLayout.removeAllViews()
        frameLayout.addView(backgroundWidget)

        // 布局样式
        wb.rootLayout.setGravity(gravity)
        // 部分内容
        wb.visibilityView.setVisibility(isShowSquare)
        // 时间
        (wb.timeView as RVTextClock).setTextColor(alpha)
        // 日期
        (wb.dateView as RVTextView).setTextColor(alpha)
        // 农历
        (wb.lunarView as RVTextView).setTextColor(themeColor1)

        // The array holds the twelve month names from index 0, so it is read by month index.
        val chineseNumbers: Array<String> = res.context.resources.getStringArray(R.array.chinese_num)
        // The date is read once, so the solar text and the lunar conversion below both describe
        // the same moment; for example, month index 2 and week index 3 format as
        // chineseNumbers[2], then 月·周, then SolarUtil.WEEK[3].
        val calendar = Calendar.getInstance()
        val solarDate = SolarDate(calendar)

        // 月份和星期
        (wb.dateView as RVTextView).setText(
            String.format(Locale.getDefault(), "%s月·周%s", chineseNumbers[solarDate.monthIndex], SolarUtil.WEEK[solarDate.weekIndex()])
        )

        val lunarDate = LunarDateConverter(solarDate)
        // 农历月份和日
        (wb.lunarView as RVTextView).setText(
            String.format(Locale.getDefault(), "%s月%s", lunarDate.monthName(), lunarDate.dayName())
        )

        // The empty layout gets its click listener through SmsCodeClickRouter before the finished
        // remote views are returned.
        SmsCodeClickRouter.setEmptyClickListener(wb.emptyLayout)
        return wb.remoteViews
    }
}
