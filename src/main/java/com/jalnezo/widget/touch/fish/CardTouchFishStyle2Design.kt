/*
 * Builds the design screen named by CardTouchFishStyle2Widget's WidgetDesign annotation. It has
 * three tabs: background (color, picture, alpha, radius), font (color, size, bold) and tap action.
 * Each page is filled and committed before the tab variable moves on to the next addPage.
 */
package com.jalnezo.widget.touch.fish

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import unnamed.ViewBindingTabFragment

public class CardTouchFishStyle2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        var tab = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        tab.addFragmentClass(CommBgColorFeature::class.java)
        tab.addFragmentClass(CommBgPictureFeature::class.java)
        tab.addFragmentClass(CommBgAlphaFeature::class.java)
        tab.addFragmentClass(CommBgRadiusFeature::class.java)
        tab.commit()
        tab = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        tab.addFragmentClass(CommFontColorFeature::class.java)
        tab.addFragmentClass(CommFontSizeFeature::class.java)
        tab.addFragmentClass(CommFontBoldFeature::class.java)
        tab.commit()
        tab = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // This editor is labeled with the execute-action string. The command saved here is
        // launched by the card widget's onClick for any tapped view except the name text.
        val commLaunchFeature = CommLaunchFeature(getString(R.string.execute_action))
        tab.addFragment(commLaunchFeature)
        tab.commit()
    }
}
