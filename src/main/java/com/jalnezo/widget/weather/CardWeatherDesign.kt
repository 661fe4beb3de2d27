/*
 * Builds the design screen for the card weather widget as five tabs: background, font, weather,
 * shape and touch action. The background and weather pages add their second pair of items through
 * configureTwoClasses, and the shape page through configureSquareFeature. The font and touch pages
 * add their items and call commit directly.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import com.jalnezo.widget.weather.feature.WeatherIconStyleFeature
import unnamed.ViewBindingTabFragment
import unnamed.configureSquareFeature
import unnamed.configureTwoClasses

class CardWeatherDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).run {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            configureTwoClasses(
                CommBgAlphaFeature::class.java,
                CommBgRadiusFeature::class.java
            )
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).run {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        // Pairs the weather source item with the icon style item. WeatherIconStyleFeature.getStyle
        // is what the block widget reads to pick and tint its icons.
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).run {
            configureTwoClasses(
                DwServerFeature::class.java,
                WeatherIconStyleFeature::class.java
            )
        }
        addPage(R.drawable.ic_tab_shape, R.string.design_square_title).run {
            // The page itself is passed in as this, along with false and the gravity and padding
            // feature classes.
            configureSquareFeature(
                false,
                this,
                CommAndroidSquareGravityFeature::class.java,
                CommWgtPaddingFeature::class.java
            )
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).run {
            // The hint comes from design_click_weather_action, unlike the bubble design's head-tap
            // hint.
            val tips = getString(R.string.design_click_weather_action)
            addFragment(CommLaunchFeature(tips))
            commit()
        }
    }

}
