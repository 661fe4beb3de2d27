/*
 * Builds the tabbed settings screen for CardTouchFishWidget from shared feature fragments, in this
 * order: a background page with colour, picture, alpha and radius, a font page with colour and
 * size, a shape page, and a touch page. Each page built inline has all its features added before
 * commit().
 */
package com.jalnezo.widget.touch.fish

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
import unnamed.ClickRouter
import unnamed.ViewBindingTabFragment

class CardTouchFishWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
            .apply {
                addFragmentClass(CommBgColorFeature::class.java)
                addFragmentClass(CommBgPictureFeature::class.java)
                addFragmentClass(CommBgAlphaFeature::class.java)
                addFragmentClass(CommBgRadiusFeature::class.java)
                commit()
            }

        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
            .apply {
                addFragmentClass(CommFontColorFeature::class.java)
                addFragmentClass(CommFontSizeFeature::class.java)
                commit()
            }

        // The shape page is not finished here. It is handed to ClickRouter.configureSquareFeature
        // together with false and the gravity and padding feature classes.
        ClickRouter.configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )

        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
            .apply {
                // The launch feature is added as an instance labelled with execute_action. The
                // command it stores is what the widget's onClick reads through
                // CommLaunchFeature.getCmd.
                addFragment(CommLaunchFeature(getString(R.string.execute_action)))
                commit()
            }
    }
}
