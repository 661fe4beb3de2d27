/*
 * Builds the design screen for the fifth calendar style as four tabbed pages, each started with
 * addPage, filled with feature fragments and closed with commit. The features chosen here match
 * what CalendarStyle5Widget reads back from the style: the accent color with alpha, the square
 * switch, the square gravity and the launch command. Unlike the fourth style, it has no font size
 * feature and builds its square page directly rather than through a helper.
 */
package com.jalnezo.widget.calendar

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class CalendarStyle5Design: ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
            .addFragmentClass(CommBgColorFeature::class.java)
            .addFragmentClass(CommBgPictureFeature::class.java)
            .addFragmentClass(CommBgAlphaFeature::class.java)
            .apply { addFragment(CommBgRadiusFeature(true, DarkModeUtils.DEFAULT_RADIUS)) }
            .commit()

        addPage(R.drawable.ic_tab_font, getString(R.string.design_color))
            .addFragmentClass(CommFontColorFeature::class.java)
            .apply { addFragment(CommTemplateColor0Feature(getString(R.string.design_accent_color),true, getString(R.string.design_accent_color_alpha))) }
            .commit()

        addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
            .apply {
                // All three square-page features are added inside one apply block, so the page
                // lists them in this order before it is committed: square switch, gravity, then
                // padding.
                addFragment(CommSquareFeature(true))
                addFragment(CommAndroidSquareGravityFeature())
                addFragmentClass(CommWgtPaddingFeature::class.java)
            }
            .commit()

        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
            .apply { addFragment(CommLaunchFeature(getString(R.string.execute_action))) }
            .commit()
    }
}
