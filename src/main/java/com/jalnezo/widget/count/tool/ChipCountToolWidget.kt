/*
 * Implements a chip-shaped counter that keeps one integer under the store key "count". A click
 * reaches onClick, which reads the count once, writes a new value chosen by the clicked view id
 * and calls notifyWidget. onUpdateView then renders the stored value through the style's text
 * format. Both methods read the same template boolean with default true, so one setting decides
 * whether the up and down buttons are shown and whether the head resets or decrements. getLayout
 * picks the layout file from the horizontal layout gravity.
 */
package com.jalnezo.widget.count.tool

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolChipLeftPreviewBinding
import unnamed.AlphaUtil
import unnamed.ChipRemoteBinding
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

@WidgetInfo(
	searchId = 1018,
	widgetId = 18,
	widgetName = "计数器#1",
	widgetDescription = "",
	needWidth = 2,
	needHeight = 1,
	previewHeight = 2,
	previewWidth = 4
)
@WidgetDesign(ChipCountToolWidgetDesign::class)
internal class ChipCountToolWidget(context: Context, widgetSerialId: String)
    :SDKWidget(context, widgetSerialId)
{
	/**
	 * Shows a fixed "0" with the raccoon head, tinted from the render params rather than from
	 * stored state.
	 */
	override fun onItemPreviewView(res: WidgetRenderParams): View {
		val binding = AppwidgetCountToolChipLeftPreviewBinding.inflate(LayoutInflater.from(context))
		binding.headImg.setImageResource(R.drawable.img_raccoon_circle)
		binding.contentTv.text = "0"
		binding.contentTv.setTextColor(res.textColor)
		binding.chipBgImg.setColorFilter(res.bgColor)

		binding.upBtn.setColorFilter(res.textColor)
		binding.downBtn.setColorFilter(res.textColor)
		return binding.root
	}

	override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
		val style = getStyle()
		val count = store.getInt("count", 0)

		val canInit = CommTemplateBoolean0Feature.isEnabled(style, true)
		// Every branch writes from the single count read above. Int arithmetic wraps, so
		// incrementing Int.MAX_VALUE stores Int.MIN_VALUE, and nothing stops decrements below
		// zero. An unmatched id writes nothing but still triggers notifyWidget.
		when(viewId){
			R.id.parent_layout -> {
				store.putInt(count + 1, "count")
			}
			R.id.head_img -> {
				if(canInit){
					// With the flag on, the head resets the count to the style's init_val, or to 0
					// when that key is absent.
					store.putInt(style.get(0, Int::class.java, "init_val"), "count")
				}else{
					store.putInt(count - 1, "count")
				}
			}
			R.id.up_btn -> {
				store.putInt(count + 1, "count")
			}
			R.id.down_btn -> {
				store.putInt(count - 1, "count")
			}
		}

		notifyWidget()
	}

	override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
		val style = res.style
		val layout = getLayout(style)

		val rv = RemoteContext(res, layout)
		val binding = ChipRemoteBinding(rv)

		val layoutGravity = CommLayoutGravityFeature.getGravity(style)
		val layoutGravityVer = CommLayoutGravityVerFeature.getGravity(style)

		val bgColor = CommBgColorFeature.getColor(style, 0xFFFFFF)
		binding.chipBgImg.setColorFilter(bgColor)
		binding.chipBgImg.setImageAlpha(CommBgAlphaFeature.getAlpha(style, 255))

		val textColor = AlphaUtil.getTextColor(res)
		binding.contentTv.setTextColor(textColor)

		binding.upBtn.setColorFilterWidthAlpha(textColor)
		binding.downBtn.setColorFilterWidthAlpha(textColor)

		binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, CommFontSizeFeature.getFontSize(style, 14).toFloat())

		val headResId = style.get("", String::class.java, "head")
		rv.setHeadImg(R.id.head_img, headResId, R.drawable.ic_launcher_circle_full)

		val headSize1 = CommHeadSizeFeature.getHeadSize(style, 40)
		val headSizePx = DefaultWriter.toPx(context, headSize1)
		// Shrinks the head image inside its 48dp container
		val resize = DefaultWriter.toPx(context, 48) - headSizePx
		// Splits the leftover space evenly. If toPx gives 96 for 48 and 80 for the default 40,
		// resize is 16 and each side gets 8. A head size above 48 makes p negative.
		val p = (resize / 2f).toInt()
		binding.headContainer.setPadding(p)

		// Side layouts use the vertical gravity as is. For top, bottom or any other layout
		// gravity, the vertical choice becomes a horizontal one, so layout TOP with vertical TOP
		// puts LEFT on wgt_view_layout.
		if(layoutGravity == Gravity.LEFT || layoutGravity == Gravity.RIGHT){
			rv.setGravity(R.id.wgt_view_layout, layoutGravityVer)
		}else{
			val gravity = when(layoutGravityVer){
				Gravity.TOP -> Gravity.LEFT
				Gravity.BOTTOM -> Gravity.RIGHT
				else -> Gravity.CENTER_HORIZONTAL
			}
			rv.setGravity(R.id.wgt_view_layout, gravity)
		}

		val canInit = CommTemplateBoolean0Feature.isEnabled(style, true)
		// The buttons appear only in the same case where onClick makes the head reset instead of
		// decrement.
		binding.upBtn.setVisibility(if(canInit){ View.VISIBLE }else{ View.GONE })
		binding.downBtn.setVisibility(if(canInit){ View.VISIBLE }else{ View.GONE })

		val isTextBold = CommFontBoldFeature.isBold(style)
		val textFormat = style.get("%d", String::class.java, "text_format")
		// The default "%d" prints the bare number, so 7 becomes "7". A format whose conversion
		// rejects an Int, such as "%f", makes String.format throw.
		binding.contentTv.setText(String.format(textFormat, store.getInt("count", 0)), isTextBold)

		binding.headContainer.setOnClickListener(Intent())
		binding.upBtn.setOnClickListener(Intent())
		binding.downBtn.setOnClickListener(Intent())
		binding.root.setEmptyClickListener()
		return rv
	}

	companion object{
		/**
		 * LEFT and any value other than TOP, BOTTOM or RIGHT fall back to the left layout.
		 */
		private fun getLayout(style: WidgetStyle): Int {
			return when(CommLayoutGravityFeature.getGravity(style)){
				Gravity.TOP -> R.layout.appwidget_count_tool_chip_top
				Gravity.BOTTOM -> R.layout.appwidget_count_tool_chip_bottom
				Gravity.RIGHT -> R.layout.appwidget_count_tool_chip_right
				else -> R.layout.appwidget_count_tool_chip_left
			}
		}
	}

}
