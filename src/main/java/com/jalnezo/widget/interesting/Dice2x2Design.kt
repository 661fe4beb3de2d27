/*
 * Builds the Dice2x2 design screen as three tab pages: background, dice and shape. Each addPage
 * call returns a builder for one page. Features are added to it either by class or as an instance
 * built here with its arguments, and commit() ends that page before the next one is started.
 */
package com.jalnezo.widget.interesting

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.widget.interesting.feature.DiceNumFeature
import unnamed.ViewBindingTabFragment

/**
 * Design screen for Dice2x2Widget: background, the number of dice with the colour of their total,
 * and the shape.
 */
class Dice2x2Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        val bgTab = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgTab.addFragmentClass(CommBgColorFeature::class.java)
        bgTab.addFragmentClass(CommBgPictureFeature::class.java)
        bgTab.addFragmentClass(CommBgAlphaFeature::class.java)
        bgTab.addFragmentClass(CommBgRadiusFeature::class.java)
        bgTab.commit()

        val diceTab = addPage(R.drawable.ic_tab_style, getString(R.string.design_dice_title))
        diceTab.addFragmentClass(DiceNumFeature::class.java)
        diceTab.addFragmentClass(CommFontColorFeature::class.java)
        diceTab.commit()

        val shapeTab = addPage(R.drawable.ic_tab_shape, getString(R.string.design_square_title))
        // CommSquareFeature is built directly so it can be given true. The gravity feature takes
        // no arguments but is also added as an instance.
        shapeTab.addFragment(CommSquareFeature(true))
        shapeTab.addFragment(CommAndroidSquareGravityFeature())
        shapeTab.commit()
    }
}
