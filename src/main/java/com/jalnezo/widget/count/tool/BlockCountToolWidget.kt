/*
 * Provides a counter widget that keeps one integer under the "count" key of the widget's store.
 * onItemPreviewView inflates an ordinary view for the picker that shows a fixed 0. onUpdateView
 * builds the home-screen views on a RemoteContext from the saved style and the stored count.
 * onClick changes the count according to the tapped view and then calls notifyWidget.
 */
package com.jalnezo.widget.count.tool

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolBlockPreviewBinding

import unnamed.ActionClickRouter
import unnamed.AlphaUtil
import unnamed.BlockViews
import unnamed.RemoteContext
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    searchId = 1029,
    widgetId = 29,
    widgetName = "计数器#2",
    widgetDescription = "",
    needWidth = 2, needHeight = 1,
    previewWidth = 4, previewHeight = 1
)
@WidgetDesign(BlockCountToolWidgetDesign::class)
class BlockCountToolWidget(context: Context, widgetSerialId: String) : SDKWidget(
    context,
    widgetSerialId
) {

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val binding = AppwidgetCountToolBlockPreviewBinding.inflate(LayoutInflater.from(res.context))
        // The preview takes its colours straight from res, not from the style features that
        // onUpdateView uses.
        binding.blockBgImg.setColorFilter(res.bgColor)
        binding.titleTv.text = context.getString(R.string.design_counter)
        binding.titleTv.setTextColor(res.textColor)
        binding.countNumTv.text = "0"
        binding.countNumTv.setTextColor(res.textColor)

        return binding.root
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style


        val remoteContext = RemoteContext(res, R.layout.appwidget_count_tool_block)
        val views = BlockViews(remoteContext, 0)
        views.bgImage.setBackground(res)
        // Background colour and alpha come from the style and fall back to 0xffffff and 255 when
        // unset.
        views.bgImage.setColorFilter(CommBgColorFeature.getBgColor(style, 0xffffff))
        views.bgImage.setImageAlpha(CommBgAlphaFeature.getBgAlpha(style, 255))

        val textColor = AlphaUtil.getTextColor(res)

        val fontSize: Int = CommFontSizeFeature.getFontSize(style, 14)
        views.countNumTv.setTextColor(textColor)
        // The number is drawn 6 larger than the title, so at the default size of 14 the title is
        // 14 and the count is 20.
        views.countNumTv.setTextSize(fontSize + 6)

        views.titleTv.setTextColor(textColor)
        // Reads the "text_content" style value and uses the design_counter string when none is
        // saved.
        val title = style.getValue(context.getString(R.string.design_counter), String::class.java, "text_content")
        views.titleTv.setText(title)
        views.titleTv.setTextSize(fontSize)

        val count = store.getInt("count", 0)
        views.countNumTv.setText("" + count)
        // These two views are the ones that onClick acts on.
        ActionClickRouter.setEmptyClickListener(views.countNumTv)
        ActionClickRouter.setEmptyClickListener(views.titleTv)

        return views.remoteViews
    }


    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // Tapping the number subtracts one and tapping the title adds one, with no bound either
        // way. Int arithmetic wraps, so adding one to Int.MAX_VALUE stores Int.MIN_VALUE. Note
        // that putInt takes the value before the key.
        if (viewId == R.id.count_num_tv) {
            val count = store.getInt("count", 0) - 1
            store.putInt(count, "count")
            notifyWidget()
        } else if (viewId == R.id.title_tv) {
            val count = store.getInt("count", 0) + 1
            store.putInt(count, "count")

            notifyWidget()
        }
    }
}
