/*
 * Renders a 4×2 check-in widget showing one check-in item's emoji, title and subtitle above two
 * month grids, one for the previous month and one for the current month, with logged days tinted
 * in the template colour. onUpdateView reads the item chosen through CheckInPickFeature from
 * CheckInDatabase and attaches its id to the click intents as "check_in_uid". onClick reads that
 * extra back to pick a screen. Until RaccoonComm.isLogin() returns true, every tap opens
 * DialogHostFragment instead.
 */
package com.jalnezo.widget.check.`in`

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import com.jalnezo.widget.check.`in`.feature.CheckInPickFeature
import com.jalnezo.widget.check.`in`.fragment.CheckInDetailFragment
import unnamed.CalendarDaysUtil
import unnamed.CalendarGridAdapter
import unnamed.CheckInSettingsFragment
import unnamed.CheckInStatusParser
import unnamed.DarkModeUtils
import unnamed.DialogHostFragment
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 196,
    widgetName = "打卡#3",
    widgetDescription = "",
    searchId = 1196,
    previewWidth = 4,
    previewHeight = 2,
    needVip = true,
    needWidth = 4,
    needHeight = 2,
    tags = ["打卡"]
)
@WidgetDesign(CheckInStyle3Design::class)
class CheckInStyle3Widget(
    context: Context,
    widgetSerialId: String
) : CheckInBaseWidget(context, widgetSerialId) {

    /**
     * Taps on title_layout open CheckInDetailFragment with versionTag "v2", and taps on
     * content_layout open CheckInSettingsFragment as a dialog. Other view ids do nothing once a
     * uid is present.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (!RaccoonComm.isLogin()) {
            SDKFunctionActivity.launchDialogFragment(context, intent, DialogHostFragment::class.java)
        } else {
            // A missing uid means onUpdateView found no item and attached a bare Intent, so the
            // tap goes to the design screen's check tab for choosing an item.
            val uid = intent.getStringExtra("check_in_uid")
            if (uid == null) {
                this.startDesignActivityCheckTab(context, context.getString(R.string.design_check))
                return
            }
            if (viewId == R.id.title_layout){
                intent.putExtra("versionTag", "v2")
                SDKFunctionActivity.launchFragment(context, intent, CheckInDetailFragment::class.java)
            }else if (viewId == R.id.content_layout) {
                SDKFunctionActivity.launchDialogFragment(context, intent, CheckInSettingsFragment::class.java)
            }
        }
    }

    /**
     * The picker preview is a fixed drawable cropped to fill, independent of style or stored data.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val image = ImageView(res.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageResource(R.drawable.appwidget_check_in_img_checkinstyle3widget_196_preview)
        return image
    }

    /**
     * Style values are resolved first with fallbacks: top-left gravity, font size 14 and colour
     * blue_400. The views are then bound, data is loaded and both calendar grids are built. Text
     * and click intents are set last, after the item lookup has decided them.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val gravity = CommAndroidSquareGravityFeature.gravity(style, Gravity.TOP or Gravity.LEFT)
        val textSize = CommFontSizeFeature.getFontSize(style, 14)
        val isDarkMode = DarkModeUtils.isDarkMode()
        val textColor = CommFontColorFeature.fontColor(style, isDarkMode)
        val mColor = CommTemplateColor0Feature.loadColor(style, context.getColor(R.color.blue_400))
        val square = CheckInPickFeature.get(style)
        val widgetView = RemoteContext(res, R.layout.appwidget_check_in_style_3)
        val views = HashMap<Int, RemoteView>()
        val parentLayout = RVRelativeLayout(widgetView, R.id.parent_layout)
        views[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(widgetView, R.id.wgt_view_layout)
        views[R.id.wgt_view_layout] = wgtViewLayout
        val squareImg = RVImageView(widgetView, R.id.square)
        views[R.id.square] = squareImg
        val bgLayout = RVFrameLayout(widgetView, R.id.bg_layout)
        views[R.id.bg_layout] = bgLayout
        val titleLayout = RVRelativeLayout(widgetView, R.id.title_layout)
        views[R.id.title_layout] = titleLayout
        val iconTv = RVTextView(widgetView, R.id.icon_tv)
        views[R.id.icon_tv] = iconTv
        val titleLayoutLinear = RVLinearLayout(widgetView, R.id.title_content_layout)
        views[R.id.title_content_layout] = titleLayoutLinear
        val titleTv = RVTextView(widgetView, R.id.title_tv)
        views[R.id.title_tv] = titleTv
        val subTitleTv = RVTextView(widgetView, R.id.sub_title_tv)
        views[R.id.sub_title_tv] = subTitleTv
        val contentLayout = RVLinearLayout(widgetView, R.id.content_layout)
        views[R.id.content_layout] = contentLayout
        val lastMonthLayout = RVFrameLayout(widgetView, R.id.last_month_layout)
        views[R.id.last_month_layout] = lastMonthLayout
        val curMonthLayout = RVFrameLayout(widgetView, R.id.cur_month_layout)
        views[R.id.cur_month_layout] = curMonthLayout
        val topLayout = RVFrameLayout(widgetView, R.id.wgt_top_layout)
        views[R.id.wgt_top_layout] = topLayout
        // bg_layout is cleared before the background image is added, so each re-render holds a
        // single background child.
        val squareMima = SquareImageWidget(res, false, true)
        squareMima.imageView.setBackground(res)
        bgLayout.removeAllViews()
        bgLayout.addView(squareMima)
        wgtViewLayout.setGravity(gravity)
        titleTv.setTextColor(textColor)
        subTitleTv.setTextColor(textColor)
        titleTv.setTextSizeDp(textSize.toFloat())
        iconTv.setTextSizeDp(textSize.toFloat())
        // The subtitle is 4 dp smaller than the title, so the default of 14 gives 10. A style font
        // size of 4 or less gives 0 or a negative size.
        subTitleTv.setTextSizeDp((textSize - 4).toFloat())

        val solarDate = SolarDate()
        val year = solarDate.year
        val month = solarDate.month
        // In January, month 1 gives lastMonth 12 and lastYear year - 1, so the previous-month grid
        // shows the prior year's December.
        val lastMonth = if (month == 1) 12 else month - 1
        val lastYear = if (month == 1) year - 1 else year
        val dayOfMonth: MutableList<Int> = mutableListOf()
        val curMonthDayOfMonth: MutableList<Int> = mutableListOf()
        var title = ""
        var subTitle = ""
        var emoji = ""
        // When the lookup returns null, the placeholder title is shown, the subtitle and emoji
        // stay empty, and both day lists stay empty, so every day cell gets the grey filter.
        val item = CheckInDatabase.getInstance().checkInDao().getItem(square)
        if (item == null) {
            title = "未选择打卡项"
        } else {
            title = item.title
            // A null sub_title or emoji falls back to the default text or emoji rather than
            // showing blank.
            subTitle = item.sub_title ?: "坚持就是胜利"
            emoji = item.emoji ?: "\uD83C\uDF4E"
            // 当月数据
            val logs = CheckInDatabase.getInstance().checkInDao().getLogs(square)
            // Each log row covers one year and holds comma-separated month fields, with the
            // current month at index month - 1. For March that is index 2. If no row matches the
            // year, the result is null and the list stays empty.
            val curMonthStatus = logs.firstOrNull { it.year == year }
                ?.let { it.log.split(",")[month - 1] }
                ?.let { CheckInStatusParser.getCheckInStatusByMonth(it) }
            if (curMonthStatus != null) {
                curMonthDayOfMonth.addAll(curMonthStatus)
            }
            // 上月数据
            val status = logs.firstOrNull { it.year == lastYear }
                ?.let { it.log.split(",")[lastMonth - 1] }
                ?.let { CheckInStatusParser.getCheckInStatusByMonth(it) }
            if (status != null) {
                dayOfMonth.addAll(status)
            }
        }
        // The cell list is laid out 7 columns wide, with list.size / 7 rows. For example, 42
        // entries give 6 rows.
        val list = CalendarDaysUtil.getCalendarList(lastYear, lastMonth, 1)
        val calendarGridAdapter = CalendarGridAdapter<SolarDate>(res, { _, date ->
            val item = RemoteContext(res, R.layout.appwidget_check_in_style_2_item)
            val views = HashMap<Int, RemoteView>()
            val iconImg = RVImageView(item, R.id.square)
            views[R.id.square] = iconImg
            val flagImg = RVImageView(item, R.id.flag_img)
            views[R.id.flag_img] = flagImg
            val curDayFlagImg = RVImageView(item, R.id.cur_day_flag_img)
            views[R.id.cur_day_flag_img] = curDayFlagImg
            // Null dates are padding cells outside the month. They get a grey of lower alpha
            // (0x26) than days without a check-in (0x4D).
            if (date == null) {
                flagImg.setColorFilterWidthAlpha(Color.parseColor("#26808080"))
            } else {
                val day = date.day
                if (solarDate.day == day && month == lastMonth && year == lastYear) {
                    curDayFlagImg.setViewVisible()
                }
                // A day number found in the parsed previous-month list is tinted with the template
                // colour mColor.
                if (dayOfMonth.contains(day)) {
                    flagImg.setColorFilter(mColor)
                } else {
                    flagImg.setColorFilterWidthAlpha(Color.parseColor("#4D808080"))
                }
            }
            item
        }, 7, list.size / 7)
        calendarGridAdapter.setData(list)
        lastMonthLayout.removeAllViews()
        lastMonthLayout.addView(calendarGridAdapter)

        val curList = CalendarDaysUtil.getCalendarList(year, month, 1)
        val curCalendarGridAdapter = CalendarGridAdapter<SolarDate>(res, { _, date ->
            val item = RemoteContext(res, R.layout.appwidget_check_in_style_2_item)
            val views = HashMap<Int, RemoteView>()
            val iconImg = RVImageView(item, R.id.square)
            views[R.id.square] = iconImg
            val flagImg = RVImageView(item, R.id.flag_img)
            views[R.id.flag_img] = flagImg
            val curDayFlagImg = RVImageView(item, R.id.cur_day_flag_img)
            views[R.id.cur_day_flag_img] = curDayFlagImg
            if (date == null) {
                flagImg.setColorFilterWidthAlpha(Color.parseColor("#26808080"))
            } else {
                val day = date.day
                // The marker for today is matched by day number alone, which holds because this
                // grid is always the current year and month.
                if (solarDate.day == day) {
                    curDayFlagImg.setViewVisible()
                }
                // Checked days are tested against the current-month list, which is filled
                // separately from the previous-month list.
                if (curMonthDayOfMonth.contains(day)) {
                    flagImg.setColorFilter(mColor)
                } else {
                    flagImg.setColorFilterWidthAlpha(Color.parseColor("#4D808080"))
                }
            }
            item
        }, 7, curList.size / 7)
        curCalendarGridAdapter.setData(curList)
        curMonthLayout.removeAllViews()
        curMonthLayout.addView(curCalendarGridAdapter)

        titleTv.setText(title)
        subTitleTv.setText(subTitle)
        iconTv.setText(emoji)
        // Without an item, the intents carry no "check_in_uid", which sends taps in onClick to the
        // design screen. With one, both layouts carry the same uid, and onClick tells them apart
        // by view id.
        if (item == null) {
            titleLayout.setOnClickListener(Intent())
            contentLayout.setOnClickListener(Intent())
        } else {
            titleLayout.setOnClickListener(Intent().putExtra("check_in_uid", square))
            contentLayout.setOnClickListener(Intent().putExtra("check_in_uid", square))
        }
        return widgetView
    }
}
