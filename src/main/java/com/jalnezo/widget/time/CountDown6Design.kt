/*
 * Builds the countdown widget's design screen as five pages, each made by addPage with an icon and
 * a title and then filled with feature editors. The first page seeds the text from a string
 * resource and the target date from CountDown6Widget.nextYearStart(). The background and font
 * pages register features by class, except the font size feature, which is built with its three
 * numbers. The shape page goes to ClickRouter.configureSquareFeature rather than through an apply
 * block.
 */
package com.jalnezo.widget.time

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.time.feature.TargetDateFeature
import unnamed.ClickRouter
import unnamed.ViewBindingTabFragment

/**
 * Design screen for CountDown6Widget: the countdown's name and target date first, then background,
 * font, shape and touch.
 */
class CountDown6Design : ViewBindingTabFragment() {

  override fun onCreateFragment() {
    addPage(R.drawable.ic_tab_timer, R.string.design_timer).apply {
      // The default comes from a string resource, so it follows the device's language settings.
      addFeature(CommTextContentFeature(getString(R.string.there_is_still_this_year_left)))
      // nextYearStart() is evaluated each time onCreateFragment runs, not once for the class.
      addFeature(TargetDateFeature(CountDown6Widget.nextYearStart()))
      commit()
    }
    addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
      addFeatureClass(CommBgColorFeature::class.java)
      addFeatureClass(CommBgPictureFeature::class.java)
      addFeatureClass(CommBgAlphaFeature::class.java)
      addFeatureClass(CommBgRadiusFeature::class.java)
      commit()
    }
    addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
      addFeatureClass(CommFontColorFeature::class.java)
      // The widget draws its labels 14 smaller than the day count, so the minimum stays above 14.
      addFeature(CommFontSizeFeature(30, 20, 40))
      commit()
    }
    // Unlike the other four pages, this one is not committed here. The page, the gravity and
    // padding feature classes and the flag false are all handed to configureSquareFeature.
    ClickRouter.configureSquareFeature(
      false,
      addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
      CommAndroidSquareGravityFeature::class.java,
      CommWgtPaddingFeature::class.java
    )
    addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
      addFeature(CommLaunchFeature(getString(R.string.design_click_action)))
      commit()
    }
  }
}
