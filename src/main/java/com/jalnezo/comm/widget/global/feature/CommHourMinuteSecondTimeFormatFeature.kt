package com.jalnezo.comm.widget.global.feature

/**
 * The clock's format ("text_clock_format"): 24 or 12 hours, with or without seconds. The clock
 * widgets read it with "HH:mm" as default.
 */
class CommHourMinuteSecondTimeFormatFeature : AbsDropdownSelectorFeature("时间格式") {
    override val styleKey: String = "text_clock_format"
    /**
     * Values are date-format patterns: HH counts 0-23 and hh 1-12; ss adds seconds. 14:05 shows as
     * "14:05" or "02:05".
     */
    override val options: List<DropdownOption> = listOf(
        DropdownOption("HH:mm", "HH:mm"),
        DropdownOption("HH:mm:ss", "HH:mm:ss"),
        DropdownOption("hh:mm", "hh:mm"),
        DropdownOption("hh:mm:ss", "hh:mm:ss")
    )
}
