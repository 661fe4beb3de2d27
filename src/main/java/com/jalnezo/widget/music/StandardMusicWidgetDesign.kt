/*
 * Builds the widget's settings screen as four tabs: music, settings, style and shape. Each tab
 * holds option fragments whose stored values onUpdateView and onClick read back through the same
 * feature classes. Defaults given here, such as the icon toggle on, button scale 4, font size 17
 * and DEFAULT_BG_RADIUS, match the defaults that onUpdateView passes when it reads them.
 */
package com.jalnezo.widget.music

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAllowCustomBgFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.music.feature.MusicAppFeature
import com.jalnezo.widget.music.feature.MusicPermissionFeature

import unnamed.DarkModeUtils
import unnamed.FontSizeDesign
import unnamed.ViewBindingTabFragment

class StandardMusicWidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // The music tab puts the permission option first and then the app picker, whose choice
        // MusicAppFeature.getAppPackage returns to the widget.
        val musicPage = addPage(R.drawable.ic_tab_music, getString(R.string.design_music))
        musicPage.addFragmentClass(MusicPermissionFeature::class.java)
        musicPage.addFragment(MusicAppFeature(getString(R.string.design_pick_music)))
        musicPage.commit()
        val settingPage = addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting))
        settingPage.addFragment(CommTemplateBoolean0Feature(getString(R.string.design_show_music_app_icon),
            true, true))
        // onUpdateView turns this value into button padding of 8 minus the value in dp, so a
        // higher value leaves less padding around each button.
        settingPage.addFragment(CommTemplateProgress0Feature(getString(R.string.btn_size_scale), 4, 0, 8, false))
        settingPage.commit()
        val stylePage = addPage(R.drawable.ic_tab_style, getString(R.string.design_style))
        stylePage.addFragment(
            CommAllowCustomBgFeature(getString(R.string.use_custom_color)))
        stylePage.addFragmentClass(CommBgColorFeature::class.java)
        stylePage.addFragment(CommBgAlphaFeature(getString(R.string.design_bg_alpha)))
        stylePage.addFragment(CommBgRadiusFeature(true, DarkModeUtils.DEFAULT_BG_RADIUS))
        stylePage.addFragmentClass(CommFontColorFeature::class.java)
        // 17 matches the font size default read in onUpdateView, where the status and artist lines
        // use that size minus 5.
        FontSizeDesign.applyFontSize(false, 17, 10, 27, stylePage)
        val squarePage = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // Square mode is fixed and shows the 4 by 2 tip. onUpdateView reads isSquare with a
        // default of true and then trims the background to a 2.125 ratio.
        val squareFeature = CommSquareFeature()
        squareFeature.isFixed = true
        squareFeature.fixedTipResId = R.string.fixed_to_4x2
        squarePage.addFragment(squareFeature)
        squarePage.addFragment(CommAndroidSquareGravityFeature())
        squarePage.addFragmentClass(CommWgtPaddingFeature::class.java)
        squarePage.commit()
    }
}
