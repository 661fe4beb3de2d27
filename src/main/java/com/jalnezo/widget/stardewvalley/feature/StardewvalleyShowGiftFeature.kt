package com.jalnezo.widget.stardewvalley.feature

import android.widget.RadioButton
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureRadioBinding
import unnamed.FeatureCheckedListener
import unnamed.WidgetStyle

/**
 * What the Stardew Valley letter carries ("stardewvalley_gift_type"): nothing, a gift or coins, one
 * radio button each (ids 1 to 3, in the order of [VALUES]).
 */
class StardewvalleyShowGiftFeature : AbsVBFeature<CommViewFeatureRadioBinding>() {

    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.text = getString(R.string.stardewvalley_gift_title)
        val labels = intArrayOf(R.string.stardewvalley_gift_none, R.string.stardewvalley_gift_gift, R.string.stardewvalley_gift_coin)
        labels.forEachIndexed { i, label ->
            vb.radioGroup.addView(RadioButton(context).apply { id = i + 1; text = getString(label) })
        }
        onStyleChange(style)
        // The listener is set after onStyleChange, so checking the stored value during init is not
        // written back as a change.
        vb.radioGroup.setOnCheckedChangeListener(FeatureCheckedListener(this, 4))
    }

    override fun onStyleChange(style: WidgetStyle) {
        // A missing or unknown value gives indexOf -1, so checked is 0 and no button is checked.
        // For example, "gift" gives 2.
        val checked = VALUES.indexOf(style.getValue("none", String::class.java, STYLE_KEY)) + 1
        if (checked > 0 && vb.radioGroup.checkedRadioButtonId != checked) {
            vb.radioGroup.check(checked)
        }
    }

    companion object {
        const val STYLE_KEY = "stardewvalley_gift_type"
        private val VALUES = listOf("none", "gift", "coin")

        /** The radio button checked (FeatureCheckedListener's last branch): its value is stored. */
        @JvmStatic
        fun onCheckedChanged(feature: StardewvalleyShowGiftFeature, checkedId: Int) {
            // checkedId must be 1 to 3, the ids given to the buttons in onInit.
            feature.notifyStyle(STYLE_KEY, VALUES[checkedId - 1])
        }
    }
}
