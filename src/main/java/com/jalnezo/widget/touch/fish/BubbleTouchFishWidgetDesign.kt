/*
 * Builds the bubble widget's design screen as five tabs: background, font, head image, alignment
 * and tap action. Each tab is opened with addPage and filled with feature editors, either
 * registered by class or passed as configured instances. It is then committed before the tab
 * variable is reassigned to the next addPage.
 */
package com.jalnezo.widget.touch.fish

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

public class BubbleTouchFishWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        var tab = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        tab.addFragmentClass(CommBgColorFeature::class.java)
        tab.addFragmentClass(CommBgAlphaFeature::class.java)
        val modeName = DarkModeUtils.modeName
        // The radius editor is added as an instance rather than by class, so its constructor
        // arguments true and 4 take effect.
        val commBgRadiusItem = CommBgRadiusFeature(true, 4)
        tab.addFragmentItem(commBgRadiusItem)
        tab.commit()
        tab = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        tab.addFragmentClass(CommFontColorFeature::class.java)
        // Bold is configured with 0 here, while the other editors on this tab are registered by
        // class and built with their defaults.
        tab.addFragment(CommFontBoldFeature(0))
        tab.addFragmentClass(CommFontAlphaFeature::class.java)
        tab.addFragmentClass(CommFontSizeFeature::class.java)
        tab.commit()
        tab = addPage(R.drawable.ic_tab_head, getString(R.string.design_head))
        tab.addFragmentClass(CommHeadPictureFeature::class.java)
        // Head size is added as an instance so that both of its constructor values are 50.
        tab.addFragment(CommHeadSizeFeature(50, 50))
        tab.commit()
        tab = addPage(R.drawable.ic_tab_align, getString(R.string.design_align))
        tab.addFragmentClass(CommLayoutGravityFeature::class.java)
        tab.addFragmentClass(CommLayoutGravityVerFeature::class.java)
        tab.commit()
        tab = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // This editor is labeled with the click-head-action string. The command it stores is what
        // BubbleTouchFishWidget.onClick reads through CommLaunchFeature.getCmd when chat_img is
        // tapped.
        val commLaunchFeature = CommLaunchFeature(getString(R.string.design_click_head_action))
        tab.addFragment(commLaunchFeature)
        tab.commit()
    }

}
