/*
 * Builds a two-page design screen for the scoreboard. The font page holds only the size feature,
 * which the widget reads with a default of 28. The shape page is passed straight to
 * configureSquareFeature with the square gravity and padding features.
 */
package com.jalnezo.widget.count.tool

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ViewBindingTabFragment
import unnamed.configureSquareFeature

internal class ScoreboardWidgetDesign : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        configureSquareFeature(
            false,
            addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
            CommAndroidSquareGravityFeature::class.java,
            CommWgtPaddingFeature::class.java
        )
    }
}
