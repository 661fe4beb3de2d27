/*
 * Builds the term-weather widget's design screen as three pages: weather source, style and square
 * shape. Each page is created by addPage, filled with its features and committed in turn. The
 * style and shape pages take their titles as already-resolved strings.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ViewBindingTabFragment

class TermWeather2x2Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val weatherPage = addPage(R.drawable.ic_tab_weather, R.string.design_weather)
        weatherPage.addFragmentClass(DwServerFeature::class.java)
        weatherPage.commit()

        val stylePage = addPage(R.drawable.ic_tab_background, getString(R.string.design_style))
        stylePage.addFragmentClass(CommFontSizeFeature::class.java)
        stylePage.addFragmentClass(CommBgRadiusFeature::class.java)
        stylePage.commit()

        val shapePage = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // The square feature takes an argument, so it is built as an instance and added with
        // addFragment instead of by class.
        shapePage.addFragment(CommSquareFeature(true))
        shapePage.addFragment(CommAndroidSquareGravityFeature())
        shapePage.addFragmentClass(CommBgRadiusFeature::class.java)
        shapePage.commit()

    }
}
