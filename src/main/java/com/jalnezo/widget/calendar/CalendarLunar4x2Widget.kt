/*
 * Renders a 4x2 widget that shows today's solar and lunar date, the day's yi and ji word lists,
 * and a month grid. onCreate registers a date-change broadcast and, when CalendarDataHelper
 * reports permission, a content observer; both only call notifyWidget, and onDestroy removes them.
 * onUpdateView rebuilds every view from the style values set up by CalendarLunar4x2Design.
 * fillItemViews packs the word lists into fixed text slots, and onClick runs the saved command or
 * opens the default app.
 */
package com.jalnezo.widget.calendar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Calendar
import java.util.Locale
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastManager
import com.jalnezo.comm.widget.global.app.bean.CalendarItem
import unnamed.CalendarDataHelper
import unnamed.CalendarDayCellLayout
import unnamed.CalendarGridAdapter
import unnamed.CalendarWeekAlmanacLayout
import unnamed.ColorUtil
import unnamed.DarkModeUtils
import unnamed.DefaultAppLauncher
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

@WidgetInfo(
    widgetId = 187, widgetName = "宜忌日历",
    tags = ["日历", "事件", "日程", "宜", "忌"],
    previewWidth = 4, previewHeight = 2,
    searchId = 1187, widgetDescription = ""
)
@WidgetDesign(CalendarLunar4x2Design::class)
class CalendarLunar4x2Widget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {
    /**
     * Stays null when permission was missing at onCreate, and onDestroy relies on that to skip
     * unregistering.
     */
    private var contentObserver: ContentObserver? = null
    private val broadcastCall = object : BroadcastManager.BroadcastCallback {
        override fun call(context: Context, intent: Intent) {
            // Only a date change triggers a redraw, so a new day refreshes the today highlight and
            // the almanac text.
            if (intent.action == Intent.ACTION_DATE_CHANGED) {
                notifyWidget()
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val intentFilter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastManager.instance.register(intentFilter, broadcastCall)
        val context = context
        if (CalendarDataHelper.instance.hasPermission(context)) {
            // Handler() binds to the calling thread's Looper, so onChange runs on the thread that
            // ran onCreate. The observed URI comes from the data source set in the style at
            // creation, and changing that source later does not re-register the observer.
            contentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    notifyWidget()
                }
            }
            CalendarDataHelper.registerObserver(
                context, CalendarDataHelper.getUri(
                    CalendarDataSourceFeature.getDataSource(
                        getStyle()
                    )
                ), contentObserver
            )
        }

    }

