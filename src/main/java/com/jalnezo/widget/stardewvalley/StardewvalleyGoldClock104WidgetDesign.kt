/*
 * Builds the gold clock widget's settings screen from two tabs. The shape tab holds the padding,
 * gravity and widget-padding features, and the touch tab holds the launch feature. Each tab is
 * committed after all its features are added and before the next tab is started.
 */
package com.jalnezo.widget.stardewvalley

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature

import unnamed.ViewBindingTabFragment

class StardewvalleyGoldClock104WidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {

        val shapePage = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // The padding stored here is what the widget reads through
        // CommTemplateProgress0Feature.getPadding, which falls back to 0 dp.
        shapePage.addFragment(
            CommTemplateProgress0Feature(
                getString(R.string.design_clock_padding),
                0, 0,
                32, false
            )
        )
        shapePage.addFragment(CommAndroidSquareGravityFeature())
        shapePage.addFragmentClass(CommWgtPaddingFeature::class.java)
        shapePage.commit()

        val touchPage = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        touchPage.addFragmentClass(CommLaunchFeature::class.java)
        touchPage.commit()
    }
}
