/*
 * Builds the tabbed style editor as five pages: background, font, weather, shape and touch action.
 * Each page is added with an icon and a title string, and is then filled with feature fragments.
 * The font, weather and touch pages call commit() directly. The background and shape pages hand
 * the last features to helper calls.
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
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ResponseClickRouter as LayoutHelper
import unnamed.ViewBindingTabFragment
import unnamed.ClickRouter as ViewHelper

class WeatherStyle1Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        //Tab
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)               //背景颜色
            addFragmentClass(CommBgPictureFeature::class.java)             //背景图片
            // Passes the page with the alpha and radius feature classes to the helper, after the
            // colour and picture features are added.
            LayoutHelper.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontColorFeature::class.java)          //字体颜色
            addFragmentClass(CommFontSizeFeature::class.java)           //字体大小
            commit()
        }
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).apply {
            addFragmentClass(DwServerFeature::class.java)             //天气
            commit()
        }
        addPage(R.drawable.ic_tab_shape, R.string.design_square_title).apply {
            // Passes the page, a false flag, and the gravity and padding feature classes to the
            // helper.
            ViewHelper.configureSquareFeature(
                false,
                this, CommAndroidSquareGravityFeature::class.java, CommWgtPaddingFeature::class.java
            )
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // Unlike the others, this feature is added as an instance, so it can be given the
            // click-action label string.
            addFragment(CommLaunchFeature(getString(R.string.design_click_weather_action)))
            commit()
        }
    }
}
