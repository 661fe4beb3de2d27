/*
 * Builds the YangShenStyle1 design screen as four tab pages: background, font, shape and tap
 * action. The first two pages keep their builder in a local val. The last two set it up inside
 * apply, where addFragment and commit act on the page just returned. Both ways finish each page
 * with commit().
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature

import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

/**
 * Design screen for YangShenStyle1Widget: background, font and accent colour, shape, tap action.
 */
class YangShenStyle1Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        val bgTabFragment = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgTabFragment.addFragmentClass(CommBgColorFeature::class.java)
        bgTabFragment.addFragmentClass(CommBgPictureFeature::class.java)
        bgTabFragment.addFragmentClass(CommBgAlphaFeature::class.java)
        // Unlike the other background features, the radius one is built with true, and its value
        // argument comes from DarkModeUtils.radius rather than a literal.
        bgTabFragment.addFragment(CommBgRadiusFeature(true, DarkModeUtils.radius))
        bgTabFragment.commit()
        val fontTabFragment = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        // The font size feature is given its three numbers directly here, not through the
        // addFontSizeFeatures helper that KaoGongTip7Design uses.
        fontTabFragment.addFragment(CommFontSizeFeature(14, 8, 34))
        fontTabFragment.addFragmentClass(CommFontColorFeature::class.java)
        // The accent colour sits on the font page, labelled with design_accent_color and given
        // false as its second argument.
        fontTabFragment.addFragment(CommTemplateColor0Feature(getString(R.string.design_accent_color), false))
        fontTabFragment.commit()
        // The square frame is on by default, as the widget reads it.
        addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)).apply {
            addFragment(CommSquareFeature(true))
            addFragment(CommAndroidSquareGravityFeature())
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
            .apply {
                // The tap action is labelled with the click_top_action string.
                addFragment(CommLaunchFeature(getString(R.string.click_top_action)))
                commit()
            }
    }
}
