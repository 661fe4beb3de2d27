/*
 * Implements the bubble-style desktop text widget, with an image and a text area that each react
 * to taps. onUpdateView fills in the text from the style, with DEF_CONTENT_TEXT as the fallback,
 * and registers chat_img and chat_content for clicks. onClick routes those ids to the stored
 * launch commands. A text tap with no command opens QuickEditContextFragment instead. The picker
 * preview is a fixed image, not a live render of the style.
 */
package com.jalnezo.widget.text

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.ItemPreviewViewLayoutBinding
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.text.dialog.QuickEditContextFragment
import unnamed.BubbleViewBuilder
import unnamed.DefaultWriter
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 桌面文本小部件
 */
@WidgetDesign(BubbleTextDesign::class)
@WidgetInfo(
    searchId = 1001,
    widgetId = 1,
    widgetName = "桌面文字#1",
    previewHeight = 1,
    previewWidth = 4,
    widgetDescription = "",
    needHeight = 1,
    needWidth = 2
)
class BubbleTextWidget(context: Context, widgetSerialId: String): SDKWidget(context, widgetSerialId) {

    companion object {
        const val DEF_CONTENT_TEXT = "按时吃饭，早睡早起。"
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (viewId == R.id.chat_img) {
            val text = CommLaunchFeature.getCmd(style)
            // With an empty command, a tap on the image does nothing.
            if (!TextUtils.isEmpty(text)) {
                LaunchUtils.launch(context, text)
                return
            }
        } else if (viewId == R.id.chat_content) {
            val cmd = CommLaunchFeature0.getLaunchText(style)
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd)
                return
            }
            // This is reached only when no text command is set. The intent carries the default
            // text under "def_context_text", the same key BlockTextWidget uses.
            intent.putExtra("def_context_text", DEF_CONTENT_TEXT)
            SDKFunctionActivity.launchDialogFragment(context, intent, QuickEditContextFragment::class.java)
        }
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val layoutBinding = ItemPreviewViewLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        // Pads the preview by 16 dp left and right and 24 dp top and bottom, converted to pixels
        // for this context.
        val px16 = DefaultWriter.dp2px(context, 16f)
        val px24 = DefaultWriter.dp2px(context, 24f)
        layoutBinding.root.setPadding(px16, px24, px16, px24)

        layoutBinding.img.setImageResource(R.drawable.appwidget_text_img_bubbletextwidget_892x236_1736753446181_preview)
        return layoutBinding.root
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        // Unlike BlockTextWidget, the text is applied through updateTextStyle here rather than
        // with a separate bold check.
        val builder0 = BubbleViewBuilder(res, 4, 1)

        builder0.updateTextStyle(
            CommTextContentFeature.getTextContent(res.style, DEF_CONTENT_TEXT)
        )

        builder0.setOnClickListener(R.id.chat_img, Intent())
        builder0.setOnClickListener(R.id.chat_content, Intent())
        return builder0
    }

}
