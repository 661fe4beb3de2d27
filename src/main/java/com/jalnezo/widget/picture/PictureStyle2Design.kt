/*
 * Builds the settings screen of the two-picture widget as four tabbed pages: pictures with frame
 * padding, background, square shape and touch actions. Each page comes from addPage with an icon
 * and a title. Feature fragments are added by class or as labelled instances, and the page is then
 * committed. The shape page is the exception: it is handed to SquarePageHelper to be set up.
 */
package com.jalnezo.widget.picture

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommPicture1Feature
import com.jalnezo.comm.widget.global.feature.CommPicture2Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ClickRouter as SquarePageHelper
import unnamed.ViewBindingTabFragment

/**
 * Settings screen for the two-polaroid picture widget: the two pictures and their frame padding,
 * background, square shape, and one touch action for each picture.
 */
class PictureStyle2Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // Both picture features are labelled with the first and second picture strings, so the two
        // slots can be told apart.
        addPage(R.drawable.ic_tab_picture, R.string.design_img).apply {
            addFragment(CommPicture1Feature(tab = getString(R.string.no_1_picture)))
            addFragment(CommPicture2Feature(tab = getString(R.string.no_2_picture)))
            addFragment(CommTemplateProgress0Feature(getString(R.string.design_padding), 6, 0, 16, false))
            commit()
        }
        // The three background features are added by class, in the order colour, alpha, radius.
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragmentClass(CommBgAlphaFeature::class.java)
            addFragmentClass(CommBgRadiusFeature::class.java)
            commit()
        }
        // The new shape page goes to configureSquareFeature with false and the gravity and
        // widget-padding feature classes, instead of being filled and committed here.
        SquarePageHelper.configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // Two different launch features, each labelled with its picture's name, keep a
            // separate touch action for each picture.
            addFragment(CommLaunchFeature(getString(R.string.no_1_picture)))
            addFragment(CommLaunchFeature0(getString(R.string.no_2_picture)))
            commit()
        }
    }
}
