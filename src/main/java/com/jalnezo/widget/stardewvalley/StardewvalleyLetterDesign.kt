/*
 * Builds the letter widget's settings screen from three tabs: a settings tab with the letter text
 * and gift choice, a font tab with the text size, and a touch tab with the action to run on tap.
 */
package com.jalnezo.widget.stardewvalley

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature

import unnamed.ViewBindingTabFragment

class StardewvalleyLetterDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {

        val settingPage = addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting))
        // The default text is the same letter_txt string that the widget falls back to when no
        // text is stored.
        settingPage.addFragment(CommTextContentFeature(getString(R.string.letter_txt)))
        settingPage.addFragmentClass(StardewvalleyShowGiftFeature::class.java)
        settingPage.commit()
        val fontPage = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        // The 14 here matches the 14 the widget uses when no font size is stored.
        fontPage.addFragment(CommFontSizeFeature(false, 14))
        fontPage.commit()
        val touchPage = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        touchPage.addFragment(CommLaunchFeature(getString(R.string.execute_action)))
        touchPage.commit()
    }
}
