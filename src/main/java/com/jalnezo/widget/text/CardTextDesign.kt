/*
 * Lays out the tabbed editor for a text card with background, font, alignment, square shape and
 * touch pages, added in that order. Most pages are filled in run blocks on the page that addPage
 * returns. The square page is built differently: the new page is handed to
 * SquarePageHelper.configureSquareFeature together with the gravity and padding feature classes.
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
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ResponseClickRouter
import unnamed.ClickRouter as SquarePageHelper
import unnamed.ViewBindingTabFragment

class CardTextDesign:ViewBindingTabFragment(){
    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).run {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).run {
            addFragmentClass(CommFontColorFeature::class.java)
            // The default content is a literal that matches CardTextMarqueeWidget.DEF_CONTENT_TEXT
            // but is not tied to it. Changing one leaves the other as it was.
            addFragment(CommTextContentFeature("人生太短暂，不要去做一些根本没有人想要的东西。"))
            addFragment(CommFontBoldFeature(0))
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_align, R.string.design_align).run {
            addFragment(CommTextGravityFeature(getString(R.string.design_text_gravity), 0))
            commit()
        }
        // addPage is evaluated first as an argument, so the square page still lands between the
        // alignment and touch pages. Padding is configured here rather than on the touch page.
        SquarePageHelper.configureSquareFeature(false, addPage(R.drawable.ic_tab_shape, R.string.design_square_title), CommAndroidSquareGravityFeature::class.java, CommWgtPaddingFeature::class.java)
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).run {
            addFragment(CommLaunchFeature(getString(R.string.design_click_action)))
            commit()
        }
    }
}
