package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment

/**
 * Design screen of weather style 4 (天气#8): background, font, the weather city and the three tap
 * areas (time, weather, forecast) that the widget reads.
 */
class WeatherStyle4Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).apply {
            addFragmentClass(DwServerFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            addFragment(CommLaunchFeature0(getString(R.string.design_click_time_action)))
            addFragment(CommLaunchFeature(getString(R.string.click_weather_action)))
            addFragment(CommLaunchFeature1(getString(R.string.click_future_action)))
            commit()
        }
    }
}
