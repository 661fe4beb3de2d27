/*
 * Builds the design screen for the monthly traffic widget as five tabbed pages: settings,
 * background, font, alignment and tap action. Each page holds feature fragments whose stored
 * values the widget reads back from its style when it redraws. The defaults here line up with the
 * fallbacks the widget uses in onUpdateView.
 */
package com.jalnezo.widget.system.panel

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

class NetworkStats3WidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting)).apply {
            // Usage permission comes first because the widget shows no traffic without it, and its
            // tap sends users here until access is granted.
            addFragmentClass(CommAppUsageStatsPermissionFeature::class.java)
            addFragment(CommWidgetTipFeature(getString(R.string.network_stats_tips)))
            // The quota in GB is stored as the template float; its default of 50 matches the
            // fallback the widget uses before converting to bytes.
            addFragment(CommTemplateFloat0Feature(getString(R.string.month_count_gb), 50f))
            // The accent color tints the two icons; when it is unset, the widget uses red_300.
            addFragment(CommTemplateColor0Feature(getString(R.string.accent_color), false))
        }.commit()
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragment(CommBgPictureFeature(0))
            addFragment(CommBgAlphaFeature(0))
            addFragment(CommBgRadiusFeature(null))
        }.commit()
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            // Font size defaults to 26 in a range of 18 to 32. At 18 the small text is only 4,
            // since it runs 14 below the big size. applyFontSize commits this page.
            WidgetClickHandler.applyFontSize(false, 26, 18, 32, this)
        }
        addPage(R.drawable.ic_tab_align, getString(R.string.design_square_title)).apply {
            // Square mode defaults to off, matching the widget's isSquare fallback, so the traffic
            // row stays hidden until the user enables it.
            addFragment(CommSquareFeature(false))
            addFragment(CommAndroidSquareGravityFeature())
            addFragmentClass(CommWgtPaddingFeature::class.java)
        }.commit()
        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event)).apply {
            // An empty launch command makes a tap open the network operator settings instead.
            addFragment(CommLaunchFeature())
        }.commit()
    }
}
