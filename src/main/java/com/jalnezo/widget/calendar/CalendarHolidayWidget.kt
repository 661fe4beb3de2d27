/*
 * Renders a home-screen calendar card: a month grid with optional lunar days and a highlighted
 * today, a large month number, and a side panel that shows either lunar date text with a weekday
 * picture or up to three holiday countdowns. onUpdateView builds every view on each call, reading
 * fonts, colors and switches from the widget style. onClick launches a command set by the user. A
 * date-change broadcast is registered in onCreate and removed in onDestroy, and it calls
 * notifyWidget so the card is redrawn when the day changes. getCalendarFirstDay and the companion
 * tables set the weekday header order.
 */
package com.jalnezo.widget.calendar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.nlf.calendar.util.LunarUtil
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress2Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Calendar
import java.util.Date
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastManager
import com.jalnezo.comm.widget.global.app.bean.CalendarItem
import unnamed.CalendarDayCellLayout
import unnamed.CalendarGridAdapter
import unnamed.CalendarTable
import unnamed.DefaultNameGenerator
import unnamed.HolidayItemLayout
import unnamed.LunarDateConverter
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult
import unnamed.WidgetViewBuilder
import unnamed.AppContextHolder

/**
 * 带假日倒计时的日历组件
 */
@WidgetInfo(
    widgetId = 61,
    widgetName = "日历",
    previewWidth = 4,
    previewHeight = 2,
    searchId = 1061,
    tags = ["日历", "节日", "假期"],
    widgetDescription = ""
)
@WidgetDesign(CalendarHolidayWidgetDesign::class)
class CalendarHolidayWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * Static picture for the widget picker, with the night or day drawable chosen from
     * res.isNight; CENTER_CROP fills the view and trims any overflow instead of letterboxing.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(AppContextHolder.get()).apply {
            setImageResource(if (res.isNight) R.drawable.appwidget_calendar_holiday_preview_night else R.drawable.appwidget_calendar_holiday_preview)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Only taps on R.id.calendar_layout do anything. The command comes from the style stored by
     * CommLaunchFeature and is skipped when null or empty, so an unset action does nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val widgetStyle = getStyle()
        if (viewId == R.id.calendar_layout) {
            val launchCmd = CommLaunchFeature.getCmd(widgetStyle)
            if (!TextUtils.isEmpty(launchCmd)) {
                LaunchUtils.launch(context, launchCmd)
            }
        }
    }

    /**
     * Held in a field so that the same instance passed to register in onCreate can be handed to
     * unregister in onDestroy; any other action that reaches it is ignored.
     */
    private val broadcastCall = object : BroadcastManager.Callback {
        override fun call(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_DATE_CHANGED) {
                // Asks for a redraw; because onUpdateView reads the current date on every call, a
                // redraw after the date changes shows the new day and month.
                notifyWidget()
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        BroadcastManager.register(IntentFilter(Intent.ACTION_DATE_CHANGED), broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate; the anonymous callback holds a reference to this
        // widget through notifyWidget, so it must be removed when the widget goes away.
        BroadcastManager.unregister(broadcastCall)
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val widgetStyle = res.style

        val squareImage = SquareImageWidget(res, false, true)
        squareImage.imageView.setBackground(res)

        // 设置卡片布局
        val cardLayout = RemoteContext(res, R.layout.appwidget_calendar_holiday_card)
        val widgetCalendarImage = WidgetViewBuilder(cardLayout, 0)
        val calendarContext = widgetCalendarImage.context

        // bgLayout is emptied before the background is added, so the background image is its only
        // child.
        widgetCalendarImage.bgLayout.removeAllViews()
        widgetCalendarImage.bgLayout.addView(squareImage)

        // 日历
        val today = Calendar.getInstance()
        val date = SolarDate(today)

        val displayLunar = CommTemplateBoolean0Feature.isShowLunar(widgetStyle, true)
        val dayTextFontSize = CommTemplateProgress0Feature.getProgress(widgetStyle, 14)
        val lunarTextFontSize = CommTemplateProgress1Feature.getProgress(widgetStyle, 8)
        val textColor = AlphaUtil.getTextColor(res)
        val todayTextFontSize = CommTemplateProgress2Feature.getProgress(widgetStyle, 70)
        val todayTextColor = CommTemplateColor1Feature.loadColorWithAlpha(widgetStyle, 0x607D8B, 51)
        val calendarFirstDay = getCalendarFirstDay(widgetStyle)

        // Rotates the header by the first-day offset. With Monday first (offset 1), slot 0 gets
        // weekNames[1] "一" and slot 6 gets weekNames[(1+6)%7] = "日". With Sunday first (offset 0),
        // the slots map straight across.
        for (index in 0 until 7) {
            calendarContext.setTextViewText(weekNameTvIds[index], weekNames[(calendarFirstDay + index) % 7])
            calendarContext.setTextColor(weekNameTvIds[index], textColor)
        }
        // ---- 设置表格数据 ----
        val itemList = CalendarTable.getCalendarItemTable(getCalendarFirstDay(widgetStyle))


        // The grid has 7 columns and itemList.size / 7 rows, so 42 items give 6 rows. The factory
        // builds a new cell for each item and returns null for a null item.
        val widgetCalendarTable = CalendarGridAdapter<CalendarItem>(res, { id, item ->
            if (item == null) {
                null
            } else {
                val contextCell = CalendarDayCellLayout.create(res)
                contextCell.dayText.setText(item.day)
                contextCell.dayText.setTextColor(textColor)
                contextCell.dayText.setTextSize(dayTextFontSize)

                contextCell.lunarText.setText(item.lunarDay)
                contextCell.lunarText.setTextColor(textColor)
                contextCell.lunarText.setTextSize(lunarTextFontSize)
                contextCell.lunarText.setVisibility(if (displayLunar) View.VISIBLE else View.GONE)

                // Today is the current-month cell whose day text equals date.day as a string, so
                // day 5 matches "5". The isCurrentMonth check keeps the same number in days from a
                // neighbouring month from being highlighted.
                if (item.isCurrentMonth && "" + date.day == item.day) {
                    // The tint falls back to opaque black and the alpha to 128 when the style has
                    // no value. Every other cell gets alpha 0, so its background image is
                    // invisible.
                    contextCell.bgImage.setColorFilter(CommTemplateColor0Feature.loadColor(widgetStyle, 0xff000000.toInt()))
                    contextCell.bgImage.setImageAlpha(widgetStyle.get(
                        "template_color_alpha_0",
                        128
                    ))
                } else {
                    contextCell.bgImage.setImageAlpha(0)
                }
                contextCell.context
            }
        }, 7, itemList.size / 7)

        widgetCalendarTable.setData(itemList)

        widgetCalendarImage.storageLayout.removeAllViews()
        widgetCalendarImage.storageLayout.addView(widgetCalendarTable)

        // ---- 设置今日信息 ----
        widgetCalendarImage.mfrLayout.setTextSize(todayTextFontSize)
        widgetCalendarImage.mfrLayout.setTextColor(todayTextColor)
        // The large text shows only the month number of today's date.
        widgetCalendarImage.mfrLayout.setText("${date.month}")
        val weekEmoji: Int
        // The boolean_2 style switch picks the side panel. True shows lunar text and the weekday
        // picture; false, which is also the fallback, shows holiday countdowns. Each branch shows
        // one of batteryProgress and batteryChargeImg and hides the other.
        if (widgetStyle.get("boolean_2", false)) {
            // 显示农历
            widgetCalendarImage.batteryProgress.setViewVisible()
            widgetCalendarImage.batteryChargeImg.setViewGone()

            // weekEmojis is read at position SolarDate().weekIndex(); its order puts
            // img_week_7_emoji first, matching weekNames, where position 0 is "日".
            weekEmoji = weekEmojis[SolarDate().weekIndex()]
            widgetCalendarImage.squareImg.setImageResource(weekEmoji)

            val lunarDate = LunarDateConverter.of(Date())

            widgetCalendarImage.mfrBgImg.setTextColor(textColor)
            // trimIndent removes the shared indentation and the blank first and last lines. That
            // leaves two lines: the lunar month and day, then the year's stem-branch name and
            // zodiac.
            widgetCalendarImage.mfrBgImg.setText(
                """
                    ${lunarDate.monthName()}月${lunarDate.dayName()}
                    ${LunarUtil.GAN[lunarDate.ganIndex + 1]}${LunarUtil.ZHI[lunarDate.zhiIndex + 1]}年 ${lunarDate.zodiac()}
                    """.trimIndent()
            )

            widgetCalendarImage.hourTv.setTextColor(textColor)
        } else {
            widgetCalendarImage.batteryProgress.setViewGone()
            widgetCalendarImage.batteryChargeImg.setViewVisible()

            // Cleared before rows are appended, so only the rows from this update remain.
            widgetCalendarImage.storageBgImg.removeAllViews()


            widgetCalendarImage.wgtTopLayout.setTextColor(textColor)
            val holidayCountDownArrayList = DefaultNameGenerator.getHolidayCountDown()
            
            // emptyCount is the number of transparent filler rows that follow. With 1 holiday it
            // is 3 - 1 = 2, giving 1 real row and 2 fillers. With 5 holidays it is 0 and only the
            // first 3 are shown. With none, the message row is followed by 3 fillers.
            var emptyCount: Int
            if (holidayCountDownArrayList.isEmpty()) {
                // 没有节假日信息
                val itemLayout = HolidayItemLayout(RemoteContext(res, R.layout.appwidget_calendar_holiday_card_child))
                itemLayout.itemPointLayout.setBackgroundColor(0xFFF44336.toInt())
                itemLayout.holidayTv.setText("今年已无假期")
                itemLayout.holidayTv.setTextColor(textColor)
                itemLayout.holidayDateTv.setText("期待新的一年")
                itemLayout.holidayDateTv.setTextColor(textColor)
                itemLayout.holidayDayNumTv.setVisibility(View.GONE)
                itemLayout.holidayDayNumTailTv.setVisibility(View.GONE)

                widgetCalendarImage.storageBgImg.addView(itemLayout.context)

                emptyCount = 3
            } else
            {
                emptyCount = if (holidayCountDownArrayList.size > 3) 0 else 3 - holidayCountDownArrayList.size
                // Runs 3 - emptyCount times, which is min(size, 3), so get(index) stays in range
                // and the list is read in its given order.
                for (index in 0 until (3 - emptyCount)) {
                    val holidayCountDown = holidayCountDownArrayList.get(index)
                    val itemLayout = HolidayItemLayout(RemoteContext(res, R.layout.appwidget_calendar_holiday_card_child))
                    itemLayout.itemPointLayout.setBackgroundColor(0xFFF44336.toInt())
                    itemLayout.holidayTv.setText(holidayCountDown.holiday.name)
                    itemLayout.holidayTv.setTextColor(textColor)
                    itemLayout.holidayDateTv.setText(holidayCountDown.holiday.target)
                    itemLayout.holidayDateTv.setTextColor(textColor)
                    itemLayout.holidayDayNumTv.setText("" + holidayCountDown.days)
                    itemLayout.holidayDayNumTv.setTextColor(textColor)
                    itemLayout.holidayDayNumTv.setVisibility(View.VISIBLE)
                    itemLayout.holidayDayNumTailTv.setTextColor(textColor)
                    itemLayout.holidayDayNumTailTv.setVisibility(View.VISIBLE)
                    widgetCalendarImage.storageBgImg.addView(itemLayout.context)
                }
            }

            // Filler rows use the same child layout with all text transparent, so they take up
            // space without showing anything.
            for (index in 0 until emptyCount) {
                val itemLayout = HolidayItemLayout(RemoteContext(res, R.layout.appwidget_calendar_holiday_card_child))
                itemLayout.holidayTv.setTextColor(Color.TRANSPARENT)
                itemLayout.holidayDateTv.setTextColor(Color.TRANSPARENT)
                itemLayout.holidayDayNumTv.setTextColor(Color.TRANSPARENT)
                itemLayout.holidayDayNumTailTv.setTextColor(Color.TRANSPARENT)

                widgetCalendarImage.storageBgImg.addView(itemLayout.context)
            }
        }

        // ---- 设置空白区域点击监听器 ----
        SmsCodeClickRouter.setEmptyClickListener(widgetCalendarImage.parentLayout)

        // ---- 设置点击事件 ----
        widgetCalendarImage.batteryLayout.setOnClickListener(Intent())
        // Returns the card's context, which now holds the background, header, grid, month number
        // and side panel set above.
        return calendarContext
    }

    /**
     * Offset of the first weekday into weekNames: 1 starts the week on "一" and 0 on "日". It is
     * used for both the header and CalendarTable, so the column names line up with the dates.
     */
    private fun getCalendarFirstDay(widgetStyle: WidgetStyle): Int {
        return if (CommTemplateBoolean1Feature.isMondayFirst(widgetStyle)) 1 else 0
    }

    companion object {
        /**
         * Position 0 is "日"; header slot i shows weekNames[(offset + i) % 7].
         */
        var weekNames: Array<String> = arrayOf("日", "一", "二", "三", "四", "五", "六")
        /**
         * One id per header slot, from left to right; it must have 7 entries to match the header
         * loop in onUpdateView.
         */
        var weekNameTvIds: IntArray = intArrayOf(
            R.id.week_tv_1,
            R.id.week_tv_2,
            R.id.week_tv_3,
            R.id.week_tv_4,
            R.id.week_tv_5,
            R.id.week_tv_6,
            R.id.week_tv_7
        )

        /**
         * 每个星期对应的表情
         */
        var weekEmojis: IntArray = intArrayOf(
            R.drawable.img_week_7_emoji,
            R.drawable.img_week_1_emoji,
            R.drawable.img_week_2_emoji,
            R.drawable.img_week_3_emoji,
            R.drawable.img_week_4_emoji,
            R.drawable.img_week_5_emoji,
            R.drawable.img_week_6_emoji
        )
    }
}