    override fun onItemPreviewView(res: WidgetRenderParams): View =
        ImageView(res.context).apply {
            setImageResource(R.drawable.appwidget_calendar_img_calendarlunar4x2widget_1000x471_1765523533593_preview)
        }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastManager.instance.unregister(broadcastCall)
        if (null != contentObserver) {
            CalendarDataHelper.unregisterObserver(context, contentObserver)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        // With tinting on, the style's accent color is forced to the default 0xDC4D0E at alpha
        // 0xE6 (230), the same fallback loaded below.
        if (res.tintEnabled) {
            CommTemplateColor0Feature.saveColor(
                style,
                0xE6DC4D0E.toInt()
            )
        }
        // The font color is resolved per dark mode and then reused at alpha 128 or 26 for the
        // secondary text and the grid background.
        val wgtColor = CommFontColorFeature.getFontColor(
            style, DarkModeUtils.isDarkMode()
        )
        val calendarColor = CommTemplateColor0Feature.loadColorWithAlpha(
            style,
            0xDC4D0E,
            230
        )

        val squareImage = SquareImageWidget(res, false, true)
        //背景
        squareImage.imageView.setBackground(res)

        val wgtViewLayout = CalendarWeekAlmanacLayout(
            RemoteContext(
                res,
                R.layout.appwidget_calendar_lunar_4x2
            )
        )

        // Placement defaults to top-left when the style sets no gravity.
        val wgtGravity = CommAndroidSquareGravityFeature.getGravity(
            style, Gravity.LEFT or Gravity.TOP
        )
        wgtViewLayout.wgtViewLayout.setGravity(wgtGravity)

        // Clearing first keeps a single background child per update instead of appending another
        // one each time.
        wgtViewLayout.bgLayout.let {
            it.removeAllViews()
            it.addView(squareImage)
        }

        val remoteViews = wgtViewLayout.remoteViews
        //日期号码
        wgtViewLayout.dayOfMonthTv.setTextColor(wgtColor)
        //阳历
        val chiness = res.context.resources.getStringArray(R.array.chinese_num)
        // One current-time snapshot drives the header, the lunar conversion and the today
        // highlight, so all three agree within one update.
        val calendar = Calendar.getInstance()
        val todaySd = SolarDate(calendar)
        val weekTextColor = ColorUtil.withAlpha(wgtColor, 128)
        wgtViewLayout.weekTv.apply {
            setTextColor(weekTextColor)
            // Builds "<month>月·周<weekday>" from the chinese_num resource indexed by monthIndex and
            // from SolarUtil.WEEK indexed by weekIndex().
            setText(
                String.format(
                    Locale.getDefault(),
                    "%s月·周%s",
                    chiness[todaySd.monthIndex],
                    SolarUtil.WEEK[todaySd.weekIndex()]
                )
            )
        }
        //阴历
        val lunarDate = LunarDateConverter(todaySd)
        val tag = String.format(Locale.getDefault(), "%s月%s", lunarDate.monthName(), lunarDate.dayName())
        wgtViewLayout.monthTv.apply {
            setText(tag)
            setTextColor(calendarColor)
        }

        //宜
        val yiList = lunarDate.lunar.dayYi
        // The nine text slots form three rows of three, and each row pairs with one of the three
        // icons.
        val yiTvIds = intArrayOf(
            R.id.yi_tv1, R.id.yi_tv2, R.id.yi_tv3,
            R.id.yi_tv4, R.id.yi_tv5, R.id.yi_tv6,
            R.id.yi_tv7, R.id.yi_tv8, R.id.yi_tv9
        )
        val yiImgIds = intArrayOf(
            R.id.yi_img1, R.id.yi_img2, R.id.yi_img3
        )
        fillItemViews(
            remoteViews,
            yiList,
            yiTvIds,
            yiImgIds,
            ColorUtil.withAlpha(wgtColor, 128)
        )

        val jiTvIds = intArrayOf(
            R.id.ji_tv1, R.id.ji_tv2, R.id.ji_tv3,
            R.id.ji_tv4, R.id.ji_tv5, R.id.ji_tv6,
            R.id.ji_tv7, R.id.ji_tv8, R.id.ji_tv9
        )
        //忌
        val jiImgIds = intArrayOf(
            R.id.ji_img1, R.id.ji_img2, R.id.ji_img3
        )
        val jiList = lunarDate.lunar.dayJi
        fillItemViews(
            remoteViews,
            jiList,
            jiTvIds,
            jiImgIds,
            ColorUtil.withAlpha(wgtColor, 128)
        )

        // The defaults 14 and 8 match the ones the design page gives the same progress features.
        val showLunar = CommTemplateBoolean0Feature.getValue(style, false)
        val dateFontSize = CommTemplateProgress0Feature.getValue(style, 14)
        val lunarFontSize = CommTemplateProgress1Feature.getValue(style, 8)

        val firstDay = getCalendarFirstDay(style)
        // 配置星期标题
        (0 until 7).forEach {
            remoteViews.setTextViewText(
                weekNameTvIds[it],
                weekNames[(it+firstDay) % 7]
            )
            remoteViews.setTextColor(weekNameTvIds[it], wgtColor)
        }

        // The table uses the same first day as the headers so that the columns line up.
        val calendarItems = CalendarDataHelper.getCalendarItemTable(
            getCalendarFirstDay(style)
        )
        //周数
        val weekCount = calendarItems.size / 7
        // The row count is the table size divided by 7, so 42 entries give 6 rows of 7 columns. A
        // null entry gets no cell view from the builder.
        val calendarAdapter =
            CalendarGridAdapter<CalendarItem>(res, { position, item ->
                if (null == item) {
                    return@CalendarGridAdapter null
                }
                val itemView = CalendarDayCellLayout.inflate(res)
                itemView.dayText.apply {
                    setText(item.day)
                    setTextColor(wgtColor)
                    setTextSize(dateFontSize)
                }
                itemView.lunarText.apply {
                    setText(item.lunarDay)
                    setTextColor(wgtColor)
                    setTextSize(lunarFontSize)
                    setVisibility(if (showLunar) View.VISIBLE else View.GONE)
                }
                //高亮显示
                if (item.isCurrentMonth && "${todaySd.day}" == item.day) {
                    // Today is matched by the current-month flag plus day text equal to today's
                    // number, so the same number in a neighbouring month's days stays
                    // unhighlighted. The matched cell's background takes the accent color, and its
                    // text takes AlphaUtil's derived color.
                    val todayTextColor = AlphaUtil.getAlphaColor(calendarColor)
                    itemView.let {
                        it.bgImage.setColorFilterWidthAlpha(calendarColor)
                        it.dayText.setTextColor(todayTextColor)
                        it.lunarText.setTextColor(todayTextColor)
                    }
                } else {
                    // Other cells keep their background image view but at zero alpha.
                    itemView.bgImage.setImageAlpha(0)
                }

                itemView.root
            }, 7, weekCount
        ).apply {
            items = calendarItems
        }
        wgtViewLayout.wrapCalendar.let {
            it.removeAllViews()
            it.addView(calendarAdapter)
        }

        //日历背景
        wgtViewLayout.calendarBgImg.setColorFilterWidthAlpha(
            ColorUtil.withAlpha(wgtColor, 26)
        )
        // The grid's click gets a blank Intent; onClick ignores the intent's contents and decides
        // from the style alone.
        SmsCodeClickRouter.setEmptyClickListener(wgtViewLayout.parentLayout)
        wgtViewLayout.wrapCalendar.setOnClickListener(Intent())
        return remoteViews
    }

