/*
 * Builds the tabbed settings screen for HolidayCountdownWidget with the same four pages as the
 * card design, in the same order: background, font, shape and touch. Page titles are passed to
 * addPage as string resource ids rather than as resolved strings.
 */
package com.jalnezo.widget.touch.fish

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ClickRouter
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment

class HolidayCountdownDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
            .apply {
                addFragmentClass(CommBgColorFeature::class.java)
                addFragmentClass(CommBgPictureFeature::class.java)
                // The font page adds its features and commits inline. This page instead hands
                // itself, with the alpha and radius feature classes, to
                // ResponseClickRouter.configureTwoClasses.
                ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
            }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title)
            .apply {
                addFragmentClass(CommFontColorFeature::class.java)
                addFragmentClass(CommFontSizeFeature::class.java)
                commit()
            }

        // Unlike the card design, configureSquareFeature gets true here.
        ClickRouter.configureSquareFeature(
            true,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )

        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
            .apply {
                // The command this feature stores is run by HolidayCountdownWidget.onClick on any
                // tap.
                addFragment(CommLaunchFeature(getString(R.string.execute_action)))
                commit()
            }
    }
}
