/*
 * Builds the KaoGongTip7 design screen from five tab pages: settings with the question type,
 * background with the paper and picture options, style with accent colour, font colour and font
 * size, shape with padding, and the tap action. One var holds the current page builder and is
 * reassigned by each addPage call, so every add after a reassignment goes to the newest page.
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommPaperBgFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.interesting.feature.KaoGongTip7TypeFeature
import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

/**
 * Design screen for KaoGongTip7Widget: the question type, the paper and background, colours and
 * the font size the other texts follow, the shape and the tap action.
 */
class KaoGongTip7Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        // Features added through pagerBuilder land on whichever page it last received from
        // addPage. Moving a line across a reassignment moves that feature to another page.
        var pagerBuilder = addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting))
        pagerBuilder.addFragmentClass(KaoGongTip7TypeFeature::class.java)
        pagerBuilder.commit()
        pagerBuilder = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        pagerBuilder.addFragmentClass(CommPaperBgFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgColorFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgPictureFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgAlphaFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgRadiusFeature::class.java)
        pagerBuilder.commit()
        pagerBuilder = addPage(R.drawable.ic_tab_style, getString(R.string.design_style))
        // Built with the accent colour label and false rather than by class, since this feature
        // takes constructor arguments.
        pagerBuilder.addFragment(CommTemplateColor0Feature(getString(R.string.accent_color), false))
        pagerBuilder.addFragmentClass(CommFontColorFeature::class.java)
        // The title is drawn 22 smaller than this size, so the size starts at 24.
        WidgetClickHandler.addFontSizeFeatures(false, 34, 24, 48, pagerBuilder)
        // The font size features were handed this same builder in the call above, so reassigning
        // only now keeps them on the style page.
        pagerBuilder = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        pagerBuilder.addFragment(CommSquareFeature(true))
        pagerBuilder.addFragment(CommAndroidSquareGravityFeature())
        pagerBuilder.addFragmentClass(CommWgtPaddingFeature::class.java)
        pagerBuilder.commit()
        pagerBuilder = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // The tap page's one feature is labelled with the execute-action string.
        pagerBuilder.addFragment(CommLaunchFeature(getString(R.string.execute_action)))
        pagerBuilder.commit()
    }
}
