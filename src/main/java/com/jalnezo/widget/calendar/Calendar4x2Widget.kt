/*
 * Builds and maintains a 4x2 home-screen widget that shows a month grid, today's calendar events
 * and a faint large month number. Setup registers a date-change broadcast and, only if calendar
 * permission is already granted, a content observer; both call notifyWidget so the view is
 * rebuilt, and onDestroy unregisters them. Each rebuild runs onUpdateView, which reads colours,
 * fonts and toggles from the stored style. It fills one RemoteContext from CalendarWidgetLayout2
 * and returns it. onClick routes taps to the design screen, a configured launch command or a
 * default app.
 */
package com.jalnezo.widget.calendar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.CalendarItem
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress2Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import unnamed.AlphaUtil
import unnamed.AppContextHolder
import unnamed.BroadcastHelper
import unnamed.CalendarDayCellLayout
import unnamed.CalendarGridAdapter
import unnamed.CalendarHelper
import unnamed.CalendarWidgetLayout2
import unnamed.ColorUtil
import unnamed.IntentUtil
import unnamed.RemoteContext
import unnamed.WidgetRenderParams
import unnamed.SingleTitleItemLayout
import unnamed.AgendaListLayout
import unnamed.SmsCodeClickRouter
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

/**
 * 日历 4x2
 */
@WidgetInfo(
	widgetId = 97,
	widgetName = "日历日程#2",
	searchId = 0x449,
	previewWidth = 4,
	previewHeight = 2,
	widgetDescription = "",
	tags = ["日历", "事件", "日程"]
)
/**
 * Ties the widget to Calendar4x2WidgetDesign, whose pages write the style values that onUpdateView
 * and onClick read back.
 */
