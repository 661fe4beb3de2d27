/*
 * Builds the settings screen for ClockWeatherWidget1 as five tabbed pages: background, font,
 * weather, clock and tap actions. Each page is filled with feature fragments and closed with
 * commit(). The defaults passed here match what the widget reads: font size 20, custom text size
 * 14, marquee off, and the custom_text_tip prompt as the text. The weather and tap-action page
 * titles are the strings the widget passes to startDesignActivityCheckTab when a city or a launch
 * target is missing.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.ViewBindingTabFragment

class ClockWeatherWidget1Design: ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)//背景颜色
            addFragmentClass(CommBgPictureFeature::class.java)//背景图片
            // 透明度&圆角
            addFragmentClass(CommBgAlphaFeature::class.java)
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragment(CommTextContentFeature(getString(R.string.custom_text_tip)))
            // 自定义文字是否为滚动文字
            addFragment(CommTemplateBoolean0Feature(getString(R.string.design_marquee), false, false))
            addFragmentClass(CommFontAlphaFeature::class.java)
            // The first value, 20, is the same default the widget passes to
            // CommFontSizeFeature.getFontSize. That size applies to both the clock and the weather
            // line.
            addFragment(CommFontSizeFeature(20, 4, 40, getString(R.string.design_time_font_size)))
            // The value 14 matches the widget's default for the custom text, which is sized
            // separately from the clock.
            addFragment(CommTemplateProgress0Feature(getString(R.string.design_custom_text_font_size),14, 4, 40, true))
            commit()
        }
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).apply {
            addFragmentClass(WeatherIconStyleFeature::class.java)
            addFragmentClass(DwServerFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_clock, R.string.design_clock).apply {
            addFragmentClass(CommTimeZoneFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // The qualified receiver reaches the fragment's getString inside apply, whose receiver
            // is the page. In the widget, Feature0 serves the date-area tap and Feature1 the
            // weather-area tap.
            addFragment(CommLaunchFeature0(this@ClockWeatherWidget1Design.getString(R.string.design_click_date_action)))
            addFragment(CommLaunchFeature1(this@ClockWeatherWidget1Design.getString(R.string.design_click_weather_action)))
            commit()
        }
    }

}
