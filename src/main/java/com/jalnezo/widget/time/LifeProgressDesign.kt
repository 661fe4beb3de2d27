/*
 * Builds the settings tabs for the life-progress widget: timer (life date and title), background,
 * font, square shape and touch action. Some pages call commit directly. Others are passed to
 * ResponseClickRouter, WidgetClickHandler or ClickRouter helpers with no commit here. The touch
 * page splits the widget into a top action, described by a tip, and a bottom launch action.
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
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import com.jalnezo.widget.time.feature.LifeDateFeature
import com.jalnezo.widget.time.feature.LifeTitleFeature
import unnamed.ClickRouter
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

class LifeProgressDesign : ViewBindingTabFragment() {

  override fun onCreateFragment() {
    addPage(R.drawable.ic_tab_timer, R.string.design_timer).apply {
      addFeatureClass(LifeDateFeature::class.java)
      addFeatureClass(LifeTitleFeature::class.java)
      commit()
    }
    addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
      addFeatureClass(CommBgColorFeature::class.java)
      addFeatureClass(CommBgPictureFeature::class.java)
      // Alpha and radius are added through this helper instead of addFeatureClass, and this page
      // has no commit call of its own.
      ResponseClickRouter.addFeatureClassesAndCommit(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
    }
    addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
      addFeatureClass(CommFontColorFeature::class.java)
      // Font size is set through WidgetClickHandler with the arguments 12, 6 and 24, and this page
      // is not committed here.
      WidgetClickHandler.applyFontSize(true, 12, 6, 24, this)
    }
    ClickRouter.configureSquareFeature(
      true,
      addPage(R.drawable.ic_tab_shape, R.string.design_square_title),
      CommAndroidSquareGravityFeature::class.java,
      CommWgtPaddingFeature::class.java
    )
    addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
      // The top tap has no launch command; this tip only shows text about the top action and how
      // the progress number is displayed.
      addFeature(CommWidgetTipFeature(getString(R.string.click_top_action), getString(R.string.life_progress_num_show_style)))
      // The launch command set here belongs to the bottom tap area.
      addFeature(CommLaunchFeature(getString(R.string.click_bottom_action)))
      commit()
    }
  }
}
