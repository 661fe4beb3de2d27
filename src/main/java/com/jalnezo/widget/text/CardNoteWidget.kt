/*
 * Renders a 4×2 note card with a title, a date line and body text, and handles taps on it.
 * onUpdateView first reads every setting from the widget style and builds the solar and lunar date
 * text. It then wraps the layout's views in RV objects over one RemoteContext, applies colour,
 * size, text and gravity, and returns that context. onClick runs the launch command saved by
 * CommLaunchFeature. When no command is set, it opens QuickEditContextFragment seeded with
 * DEF_CONTENT.
 */
package com.jalnezo.widget.text

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.nlf.calendar.util.SolarUtil
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.text.dialog.QuickEditContextFragment
import com.example.raccoon.dialogwidget.R
import java.util.Date
import unnamed.AlphaUtil
import unnamed.ColorUtil
import unnamed.DarkModeUtils
import unnamed.LunarDateConverter
import unnamed.LayoutViewMapper as RelativeLayoutBinder
import unnamed.RemoteContext
import com.jalnezo.comm.widget.global.remoteviews.rview.RemoteViewGroup
import unnamed.ResponseClickRouter
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.TextViewMapper as TextViewBinder
import unnamed.ActionClickRouter as ViewGroupBinder
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

/**
 * needWidth and needHeight match the preview size, 4 by 2.
 */
@WidgetInfo(
    searchId = 10194, 
    widgetId = 194, 
    needWidth = 4, 
    needHeight = 2, 
    previewWidth = 4, 
    previewHeight = 2, 
    tags = ["便签","记事本","备忘"], 
    widgetName = "桌面便签", 
    widgetDescription = ""
)
@WidgetDesign(CardNoteDesign::class)
class CardNoteWidget(context: Context, widgetSerialId: String):SDKWidget(context, widgetSerialId) {

    /**
     * Both constants are the defaults for the stored title and content. DEF_CONTENT is also used
     * by CardNoteDesign and as the edit dialog's starting text.
     */
    companion object {
        const val DEF_TITLE:String = "座右铭"
        const val DEF_CONTENT:String = "心即理、事上练、致良知"
    }

