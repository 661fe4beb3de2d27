/*
 * Sets up the tabbed design screen for a weather widget, with one page for each setting group:
 * background, font, weather data source, square shape and tap actions. Each page is filled with
 * feature fragments, either by class or as an instance with its own label string, and most pages
 * are closed with commit(). The launch feature on the touch page is the one that
 * CommLaunchFeature.getCmd reads when a widget handles a tap.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature1
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ViewBindingTabFragment
import unnamed.configureTwoClasses as addFragmentClasses
import unnamed.configureSquareFeature as initSquareFeature

class WeatherStyle2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            // Alpha and radius are added together through the helper instead of one at a time.
            addFragmentClasses(CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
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
        // The square page is created inline and given to the helper along with the gravity and
        // padding features that control its layout.
        initSquareFeature(false, addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java, CommWgtPaddingFeature::class.java)
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // The three launch features use separate label strings, one each for the time action,
            // the weather action and the weather per action.
            addFragment(CommLaunchFeature0(getString(R.string.design_click_time_action)))
            addFragment(CommLaunchFeature(getString(R.string.design_click_weather_action)))
            addFragment(CommLaunchFeature1(getString(R.string.design_click_weather_per_action)))
            commit()
        }
    }
}
