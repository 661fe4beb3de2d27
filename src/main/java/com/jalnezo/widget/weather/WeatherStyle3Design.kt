/*
 * Builds the style editor as five tabs: background, font, weather data source, shape and click
 * actions. Each tab is created with addPage and filled with feature fragments. The font, data and
 * click tabs are committed here, while the background and shape tabs are handed to router helpers
 * along with their extra feature classes. The click tab's three launch features match the widget's
 * onClick: CommLaunchFeature0 for the time area, CommLaunchFeature for the weather area and
 * CommLaunchFeature1 for the remaining area.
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
import unnamed.ClickRouter
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment
import unnamed.ViewBindingTabFragment.PageBuilder as TabPageEntity

class WeatherStyle3Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        /**
         * 背景
         */
        val bg: TabPageEntity = addPage(
            R.drawable.ic_tab_background,
            R.string.design_bg_title
        )
        bg.addFragmentClass(CommBgColorFeature::class.java)
        bg.addFragmentClass(CommBgPictureFeature::class.java)
        // Instead of a commit here, the background page is passed to configureTwoClasses together
        // with the alpha and radius features.
        ResponseClickRouter.configureTwoClasses(bg,CommBgAlphaFeature::class.java,CommBgRadiusFeature::class.java)

        /**
         * 字体
         */
        val fontColorPage: TabPageEntity = addPage(
            R.drawable.ic_tab_font,
            R.string.design_font_title
        )
        fontColorPage.addFragmentClass(CommFontColorFeature::class.java)
        fontColorPage.addFragmentClass(CommFontSizeFeature::class.java)
        fontColorPage.commit()

        /**
         * 天气数据源
         */
        val dataPage: TabPageEntity =
            addPage(R.drawable.ic_tab_weather, R.string.design_weather)
        dataPage.addFragmentClass(DwServerFeature::class.java)
        dataPage.commit()

        /**
         * 形状
         */
        val square = addPage(
            R.drawable.ic_tab_shape,
            R.string.design_square_title
        )
        // The shape page gets the gravity and padding feature classes through this helper, and, as
        // with the background tab, no commit is made here.
        ClickRouter.configureSquareFeature(
            false, square,
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )

        /**
         * 点击事件
         */
        val clickPage: TabPageEntity =
            addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
        // hint is reused for each launch feature's label and is read from resources before each
        // fragment is built.
        var hint = getString(R.string.design_click_time_action)
        clickPage.addFragment(CommLaunchFeature0(hint))
        hint = getString(R.string.click_weather_action)
        clickPage.addFragment(CommLaunchFeature(hint))
        hint = getString(R.string.click_future_action)
        clickPage.addFragment(CommLaunchFeature1(hint))
        clickPage.commit()
    }
}
