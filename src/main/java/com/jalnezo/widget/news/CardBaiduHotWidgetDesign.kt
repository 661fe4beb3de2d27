/*
 * Builds the design screen for the hot search card as four tabs: background, font, list settings
 * and square shape. Pages 1 and 2 are committed here, while the background and square pages are
 * finished by the two router helpers.
 */
package com.jalnezo.widget.news

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import unnamed.ViewBindingTabFragment
import unnamed.ResponseClickRouter as PageFeatureUtil
import unnamed.ClickRouter as SquarePageUtil

class CardBaiduHotWidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        val page0 = addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
        page0.addFragmentClass(CommBgColorFeature::class.java)
        page0.addFragmentClass(CommBgPictureFeature::class.java)
        PageFeatureUtil.configureTwoClasses(page0, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        val page1 = addPage(R.drawable.ic_tab_font, R.string.design_font_title)
        page1.addFragmentClass(CommFontColorFeature::class.java)
        page1.addFragmentClass(CommFontAlphaFeature::class.java)
        // The default font size of 14 matches the fallback that the widget's row rendering uses
        // when no style value is stored.
        page1.addFragment(CommTemplateProgress0Feature(getString(R.string.design_font_size), 14, 6, 30, false))
        page1.commit()
        val page2 = addPage(R.drawable.ic_tab_setting, R.string.design_setting)
        // The default spacing of 6 matches the fallback that the widget's rows convert to pixels
        // for top and bottom padding.
        page2.addFragment(ListItemSpacingFeature(getString(R.string.list_item_spacing), 6, 10))
        page2.commit()
        // The square tab is set up by the helper with the first argument false, and it takes
        // gravity and padding features.
        SquarePageUtil.configureSquareFeature(false, addPage(R.drawable.ic_tab_shape, R.string.design_square_title), CommAndroidSquareGravityFeature::class.java, CommWgtPaddingFeature::class.java)
    }

    /**
     * Returning true asks the design screen to show login tips, since the widget shows data only
     * to logged-in users.
     */
    override fun needLoginTips(): Boolean {
        return true
    }
}
