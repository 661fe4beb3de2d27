/*
 * Builds the settings screen for this clock widget as four tabbed pages: background, clock design,
 * square shape and touch event. Each page is created with an icon and a title, then filled with
 * feature fragments, either by class or as a configured instance. The clock page and the touch
 * page end with commit() once their fragments are added. The background page is passed to
 * ResponseClickRouter.configureTwoClasses together with the alpha and radius features, and the
 * shape page is passed straight to ClickRouter.configureSquareFeature.
 */
package com.jalnezo.widget.clock

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.getResString
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.clock.feature.AnalogClock2StyleFeature

import unnamed.ClickRouter
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment

class Android12Clock2WidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // 背景
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgPictureFeature::class.java)
            ResponseClickRouter.configureTwoClasses(
                this,
                CommBgAlphaFeature::class.java,
                CommBgRadiusFeature::class.java
            )
        }

        // 组件设计
        addPage(R.drawable.ic_tab_clock, R.string.design_clock).apply {
            addFragmentClass(AnalogClock2StyleFeature::class.java)
            // Added as an instance rather than by class so that it can carry a title read from
            // string resources along with its fixed numeric and boolean arguments.
            addFragment(
                CommTemplateProgress0Feature(
                    getResString(R.string.design_clock_padding),
                    8, 0, 32, true
                )
            )
            commit()
        }

        // addPage runs here as an argument, so the shape page is created after the clock page and
        // before the touch page, and that sets its place in the tab order.
        ClickRouter.configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java,
        )

        // 触发事件
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            addFragment(CommLaunchFeature())
            commit()
        }
    }

}
