/*
 * Builds the design screen for the fourth calendar style as four tabbed pages: background, font,
 * square layout and touch action. Each page is started with addPage, filled with feature fragments
 * either by class or as ready-made instances, and then closed with commit. The square page is the
 * exception: it is handed, together with its gravity and padding feature classes and a false flag,
 * to configureSquareFeature instead of being chained here. All pages are added inside
 * onCreateFragment in the order they appear.
 */
package com.jalnezo.widget.calendar

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.DarkModeUtils
import unnamed.ClickRouter as DesignPageHelper
import unnamed.ViewBindingTabFragment

class CalendarStyle4WidgetDesign: ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
            .addFragmentClass(CommBgColorFeature::class.java)
            .addFragmentClass(CommBgPictureFeature::class.java)
            .addFragmentClass(CommBgAlphaFeature::class.java)
            .apply { addFragment(CommBgRadiusFeature(true, DarkModeUtils.DEFAULT_RADIUS)) }
            .commit()

        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
            .addFragmentClass(CommFontSizeFeature::class.java)
            .addFragmentClass(CommFontColorFeature::class.java)
            .apply { addFragment(CommTemplateColor0Feature(getString(R.string.design_accent_color),false)) }
            .commit()

        DesignPageHelper.configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )

        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
            .apply { addFragment(CommLaunchFeature(getString(R.string.execute_action))) }
            .commit()
    }
}
