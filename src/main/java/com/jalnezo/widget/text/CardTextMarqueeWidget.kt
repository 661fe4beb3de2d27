/*
 * Renders a single line of scrolling text with an optional square background and handles taps.
 * onUpdateView reads the square, colour, size, bold and content settings. It drives the layout
 * directly through RemoteContext by view id and nests a MarqueeLayout for the text into
 * marquee_layout. onClick runs the saved launch command. When no command is set, it opens
 * QuickEditContextFragment seeded with DEF_CONTENT_TEXT.
 */
package com.jalnezo.widget.text

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.text.dialog.QuickEditContextFragment
import com.example.raccoon.dialogwidget.R
import unnamed.AlphaUtil
import unnamed.MarqueeLayout
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult
import unnamed.RemoteContext

/**
 * The widget needs only 1 by 1 cells but previews at 4 by 1.
 */
@WidgetInfo(
    searchId = 1041, 
    widgetId = 41, 
    needWidth = 1, 
    needHeight = 1, 
    previewWidth = 4, 
    previewHeight = 1, 
    widgetName = "桌面文字跑马灯", 
    widgetDescription = ""
)
@WidgetDesign(CardTextMarqueeDesign::class)
class CardTextMarqueeWidget(context: Context, widgetSerialId: String):SDKWidget(context, widgetSerialId) {

    /**
     * DEF_CONTENT_TEXT serves as the stored content's default, the design page's default and the
     * edit dialog's starting text.
     */
    companion object {
        const val DEF_CONTENT_TEXT:String = "人生太短暂，不要去做一些根本没有人想要的东西。"
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val cmd: String = CommLaunchFeature.getCmd(style)
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        } else {
            intent.putExtra("def_context_text", CardTextMarqueeWidget.DEF_CONTENT_TEXT)
            SDKFunctionActivity.launchDialogFragment(context, intent,QuickEditContextFragment::class.java)
        }
    }

    public override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val widgetStyle: WidgetStyle = res.style
        val square: Boolean = CommSquareFeature.isSquare(widgetStyle, false)
        val squareGravity: Int = CommAndroidSquareGravityFeature.getGravity(widgetStyle, 51)
        val textColor: Int = AlphaUtil.getFontColorWithAlpha(res)
        val fontSize: Int = CommFontSizeFeature.getFontSize(widgetStyle, 14)
        val contentText: String = widgetStyle.getValue(CardTextMarqueeWidget.DEF_CONTENT_TEXT, String::class.java, "text_content")
        val bold: Boolean = CommFontBoldFeature.isBold(widgetStyle)
        val squareWidget = SquareImageWidget(res, false, true)
        // The square flag also goes to the background call, not only to the visibility of the
        // square view.
        squareWidget.imageView.setBackground(res, square)
        val uiContext: RemoteContext = RemoteContext(res, R.layout.appwidget_text_card_marquee)
        // Both containers are cleared before their new child is added, so repeated updates keep
        // one background and one marquee.
        uiContext.removeAllViews(R.id.bg_layout)
        uiContext.addView(R.id.bg_layout, squareWidget)
        uiContext.setGravity(R.id.wgt_view_layout, squareGravity)
        // 0 and 8 are View.VISIBLE and View.GONE, so the square view is shown only when the square
        // option is on.
        uiContext.setViewVisibility(R.id.square, if (square) 0 else 8)

        val marqueeLayout = MarqueeLayout(res)
        marqueeLayout.holder.text.setTextSizeDp(fontSize.toFloat())
        marqueeLayout.holder.text.setTextColor(textColor)
        // Bold is passed as a type flag: 1 when it is set and -1 otherwise.
        marqueeLayout.holder.view.setTextViewTextWithType(R.id.marquee_tv, contentText, if (bold) 1 else -1)

        uiContext.removeAllViews(R.id.marquee_layout)
        uiContext.addView(R.id.marquee_layout, marqueeLayout)
        uiContext.setOnClickListener(R.id.parent_layout, Intent())
        return uiContext
    }
}
