/*
 * Defines a dropdown style option that stores "1" for single-line display or "2" for double-line
 * display under the quadrant_text_line key. The static reader turns the stored string back into an
 * Int.
 */
package com.jalnezo.widget.todo.feature

import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature
import com.jalnezo.comm.widget.global.feature.DropdownOption
import unnamed.WidgetStyle

class QuadrantTextLineFeature(title: String) : AbsDropdownSelectorFeature(title) {

    override val styleKey: String = KEY

    override val options: List<DropdownOption> = listOf(
        DropdownOption("单行显示", "1"),
        DropdownOption("双行显示", "2")
    )

    companion object {
        const val KEY = "quadrant_text_line"

        @JvmStatic
        fun getSelectedValue(style: WidgetStyle): Int {
            // A missing value yields 1. Any stored string that is not a plain integer makes toInt
            // throw NumberFormatException.
            return (style.getValue(null, String::class.java, KEY) ?: "1").toInt()
        }
    }
}
