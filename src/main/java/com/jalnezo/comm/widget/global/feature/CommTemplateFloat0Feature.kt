package com.jalnezo.comm.widget.global.feature

import unnamed.WidgetStyle

/**
 * A widget's own decimal setting, slot 0 ("float_0"), on a slider of whole steps from 1 to 500;
 * widgets read it with style.getFloat(def, Float, "float_0").
 */
class CommTemplateFloat0Feature(private val title: String, private val defValue: Float) : AbsCommSeekbarFeature() {
    override fun getTitle(): String = title

    override fun getStyleKey(): String = STYLE_KEY

    /**
     * The slider has whole steps only, so a default of 12.5 starts it at 12.
     */
    override fun getDefault(): Int = defValue.toInt()

    override fun getMin(): Int = 1

    override fun getMax(): Int = 500

    override fun onProgressChange(progress: Int) {
        // Stored as a float so widgets read it with getFloat; values written here are whole
        // numbers.
        notifyStyle(STYLE_KEY, progress.toFloat())
    }

    override fun onStyleChange(style: WidgetStyle) {
        // A stored fraction is cut for display, e.g. 12.9 shows as 12.
        val progress = style.getFloat(defValue, Float::class.javaObjectType, STYLE_KEY).toInt()
        vb.seekBar.progress = progress
        vb.valueTv.text = format(progress)
    }

    companion object {
        const val STYLE_KEY = "float_0"
    }
}