@WidgetDesign(Calendar4x2WidgetDesign::class)
class Calendar4x2Widget(context: Context, widgetSerialId: String) :
	SDKWidget(context, widgetSerialId) {

	override fun onCreate(res: WidgetRenderParams) {
		super.onCreate(res)
		// Crossing midnight must move the today highlight and event list even when no calendar row
		// changes, so date changes trigger a redraw too.
		BroadcastHelper.hub.register(IntentFilter(Intent.ACTION_DATE_CHANGED), broadcastCall)
		if (CalendarHelper.permission.isGranted(context)) {
			// The observer exists only when permission is granted at creation; granting permission
			// later leaves contentObserver null until the widget is created again.
			contentObserver = object : ContentObserver(Handler()) {
				override fun onChange(selfChange: Boolean) {
					super.onChange(selfChange)
					notifyWidget()
				}
			};
			// The observed URI comes from the data source chosen in the style, so only that
			// source's changes cause a redraw.
			CalendarHelper.registerObserver(
				context,
				CalendarHelper.getSourceUri(CalendarDataSourceFeature.getDataSource(style)),
				contentObserver
			);
		}
	}

	/**
	 * Declared as a property so the same instance passed to register can later be passed to
	 * unregister.
	 */
	private val broadcastCall = BroadcastHelper.Callback { context, intent ->
		if (intent.action == Intent.ACTION_DATE_CHANGED) {
			notifyWidget()
		}
	}

	// Offset into weekNames: 1 starts the week on Monday, 0 on Sunday
	private fun getCalendarFirstDay(style: WidgetStyle): Int {
		val firstDay =
			if (CommTemplateBoolean1Feature.isMondayFirst(style)) 1 else 0;
		return firstDay
	}

	/**
	 * Stays null when permission was missing in onCreate, which is why onDestroy unregisters
	 * through a null-safe let.
	 */
	private var contentObserver: ContentObserver? = null

	override fun onDestroy() {
		super.onDestroy()
		BroadcastHelper.hub.unregister(broadcastCall)
		contentObserver?.let { CalendarHelper.unregisterObserver(context, it) }
	}

	/**
	 * Static picture for the widget picker, with a separate image for night mode instead of a live
	 * rendering.
	 */
	override fun onItemPreviewView(res: WidgetRenderParams): View {
		return ScalableImageView(AppContextHolder.getAppContext()).apply {
			setScalableType(ScalableType.CENTER_TOP_CROP);
			if (res.isNight) {
				setImageResource(R.drawable.appwidget_calendar_4x2_preview_night)
			} else {
				setImageResource(R.drawable.appwidget_calendar_4x2_preview)
			}
		}
	}


	override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
		val style: WidgetStyle = res.style
		var mFontColor = AlphaUtil.getTextColor(res)
		var mContentColor = mFontColor
		// 字体透明度
		if (Color.alpha(mFontColor) > 0x99) {
			// Caps secondary text at alpha 0x99 and keeps the RGB, e.g. 0xFF112233 becomes
			// 0x99112233; colours already at or below 0x99 stay unchanged.
			mContentColor = (0x99000000.toInt() or (mFontColor and 0xffffff))
		}
		// 日历控件透明度
		// In night mode the default accent is used for this render only; the stored style keeps
		// the user-chosen accent.
		val mCalendarColor: Int = if (res.isNight) 0xe6dc4d0e.toInt()
			else CommTemplateColor0Feature.loadColorWithAlpha(style, 0xdc4d0e, 0xe6)


		val calendar = Calendar.getInstance();
		val mSolarDate = SolarDate(calendar);
		// Missing or non-true values fall back to false, giving two event rows.
		val hasThreeEvent: Boolean = style.getValue(false, Boolean::class.java, "boolean_3") == true;
		val calendarViewRemote: RemoteContext;
		val todayEventViewRemote: RemoteContext;
		val bgWidget: SquareImageWidget;
		calendarViewRemote = RemoteContext(res, R.layout.appwidget_calendar_4x2);
		bgWidget = SquareImageWidget(res, false, true);
		bgWidget.imageView.setBackground(res);

		var mCalendarViewLayout: CalendarWidgetLayout2;
		mCalendarViewLayout = CalendarWidgetLayout2(calendarViewRemote);
		mCalendarViewLayout.wgtViewLayout.setGravity(
			CommAndroidSquareGravityFeature.getGravity(
				style,
				Gravity.TOP or Gravity.LEFT
			)
		);

		// 背景
		mCalendarViewLayout.bgLayout.removeAllViews();
		mCalendarViewLayout.bgLayout.addView(bgWidget);

		// 日程事件
		mCalendarViewLayout.calendarEventLayout.removeAllViews();
		// Three outcomes fill the event area: an agenda list, a no-events message, or a permission
		// prompt when access is missing.
		if (CalendarHelper.permission.isGranted(context)) {
			val mEvents = CalendarHelper.getTodayEvents(
				context,
				CalendarHelper.getSourceUri(CalendarDataSourceFeature.getDataSource(style))
			);
			// Rows for the first three events are filled whenever they exist, but with only two
			// rows allowed the third row is removed again below.
			val mShowNumber = if (hasThreeEvent) 3 else 2;
			if (!mEvents.isEmpty()) {
				val count = mEvents.size;
				todayEventViewRemote =
					RemoteContext(res, R.layout.appwidget_calendar_4x2_item_4);
				val layout = AgendaListLayout(todayEventViewRemote);
				// All four rows start invisible and are shown one by one, so fewer events leave
				// the lower rows hidden.
				layout.index0Layout.setViewInvisible();
				layout.index1Layout.setViewInvisible();
				layout.index2Layout.setViewInvisible();
				layout.index3Layout.setViewInvisible();
				if (count > 0) {
					val title: String = mEvents.get(0).getEventTitle();
					layout.itemTitle1.setText(title);
					layout.itemTitle1.setTextColor(mFontColor);
					val formatTime: String = mEvents.get(0).getFormatTime();
					layout.itemTime1.setText(formatTime);
					layout.itemTime1.setTextColor(mContentColor);
					layout.index0Layout.setViewVisible();
				}
				if (count > 1) {
					val title: String = mEvents.get(1).getEventTitle();
					layout.itemTitle2.setText(title);
					layout.itemTitle2.setTextColor(mFontColor);
					val formatTime: String = mEvents.get(1).getFormatTime();
					layout.itemTime2.setText(formatTime);
					layout.itemTime2.setTextColor(mContentColor);
					layout.index1Layout.setViewVisible();
				}
				if (count > 2) {
					val title: String = mEvents.get(2).getEventTitle();
					layout.itemTitle3.setText(title);
					layout.itemTitle3.setTextColor(mFontColor);
					val formatTime: String = mEvents.get(2).getFormatTime();
					layout.itemTime3.setText(formatTime);
					layout.itemTime3.setTextColor(mContentColor);
					layout.index2Layout.setViewVisible();
				}
				// The summary counts events not shown: with 5 events and three rows it reports 2,
				// with two rows it reports 3.
				if (count > mShowNumber) {
					// The format string takes the number of hidden events as its only argument,
					// formatted with the default locale.
					val same = String.format(
						Locale.getDefault(),
						context.getString(R.string.today_have_n_event_format),
						mEvents.size - mShowNumber
					);
					layout.itemTitle4.setText(same);
					layout.itemTitle4.setTextColor(mCalendarColor);
					layout.index3Layout.setViewVisible();
				}
				// Setting the row to gone rather than invisible lets the layout close the gap left
				// by the unused third row.
				if (mShowNumber < 3) {
					layout.index2Layout.setViewGone();
				}
				mCalendarViewLayout.calendarEventLayout.addView(layout.context);
			} else {
				// The id-to-view map is built here but never read afterwards.
				todayEventViewRemote =
					RemoteContext(res, R.layout.appwidget_calendar_4x2_item_0);
				val map = HashMap<Int, Any>()
				val calendarLayout = RVLinearLayout(todayEventViewRemote, R.id.parent_layout)
				map[R.id.parent_layout] = calendarLayout

				// 无日程时显示
				val textView = RVTextView(todayEventViewRemote, R.id.item_title1)
				map[R.id.item_title1] = textView
				textView.setText(context.getString(R.string.today_not_event))
				textView.setTextColor(mFontColor)
				mCalendarViewLayout.calendarEventLayout.addView(todayEventViewRemote)
			}
		} else {
			// The prompt text is the same string that onClick shows as a toast when permission is
			// missing.
			todayEventViewRemote =
				RemoteContext(res, R.layout.appwidget_calendar_2x2_item_0);
			val layout = SingleTitleItemLayout(todayEventViewRemote);
			val text = context.getString(R.string.calendar_permissions_are_not_authorized);
			layout.itemTitle.setText(text);
			layout.itemTitle.setTextColor(mFontColor);
			mCalendarViewLayout.calendarEventLayout.addView(layout.Request);
		}
		// 日历
		val showSwitch = CommTemplateBoolean0Feature.isShowLunar(style, false) // 是否显示农历
		val calenderFontSize = CommTemplateProgress0Feature.loadCalendarFontSize(style, 14)
		val lunarFontSize = CommTemplateProgress1Feature.loadLunarFontSize(style, 8)
		val monthFontSize = CommTemplateProgress2Feature.loadMonthFontSize(style, 70)
		val mFirstDay = getCalendarFirstDay(style);


		// 星期
		val mWeekRadioAlpha: Int = 26;
		mCalendarViewLayout.weekBgLayout.setColorFilterWidthAlpha(
			ColorUtil.withAlpha(
				mFontColor,
				mWeekRadioAlpha
			)
		);
		// Rotates the header by mFirstDay: with Monday first, slot 6 reads weekNames[(6+1)%7] =
		// weekNames[0], the Sunday label.
		for (i in 0 until 7) {
			calendarViewRemote.setTextViewText(
				weekNameTvIds.get(i),
				weekNames.get((i + mFirstDay) % 7)
			);
			calendarViewRemote.setTextColor(weekNameTvIds.get(i), mFontColor);
		}

		// The same mFirstDay is used for the header and the grid table, so the day columns line up
		// with the weekday labels.
		val mGridViewLinesItems: List<CalendarItem> =
			CalendarHelper.getCalendarItemTable(mFirstDay);
		// A null table entry yields a null cell; every other entry gets a day cell with its day
		// and lunar text.
		val calendarAdapter = CalendarGridAdapter<CalendarItem>(res, { pos, item ->
			if (item == null) {
				return@CalendarGridAdapter null
			}
			val emptyItemRemote: CalendarDayCellLayout =
				CalendarDayCellLayout.create(res)
			emptyItemRemote.dayText.setText(item.day)
			emptyItemRemote.dayText.setTextColor(mFontColor)
			emptyItemRemote.dayText.setTextSize(calenderFontSize)
			emptyItemRemote.lunarText.setText(item.lunarDay)
			emptyItemRemote.lunarText.setTextColor(mFontColor)
			emptyItemRemote.lunarText.setTextSize(lunarFontSize)
			if (showSwitch) {
				emptyItemRemote.lunarText.setVisibility(View.VISIBLE)
			} else {
				emptyItemRemote.lunarText.setVisibility(View.GONE)
			}
			// Today is matched by comparing the day number as a string with item.day and requiring
			// a current-month item, so the same number from an adjacent month is not highlighted.
			if (item.isCurrentMonth && ("" + mSolarDate.day).equals(item.day)) {
				val mCalendarColorTodayAlphaText =
					AlphaUtil.getTodayColor(mCalendarColor);
				emptyItemRemote.bgImage.setColorFilterWidthAlpha(mCalendarColor)
				emptyItemRemote.dayText.setTextColor(mCalendarColorTodayAlphaText)
				emptyItemRemote.lunarText.setTextColor(mCalendarColorTodayAlphaText)
			} else {
				// Non-today cells keep their background image but make it fully transparent.
				emptyItemRemote.bgImage.setImageAlpha(0)
			}
			emptyItemRemote.context
		}, 7, mGridViewLinesItems.size / 7)
		// The adapter uses 7 columns and size/7 rows, e.g. a 42-entry table gives 6 rows; any
		// remainder beyond whole weeks gets no row.
		calendarAdapter.setItems(mGridViewLinesItems);
		mCalendarViewLayout.wrapCalendar.removeAllViews();
		mCalendarViewLayout.wrapCalendar.addView(calendarAdapter);


		// 月份字体
		val df: DateFormat = SimpleDateFormat("MM", Locale.getDefault())
		// "MM" gives a two-digit month, e.g. March renders as "03", drawn at alpha 0x33 behind the
		// content.
		mCalendarViewLayout.monthTv.setTextSize(monthFontSize)
		mCalendarViewLayout.monthTv.setTextColor(ColorUtil.withAlpha(mFontColor, 0x33))
		mCalendarViewLayout.monthTv.setText(df.format(Date()))
		SmsCodeClickRouter.setEmptyClickListener(mCalendarViewLayout.parentLayout)
		// Both areas get a plain Intent, so their taps reach onClick instead of opening a specific
		// target.
		mCalendarViewLayout.calendarEventLayout.setOnClickListener(Intent())
		mCalendarViewLayout.wrapCalendar.setOnClickListener(Intent())
		return calendarViewRemote;
	}

	companion object {
		/**
		 * Index 0 is the Sunday label, which is why an offset of 0 starts the week on Sunday.
		 */
		var weekNames =
			arrayOf("日", "一", "二", "三", "四", "五", "六")
		var weekNameTvIds = intArrayOf(
			R.id.week_tv_1, R.id.week_tv_2, R.id.week_tv_3, R.id.week_tv_4,
			R.id.week_tv_5, R.id.week_tv_6, R.id.week_tv_7
		)
	}

	/**
	 * Checks in a fixed order: missing permission opens the calendar design tab with a toast, then
	 * a non-empty launch command runs, and otherwise the default app opens.
	 */
	override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
		if (!CalendarHelper.permission.isGranted(context)) {
			startDesignActivityCheckTab(context, context.getString(R.string.design_calendar))
			toast(R.string.calendar_permissions_are_not_authorized)
			return
		}
		val cmd = CommLaunchFeature.getCmd(style)
		if (!TextUtils.isEmpty(cmd)) {
			LaunchUtils.launch(context, cmd!!)
			return
		}
		IntentUtil.openDefaultApp(context)
	}

}
