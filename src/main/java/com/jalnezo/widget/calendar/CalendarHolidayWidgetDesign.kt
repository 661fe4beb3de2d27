/*
 * Builds the customization screen for CalendarHolidayWidget as five tabs: background, font, color,
 * calendar options and tap action. Each createPage block registers editors, either by class for
 * the shared background and font features or as configured instances that carry labels and
 * numbers. CalendarHolidayWidget reads what these editors store in the style back in onUpdateView
 * and onClick. Defaults set here should therefore agree with the fallbacks used there.
 */
package com.jalnezo.widget.calendar

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean2Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress2Feature
import unnamed.ViewBindingTabFragment

class CalendarHolidayWidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {

        // 添加背景tab
        createPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)) {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            addFragmentClass(CommBgRadiusFeature::class.java)
        }

        createPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)) {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontAlphaFeature::class.java)
            // The 14 here matches the fallback day font size that onUpdateView passes to
            // getProgress, so an untouched style and this editor show the same size.
            addFragment(
                CommTemplateProgress0Feature(
                    getString(R.string.design_calendar_font_size),
                    14,
                    4,
                    30,
                    false
                )
            )
            // Lunar day text size; the 8 matches its fallback in onUpdateView.
            addFragment(
                CommTemplateProgress1Feature(
                    getString(R.string.design_lunar_font_size),
                    8,
                    4,
                    30,
                    false
                )
            )
            // Size of the large month number; the 70 matches the fallback that onUpdateView passes
            // to getProgress.
            addFragment(
                CommTemplateProgress2Feature(
                    getString(R.string.design_month_font_size),
                    70,
                    40,
                    120
                )
            )
        }

        // 添加颜色tab
        createPage(R.drawable.ic_tab_palette, getString(R.string.design_color)) {
            // Color and alpha of the month number; onUpdateView reads them with loadColorWithAlpha
            // and falls back to 0x607D8B with alpha 51 when nothing is stored.
            addFragment(
                CommTemplateColor1Feature(
                    getString(R.string.design_month_font_color),
                    false,
                    getString(R.string.design_month_font_alpha),
                    128
                )
            )
            // Highlight behind today's cell. The widget falls back to black for the color and to
            // 128 for the template_color_alpha_0 key.
            addFragment(
                CommTemplateColor0Feature(
                    getString(R.string.design_today_bg_color),
                    false,
                    getString(R.string.design_today_bg_alpha),
                    128
                )
            )
        }

        createPage(R.drawable.ic_tab_calendar, getString(R.string.design_calendar)) {
            // Lunar day visibility; onUpdateView calls isShowLunar with true as the fallback and
            // sets lunar text to GONE only when this is turned off.
            addFragment(
                CommTemplateBoolean0Feature(
                    getString(R.string.design_show_lunar),
                    false,
                    true
                )
            )
            // Monday or Sunday start; getCalendarFirstDay turns isMondayFirst into an offset of 1
            // or 0.
            addFragment(
                CommTemplateBoolean1Feature(
                    getString(R.string.design_first_day_of_the_week),
                    getString(R.string.design_monday),
                    getString(R.string.design_sunday)
                )
            )
            // The two labels name the side panels that onUpdateView switches between using the
            // boolean_2 style key.
            addFragment(
                CommTemplateBoolean2Feature(
                    getString(R.string.design_right_feat),
                    getString(R.string.design_lunar),
                    getString(R.string.design_holiday)
                )
            )
        }

        // 添加触摸事件tab
        createPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event)) {
            // The command stored here is what onClick launches for taps on the calendar layout.
            addFragment(CommLaunchFeature(getString(R.string.design_click_calendar_action)))
        }
    }
}
