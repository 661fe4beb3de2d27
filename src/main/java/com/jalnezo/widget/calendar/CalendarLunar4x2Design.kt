/*
 * Builds the settings screen for the 4x2 lunar calendar widget as four tabbed pages, each filled
 * with feature fragments and then committed. The pages cover the background, the fonts and accent
 * color, the calendar options, and the touch action. The widget reads the values these features
 * store back from its style when it renders.
 */
package com.jalnezo.widget.calendar

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class CalendarLunar4x2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            addFragment(CommBgRadiusFeature(true, DarkModeUtils.DEF_BG_RADIUS))
        }.commit()

        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            // This is accent color slot 0. The widget loads it with default 0xDC4D0E at alpha 230,
            // and when tinting is on it overwrites it with 0xE6DC4D0E (0xE6 is 230).
            addFragment(
                CommTemplateColor0Feature(
                    getString(R.string.design_accent_color),
                    false
                )
            )
            // Slot-0 progress holds the day-number text size and slot-1 holds the lunar text size.
            // The 14 and 8 here match the defaults the widget passes when it reads them.
            addFragment(
                CommTemplateProgress0Feature(
                    getString(R.string.design_calendar_font_size),
                    14, 4, 30, false
                )
            )
            addFragment(
                CommTemplateProgress1Feature(
                    getString(R.string.design_lunar_font_size),
                    8, 4, 30, false
                )
            )
        }.commit()

        addPage(R.drawable.ic_tab_calendar, getString(R.string.design_calendar)).apply {
            addFragment(CommTemplateBoolean0Feature(getString(R.string.design_show_lunar), false, false))
            // The widget's getCalendarFirstDay turns a true value into 1, so the week headers
            // start at weekNames[1]. A false value gives 0, which starts the headers at
            // weekNames[0].
            addFragment(
                CommTemplateBoolean1Feature(
                    getString(R.string.design_first_day_of_the_week),
                    getString(R.string.design_monday),
                    getString(R.string.design_sunday)
                )
            )
        }.commit()

        // The widget's onClick launches the command saved here. When no command is saved it opens
        // the default app instead.
        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event)).apply {
            addFragment(CommLaunchFeature(getString(R.string.execute_action)))
        }.commit()
    }
}
