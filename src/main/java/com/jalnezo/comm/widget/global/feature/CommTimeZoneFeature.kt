package com.jalnezo.comm.widget.global.feature

import android.view.View
import unnamed.ClickDispatcherA
import unnamed.WidgetStyle

/**
 * The time zone a clock shows ("time_zone"), by its tz id; none set means the phone's own zone.
 */
class CommTimeZoneFeature : AbsDropdownSelectorFeature("时区") {
    override val styleKey: String = STYLE_KEY
    /**
     * "" is the first option and stands for the phone's own zone; the others are tz ids that
     * java.util.TimeZone and ZoneId accept.
     */
    override val options: List<DropdownOption> = listOf(
        DropdownOption("跟随系统", ""),
        DropdownOption("北京", "Asia/Shanghai"),
        DropdownOption("东京", "Asia/Tokyo"),
        DropdownOption("伦敦", "Europe/London"),
        DropdownOption("巴黎", "Europe/Paris"),
        DropdownOption("纽约", "America/New_York"),
        DropdownOption("洛杉矶", "America/Los_Angeles"),
        DropdownOption("悉尼", "Australia/Sydney")
    )

    override fun onInit(style: WidgetStyle) {
        super.onInit(style)
        vb.selectedValueTv.setOnClickListener(ClickDispatcherA(this, 7))
    }

    companion object {
        const val STYLE_KEY = "time_zone"

        @JvmStatic
        fun onTimeZoneClick(feature: CommTimeZoneFeature, view: View) {
            feature.showDropdownFromSelectedValue(view)
        }

        /** The zone's id, or null (the phone's zone) when none or "" is set. */
        @JvmStatic
        fun getTimeZone(style: WidgetStyle): String? {
            val zone = style.read(null, String::class.java, STYLE_KEY)
            // A missing key and "" both become null, so callers need only one check.
            return if (zone.isNullOrEmpty()) null else zone
        }
    }
}