    /**
     * Formats today as month/day, then 周 with the weekday name from SolarUtil.WEEK at weekIndex(),
     * then the lunar text. The 4 is the argument count. Because %02d pads to two digits, month 3
     * and day 7 begin the text with 03/07.
     */
    private fun buildSolarDateText(): String {
        val dateValue: Date = Date()
        val solarDate: SolarDate = SolarDate(dateValue)
        return ResponseClickRouter.formatArgs(arrayOf<Any>(
            solarDate.month,
            solarDate.day,
            SolarUtil.WEEK[solarDate.weekIndex()],
            LunarDateConverter(solarDate).text()
        ), 4, "%02d/%02d 周%s %s", "format(...)")
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val cmd: String = CommLaunchFeature.getCmd(style)
        // TextUtils.isEmpty treats both null and an empty string as no command, so the quick edit
        // dialog becomes the fallback.
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        } else {
            intent.putExtra("def_context_text", CardNoteWidget.DEF_CONTENT)
            SDKFunctionActivity.launchDialogFragment(context, intent,QuickEditContextFragment::class.java)
        }
    }

    public override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val widgetStyle: WidgetStyle = res.style
        val textColor: Int = AlphaUtil.getFontColor(res, 0xFFFFFF)
        val fontSize: Int = CommFontSizeFeature.getFontSize(widgetStyle, 14)
        val bold: Boolean = CommFontBoldFeature.isBold(widgetStyle)
        val textGravity: Int = CommTextGravityFeature.getGravity(widgetStyle)
        val square: Boolean = CommSquareFeature.isSquare(widgetStyle, false)
        val squareGravity: Int = CommAndroidSquareGravityFeature.getGravity(widgetStyle, 51)
        // Each setting is read by key with the DEF_ constant passed as the default: string_0 for
        // the title and text_content for the body.
        val titleText = widgetStyle.getValue(CardNoteWidget.DEF_TITLE, String::class.java, "string_0")
        val contentText = widgetStyle.getValue(CardNoteWidget.DEF_CONTENT, String::class.java, "text_content")
        val solarDateText: String = buildSolarDateText()

        val uiContext: RemoteContext = RemoteContext(res, R.layout.appwidget_text_card_note)
        val viewsTable = HashMap<Int, Any>()

        // Each binder call registers the previous view under its id and creates the next one
        val rootView = RVRelativeLayout(uiContext, R.id.parent_layout)
        val innerViewGroup: RVRelativeLayout = RelativeLayoutBinder.putAndCreateRelativeLayout(
            R.id.parent_layout, viewsTable, rootView, uiContext, R.id.wgt_view_layout)
        val squareView: RVImageView = ResponseClickRouter.putAndCreateImageView(
            R.id.wgt_view_layout, viewsTable, innerViewGroup, uiContext, R.id.square)
        val bgLayout: RemoteViewGroup = ViewGroupBinder.putAndCreateViewGroup(
            R.id.square, viewsTable, squareView, uiContext, R.id.bg_layout)
        // bg_layout ends this chain, so no later binder call registers it. It, and content_tv
        // below, are put into viewsTable by hand.
        viewsTable[R.id.bg_layout] = bgLayout

        val titleView = RVTextView(uiContext, R.id.title_tv)
        val dateView: RVTextView = TextViewBinder.putAndCreateTextView(
            R.id.title_tv, viewsTable, titleView, uiContext, R.id.date_tv)
        val dividerView: RVTextView = TextViewBinder.putAndCreateTextView(
            R.id.date_tv, viewsTable, dateView, uiContext, R.id.divider_v)
        val contentView: RVTextView = TextViewBinder.putAndCreateTextView(
            R.id.divider_v, viewsTable, dividerView, uiContext, R.id.content_tv)
        viewsTable[R.id.content_tv] = contentView

        // The top layout is not part of any binder chain, so it is registered on its own.
        val topLayout = RVFrameLayout(uiContext, R.id.wgt_top_layout)
        viewsTable[R.id.wgt_top_layout] = topLayout

        val squareWidget = SquareImageWidget(res, false, true)
        squareWidget.imageView.setBackground(res, 4545124, 255, DarkModeUtils.DEFAULT_BG_RADIUS, false)
        // bg_layout is cleared before the new background is added, so repeated updates do not
        // stack backgrounds.
        bgLayout.removeAllViews()
        bgLayout.addView(squareWidget)

        // The square gravity setting, read with 51 as its default, positions the content inside
        // wgt_view_layout.
        innerViewGroup.setGravity(squareGravity)

        val isVisiable = if (square) View.VISIBLE else View.GONE
        squareView.setVisibility(isVisiable)

        titleView.setTextColor(textColor)
        // The date line takes the font colour passed through ColorUtil.withAlpha with 128. The
        // title and content use that colour unchanged.
        dateView.setTextColor(ColorUtil.withAlpha(textColor, 128))
        contentView.setTextColor(textColor)

        // All sizes scale from the one font setting. At the default 14, the title is 15.4dp, the
        // date 11.62dp and the content 14dp.
        titleView.setTextSizeDp(1.1f * fontSize)
        dateView.setTextSizeDp(0.83f * fontSize)
        contentView.setTextSizeDp(fontSize.toFloat())

        // Only the title takes the bold flag.
        titleView.setText(titleText, bold)
        dateView.setText(solarDateText)
        contentView.setText(contentText)

        contentView.setGravity(textGravity)

        // An empty Intent is attached as the click target of the root layout, which covers the
        // whole card.
        rootView.setOnClickListener(Intent())
        return uiContext

    }
}
