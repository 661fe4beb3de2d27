/*
 * Builds the design screen for the block text widget as four tab pages: background, font, head
 * picture and touch actions. Each page is made with addPage, filled with feature fragments in
 * display order, and committed before the next page starts. Features that need settings are added
 * as instances, and the rest are added by class.
 */
package com.jalnezo.widget.text

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature
import com.jalnezo.comm.widget.global.feature.CommHeadShowFeature
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class BlockTextDesign: ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val bgTabPager = addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
        bgTabPager.addFragmentClass(CommBgColorFeature::class.java)
        bgTabPager.addFragmentClass(CommBgAlphaFeature::class.java)
        // Uses DarkModeUtils.DEFAULT_RADIUS, the same constant BlockTextWidget uses for its
        // preview background, so the default corner and the preview agree.
        bgTabPager.addFragmentItem(
            CommBgRadiusFeature(true, DarkModeUtils.DEFAULT_RADIUS))
        bgTabPager.commit()

        val fontPager = addPage(R.drawable.ic_tab_font, R.string.design_font_title)
        fontPager.addFragmentClass(CommFontColorFeature::class.java)
        // This default text is the same literal as BlockTextWidget.DEF_CONTENT_TEXT, and both
        // should be kept in step so the editor and the rendered fallback show the same words.
        fontPager.addFragment(CommTextContentFeature("明天出街买大瓶可乐"))
        fontPager.addFragment(CommFontBoldFeature(0))
        fontPager.addFragmentClass(CommFontAlphaFeature::class.java)
        fontPager.addFragmentClass(CommFontSizeFeature::class.java)
        fontPager.commit()

        val headPager = addPage(R.drawable.ic_tab_head, R.string.design_head)
        headPager.addFragmentClass(CommHeadPictureFeature::class.java)
        headPager.addFragmentClass(CommHeadShowFeature::class.java)
        headPager.addFragment(CommHeadSizeFeature(48, 48))
        headPager.commit()

        val touchPager = addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
        val headClickText = getString(R.string.design_click_head_action)
        // The head action is kept through CommLaunchFeature and the text action through
        // CommLaunchFeature0. BlockTextWidget.onClick reads them back in the same pairing for
        // head_img and title_tv.
        touchPager.addFragment(CommLaunchFeature(headClickText))
        val textClickText = getString(R.string.design_click_text_action)
        touchPager.addFragment(CommLaunchFeature0(textClickText))
        touchPager.commit()
    }


}
