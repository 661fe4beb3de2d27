/*
 * Lays out the tabbed editor for CardTextMarqueeWidget with background, font, square shape and
 * touch pages, and no alignment page. The font page's content default is the widget's own
 * DEF_CONTENT_TEXT constant, so the editor and the widget start from the same text.
 */
package com.jalnezo.widget.text

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ResponseClickRouter
import unnamed.ClickRouter as SquarePageHelper
import unnamed.ViewBindingTabFragment

class CardTextMarqueeDesign:ViewBindingTabFragment(){
    override fun onCreateFragment() {
        // As in the other designs, alpha and radius are not added one by one. They go to
        // ResponseClickRouter.configureTwoClasses together with the page.
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).run {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        }
        // A font alpha page is included. The widget reads its colour through
        // AlphaUtil.getFontColorWithAlpha.
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).run {
            addFragmentClass(CommFontColorFeature::class.java)
            addFragment(CommTextContentFeature(CardTextMarqueeWidget.DEF_CONTENT_TEXT))
            addFragment(CommFontBoldFeature(0))
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        // The false flag matches the default that CardTextMarqueeWidget passes to
        // CommSquareFeature.isSquare. addPage is evaluated as an argument, so the page still sits
        // between the font and touch pages.
        SquarePageHelper.configureSquareFeature(false, addPage(R.drawable.ic_tab_shape, R.string.design_square_title), CommAndroidSquareGravityFeature::class.java, CommWgtPaddingFeature::class.java)
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).run {
            addFragment(CommLaunchFeature(getString(R.string.design_click_action)))
            commit()
        }
    }
}
