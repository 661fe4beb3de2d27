/*
 * Defines the settings screen for the Bikini Bottom clock widget as three tabbed pages: style,
 * square shape and touch event. Each page is built with addPage, filled with feature fragments and
 * committed. The style page lists the clock style, font color, font size and background radius
 * features, in that order.
 */
package com.jalnezo.widget.clock

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature

import unnamed.ViewBindingTabFragment

class BikiniBottomClockDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {

        // 组件设计
        addPage(R.drawable.ic_tab_style, R.string.design_style).apply {
            addFragmentClass(BikiniBottomClockStyleFeature::class.java)
            addFragmentClass(CommFontColorFeature::class.java)
            // The 16 passed here matches the widget's own fallback font size only for clock styles
            // other than style_2 and style_4. For those two styles BikiniBottomClockWidget falls
            // back to 11.
            addFragment(
                CommFontSizeFeature(
                    false,
                    16,
                    8,
                    24,
                )
            )
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }

        // 方形组件
        addPage(R.drawable.ic_tab_shape, R.string.design_square_title).apply {
            addFragment(
                CommAndroidSquareGravityFeature(
                    true,
                )
            )
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }

        // 触发事件
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            addFragmentClass(CommLaunchFeature::class.java)
            commit()
        }
    }

}
