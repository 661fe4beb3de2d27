/*
 * Renders a card with a randomly picked name and up to three holiday countdown rows over an image
 * background. The card refreshes when the date changes or when the name text is tapped. As in the
 * bubble widget, onCreate registers a date-change callback and onDestroy removes the same object.
 * onUpdateView derives one font color and one base size from the style and tints borders, title,
 * divider and text with them. It fills each holiday row through applyHolidayRow and hides rows and
 * dividers that have no entry in the holiday list.
 */
package com.jalnezo.widget.touch.fish

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Random
import unnamed.ActionClickRouter
import unnamed.AlphaUtil
import unnamed.BroadcastHelper
import unnamed.DefaultNameGenerator
import unnamed.HolidayCountdown
import unnamed.HolidayFishLayout
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 197,
    widgetName = "摸鱼人#2",
    widgetDescription = "",
    needWidth = 4,
    needHeight = 2,
    previewWidth = 4,
    previewHeight = 2,
    searchId = 1197,
    needVip = true,
)
@WidgetDesign(CardTouchFishStyle2Design::class)
public class CardTouchFishStyle2Widget(
    context: Context,
    widgetSerialId: String
) : SDKWidget(context, widgetSerialId) {

    /**
     * The callback is held in a field so onDestroy unregisters the exact instance that onCreate
     * registered.
     */
    private val broadcastCall = object : BroadcastHelper.Callback {
        override fun call(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_DATE_CHANGED) {
                notifyWidget()
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val intentFilter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastHelper.instance.register(intentFilter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.instance.unregister(broadcastCall)
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // Tapping the name text only calls notifyWidget and returns. Every other tapped view falls
        // through to the configured launch command, and an empty command does nothing.
        if (viewId == R.id.touch_fish_text_tv) {
            notifyWidget()
            return
        }
        val cmd = CommLaunchFeature.getCmd(style)
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        // This single color, with 0x823F35 passed as the fallback, drives every text and line on
        // the card.
        val fontColor = AlphaUtil.getColor(res, 0x823F35)
        // 12 is passed as the default. With base 12, the title gets 16, holiday dates get 9, and
        // the name text, holiday names and day counts get 12.
        val fontSize = CommFontSizeFeature.getFontSize(res.style, 12)

        val remoteContext = RemoteContext(res, R.layout.appwidget_touch_fish_card_style_2)
        val ui = HolidayFishLayout(remoteContext)

        val dotPictureWidget = SquareImageWidget(res, false, true)
        dotPictureWidget.imageView.setBackground(
            res,
            false,
            -1f,
            R.drawable.img_guofen_paper_3
        )
        // The container is cleared before the image is added, so repeated updates do not
        // accumulate image children in bgLayout.
        ui.bgLayout.removeAllViews()
        ui.bgLayout.addView(dotPictureWidget)

        // 边框颜色
        ui.wgtBorderImg.setColorFilter(0xFF000000.toInt() or fontColor)
        // OR-ing with 0xFF000000 forces full alpha, so borders and divider stay opaque even if
        // fontColor carries transparency. For example, 0x80823F35 becomes 0xFF823F35.
        ui.wgtBorder2Img.setColorFilter(0xFF000000.toInt() or fontColor)

        // 标题
        ui.titleTv.setTextColor(fontColor)
        ui.titleTv.setTextSizeDp((fontSize + 4).toFloat())

        // 分割线
        ui.fengeLineTv.setBackgroundColor(0xFF000000.toInt() or fontColor)

        // 摸鱼人文字
        ui.touchFishTextTv.setTextColor(fontColor)
        ui.touchFishTextTv.setTextSizeDp(fontSize.toFloat())
        val bold = CommFontBoldFeature.isBold(res.style)
        // The index is drawn from 0..6, so DefaultNameGenerator.names must hold at least seven
        // entries.
        val idx = Random().nextInt(7)
        ui.touchFishTextTv.setText(DefaultNameGenerator.names[idx], bold)

        val holidayList = DefaultNameGenerator.getHolidayCountDown()
        // Date text is three sizes below the base but never under 8. Base 12 gives 9, and base 10
        // gives 8 rather than 7.
        val itemDateTextSize = (fontSize - 3).coerceAtLeast(8).toFloat()
        // getOrNull passes null for a missing entry, and applyHolidayRow turns that into a hidden
        // row. Entries beyond the third are never shown.
        applyHolidayRow(ui, 1, holidayList.getOrNull(0), fontColor, fontSize.toFloat(), itemDateTextSize, fontSize.toFloat())
        applyHolidayRow(ui, 2, holidayList.getOrNull(1), fontColor, fontSize.toFloat(), itemDateTextSize, fontSize.toFloat())
        applyHolidayRow(ui, 3, holidayList.getOrNull(2), fontColor, fontSize.toFloat(), itemDateTextSize, fontSize.toFloat())
        // With zero or one holidays both dividers are hidden. With two, only divider2 is hidden.
        // With three or more, both stay.
        if (holidayList.size < 2) {
            ui.divider1.setVisibility(View.GONE)
        }
        if (holidayList.size < 3) {
            ui.divider2.setVisibility(View.GONE)
        }
        // 点击事件
        SmsCodeClickRouter.setEmptyClickListener(ui.parentLayout)
        ActionClickRouter.setEmptyClickListener(ui.touchFishTextTv)

        return ui.remoteViews
    }

    /**
     * Fills one of three fixed row slots: index 1 and 2 select their rows, and any other value
     * selects row 3. A null item hides the row and leaves its text untouched. Otherwise the row is
     * set visible again, which undoes any hiding from an earlier update.
     */
    private fun applyHolidayRow(vb: HolidayFishLayout, index: Int, item: HolidayCountdown?, fontColor: Int, nameFontSize: Float, dateFontSize: Float, daysFontSize: Float) {
        val ui = when (index) {
            1 -> Ui(vb.holidayName1Tv, vb.holidayDate1Tv, vb.holidayDays1Tv, vb.holiday1Layout)
            2 -> Ui(vb.holidayName2Tv, vb.holidayDate2Tv, vb.holidayDays2Tv, vb.holiday2Layout)
            else -> Ui(vb.holidayName3Tv, vb.holidayDate3Tv, vb.holidayDays3Tv, vb.holiday3Layout)
        }
        if (item == null) {
            ui.layout.setVisibility(View.GONE)
            return
        }
        val detail = item.holiday
        ui.layout.setVisibility(View.VISIBLE)
        ui.nameTv.setTextColor(fontColor)
        ui.nameTv.setTextSizeDp(nameFontSize)
        ui.nameTv.setText(detail.name)
        ui.dateTv.setTextColor(fontColor)
        ui.dateTv.setTextSizeDp(dateFontSize)
        ui.dateTv.setText(detail.target)
        ui.daysTv.setTextColor(fontColor)
        ui.daysTv.setTextSizeDp(daysFontSize)
        // The day count is followed by 天 (day); for example, 5 becomes "5天".
        ui.daysTv.setText("${item.days}天")
    }

    /**
     * Bundles one row's three text views and its container, so applyHolidayRow can style any row
     * with the same code.
     */
    private class Ui(
        val nameTv: RVTextView,
        val dateTv: RVTextView,
        val daysTv: RVTextView,
        val layout: RemoteView,
    )

}
