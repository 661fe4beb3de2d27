/*
 * Builds the design screen for the chip counter as six tabbed pages, in order: background, font,
 * head, count, alignment and info. Each page gets its feature fragments added and then has commit
 * called on it. ChipCountToolWidget reads back several of these features: background color and
 * alpha, bold, font size, head size, the template boolean and both layout gravities.
 */
package com.jalnezo.widget.count.tool

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature
import com.jalnezo.widget.count.tool.feature.InitValFeature
import unnamed.ViewBindingTabFragment

internal class ChipCountToolWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragment(CommFontBoldFeature(0))
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_head, getString(R.string.design_head)).apply {
            addFragmentClass(CommHeadPictureFeature::class.java)
            // The widget reads head size with a default of 40 and pads the head inside a 48
            // container, so a size above 48 gives it negative padding.
            addFragment(CommHeadSizeFeature(48, 40))
            commit()
        }
        addPage(R.drawable.ic_tab_count, getString(R.string.design_count)).apply {
            // The widget reads this boolean with default true. It controls both whether the up and
            // down buttons are shown and whether tapping the head resets to the initial value or
            // decrements.
            addFragment(CommTemplateBoolean0Feature(getString(R.string.design_count_tip_1), false, true))
            addFragmentClass(InitValFeature::class.java)
            addFragmentClass(CountToolTextFormatFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_align, getString(R.string.design_align)).apply {
            addFragmentClass(CommLayoutGravityFeature::class.java)
            addFragmentClass(CommLayoutGravityVerFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_info, getString(R.string.design_info)).apply {
            addFragment(CommWidgetTipFeature(getString(R.string.design_count_tip)))
            commit()
        }
    }
}
