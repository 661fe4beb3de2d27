/*
 * Builds the settings screen for the film-strip picture widget as four tabbed pages. The first
 * page holds three picture pickers, and the second holds background color, alpha and radius. The
 * third is a square page set up by SquarePageHelper with its gravity option hidden, and the last
 * is a touch page. Each page collects its fragments and then calls commit().
 */
package com.jalnezo.widget.picture

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommPicture1Feature
import com.jalnezo.comm.widget.global.feature.CommPicture2Feature
import com.jalnezo.comm.widget.global.feature.CommPicture3Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.SquarePageHelper
import unnamed.ViewBindingTabFragment

class PictureStyle3Design : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // There is one picture tab per slot; PictureStyle3Widget lays out three cells only when a
        // comm_picture_3 file exists, and two otherwise.
        addPage(R.drawable.ic_tab_picture, R.string.design_img).apply {
            addFragment(
                CommPicture1Feature(
                    tab = getString(R.string.no_1_picture)
                ))
            addFragment(
                CommPicture2Feature(
                    tab = getString(R.string.no_2_picture)
                ))
            addFragment(
                CommPicture3Feature(
                    tab = getString(R.string.no_3_picture)
                ))
            commit()
        }
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            addFragment(CommBgAlphaFeature(0))
            addFragment(CommBgRadiusFeature(null))
            commit()
        }
        // The page returned by addPage is passed straight to the helper together with the gravity
        // and padding feature classes.
        SquarePageHelper.configureSquare(
            showGravity = false,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // PictureStyle3Widget.onClick reads this feature's command when parent_layout is
            // tapped.
            addFragment(CommLaunchFeature())
            commit()
        }
    }
}
