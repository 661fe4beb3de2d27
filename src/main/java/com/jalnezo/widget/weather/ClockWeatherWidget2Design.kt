/*
 * Builds the design screen for the clock-and-weather widget as five tabbed pages: background,
 * font, weather, clock and touch actions. Each page is created by addPage with an icon and a
 * title. Its feature fragments are then added, and the page is committed before the next one is
 * started. Features that need no arguments are added by class. Features that need a label or
 * values are built here as instances, with their labels read through getString.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHourMinuteSecondTimeFormatFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature2
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.ViewBindingTabFragment

/**
 * The design screen shows only what this setup adds. Removing a feature here hides that setting
 * from the user.
 */
class ClockWeatherWidget2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        val bgPage = addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
        bgPage.addFragmentClass(CommBgColorFeature::class.java)
        bgPage.addFragmentClass(CommBgPictureFeature::class.java)
        bgPage.addFragmentClass(CommBgAlphaFeature::class.java)
        bgPage.addFragmentClass(CommBgRadiusFeature::class.java)
        bgPage.commit()

        val fontPage = addPage(R.drawable.ic_tab_font, R.string.design_font_title)
        fontPage.addFragmentClass(CommFontColorFeature::class.java)
        // Instance features take their visible labels as already-resolved strings, so getString
        // must run while the fragment is attached.
        fontPage.addFragment(CommTextContentFeature(getString(R.string.custom_text_tip)))
        fontPage.addFragment(CommTemplateBoolean0Feature(getString(R.string.design_marquee), false, false))
        fontPage.addFragmentClass(CommFontAlphaFeature::class.java)
        // The font size feature takes its numeric arguments ahead of its label. The progress
        // feature below takes its label first, so the argument order differs between the two.
        fontPage.addFragment(CommFontSizeFeature(36, 30, 46, getString(R.string.design_time_and_weather_font_size)))
        fontPage.addFragment(CommTemplateProgress0Feature(getString(R.string.design_custom_text_font_size), 10, 10, 40, true))
        fontPage.commit()

        val weatherPage = addPage(R.drawable.ic_tab_weather, R.string.design_weather)
        weatherPage.addFragmentClass(WeatherIconStyleFeature::class.java)
        weatherPage.addFragmentClass(DwServerFeature::class.java)
        weatherPage.commit()

        val clockPage = addPage(R.drawable.ic_tab_clock, R.string.design_clock)
        clockPage.addFragmentClass(CommHourMinuteSecondTimeFormatFeature::class.java)
        clockPage.addFragmentClass(CommTimeZoneFeature::class.java)
        clockPage.commit()

        // This page holds three separate click actions, one for the time, one for the date and one
        // for the weather.
        val touchPage = addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
        // The first two launch features receive their titles through the constructor.
        touchPage.addFragment(CommLaunchFeature0(getString(R.string.design_click_time_action)))
        touchPage.addFragment(CommLaunchFeature1(getString(R.string.design_click_date_action)))
        val clickWeatherAction = getString(R.string.design_click_weather_action)
        // CommLaunchFeature2 is built with no arguments and typed as AbsCommLaunchFeature, so its
        // title is assigned through the base-class property before it is added.
        val weatherLaunchFeature: AbsCommLaunchFeature = CommLaunchFeature2()
        weatherLaunchFeature.title = clickWeatherAction
        touchPage.addFragment(weatherLaunchFeature)
        touchPage.commit()
    }
}
