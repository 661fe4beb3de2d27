package com.jalnezo.widget.interesting.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.AbsCommRadioFeature
import com.jalnezo.widget.interesting.KaoGongTip7Widget
import unnamed.WidgetStyle

/**
 * The kind of mental-arithmetic question KaoGongTip7Widget asks ("kao_gong_tip_7_type"), one of
 * its TYPE_ values; the next question generated follows the choice.
 */
class KaoGongTip7TypeFeature : AbsCommRadioFeature() {

    override fun getTitle(): String = getString(R.string.kao_gong_tip_7_type_title)

    override fun getStyleKey(): String = STYLE_KEY

    override fun getDefault(): Int = KaoGongTip7Widget.TYPE_ADD_SUB

    /**
     * Values 0 to 11, one per entry of kao_gong_tip_7_types, so the array and the labels must stay
     * the same length.
     */
    override fun getValues(): IntArray = IntArray(12) { it }

    override fun getLabels(): Array<String> = context.resources.getStringArray(R.array.kao_gong_tip_7_types)

    companion object {
        const val STYLE_KEY = "kao_gong_tip_7_type"

        @JvmStatic
        fun getQuestionType(style: WidgetStyle): Int {
            // Uses TYPE_ADD_SUB, the same value as getDefault, so the screen and this reader agree
            // on the type when nothing is stored.
            return style.get(KaoGongTip7Widget.TYPE_ADD_SUB, Int::class.java, STYLE_KEY)
        }
    }
}
