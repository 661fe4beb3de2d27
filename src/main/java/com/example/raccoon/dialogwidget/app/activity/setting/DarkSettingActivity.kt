/*
 * Screen for choosing the dark-mode widget background and font colors, with a live preview of
 * both. onCreate applies the activity style, gets the view model, seeds it with loadConfig and
 * observes its two colors to repaint the preview and the alpha seek bar. Every picker, palette,
 * library and reset control hands its color to the view model, which stores it, updates
 * DarkModeUtils and notifies the widgets, so the observers here are the only code that redraws the
 * preview. Background alpha is handled apart from its RGB part: the tint is drawn opaque and the
 * alpha goes to imageAlpha.
 */
package com.example.raccoon.dialogwidget.app.activity.setting

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsDarkBinding
import com.jalnezo.comm.widget.global.view.ControlSeekbar
import com.dalsatec.core.activity.BaseVBActivity
import unnamed.AlphaUtil
import unnamed.ActionClickListener2
import unnamed.ActionClickListener3
import unnamed.ActivityStyleHelper
import unnamed.CallbackDispatcher
import unnamed.ClickDispatcherB
import unnamed.DelegatingViewCallback
import unnamed.DispatchClickListener
import unnamed.ViewClickHandler2
import unnamed.ColorLibDialog
import unnamed.ColorPaletteDialog
import unnamed.DarkModeUtils
import unnamed.DelegatingTaskCallback

class DarkSettingActivity : BaseVBActivity<ActivitySettingsDarkBinding>() {

    private lateinit var viewModel: DarkSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Holder.INSTANCE.applyStyle(this, true)
        // 返回
        vb.backImg.setOnClickListener { onBackClicked(this, it) }

        viewModel = getActivityScopeViewModel(DarkSettingViewModel::class.java)
        // Copies the current DarkModeUtils colors into the LiveData, so the observers below
        // receive them as soon as the activity becomes active.
        viewModel.loadConfig()

        viewModel.backgroundColor.observe(this) { color ->
            if (color != null) {
                // Setting the alpha byte to 0xFF keeps the tint opaque, and the real alpha is
                // applied through imageAlpha instead; for example, 0x80112233 gives tint
                // 0xFF112233 and imageAlpha 128.
                vb.exampleWidgetBg.imageTintList = ColorStateList.valueOf(
                    color or -0x1000000
                )
                vb.exampleWidgetBg.imageAlpha = Color.alpha(color)
                // Setting the seek bar from the observed color keeps it in step after a reset or a
                // color pick, not only after dragging.
                vb.commBgAlphaSeekBar.progress = AlphaUtil.toProgress(Color.alpha(color))
            }
        }

        viewModel.fontColor.observe(this) { color ->
            if (color != null) {
                vb.exampleWidgetText1.setTextColor(color)
                vb.exampleWidgetText2.setTextColor(color)
            }
        }

        vb.bgColorPicker.setOnColorPickedListener(DelegatingTaskCallback(this, 6))
        vb.bgColorPaletteChip.setOnClickListener(ClickDispatcherB(this, 15))
        vb.bgColorLibChip.setOnClickListener(ActionClickListener3(this, 14))
        vb.bgColorResetTv.setOnClickListener(ActionClickListener2(this, 7))
        // All three events push the value, so alpha changes while the bar is touched as well as on
        // release; each call stores the color and notifies every widget.
        vb.commBgAlphaSeekBar.setOnListener(object : ControlSeekbar.SeekListener {
            override fun onDown(newVal: Int) = setVal(newVal)

            override fun onUp(newVal: Int) = setVal(newVal)

            override fun onStopTrackingTouch(progress: Int) = setVal(progress)

            fun setVal(percent: Int) {
                viewModel.updateBackgroundAlpha(AlphaUtil.toAlpha(percent))
            }
        })

        vb.fontColorPicker.setOnColorPickedListener(DelegatingViewCallback(this, 7))
        vb.fontColorPalette.setOnClickListener(ViewClickHandler2(this, 9))
        vb.fontColorLib.setOnClickListener(DispatchClickListener(this, 10))
        vb.fontColorResetTv.setOnClickListener { onFontColorResetClicked(this, it) }
    }

    private fun onBackClicked(activity: DarkSettingActivity, view: View) {
        activity.finish()
    }


    // === Font color ===
    private fun onFontColorResetClicked(activity: DarkSettingActivity, view: View) {
        activity.viewModel.resetFontColor()
    }

    /**
     * Static handlers get the activity as a parameter and reach its view model through it.
     */
    companion object {
        @JvmStatic
        fun onBgPickerColorChanged(activity: DarkSettingActivity, color: Int) {
            activity.viewModel.updateBackgroundColor(color)
        }

        @JvmStatic
        fun onBgColorResetClicked(activity: DarkSettingActivity, view: View) {
            activity.viewModel.resetBgColor()
        }

        @JvmStatic
        fun onDarkModeClick(activity: DarkSettingActivity, view: View) {
            // The palette starts from the global background color; updateBackgroundColor keeps the
            // current alpha, so a pick changes only the RGB part.
            val dialog = ColorPaletteDialog(activity.context, DarkModeUtils.bgColor) { color ->
                activity.viewModel.updateBackgroundColor(color)
            }
            dialog.showDialog()
        }

        @JvmStatic
        fun onBgLibClicked(activity: DarkSettingActivity, view: View) {
            // Unlike the font library dialog below, this result goes through a CallbackDispatcher
            // object rather than a lambda.
            val dialog = ColorLibDialog(activity.context, CallbackDispatcher(activity, 6))
            dialog.show()
        }

        @JvmStatic
        fun onBgLibColorPicked(activity: DarkSettingActivity, color: Int) {
            activity.viewModel.updateBackgroundColor(color)
        }

        @JvmStatic
        fun onPickerColorChanged(activity: DarkSettingActivity, color: Int) {
            activity.viewModel.updateFontColor(color)
        }

        @JvmStatic
        fun onColorClick(activity: DarkSettingActivity, view: View) {
            // The palette starts from the global font color, and the chosen color replaces it
            // whole.
            val dialog = ColorPaletteDialog(activity.context, DarkModeUtils.fontColor) { color ->
                activity.viewModel.updateFontColor(color)
            }
            dialog.showDialog()
        }

        @JvmStatic
        fun onDarkSettingClick(activity: DarkSettingActivity, view: View) {
            val dialog = ColorLibDialog(activity.context) { color ->
                activity.viewModel.updateFontColor(color)
            }
            dialog.show()
        }
    }
}
