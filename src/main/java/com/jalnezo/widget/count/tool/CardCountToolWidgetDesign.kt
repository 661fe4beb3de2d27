/*
 * Builds the design screen for a counter card as four tabbed pages of style features: background,
 * font, counter text with initial value, and square shape. Each of the first three pages gets its
 * feature fragments added and then has commit called on it. The shape page is instead created
 * inline as an argument and handed to configureSquareFeature together with the square gravity and
 * padding feature classes.
 */
package com.jalnezo.widget.count.tool

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.count.tool.feature.InitValFeature
import unnamed.ViewBindingTabFragment
import unnamed.configureSquareFeature

internal class CardCountToolWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_count, getString(R.string.design_count)).apply {
            // The counter text feature is the one feature here added as an instance, built from
            // two string resources, rather than by class.
            addFragment(CommTextContentFeature(getString(R.string.design_count_title), getString(R.string.design_counter)))
            addFragmentClass(InitValFeature::class.java)
            commit()
        }
        // The page from addPage is passed straight in with false as the first argument, and no
        // commit call on it appears here.
        configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )
    }
}
