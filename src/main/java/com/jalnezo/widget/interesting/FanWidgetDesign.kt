/*
 * Builds the customisation screen for the fan widget as three tabs: background, shape and touch
 * action. Each page gathers its feature fragments and is committed before the next page is added.
 * The shape and touch tabs hold the square, gravity and launch features, which FanWidget reads
 * back from its style when it renders and when it is clicked.
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature

import unnamed.ViewBindingTabFragment

class FanWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val bgTab = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgTab.addFragmentClass(CommBgColorFeature::class.java)
        bgTab.addFragmentClass(CommBgPictureFeature::class.java)
        bgTab.addFragmentClass(CommBgAlphaFeature::class.java)
        bgTab.addFragmentClass(CommBgRadiusFeature::class.java)
        bgTab.commit()

        val shapeTab = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // The square feature is built with true, the same default that FanWidget passes to
        // isSquare.
        shapeTab.addFragment(CommSquareFeature(true))
        shapeTab.addFragment(CommAndroidSquareGravityFeature())
        shapeTab.addFragmentClass(CommWgtPaddingFeature::class.java)
        shapeTab.commit()

        val touchTab = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // The launch feature is given the label for its action text, so it is passed as an
        // instance rather than as a class.
        touchTab.addFragment(CommLaunchFeature(getString(R.string.execute_action)))
        touchTab.commit()
    }
}
