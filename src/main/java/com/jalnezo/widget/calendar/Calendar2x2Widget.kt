/*
 * Renders a 2x2 calendar widget that shows today's day, weekday, abbreviated month and up to three
 * of today's calendar events, and responds to taps and to date or calendar changes.
 * onItemPreviewView inflates ordinary views filled with fixed sample events, while onUpdateView
 * builds the live remote layout from the style map, the calendar permission and
 * CalendarUtils.getTodayEvents. onCreate registers a date-change broadcast callback and, when
 * permission is granted, a ContentObserver on the chosen calendar source; both call notifyWidget,
 * and onDestroy unregisters them. onClick sends users without calendar permission to the design
 * screen, otherwise it launches the configured command or the default app.
 */
package com.jalnezo.widget.calendar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendar2x2FixBinding
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendar2x2Item3Binding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastUtils
import unnamed.CalendarDayWidgetLayout
import unnamed.CalendarUtils
import unnamed.CalendarWidgetLayout
import unnamed.DarkModeUtils
import unnamed.IntentUtil
import unnamed.RemoteContext
import unnamed.WidgetUpdateResult
import unnamed.SingleTitleItemLayout
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WidgetInfo
import unnamed.WidgetDesign
import unnamed.WidgetRenderParams

@WidgetInfo(
    widgetId = 79,
    previewHeight = 2,
    previewWidth = 2,
    widgetName = "日历日程#1",
    widgetDescription = "",
    tags = ["日历", "事件", "日程"],
    searchId = 1079
)
@WidgetDesign(Calendar2x2WidgetDesign::class)
class Calendar2x2Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * Set in onCreate only when calendar permission is granted at that moment, so it stays null
     * otherwise; onDestroy unregisters it only when it is non-null.
     */
    private var contentObserver: ContentObserver? = null

    /**
     * Builds the preview from inflated ordinary views rather than remote views, using sample event
     * titles and fixed times instead of reading the calendar, so it needs no permission.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val style = res.style
        val context = res.context
        CommBgRadiusFeature.prepare(style)
        // Mutates the passed style map: it sets android_square_gravity to centre and removes
        // square_gravity before the gravity lookup below.
        style["android_square_gravity"] = Gravity.CENTER
        style.remove("square_gravity")
        val bgRadius = CommBgRadiusFeature.getRadius(style, DarkModeUtils.defaultRadius)
        val fontColor = AlphaUtil.getTextColor(res)
        // Caps the alpha of secondary text at 0x99 while keeping the RGB: 0xFF112233 has alpha
        // 0xFF > 0x99 and becomes 0x99112233, while 0x80112233 is left unchanged.
        val fontAlphaColor = if ((fontColor ushr 24) > 0x99) fontColor and 0x00ffffff or 0x99000000.toInt() else fontColor
        val accentColor = CommTemplateColor0Feature.loadColorWithAlpha(style, 0xDC4D0E, 0xe6)

        val previewBinding = AppwidgetCalendar2x2FixBinding.inflate(LayoutInflater.from(context))
        previewBinding.parentLayout.gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
        previewBinding.bgImg.setImageResource(AlphaUtil.getBgImageRes(bgRadius))
        // OR-ing 0xff000000 sets the alpha byte to 0xff, so the preview background colour is
        // opaque whatever alpha the stored colour has.
        previewBinding.bgImg.setColorFilter(CommBgColorFeature.getBgColor(style, res.defaultColor) or 0xff000000.toInt())

        previewBinding.dayOfMonth.setTextColor(fontColor)
        previewBinding.week.setTextColor(fontAlphaColor)
        // MMM gives the abbreviated month name for the current date in the device locale.
        val sdf = SimpleDateFormat("MMM", Locale.getDefault())
        previewBinding.month.text = sdf.format(Date())
        previewBinding.month.setTextColor(accentColor)

        val item3Binding = AppwidgetCalendar2x2Item3Binding.inflate(LayoutInflater.from(context))
        item3Binding.itemTitle1.setText(R.string.calendar_preview_event_1)
        item3Binding.itemTitle1.setTextColor(fontColor)
        item3Binding.itemTime1.text = "00:00 - 23:58"
        item3Binding.itemTime1.setTextColor(fontAlphaColor)

        item3Binding.itemTitle2.setText(R.string.sit_back)
        item3Binding.itemTitle2.setTextColor(fontColor)
        item3Binding.itemTime2.text = "23:58 - 23:59"
        item3Binding.itemTime2.setTextColor(fontAlphaColor)

        item3Binding.itemTitle3.setText(R.string.calendar_preview_event_tip)
        item3Binding.itemTitle3.setTextColor(accentColor)

        // Clears whatever the layout already holds in the container so that only the three sample
        // rows remain.
        previewBinding.container.removeAllViews()
        previewBinding.container.addView(item3Binding.root)

        return previewBinding.root
    }

    /**
     * Rebuilds the whole remote layout on each update: background square, date texts, then exactly
     * one body in containerFrame, which is the event list, a no-events tip or a missing-permission
     * tip.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        // On a colour reset, stores 0xE6DC4D0E, which is alpha 0xE6 over RGB 0xDC4D0E, the same
        // pair passed as defaults to loadColorWithAlpha below.
        if (res.resetColor) CommTemplateColor0Feature.saveColor(style, 0xE6DC4D0E.toInt())
        val fontColor = AlphaUtil.getTextColor(res)
        val fontAlphaColor = if ((fontColor ushr 24) > 0x99) fontColor and 0x00ffffff or 0x99000000.toInt() else fontColor
        val accentColor = CommTemplateColor0Feature.loadColorWithAlpha(style, 0xDC4D0E, 0xe6)
        // False by default, giving two event rows; true allows three.
        val useThreeCalendarItem = style.get<Boolean>("boolean_3", false)

        val isSquare = CommSquareFeature.isSquare(style, true)
        val innerGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)

        // Square background image placed into bgLayout; its visibility follows CommSquareFeature,
        // which defaults to square here.
        val squareImage = SquareImageWidget(res, true, true)
        squareImage.imageView.setBackground(res, true, 1.0f)

        val clockBinding = CalendarDayWidgetLayout(RemoteContext(res, R.layout.appwidget_calendar_2x2))
        clockBinding.wgtViewLayout.setGravity(innerGravity)
        val bgLayout = clockBinding.bgLayout
        // Emptying bgLayout first keeps a single background image in it across repeated updates.
        bgLayout.removeAllViews()
        bgLayout.addView(squareImage)
        clockBinding.wgtViewLayout.setGravity(CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT))
        clockBinding.squareImage.setVisibility(if (isSquare) View.VISIBLE else View.GONE)

        clockBinding.dayOfMonthClock.setTextColor(fontColor)
        clockBinding.weekClock.setTextColor(fontAlphaColor)

        val sdf = SimpleDateFormat("MMM", Locale.getDefault())
        clockBinding.monthText.text = sdf.format(Date())
        clockBinding.monthText.setTextColor(accentColor)

        val containerFrame = clockBinding.containerFrame
        // Cleared so that exactly one body view is added by the branches below.
        containerFrame.removeAllViews()
        val context = context
        // Events are queried only with calendar permission; otherwise the permission tip is shown
        // instead.
        if (CalendarUtils.permission.check(context)) {
            val calendarUri = CalendarUtils.getCalendarUri(CalendarDataSourceFeature.getSource(style))
            val todayEvents = CalendarUtils.getTodayEvents(context, calendarUri)
            val showTwoEvent = useThreeCalendarItem.not()
            // Number of rows counted as shown when computing the overflow count, either 2 or 3.
            val limit = if (showTwoEvent) 2 else 3
            if (todayEvents.isNotEmpty()) {
                val Item1Binding = CalendarWidgetLayout(RemoteContext(res, R.layout.appwidget_calendar_2x2_item_4), 0)
                // All four rows start invisible and become visible only as data fills them, so
                // fewer events leave no empty rows showing.
                Item1Binding.parentLayout.setViewInvisible()
                Item1Binding.actionLayout.setViewInvisible()
                Item1Binding.weekView5.setViewInvisible()
                Item1Binding.weekView7.setViewInvisible()

                val size = todayEvents.size
                if (size > 0) {
                    val data = todayEvents[0]

                    Item1Binding.monthText.text = data.eventTitle
                    Item1Binding.monthText.setTextColor(fontColor)
                    Item1Binding.extraText.text = data.formatTime
                    Item1Binding.extraText.setTextColor(fontAlphaColor)
                    Item1Binding.parentLayout.setViewVisible()
                }

                if (size > 1) {
                    val data = todayEvents[1]
                    Item1Binding.week1Text.text = data.eventTitle
                    Item1Binding.week1Text.setTextColor(fontColor)
                    Item1Binding.week2Text.text = data.formatTime
                    Item1Binding.week2Text.setTextColor(fontAlphaColor)
                    Item1Binding.actionLayout.setViewVisible()
                }

                // The third event row is filled whenever three events exist, even in two-row mode;
                // the check after the overflow text hides it again in that case.
                if (size > 2) {
                    val data = todayEvents[2]
                    Item1Binding.week3Text.text = data.eventTitle
                    Item1Binding.week3Text.setTextColor(fontColor)
                    Item1Binding.week4Text.text = data.formatTime
                    Item1Binding.week4Text.setTextColor(fontAlphaColor)
                    Item1Binding.weekView5.setViewVisible()
                }

                // Overflow line for events beyond the shown rows: with 5 events and limit 2 it
                // reports 5 - 2 = 3, and with limit 3 it reports 2; with exactly limit events the
                // line stays hidden.
                if (size > limit) {
                    Item1Binding.week5Text.text = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.today_have_n_event_format),
                        todayEvents.size - limit
                    )
                    Item1Binding.week5Text.setTextColor(accentColor)
                    Item1Binding.weekView7.setViewVisible()
                }

                // In two-row mode the third row becomes GONE rather than just invisible, so it
                // takes no space even when a third event filled it.
                if (limit < 3) {
                    Item1Binding.weekView5.setViewGone()
                }

                containerFrame.addView(Item1Binding.root)
            } else {
                // Permission granted but no events today: a single title row shows the no-event
                // text.
                val item0Binding = SingleTitleItemLayout(RemoteContext(res, R.layout.appwidget_calendar_2x2_item_0))
                val noEventTip = context.getString(R.string.today_not_event)
                item0Binding.itemTitle.setText(noEventTip)
                item0Binding.itemTitle.setTextColor(fontColor)
                containerFrame.addView(item0Binding.root)
            }
        } else {
            // Without permission, the same single-row layout carries the permission tip instead.
            val item0Binding = SingleTitleItemLayout(RemoteContext(res, R.layout.appwidget_calendar_2x2_item_0))
            val permissionTip = context.getString(R.string.calendar_permissions_are_not_authorized)
            item0Binding.itemTitle.setText(permissionTip)
            item0Binding.itemTitle.setTextColor(fontColor)
            containerFrame.addView(item0Binding.root)
        }
        // Empty click handlers on the click layout and the root; the event container gets a blank intent
        SmsCodeClickRouter.setEmptyClickListener(clockBinding.clickLayout)
        containerFrame.setOnClickListener(Intent())
        SmsCodeClickRouter.setEmptyClickListener(clockBinding.parentLayout)
        return clockBinding.remoteViews
    }

    /**
     * Without calendar permission, opens the design screen on the calendar tab and shows a toast;
     * with permission, launches the configured command when one is set, otherwise
     * IntentUtil.openDefaultApp.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (CalendarUtils.permission.check(context).not()) {
            startDesignActivityCheckTab(context, context.getString(R.string.design_calendar))
            toast(R.string.calendar_permissions_are_not_authorized)
        } else {
            val style = getStyle()
            val uri = CommLaunchFeature.getCmd(style)
            if (TextUtils.isEmpty(uri).not()) {
                LaunchUtils.launch(context, uri)
            } else {
                IntentUtil.openDefaultApp(context)
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        // Date-change broadcasts trigger a redraw so the day, weekday, month and today's event
        // list follow the new date.
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastUtils.manager.register(filter, broadcastCall)

        val context = context
        // The observer is created only when permission is granted at this point and watches the
        // calendar URI of the source chosen in the style; any change under it calls notifyWidget.
        if (CalendarUtils.permission.check(context)) {
            contentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    notifyWidget()
                }
            }
            val sourceStyle = getStyle()
            val calendarUri = CalendarUtils.getCalendarUri(CalendarDataSourceFeature.getSource(sourceStyle))
            CalendarUtils.registerObserver(context, calendarUri, contentObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations made in onCreate; the observer step is skipped when onCreate
        // never created one.
        BroadcastUtils.manager.unregister(broadcastCall)
        val observer = contentObserver
        if (observer != null) {
            val context = context
            CalendarUtils.unregisterObserver(context, observer)
        }
    }

    /**
     * Callback registered in onCreate and unregistered in onDestroy; it checks the action itself
     * and redraws only for ACTION_DATE_CHANGED.
     */
    private val broadcastCall = object : BroadcastUtils.Callback {
        override fun call(context: Context, intent: Intent) {
            val isDateChanged = intent.action == Intent.ACTION_DATE_CHANGED
            if (isDateChanged) {
                notifyWidget()
            }
        }
    }
}
