/*
 * Builds the quadrant to-do design screen as two pages, background then font. Each page is added
 * through addPage with a title resolved by getString, and is committed after its features.
 * Features needing a constructor argument go in as instances through addFragment. The rest go in
 * by class through addFragmentClass.
 */
package com.jalnezo.widget.todo

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.widget.todo.feature.QuadrantTextLineFeature
import unnamed.ViewBindingTabFragment

/** Design screen for the four-quadrant to-do list: background, font, title and item lines. */
internal class QuadrantWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            // The title and the line-count feature get fixed literal labels rather than string
            // resources. Unlike the page titles, they stay the same whatever the device language.
            addFragment(CommTextContentFeature("四象限"))
            addFragmentClass(CommFontColorFeature::class.java)
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            addFragment(QuadrantTextLineFeature("待办行数"))
            commit()
        }
    }
}
