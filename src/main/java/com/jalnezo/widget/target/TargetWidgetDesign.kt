/*
 * Builds the design screen for a widget as four tab pages: background, font, progress bar colour
 * and a shape page. Each of the first three pages is made by addPage, filled with feature
 * fragments in the order they should appear, and then committed. The fourth page is handed
 * straight to ClickRouter.addFeatures along with its two feature classes instead of being filled
 * here.
 */
package com.jalnezo.widget.target

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.target.feature.ProgressBarColorFeature
import unnamed.ClickRouter
import unnamed.ViewBindingTabFragment

class TargetWidgetDesign: ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val bgTabPager = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgTabPager.addFragmentClass(CommBgColorFeature::class.java)
        bgTabPager.addFragmentClass(CommBgAlphaFeature::class.java)
        bgTabPager.addRadiusFeature()
        bgTabPager.commit()

        val fontTabPager = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        fontTabPager.addFragmentClass(CommFontColorFeature::class.java)
        fontTabPager.addFragmentClass(CommFontAlphaFeature::class.java)
        // Unlike the other font features, the size feature is added as an instance so that it can
        // take its three constructor arguments.
        fontTabPager.addFragment(CommFontSizeFeature(16, 10, 30))
        fontTabPager.commit()

        val pbTabPager = addPage(R.drawable.ic_tab_track_changes, getString(R.string.design_progress))
        pbTabPager.addFragmentClass(ProgressBarColorFeature::class.java)
        pbTabPager.commit()

        // The page is created inline and passed as an argument, so this method makes no commit
        // call of its own for it.
        ClickRouter.addFeatures(false,
            addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java)
    }


}
