package com.jalnezo.widget.weather.feature

import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature
import com.jalnezo.comm.widget.global.feature.DropdownOption
import unnamed.WidgetStyle

/**
 * The weather icon pack of a widget, by the pack names WeatherIcons knows; "def" by default.
 */
class WeatherIconStyleFeature : AbsDropdownSelectorFeature("天气图标") {
    /**
     * The chosen pack name is stored under this key, and getStyle reads the same key.
     */
    override val styleKey: String = STYLE_KEY
    override val options: List<DropdownOption> = listOf(
        DropdownOption("默认", "def"),
        DropdownOption("和风", "hf"),
        DropdownOption("和风(填充)", "hf_fill"),
        DropdownOption("心知", "xinzhi")
    )

    companion object {
        const val STYLE_KEY = "weather_icon_style"

        @JvmStatic
        fun getStyle(style: WidgetStyle): String {
            // A null from read still yields "def", so callers never get null.
            return style.read("def", String::class.java, STYLE_KEY) ?: "def"
        }
    }
}
