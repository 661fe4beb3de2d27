/*
 * Defines the configuration screen for the chip weather widget as six tabbed pages: background,
 * font, head image, alignment, weather source and click action. Each addPage call takes an icon
 * and a title string and returns a page that collects feature fragments. Each page is closed with
 * commit() once its features are added. A feature is added by class, or as an instance when it
 * needs constructor values.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.weather.feature.DwServerFeature
import unnamed.ViewBindingTabFragment

class ChipWeatherDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // 背景
        addPage(
            R.drawable.ic_tab_background,
            R.string.design_bg_title
        ).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            commit()
        }
        // 字体
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontColorFeature::class.java)
            // Bold is added as an instance built with 0, unlike the features around it, which are
            // added by class.
            addFragment(CommFontBoldFeature(0))
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        // 头像
        addPage(R.drawable.ic_tab_head, R.string.design_head).apply {
            addFragmentClass(CommHeadPictureFeature::class.java)
            // Head size is built directly with the values 48 and 40 instead of being added by
            // class.
            addFragment(CommHeadSizeFeature(48, 40))
            commit()
        }
        // 对齐
        addPage(R.drawable.ic_tab_align, R.string.design_align).apply {
            addFragmentClass(CommLayoutGravityFeature::class.java)
            addFragmentClass(CommLayoutGravityVerFeature::class.java)
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }
        // 天气
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).apply {
            addFragmentClass(DwServerFeature::class.java)
            commit()
        }
        // 点击
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // The launch feature gets the head-click label as its constructor value;
            // ChipWeatherWidget.onClick reads the stored command through CommLaunchFeature.getCmd.
            addFragment(CommLaunchFeature(getString(R.string.design_click_head_action)))
            commit()
        }
    }
}
