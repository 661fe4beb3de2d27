/*
 * Builds the design screen for the blue 2x2 weather widget as four tabs: weather, background, font
 * and shape. Each addPage call creates a tab, and the feature fragment classes added to it become
 * that tab's settings panels. The weather source and font tabs commit directly, the background tab
 * adds its last two features through WidgetHelpers, and the shape tab is set up entirely by
 * DesignPageHelpers.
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
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ClickRouter as DesignPageHelpers
import unnamed.ViewBindingTabFragment
import unnamed.ResponseClickRouter as WidgetHelpers

class WeatherBlue2x2Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        // 天气
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).apply {
            // DwServerFeature is the weather tab's only panel.
            addFragmentClass(DwServerFeature::class.java)
        }.commit()

        // 背景
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            // The alpha and radius panels are added to this same page builder through a helper
            // rather than by direct addFragmentClass calls.
            WidgetHelpers.configureTwoClasses(
                this,
                CommBgAlphaFeature::class.java,
                CommBgRadiusFeature::class.java
            )
        }

        // 字体
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
        }.commit()

        // 形状
        DesignPageHelpers.configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )

    }
}
