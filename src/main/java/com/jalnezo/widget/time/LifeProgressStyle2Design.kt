/*
 * Builds the settings tabs for the second life-progress style: a settings page for text, timer
 * type, life date and progress block colour, then background, font, shape and touch-action pages.
 * Unlike LifeProgressDesign, the shape page is built inline with square and gravity features. The
 * touch page holds a single launch command.
 */
package com.jalnezo.widget.time

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.widget.time.feature.LifeDateFeature
import com.jalnezo.widget.time.feature.TimerTypeFeature
import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

class LifeProgressStyle2Design: ViewBindingTabFragment() {
  override fun onCreateFragment() {
    addPage(R.drawable.ic_tab_setting, R.string.design_setting).apply {
      // The text content defaults to the life_progress_2_def string.
      addFeature(CommTextContentFeature(getString(R.string.life_progress_2_def)))
      addFeatureClass(TimerTypeFeature::class.java)
      addFeatureClass(LifeDateFeature::class.java)
      // The template colour slot is used here for the progress block colour.
      addFeature(CommTemplateColor0Feature(getString(R.string.progress_block_color), false))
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
      // Same font-size helper and arguments as LifeProgressDesign, again with no commit on this
      // page.
      WidgetClickHandler.applyFontSize(true, 12, 6, 24, this)
    }
    addPage(R.drawable.ic_tab_shape, R.string.design_square_title).apply {
      // Both features are created with true, and padding is added as a class on the same page.
      addFeature(CommSquareFeature(true))
      addFeature(CommAndroidSquareGravityFeature(true))
      addFeatureClass(CommWgtPaddingFeature::class.java)
      commit()
    }
    addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
      // Uses the no-argument constructor, so this page has no custom action label.
      addFeature(CommLaunchFeature())
      commit()
    }
  }
}
