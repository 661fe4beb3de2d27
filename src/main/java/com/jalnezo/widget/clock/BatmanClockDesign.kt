/*
 * Defines the settings screen for the Batman clock widget as three tabbed pages: style, square
 * shape and touch event. Each page is built with addPage, filled with feature fragments and then
 * committed. The style page holds the values the widget reads back when it renders: the clock
 * style, the font color and the font size.
 */
package com.jalnezo.widget.clock

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature

import unnamed.ViewBindingTabFragment

class BatmanClockDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {

        // 组件设计
        addPage(R.drawable.ic_tab_style, R.string.design_style).apply {
            addFragmentClass(BatmanClockStyleFeature::class.java)
            addFragmentClass(CommFontColorFeature::class.java)
            // The second argument, 16, is the same font size BatmanClockWidget passes to
            // getFontSize as its fallback, so the editor and the rendered widget start from the
            // same size.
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
