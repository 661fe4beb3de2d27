/*
 * Shows a letter with editable text, an optional gift or gold-coin row, a chosen font size and a
 * command launched on tap. onUpdateView reads the text, gift type and font size from the style,
 * wraps the layout's views in remote-view helpers and pushes the values into them. It then returns
 * the RemoteContext as the update result. The item preview applies a font size of 12 and adds
 * vertical padding before it returns the base preview. onClick reads the launch command from the
 * widget's style when the widget is tapped.
 */
package com.jalnezo.widget.stardewvalley

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import unnamed.RemoteContext
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.dpToPx

@WidgetInfo(
    widgetId = 162,
    widgetName = "星露谷物语信件",
    widgetDescription = "",
    searchId = 10162,
    previewWidth = 4,
    previewHeight = 2,
    needWidth = 4,
    needHeight = 2,
    tags = arrayOf("星露谷", "星露谷物语", "信件"),
    needVip = false
)
@WidgetDesign(StardewvalleyLetterDesign::class)
class StardewvalleyLetterWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {
    /**
     * Does nothing unless the stored command is non-null and non-empty.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val cmd = CommLaunchFeature.getCmd(style)
        if (!TextUtils.isEmpty(cmd)) {
            LaunchUtils.launch(context, cmd)
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // Runs before super.onItemPreviewView, so the base preview is built from the style as it
        // stands after this call.
        CommFontSizeFeature.apply(res.style, 12)
        val view = super.onItemPreviewView(res)
        // Only the top and bottom get padding; at a density of 3, 8 dp gives 24 px.
        val padding = context.dpToPx(8f)
        view.setPadding(
            0,
            padding,
            0,
            padding,
        )
        return view
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        // This local style shadows the widget's own style property, which is the one onClick uses.
        val style = res.style

        val fontSize = CommFontSizeFeature.getFontSize(style, 14)

        // A missing gift type reads as "none", which the branch below treats like any unknown
        // value.
        val giftType = style.getValue("none", String::class.java, "stardewvalley_gift_type")
        val text = style.getValue(context.getString(R.string.letter_txt), String::class.java, "text_content")

        val remote = RemoteContext(res, R.layout.appwidget_stardewvalley_letter)

        // Every view of the layout, keyed by its id
        val views = HashMap<Int, Any>()
        val parentLayout = RVRelativeLayout(remote, R.id.parent_layout)
        views[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(remote, R.id.wgt_view_layout)
        views[R.id.wgt_view_layout] = wgtViewLayout
        val bgLayout = RVFrameLayout(remote, R.id.bg_layout)
        views[R.id.bg_layout] = bgLayout
        views[R.id.letter_shape_img] = RVImageView(remote, R.id.letter_shape_img)
        val letterTextTv = RVTextView(remote, R.id.letter_text_tv)
        views[R.id.letter_text_tv] = letterTextTv
        val giftLayout = RVFrameLayout(remote, R.id.gift_layout)
        views[R.id.gift_layout] = giftLayout
        val goldCoinLayout = RVLinearLayout(remote, R.id.gold_coin_layout)
        views[R.id.gold_coin_layout] = goldCoinLayout
        val goldCoinPreTv = RVTextView(remote, R.id.gold_coin_pre_tv)
        views[R.id.gold_coin_pre_tv] = goldCoinPreTv
        val goldCoinSufTv = RVTextView(remote, R.id.gold_coin_suf_tv)
        views[R.id.gold_coin_suf_tv] = goldCoinSufTv
        val wgtTopLayout = RVFrameLayout(remote, R.id.wgt_top_layout)
        views[R.id.wgt_top_layout] = wgtTopLayout

        letterTextTv.setText(text)

        // The match is exact and case-sensitive: "gift" shows only the gift row, "coin" shows only
        // the coin row, and "none" or any other value hides both.
        if (giftType == "gift") {
            giftLayout.setViewVisible()
            goldCoinLayout.setViewGone()
        } else if (giftType == "coin") {
            giftLayout.setViewGone()
            goldCoinLayout.setViewVisible()
        } else {
            giftLayout.setViewGone()
            goldCoinLayout.setViewGone()
        }

        // All three text views get the same size, so a font size of 14 gives 14 dp to the letter
        // and to both coin labels.
        val textSize = fontSize.toFloat()
        letterTextTv.setTextSizeDp(textSize)
        goldCoinPreTv.setTextSizeDp(textSize)
        goldCoinSufTv.setTextSizeDp(textSize)

        // The Intent carries no data; the command that runs on tap comes from the style read in
        // onClick.
        parentLayout.setOnClickListener(Intent())

        return remote
    }
}
