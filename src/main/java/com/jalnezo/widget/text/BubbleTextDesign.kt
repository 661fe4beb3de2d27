/*
 * Builds the design screen for the bubble text widget as five tab pages: background, font, head
 * picture, alignment and touch actions. Each page is made by addPage, filled with feature
 * fragments in the order they appear, and committed before the next one is built. Compared with
 * the block text screen, it adds an alignment page with horizontal gravity, vertical gravity and
 * padding. It also has no head-visibility feature.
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
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class BubbleTextDesign: ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val bgTabPager = addPage(R.drawable.ic_tab_background, R.string.design_bg_title)
        bgTabPager.addFragmentClass(CommBgColorFeature::class.java)
        bgTabPager.addFragmentClass(CommBgAlphaFeature::class.java)
        val name = DarkModeUtils.NAME
        // The radius feature is added as an instance so its two settings can be passed, while the
        // other background features need none and are added by class.
        bgTabPager.addFragmentItem(CommBgRadiusFeature(true, 4))
        bgTabPager.commit()

        val fontPager = addPage(R.drawable.ic_tab_font, R.string.design_font_title)
        fontPager.addFragmentClass(CommFontColorFeature::class.java)
        // This is the same literal as BubbleTextWidget.DEF_CONTENT_TEXT, which the widget falls
        // back to when no text is stored, and the two should stay equal.
        fontPager.addFragment(CommTextContentFeature("按时吃饭，早睡早起。"))
        fontPager.addFragment(CommFontBoldFeature(0))
        fontPager.addFragmentClass(CommFontAlphaFeature::class.java)
        fontPager.addFragmentClass(CommFontSizeFeature::class.java)
        fontPager.commit()

        val headPager = addPage(R.drawable.ic_tab_head, R.string.design_head)
        headPager.addFragmentClass(CommHeadPictureFeature::class.java)
        headPager.addFragment(CommHeadSizeFeature(50, 50))
        headPager.commit()

        val alignmentPager = addPage(R.drawable.ic_tab_align, R.string.design_align)
        alignmentPager.addFragmentClass(CommLayoutGravityFeature::class.java)
        alignmentPager.addFragmentClass(CommLayoutGravityVerFeature::class.java)
        alignmentPager.addFragmentClass(CommWgtPaddingFeature::class.java)
        alignmentPager.commit()

        val touchPager = addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event)
        val headClickText = getString(R.string.design_click_head_action)
        // BubbleTextWidget.onClick reads the head and text actions back through CommLaunchFeature
        // and CommLaunchFeature0, for chat_img and chat_content respectively.
        touchPager.addFragment(CommLaunchFeature(headClickText))
        val textClickText = getString(R.string.design_click_text_action)
        touchPager.addFragment(CommLaunchFeature0(textClickText))
        touchPager.commit()
    }

}
