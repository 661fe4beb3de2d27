/*
 * Defines the design screen for the 2x2 calendar widget as five tabs: calendar, background,
 * colour, shape and tap action. Each tab is created with addPage and filled with feature editors,
 * given either as classes or as configured instances, and commit is called after its editors are
 * added.
 */
package com.jalnezo.widget.calendar

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean3Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class Calendar2x2WidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        // Calendar tab; its title string is the same one onClick passes to
        // startDesignActivityCheckTab when permission is missing.
        val calendarPage = addPage(R.drawable.ic_tab_calendar, getString(R.string.design_calendar))
        calendarPage.addFragmentClass(CalendarPermissionFeature::class.java)
        calendarPage.addFragmentClass(CalendarDataSourceFeature::class.java)
        calendarPage.addFragment(CommTemplateBoolean3Feature())
        calendarPage.commit()

        val bgPage = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgPage.addFragmentClass(CommBgColorFeature::class.java)
        bgPage.addFragmentClass(CommBgPictureFeature::class.java)
        bgPage.addFragmentClass(CommBgAlphaFeature::class.java)
        // Radius editor given DarkModeUtils.defaultRadius, the same default the widget preview
        // passes to CommBgRadiusFeature.getRadius.
        bgPage.addFragment(CommBgRadiusFeature(true, DarkModeUtils.defaultRadius))
        bgPage.commit()

        val fontTitlePage = addPage(R.drawable.ic_tab_font, getString(R.string.design_color))
        fontTitlePage.addFragmentClass(CommFontColorFeature::class.java)
        // Accent colour editor with a second label for its alpha; the widget reads this colour
        // through CommTemplateColor0Feature.loadColorWithAlpha for the month name and the overflow
        // text.
        fontTitlePage.addFragment(
            CommTemplateColor0Feature(
                getString(R.string.design_accent_color),
                true,
                getString(R.string.design_accent_color_alpha)
            )
        )
        fontTitlePage.commit()

        val squarePage = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // Square editor built with true, matching the true default the widget passes to
        // CommSquareFeature.isSquare.
        squarePage.addFragment(CommSquareFeature(true))
        squarePage.addFragment(CommAndroidSquareGravityFeature())
        squarePage.addFragmentClass(CommWgtPaddingFeature::class.java)
        squarePage.commit()

        val actionPage = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // Tap action editor; onClick reads it through CommLaunchFeature.getCmd and falls back to
        // the default app when it is empty.
        actionPage.addFragment(CommLaunchFeature(getString(R.string.execute_action)))
        actionPage.commit()
    }
}
