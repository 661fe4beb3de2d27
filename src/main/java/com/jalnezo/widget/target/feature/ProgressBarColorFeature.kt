/*
 * Lets the user pick a progress bar colour from a row of buttons and keeps the choice in the
 * widget style under one key. onInit gives every child of btnWrap a click listener. A click clears
 * all selections, marks the pressed button and reports its tag as the new colour. onStyleChange
 * reads the stored colour back and re-selects the matching button.
 */
package com.jalnezo.widget.target.feature

import android.view.View
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.target.databinding.AppwidgetTargetViewFeatureProgressBarColorBinding
import unnamed.ActionClickListener3
import unnamed.WidgetStyle

class ProgressBarColorFeature : AbsVBFeature<AppwidgetTargetViewFeatureProgressBarColorBinding>() {

    companion object {
        const val STYLE_KEY = "progress_bar_color"
        const val DEF_FAL = "teal"

        /**
         * Passes DEF_FAL as the default value together with the key.
         */
        fun getColor(style: WidgetStyle): String {
            return style.getValue(DEF_FAL, String::class.java, STYLE_KEY)
        }

        fun apply(style: WidgetStyle, color: String?) {
            style.setValue(STYLE_KEY, color)
        }

        @JvmStatic
        fun onColorButtonClick(feature: ProgressBarColorFeature, view: View) = feature.onColorButtonClick(view)

    }

    fun clearAllSelect() {
        // Walks the children from last to first, and does nothing when there are none.
        for (i in vb.btnWrap.childCount - 1 downTo 0) {
            vb.btnWrap.getChildAt(i).isSelected = false
        }
    }

    override fun onInit(style: WidgetStyle) {
        for (index in vb.btnWrap.childCount - 1 downTo 0) {
            val view = vb.btnWrap.getChildAt(index)
            view.setOnClickListener(ActionClickListener3(this, 20))
        }
    }

    private fun onColorButtonClick(view: View) {
        clearAllSelect()
        view.isSelected = true
        // The button's tag is the stored value, so tags must use the same names as the branches in
        // onStyleChange for the selection to come back.
        notifyStyle(STYLE_KEY, view.tag.toString())
    }

    override fun onStyleChange(style: WidgetStyle) {
        val color = getColor(style)
        clearAllSelect()
        // A stored name outside these five leaves every button unselected, because all selections
        // were cleared just before.
        when (color) {
            "red" -> vb.red.isSelected = true
            "grey" -> vb.grey.isSelected = true
            "white" -> vb.white.isSelected = true
            "blue" -> vb.blue.isSelected = true
            "teal" -> vb.teal.isSelected = true
        }
    }

}