    /**
     * Called for both the headers and the item table: true gives 1 and false gives 0, which is the
     * offset into weekNames.
     */
    private fun getCalendarFirstDay(style: WidgetStyle): Int {
        return if (CommTemplateBoolean1Feature.getValue(style)) {
            1
        } else {
            0
        }
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // A non-empty saved command takes priority. getStyle() is read at click time, so the
        // latest saved command is used.
        val cmd = CommLaunchFeature.getCmd(getStyle())
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
            return
        }
        DefaultAppLauncher.open(context)
    }

    /**
     * Only the first two rows of three slots can show, and the third row and its icon stay hidden.
     * Each word costs its length plus one, and a row's running total may not exceed 10. A word
     * that does not fit is hidden and not consumed, so it is retried at the next row's start: with
     * lengths 4, 4 and 2, row 1 totals 5, 10 and then 13, so the short word opens row 2. A row's
     * icon shows only if words remain when that row starts.
     */
    private fun fillItemViews(
        remoteViews: RemoteContext,
        items: List<String>,
        tvIds: IntArray,
        ivIds: IntArray,
        textColor: Int
    ) {
        var index = 0
        var strLen = 0
        for (tvIndex in tvIds.indices) {
            if (tvIndex % 3 == 0) {
                if (index < items.size && tvIndex / 3 < 2) {
                    remoteViews.setViewVisibility(ivIds[tvIndex / 3], View.VISIBLE)
                } else {
                    remoteViews.setViewVisibility(ivIds[tvIndex / 3], View.GONE)
                }
                strLen = 0
            }
            if (index < items.size && tvIndex / 3 < 2) {
                val item = items[index]
                strLen += item.length + 1
                if (strLen > 10) {
                    remoteViews.setViewVisibility(tvIds[tvIndex], View.GONE)
                } else {
                    remoteViews.setViewVisibility(tvIds[tvIndex], View.VISIBLE)
                    remoteViews.setTextViewText(tvIds[tvIndex], item)
                    remoteViews.setTextColor(tvIds[tvIndex], textColor)
                    index += 1
                }
            } else {
                remoteViews.setViewVisibility(tvIds[tvIndex], View.GONE)
            }
        }
    }

    companion object {
        /**
         * Index 0 is 日, and getCalendarFirstDay's result offsets into this array.
         */
        var weekNames = arrayOf("日", "一", "二", "三", "四", "五", "六")

        /**
         * The seven header TextViews, in left-to-right order, that onUpdateView fills with rotated
         * names and the font color.
         */
        var weekNameTvIds = intArrayOf(
            R.id.week_tv_1, R.id.week_tv_2, R.id.week_tv_3,
            R.id.week_tv_4, R.id.week_tv_5, R.id.week_tv_6,
            R.id.week_tv_7
        )
    }

}
