/*
 * Lets the user pick a dice count from 1 to 4 with a group of radio buttons and saves it to the
 * style under one key, with 3 when nothing is saved.
 */
package com.jalnezo.widget.interesting.feature

import android.widget.RadioButton

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingFeatureDiceNumBinding
import unnamed.WidgetStyle as StyleInfo

import java.util.Locale

class DiceNumFeature : AbsVBFeature<AppwidgetInterestingFeatureDiceNumBinding>() {

    /**
     * A button's position plus one is the count it stands for, both when showing the saved value
     * and when reporting a click.
     */
    private val ids = intArrayOf(
        R.id.col_1_rb,
        R.id.col_2_rb,
        R.id.col_3_rb,
        R.id.col_4_rb
    )

    override fun onInit(style: StyleInfo) {
        // The listener is detached while onStyleChange checks the saved button, so restoring the
        // saved state is not sent back as a new choice.
        vb.colNumToggleGroup.setOnCheckedChangeListener(null)
        onStyleChange(style)
        vb.colNumToggleGroup.setOnCheckedChangeListener { _, checkedId ->
            // 未匹配到选项时默认 3 个
            var num = 3
            for (i in ids.indices) {
                if (checkedId == ids[i]) {
                    num = i + 1
                    break
                }
            }
            notifyStyle(STYLE_KEY, num)
        }
    }

    override fun onStyleChange(style: StyleInfo) {
        val num = getNum(style)
        for (i in ids.indices) {
            val rb = vb.colNumToggleGroup.findViewById<RadioButton>(ids[i])
            if (num == i + 1) {
                // Only the selected button gets the unit suffix; the others show the bare number.
                rb.text = String.format(Locale.getDefault(), "%d个", i + 1)
                rb.isChecked = true
            } else {
                rb.text = (i + 1).toString()
            }
        }
    }

    companion object {
        private const val STYLE_KEY = "dice_num"

        fun getNum(style: StyleInfo): Int {
            return style.getVal(3, Int::class.java, STYLE_KEY).toInt()
        }
    }
}
