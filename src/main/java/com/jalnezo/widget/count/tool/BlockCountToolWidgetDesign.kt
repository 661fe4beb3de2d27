/*
 * Builds the customisation screen for the block counter as three tabbed pages: background, font
 * and count. Each page is created with addPage from an icon and a title. It is then filled with
 * feature fragments in the order they should appear and committed once filled.
 */
package com.jalnezo.widget.count.tool

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.widget.count.tool.feature.InitValFeature

import unnamed.ViewBindingTabFragment

class BlockCountToolWidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        val bgPage = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgPage.addFragmentClass(CommBgColorFeature::class.java)
        bgPage.addFragmentClass(CommBgAlphaFeature::class.java)
        bgPage.addRadiusFeature()
        bgPage.commit()

        val fontPage = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        fontPage.addFragmentClass(CommFontColorFeature::class.java)
        fontPage.addFragmentClass(CommFontAlphaFeature::class.java)
        fontPage.addFragmentClass(CommFontSizeFeature::class.java)
        fontPage.commit()

        val countPage = addPage(R.drawable.ic_tab_count, getString(R.string.design_count))
        // The text feature receives design_counter as its second argument, the same string that
        // BlockCountToolWidget falls back to for its title when no text_content is saved.
        countPage.addFragment(CommTextContentFeature(getString(R.string.design_count_title), getString(R.string.design_counter)))
        countPage.addFragmentClass(InitValFeature::class.java)
        countPage.commit()
    }
}
