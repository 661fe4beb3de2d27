/*
 * Shows four selectable layouts for the Batman clock and records the chosen one under
 * batman_clock_style. onInit first marks the saved choice, then gives each layout its own listener
 * object built from this feature and an integer. The companion handlers send font_color as null
 * and then the new style id through notifyStyle. Styles 2 to 4 check VipUtils.isVip first, and
 * when that check fails they only redraw the selection. onStyleChange reads the value back through
 * getStyle and sets isSelected on the matching layout.
 */
package com.jalnezo.widget.clock.feature

import android.view.View
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.clock.databinding.AppwidgetClockBatmanStyleFeatureBinding
import unnamed.ClickDispatcher2
import unnamed.ClickDispatcherB
import unnamed.ClickHandler
import unnamed.DialogClickListener2 as VipUtils
import unnamed.DispatchClickListener
import unnamed.WidgetStyle

class BatmanClockStyleFeature : AbsVBFeature<AppwidgetClockBatmanStyleFeatureBinding>() {
    companion object {
        const val STYLE_1 = "style_1"
        const val STYLE_2 = "style_2"
        const val STYLE_3 = "style_3"
        const val STYLE_4 = "style_4"

        const val STYLE_KEY = "batman_clock_style"

        @JvmStatic
        fun getStyle(style: WidgetStyle): String {
            // STYLE_1 is passed as the fallback value, so a style with nothing saved under
            // STYLE_KEY highlights the first layout.
            return style.getVal(STYLE_1, String::class.java, STYLE_KEY)
        }

        @JvmStatic
        fun onBatmanStyleClick(feature: BatmanClockStyleFeature, view: View) {
            // Style 1 has no isVip check, so any user can pick it, while the other three handlers
            // are gated.
            with(feature) {
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_1)
            }
        }

        @JvmStatic
        fun onStyle2Click(feature: BatmanClockStyleFeature, view: View) {
            with(feature) {
                // Without VIP the selection falls back to the saved style
                if (!VipUtils.isVip(context)) {
                    // This path sends nothing through notifyStyle, so the stored value stays as it
                    // was and the highlight returns to it.
                    onStyleChange(this.style)
                    return@with
                }
                notifyStyle("font_color", null)
                notifyStyle(STYLE_KEY, STYLE_2)
            }
        }

        @JvmStatic
        fun onStyle3Click(feature: BatmanClockStyleFeature, view: View) {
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
        fun onStyle4Click(feature: BatmanClockStyleFeature, view: View) {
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
        // The selection is drawn from the given style before any listener is attached.
        onStyleChange(style)

        vb.style1Layout.setOnClickListener(DispatchClickListener(this, 3))
        vb.style2Layout.setOnClickListener(ClickDispatcherB(this, 4))
        vb.style3Layout.setOnClickListener(ClickDispatcher2(this, 2))
        vb.style4Layout.setOnClickListener(ClickHandler(this, 1))
    }

    override fun onStyleChange(style: WidgetStyle) {
        // A stored value that matches none of the four ids leaves every layout unselected, and a
        // valid one selects exactly one.
        val style = getStyle(style)
        vb.style1Layout.isSelected = style == STYLE_1
        vb.style2Layout.isSelected = style == STYLE_2
        vb.style3Layout.isSelected = style == STYLE_3
        vb.style4Layout.isSelected = style == STYLE_4
    }
}
