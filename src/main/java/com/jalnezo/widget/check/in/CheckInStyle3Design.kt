/*
 * Builds the design screen of the check-in widget style as four tabs: the first picks the
 * checked-in item and its template colour, then come font colour and size, the background picture,
 * and square gravity. Each tab is a page from addPage, filled with feature fragments and closed
 * with commit().
 */
package com.jalnezo.widget.check.`in`

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.widget.check.`in`.feature.CheckInPickFeature
import unnamed.ViewBindingTabFragment

/** Design screen of CheckInStyle3Widget: the item checked in, its colour, font, background and shape. */
class CheckInStyle3Design : ViewBindingTabFragment() {
    /**
     * Tabs appear in the order their pages are added, and each page gets its features before that
     * page's commit().
     */
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_setting, getString(R.string.design_check)).apply {
            // The picker's title text opens CheckInManagerActivity, so items can be created from
            // this tab.
            addFragment(CheckInPickFeature(getString(R.string.check_in_manager_title)))
            addFragment(CommTemplateColor0Feature(getString(R.string.design_color), false))
            commit()
        }
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragment(CommFontSizeFeature(14))
            commit()
        }
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragment(CommBgPictureFeature(0))
            commit()
        }
        addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)).apply {
            addFragment(CommAndroidSquareGravityFeature())
            commit()
        }
    }
}
