/*
 * Builds the weather widget's design screen as four tabbed pages. The first covers background
 * colour, alpha and corner radius, and the second font colour, alpha and size. The third holds the
 * city setting through DwServerFeature plus the icon style, and the fourth the click action. Each
 * page is filled inside apply, and commit is then called on the same builder.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class BlockWeatherDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
            .apply {
                this.addFragmentClass(CommBgColorFeature::class.java)
                this.addFragmentClass(CommBgAlphaFeature::class.java)
                // The radius option is added as an instance rather than a class so that it can be
                // built with true and DarkModeUtils.defaultRadius.
                this.addFragmentItem(CommBgRadiusFeature(true, DarkModeUtils.defaultRadius))
            }.commit()

        addPage(R.drawable.ic_tab_font, R.string.design_font_title)
            .apply {
                this.addFragmentClass(CommFontColorFeature::class.java)
                this.addFragmentClass(CommFontAlphaFeature::class.java)
                this.addFragmentClass(CommFontSizeFeature::class.java)
            }.commit()

        addPage(R.drawable.ic_tab_weather, R.string.design_weather)
            .apply {
                // BaseWeatherWidget reads the city id from the style through this same
                // DwServerFeature's getCityId, and it skips fetching and shows a not-set tip when
                // that id is empty.
                this.addFragmentClass(DwServerFeature::class.java)
                this.addFragmentClass(WeatherIconStyleFeature::class.java)
            }.commit()

        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
            .apply {
                // The launch option is built with a label string passed in, taken from the weather
                // click-action resource.
                this.addFragment(CommLaunchFeature(getString(R.string.design_click_weather_action)))
            }.commit()
    }
}
