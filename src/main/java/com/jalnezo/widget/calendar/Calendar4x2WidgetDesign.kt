/*
 * Defines the settings screen for the 4x2 calendar widget as four tabs: calendar, background, font
 * and touch. Each tab is created with addPage, filled with feature fragments in the order they
 * appear, and closed with commit before the next tab starts. The values these features store in
 * the widget style are read back by Calendar4x2Widget when it renders or handles a click, for
 * example the lunar toggle, first weekday, accent colour, font sizes and launch command.
 */
package com.jalnezo.widget.calendar

import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean3Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress2Feature
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class Calendar4x2WidgetDesign : ViewBindingTabFragment() {
    /**
     * Runs once per fragment creation and only declares pages; rendering and value storage belong
     * to the feature classes.
     */
    override fun onCreateFragment() {
        val pager =
            addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_calendar, getString(com.example.raccoon.dialogwidget.R.string.design_calendar))
        // Permission comes first in the calendar tab; without it the widget shows only a prompt
        // and onClick opens this tab.
        pager.addFragmentClass(CalendarPermissionFeature::class.java)
        pager.addFragmentClass(CalendarDataSourceFeature::class.java)
        // The false default for the lunar switch matches the fallback the widget passes to
        // isShowLunar.
        pager.addFragment(
            CommTemplateBoolean0Feature(
                getString(com.example.raccoon.dialogwidget.R.string.design_show_lunar),
                false,
                false
            )
        )
        pager.addFragment(CommTemplateBoolean3Feature())
        // The Monday and Sunday labels name the two choices that isMondayFirst distinguishes when
        // the widget computes its weekday offset.
        pager.addFragment(CommTemplateBoolean1Feature(
            getString(com.example.raccoon.dialogwidget.R.string.design_first_day_of_the_week),
            getString(com.example.raccoon.dialogwidget.R.string.design_monday),
            getString(com.example.raccoon.dialogwidget.R.string.design_sunday)
        ))
        pager.commit()
        // Background colour, picture, alpha and corner radius apply to the SquareImageWidget that
        // the widget places behind its content.
        val bgPage = addPage(
            com.example.raccoon.dialogwidget.R.drawable.ic_tab_background,
            getString(com.example.raccoon.dialogwidget.R.string.design_bg_title)
        )
        bgPage.addFragmentClass(CommBgColorFeature::class.java)
        bgPage.addFragmentClass(CommBgPictureFeature::class.java)
        bgPage.addFragmentClass(CommBgAlphaFeature::class.java)
        bgPage.addFragment(
            CommBgRadiusFeature(
                true,
                DarkModeUtils.defaultRadius
            )
        )
        bgPage.commit()
        val fontPage = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_font, getString(com.example.raccoon.dialogwidget.R.string.design_font_title))
        fontPage.addFragmentClass(CommFontColorFeature::class.java)
        fontPage.addFragmentClass(CommFontAlphaFeature::class.java)
        // Sets the accent used for today's highlight and the hidden-event summary; in night mode
        // the widget ignores it and uses its built-in default.
        fontPage.addFragment(
            CommTemplateColor0Feature(
                getString(com.example.raccoon.dialogwidget.R.string.design_accent_color),
                true,
                getString(com.example.raccoon.dialogwidget.R.string.design_accent_color_alpha)
            )
        )
        // The first number, 14, equals the fallback that loadCalendarFontSize receives in the
        // widget, and the lunar entry's 8 likewise matches its fallback.
        fontPage.addFragment(
            CommTemplateProgress0Feature(
                getString(com.example.raccoon.dialogwidget.R.string.design_calendar_font_size),
                14, 4, 30,
                false
            )
        )
        fontPage.addFragment(
            CommTemplateProgress1Feature(
                getString(com.example.raccoon.dialogwidget.R.string.design_lunar_font_size),
                8, 4, 30,
                false
            )
        )
        // The 70 here matches the widget's fallback for the large month number.
        fontPage.addFragment(
            CommTemplateProgress2Feature(
                getString(com.example.raccoon.dialogwidget.R.string.design_month_font_size),
                70, 40, 120
            )
        )
        fontPage.commit()
        // The launch command set here is what onClick runs once calendar permission is granted; if
        // it is empty, the default app opens instead.
        val touchPage = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_touch_app, getString(com.example.raccoon.dialogwidget.R.string.design_touch_event))
        touchPage.addFragment(
            CommLaunchFeature(
                getString(com.example.raccoon.dialogwidget.R.string.execute_action),
            )
        )
        touchPage.commit()
    }

}
