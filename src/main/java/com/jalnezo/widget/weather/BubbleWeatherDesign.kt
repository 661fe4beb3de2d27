/*
 * Builds the design screen for the bubble weather widget as six tabs: background, font, head
 * image, alignment, weather source and touch action. Tab order follows the order of the addPage
 * calls. Each page is filled inside run on the object addPage returns and ends with commit.
 */
package com.jalnezo.widget.weather

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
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
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class BubbleWeatherDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).run {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            val darkModeName: String = DarkModeUtils.darkModeName
            // The corner radius item is built as an instance with true and 4, so it takes these
            // constructor values instead of being registered by class.
            addFragmentItem(CommBgRadiusFeature(true, 4))
            commit()
        }

        addPage(R.drawable.ic_tab_font, R.string.design_font_title).run {
            addFragmentClass(CommFontColorFeature::class.java)
            // Bold here, and head size below, are passed as instances so their constructor
            // arguments apply; the other items are registered by class.
            addFragment(CommFontBoldFeature(0))
            addFragmentClass(CommFontAlphaFeature::class.java)
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }

        addPage(R.drawable.ic_tab_head, R.string.design_head).run {
            addFragmentClass(CommHeadPictureFeature::class.java)
            addFragment(CommHeadSizeFeature(50, 50))
            commit()
        }
        addPage(R.drawable.ic_tab_align, R.string.design_align).run {
            addFragmentClass(CommLayoutGravityFeature::class.java)
            addFragmentClass(CommLayoutGravityVerFeature::class.java)
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }
        // Its title string design_weather names the tab that BubbleWeatherWidget asks
        // startDesignActivityCheckTab to open when no city is set.
        addPage(R.drawable.ic_tab_weather, R.string.design_weather).run {
            addFragmentClass(DwServerFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).run {
            // The hint on this page comes from design_click_head_action. The widget's icon tap
            // runs the command read back through CommLaunchFeature.getCmd from the same style.
            val tips = getString(R.string.design_click_head_action)
            addFragment(CommLaunchFeature(tips))
            commit()
        }
    }

}
