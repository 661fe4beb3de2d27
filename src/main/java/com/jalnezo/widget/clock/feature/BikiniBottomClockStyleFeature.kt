/*
 * Offers four selectable layouts for the Bikini Bottom clock and stores the chosen id under
 * bikini_bottom_clock_style. onInit draws the current selection and then attaches a separate
 * listener object to each layout, passing this feature and an integer. The companion click
 * handlers clear font_color by sending null for it, then send the chosen id, both through
 * notifyStyle. For styles 2 to 4 a failed VipUtils.isVip check skips the save and re-runs
 * onStyleChange with the feature's current style, so the highlight reflects the stored value.
 */
package com.jalnezo.widget.clock.feature

import android.view.View
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.clock.databinding.AppwidgetClockBikiniBottomStyleFeatureBinding
import unnamed.ActionClickListener2
import unnamed.ActionClickListener3
import unnamed.ClickDispatcherA
import unnamed.DialogClickListener2 as VipUtils
import unnamed.ViewClickHandler2
import unnamed.WidgetStyle

class BikiniBottomClockStyleFeature : AbsVBFeature<AppwidgetClockBikiniBottomStyleFeatureBinding>() {
    companion object {
        const val STYLE_1 = "style_1"
        const val STYLE_2 = "style_2"
        const val STYLE_3 = "style_3"
        const val STYLE_4 = "style_4"

        const val STYLE_KEY = "bikini_bottom_clock_style"

        @JvmStatic
        fun getStyle(style: WidgetStyle): String {
            // Returns STYLE_1 as the fallback when no value is stored for this key.
            return style.getVal(STYLE_1, String::class.java, STYLE_KEY)
        }

        @JvmStatic
        fun onStyleClick(feature: BikiniBottomClockStyleFeature, view: View) {
            // This handler has no VIP gate, so style 1 stays selectable for every user.
            with(feature) {
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_1)
            }
        }

        @JvmStatic
        fun onStyle2Click(feature: BikiniBottomClockStyleFeature, view: View) {
            with(feature) {
                // Without VIP the selection falls back to the saved style
                if (!VipUtils.isVip(context)) {
                    // The early return means notifyStyle is never reached, and the saved style is
                    // unchanged.
                    onStyleChange(this.style)
                    return@with
                }
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_2)
            }
        }

        @JvmStatic
        fun onStyle3Click(feature: BikiniBottomClockStyleFeature, view: View) {
            with(feature) {
                if (!VipUtils.isVip(context)) {
                    onStyleChange(this.style)
                    return@with
                }
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_3)
            }
        }

        @JvmStatic
        fun onStyle4Click(feature: BikiniBottomClockStyleFeature, view: View) {
            with(feature) {
                if (!VipUtils.isVip(context)) {
                    onStyleChange(this.style)
                    return@with
                }
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_4)
            }
        }
    }

    override fun onInit(style: WidgetStyle) {
        onStyleChange(style)

        // Three of these listeners receive the integer 2, so the number alone does not tell the
        // layouts apart. Each layout uses a different listener class.
        vb.style1Layout.setOnClickListener(ViewClickHandler2(this, 2))
        vb.style2Layout.setOnClickListener(ActionClickListener3(this, 2))
        vb.style3Layout.setOnClickListener(ActionClickListener2(this, 3))
        vb.style4Layout.setOnClickListener(ClickDispatcherA(this, 2))
    }

    override fun onStyleChange(style: WidgetStyle) {
        // Only an exact match on one of the four ids sets a layout as selected, and any other
        // value leaves all four unselected.
        val style = getStyle(style)
        vb.style1Layout.isSelected = style == STYLE_1
        vb.style2Layout.isSelected = style == STYLE_2
        vb.style3Layout.isSelected = style == STYLE_3
        vb.style4Layout.isSelected = style == STYLE_4
    }
}
