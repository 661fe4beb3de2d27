/*
 * Builds the Rps2x2 design screen with a single shape page, which holds the square switch created
 * with true and the square gravity feature, then commits that page.
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import unnamed.ViewBindingTabFragment

/**
 * Design screen for Rps2x2Widget: the shape of the red-blue board.
 */
class Rps2x2Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val shapeTab = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        shapeTab.addFragment(CommSquareFeature(true))
        shapeTab.addFragment(CommAndroidSquareGravityFeature())
        shapeTab.commit()
    }
}
