/*
 * Builds the settings screen for DesktopTimeStyle9Widget as four tabs: background, font, square
 * shape and touch action. The widget later reads each feature from the style when it draws. The
 * font size and accent colour set here are the same values the widget reads through
 * CommFontSizeFeature and CommTemplateColor0Feature.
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
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ClickRouter
import unnamed.DarkModeUtils
import unnamed.ViewBindingTabFragment

class DesktopTimeStyle9Design: ViewBindingTabFragment() {

  override fun onCreateFragment() {
    addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title)).apply {
      addFeatureClass(CommBgColorFeature::class.java)
      addFeatureClass(CommBgPictureFeature::class.java)
      addFeatureClass(CommBgAlphaFeature::class.java)
      // Uses DarkModeUtils.defaultRadius, the same radius the widget applies to its background
      // corners.
      addFeature(CommBgRadiusFeature(true, DarkModeUtils.defaultRadius))
      commit()
    }
    addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title)).apply {
      // 28 is also the fallback the widget passes to getFontSize, so an unset style looks the same
      // as this default.
      addFeature(CommFontSizeFeature(28, 20, 38))
      addFeatureClass(CommFontColorFeature::class.java)
      // Lets the user set the accent colour, which the widget applies to the shape image and the
      // secondary texts.
      addFeature(CommTemplateColor0Feature(getString(R.string.design_accent_color), false))
      commit()
    }
    // This shape page gets no commit call here; it is handed to ClickRouter with the gravity and
    // padding feature classes.
    ClickRouter.configureSquareFeature(
      true,
      addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
      CommAndroidSquareGravityFeature::class.java,
      CommWgtPaddingFeature::class.java
    )
    addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event)).apply {
      addFeature(CommLaunchFeature(getString(R.string.execute_action)))
      commit()
    }
  }
}
