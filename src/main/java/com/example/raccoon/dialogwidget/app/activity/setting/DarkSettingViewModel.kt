/*
 * Holds the dark-mode background and font colors and keeps three copies of each in step on every
 * change: the LiveData, the stored preference and the DarkModeUtils global. Each change ends by
 * notifying all widgets. Background alpha and RGB are set by separate methods, and each keeps the
 * other part.
 */
package com.example.raccoon.dialogwidget.app.activity.setting

import android.graphics.Color
import unnamed.AppPrefs
import unnamed.BaseViewModel
import unnamed.ColorUtil
import unnamed.DarkModeUtils
import androidx.lifecycle.MutableLiveData
import unnamed.WidgetNotifier

class DarkSettingViewModel : BaseViewModel() {

    var backgroundColor = MutableLiveData<Int>()
    var fontColor = MutableLiveData<Int>()

    fun loadConfig() {
        backgroundColor.value = DarkModeUtils.bgColor
        fontColor.value = DarkModeUtils.fontColor
    }

    fun resetBgColor() {
        AppPrefs.getPrefs.putInt("night_bg_color", -15066597)
        DarkModeUtils.bgColor = -15066597
        backgroundColor.value = -15066597
        WidgetNotifier.notifyAllWidgets()
    }

    fun resetFontColor() {
        AppPrefs.getPrefs.putInt("night_font_color", -1)
        DarkModeUtils.fontColor = -1
        fontColor.value = -1
        WidgetNotifier.notifyAllWidgets()
    }

    fun updateBackgroundAlpha(bgAlpha: Int) {
        // Falls back to the global when the LiveData is still empty, as happens before loadConfig
        // runs.
        val color =
            ColorUtil.withAlpha(backgroundColor.value ?: DarkModeUtils.bgColor, bgAlpha)
        backgroundColor.value = color
        AppPrefs.getPrefs.putInt("night_bg_color", color)
        DarkModeUtils.bgColor = color
        WidgetNotifier.notifyAllWidgets()
    }

    fun updateBackgroundColor(color: Int) {
        // Only the current alpha is kept; for example, picked color 0xFF336699 with stored alpha
        // 0x80 becomes 0x80336699.
        val alpha = Color.alpha(backgroundColor.value ?: DarkModeUtils.bgColor)
        backgroundColor.value = ColorUtil.withAlpha(color, alpha)
        AppPrefs.getPrefs.putInt("night_bg_color", backgroundColor.value!!)
        DarkModeUtils.bgColor = backgroundColor.value!!
        WidgetNotifier.notifyAllWidgets()
    }

    fun updateFontColor(fontColor: Int) {
        // The LiveData copy is forced opaque, while the preference and the global receive the
        // value as passed.
        this.fontColor.value = fontColor or -0x1000000
        AppPrefs.getPrefs.putInt("night_font_color", fontColor)
        DarkModeUtils.fontColor = fontColor
        WidgetNotifier.notifyAllWidgets()
    }

}
