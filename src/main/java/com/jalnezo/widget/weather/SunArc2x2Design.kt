/*
 * Builds the sun-arc widget's design screen as four pages: background, weather source, font colour
 * and square shape. Each page is filled with its features and then committed in turn. Only the
 * shape page builds its features as instances, because CommSquareFeature takes an argument.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ViewBindingTabFragment

class SunArc2x2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        val bgPage = addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
        bgPage.addFragmentClass(CommBgColorFeature::class.java)
        bgPage.addFragmentClass(CommBgPictureFeature::class.java)
        bgPage.addFragmentClass(CommBgAlphaFeature::class.java)
        bgPage.addFragmentClass(CommBgRadiusFeature::class.java)
        bgPage.commit()

        val weatherPage = addPage(R.drawable.ic_tab_weather, R.string.design_weather)
        weatherPage.addFragmentClass(DwServerFeature::class.java)
        weatherPage.commit()

        val fontPage = addPage(R.drawable.ic_tab_font, R.string.design_font_title)
        // Font colour is the only text setting here, matching the single CommFontColorFeature
        // value that SunArc2x2Widget reads.
        fontPage.addFragmentClass(CommFontColorFeature::class.java)
        fontPage.commit()

        // Unlike the first three pages, this title is passed as a resolved string instead of a
        // resource id.
        val shapePage = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // The true argument is the same value SunArc2x2Widget passes as the fallback to
        // CommSquareFeature.isSquare.
        shapePage.addFragment(CommSquareFeature(true))
        shapePage.addFragment(CommAndroidSquareGravityFeature())
        shapePage.addFragmentClass(CommWgtPaddingFeature::class.java)
        shapePage.commit()
    }
}
