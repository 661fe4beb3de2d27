/*
 * Builds the settings screen for SoundWidget as three tabs: a tip with the video import feature,
 * background picture and corner radius, and square shape, gravity and padding. Configured features
 * go in through addFragment and class-based ones through addFragmentClass, and commit() closes
 * each page.
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommVideoFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature

import unnamed.ViewBindingTabFragment

class SoundWidgetDesign: ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // 设置页面
        addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting)).apply {
            addFragment(CommWidgetTipFeature(getString(R.string.sound_widget_tips)))
            val videoTip = getString(R.string.import_mp3_by_video)
            // The tip text is read before the apply block and then set on the feature through its
            // tip property.
            addFragment(CommVideoFeature(0).apply { tip = videoTip })
            commit()
        }

        // 背景页面
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragment(CommBgPictureFeature(0))
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }

        // 形状页面
        addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)).apply {
            // true matches the default SoundWidget passes to CommSquareFeature.isSquare, so the
            // control and the render agree on the fallback.
            addFragment(CommSquareFeature(true))
            // Sets the gravity that SoundWidget reads with
            // CommAndroidSquareGravityFeature.getGravity, which falls back to top-left when unset.
            addFragment(CommAndroidSquareGravityFeature())
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }

    }
}
