/*
 * Shows the timer types as CheckBoxes inside a flow layout and makes them act as a single-choice
 * group keyed by each box's tag. onStyleChange checks the box whose tag equals the stored type,
 * which defaults to "life". The shared listener sends a newly chosen tag to notifyStyle.
 */
package com.jalnezo.widget.time.feature

import android.widget.CheckBox
import android.widget.CompoundButton

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureTimerTypeBinding

import unnamed.DialogClickListener
import unnamed.WidgetStyle

class TimerTypeFeature() :
    AbsVBFeature<AppwidgetTimeViewFeatureTimerTypeBinding>() {

    companion object {

        const val STYLE_KEY = "timer_type"

        @JvmStatic
        fun get(style: WidgetStyle): String? {
            return style.getVal("life", String::class.java, STYLE_KEY)
        }

        @JvmStatic
        fun apply(style: WidgetStyle, value: String) {
            style.setVal(STYLE_KEY, value)
        }
    }

    /**
     * Each programmatic isChecked change detaches this listener first, so it does not re-enter
     * itself. A checked box clears the others and stays checked. An unchecked box is forced back
     * on, so the choice can never be emptied. Without VIP access, the boxes are reset from the
     * current style instead.
     */
    private val mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (DialogClickListener.isVip(context)) {
            if (isChecked) {
                clearAllCheck()
                buttonView.setOnCheckedChangeListener(null)
                buttonView.isChecked = true
                buttonView.setOnCheckedChangeListener(mOnCheckedChangeListener)
                notifyStyle(STYLE_KEY, buttonView.tag.toString())
            } else {
                buttonView.setOnCheckedChangeListener(null)
                buttonView.isChecked = true
                buttonView.setOnCheckedChangeListener(mOnCheckedChangeListener)
            }
        } else {
            onStyleChange(style)
        }
    }

    fun clearAllCheck() {
        for (i in (vb.flowLayout.childCount - 1) downTo 0) {
            val view = vb.flowLayout.getChildAt(i)
            if (view is CheckBox) {
                view.setOnCheckedChangeListener(null)
                view.isChecked = false
                view.setOnCheckedChangeListener(mOnCheckedChangeListener)
            }
        }
    }

    override fun onInit(style: WidgetStyle) {
        onStyleChange(style)
    }

    override fun onStyleChange(style: WidgetStyle) {
        val type = get(style)

        for (i in (vb.flowLayout.childCount - 1) downTo 0) {
            val view = vb.flowLayout.getChildAt(i)
            if (view is CheckBox) {
                // The comparison uses the tag string, so a box whose tag matches no stored type
                // stays unchecked.
                view.isChecked = view.tag.toString() == type
                view.setOnCheckedChangeListener(mOnCheckedChangeListener)
            }
        }
    }
}
