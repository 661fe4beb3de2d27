/*
 * Implements a desktop text widget that shows a head image beside a line of text. onUpdateView
 * renders the stored text, falling back to DEF_CONTENT_TEXT, applies bold when that feature is
 * set, and registers clicks on head_img and title_tv. onClick then routes those two ids. A head
 * click runs the stored head command if there is one. A text click runs its own command, or opens
 * QuickEditContextFragment when none is set. onItemPreviewView builds a fixed sample view that
 * does not use the stored text.
 */
package com.jalnezo.widget.text

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBlockPreviewBinding
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.text.dialog.QuickEditContextFragment
import unnamed.AlphaUtil
import unnamed.BubbleViewBuilder
import unnamed.DarkModeUtils
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 文本小组件
 */
@WidgetDesign(BlockTextDesign::class)
@WidgetInfo(
    searchId = 1030,
    widgetId = 30,
    widgetName = "桌面文字#3",
    previewHeight = 1,
    previewWidth = 4,
    widgetDescription = "",
    needHeight = 1,
    needWidth = 2
)
class BlockTextWidget(context: Context, widgetSerialId: String): SDKWidget(context, widgetSerialId) {

    companion object {
        const val DEF_CONTENT_TEXT = "明天出街买大瓶可乐"
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (viewId == R.id.head_img) {
            val text = CommLaunchFeature.getCmd(style)
            // An empty head command does nothing.
            if (!TextUtils.isEmpty(text)) {
                LaunchUtils.launch(context, text)
            }
        } else if (viewId == R.id.title_tv) {
            val cmd = CommLaunchFeature0.getLaunchText(style)
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd)
                return
            }
            // This is reached only when no text command is stored, and the default text travels
            // with the intent under "def_context_text".
            intent.putExtra("def_context_text", DEF_CONTENT_TEXT)
            SDKFunctionActivity.launchDialogFragment(context, intent, QuickEditContextFragment::class.java)
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val layoutBinding = CommRemoteviewsBlockPreviewBinding.inflate(
            LayoutInflater.from(res.context)
        )

        layoutBinding.headImg.setImageResource(R.drawable.img_raccoon_circle)
        layoutBinding.titleTv.text = DEF_CONTENT_TEXT
        layoutBinding.titleTv.setTextColor(res.textColor)
        layoutBinding.bgImg.setImageResource(AlphaUtil.getRadiusDrawable(DarkModeUtils.DEFAULT_RADIUS))
        layoutBinding.bgImg.setColorFilter(res.colorFilter)
        // A disabled preview keeps the background at 127 of 255, roughly half opacity.
        layoutBinding.bgImg.imageAlpha = if (res.enabled) 255 else 127

        return layoutBinding.root
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val builder0 = BubbleViewBuilder(res)

        val text = CommTextContentFeature.getTextContent(style, DEF_CONTENT_TEXT)
        // Bold maps to text type 1, and anything else maps to -1 for setTextViewTextWithType.
        val textType = if (CommFontBoldFeature.isBold(builder0.res.style)) 1 else -1
        builder0.textView.setTextViewTextWithType(text, textType)

        // The two ids registered here are exactly the ones that onClick tests.
        builder0.setOnClickListener(R.id.head_img, Intent())
        builder0.setOnClickListener(R.id.title_tv, Intent())
        return builder0
    }
}
