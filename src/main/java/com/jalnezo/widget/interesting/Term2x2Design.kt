/*
 * Builds a four-tab settings screen. A font tab holds nickname text, device name and font size,
 * and a background tab holds corner radius. A shape tab holds square mode, gravity and padding,
 * and a click tab holds a launch action. Configured features go in through addFragment and
 * class-based ones through addFragmentClass.
 */
package com.jalnezo.widget.interesting

import android.os.Build

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature

import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

class Term2x2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // 字体页面
        addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
            addFragment(CommTextContentFeature(getString(R.string.edit_nick), "user"))
            // Build.DEVICE, the platform's device name string, is passed as the template value for
            // the device name field.
            addFragment(CommTemplateString0Feature(getString(R.string.edit_device_name), Build.DEVICE, null))
            WidgetClickHandler.applyFontSize(true, 12, 8, 20, this)
        }


        // 背景页面
        addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }

        // 形状页面
        addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title)).apply {
            // Square mode is on by default here, as on the shape page of the sound widget's
            // screen.
            addFragment(CommSquareFeature(true))
            addFragment(CommAndroidSquareGravityFeature())
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }

        // 点击事件页面
        addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event)).apply {
            // The launch feature is labelled with the execute_action string and is the only
            // feature on the click tab.
            addFragment(CommLaunchFeature(getString(R.string.execute_action)))
            commit()
        }
    }
}
