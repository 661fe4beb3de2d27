package com.jalnezo.widget.count.tool.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolViewFeatureTextFormatBinding
import unnamed.ClickDispatcherB
import unnamed.WidgetStyle
import java.util.IllegalFormatException

/**
 * How the count is written ("text_format", "%d" by default): any text holding one %d, such as
 * "已喝水 %d 杯". A format that does not take one number is refused.
 */
class CountToolTextFormatFeature : AbsVBFeature<AppwidgetCountToolViewFeatureTextFormatBinding>() {

    override fun onInit(style: WidgetStyle) {
        vb.titleTv.setText(R.string.design_text_format)
        vb.textContent.setOnClickListener(ClickDispatcherB(this, 13))
    }

    override fun onStyleChange(style: WidgetStyle) {
        // Shows the stored format text itself, e.g. "%d", not a formatted count.
        vb.textContent.text = getTextFormat(style)
    }

    companion object {
        const val STYLE_KEY = "text_format"

        @JvmStatic
        fun getTextFormat(style: WidgetStyle): String = style.get("%d", String::class.java, STYLE_KEY)

        /** One number goes in: "%d" must be there, and the text must format. */
        @JvmStatic
        fun isValid(format: String): Boolean {
            // The literal "%d" must appear, so "%5d" on its own is refused even though it would
            // format.
            if (!format.contains("%d")) return false
            return try {
                // Formats with a single 0. "%d %s" has no argument for %s and throws, so it is
                // refused.
                String.format(format, 0)
                true
            } catch (e: IllegalFormatException) {
                false
            }
        }
    }
}
