package unnamed

import com.nlf.calendar.Lunar
import java.util.Date

/**
 * The Chinese lunar date of a SolarDate (lunar-java's Lunar): month and day as numbers (a leap
 * month is negative) and in words, the year's stem, branch and zodiac animal.
 */
class LunarDateConverter(solarDate: SolarDate) {

    /**
     * Computed once, at construction; every member reads from it.
     */
    val lunar: Lunar = solarDate.solar.lunar

    /** Month in words, e.g. "冬" or "闰二". */
    val month: String get() = lunar.monthInChinese

    /** Day in words, e.g. "初一" or "廿一". */
    val day: String get() = lunar.dayInChinese

    /**
     * The year's stem character, e.g. 甲.
     */
    val yearGan: String get() = lunar.yearGan

    val yearZhi: String get() = lunar.yearZhi

    /** Zero-based index of the year's heavenly stem. */
    val ganIndex: Int get() = lunar.yearGanIndex

    /** Zero-based index of the year's earthly branch. */
    val zhiIndex: Int get() = lunar.yearZhiIndex

    /**
     * A leap month comes back negative, e.g. -2 for a leap second month.
     */
    fun lunarMonth(): Int = lunar.month

    fun lunarDay(): Int = lunar.day

    fun monthName(): String = lunar.monthInChinese

    fun dayName(): String = lunar.dayInChinese

    fun yearGanzhi(): String = lunar.yearInGanZhi

    fun zodiac(): String = lunar.yearShengXiao

    /**
     * Same as yearGanzhi().
     */
    fun yearCycle(): String = yearGanzhi()

    /**
     * Same as dayName().
     */
    fun dayLabel(): String = dayName()

    /**
     * Same as the month property, for callers that want a method.
     */
    fun month(): String = month

    fun day(): String = day

    /** Month and day, e.g. "冬月廿一". */
    fun text(): String = lunar.monthInChinese + "月" + lunar.dayInChinese

    /** The full lunar date, e.g. "二〇二三年冬月廿一". */
    override fun toString(): String = lunar.toString()

    companion object {
        @JvmStatic
        fun convert(date: Date): LunarDateConverter = LunarDateConverter(SolarDate(date))

        /** [convert] under the name the holiday calendar calls it by. */
        @JvmStatic
        fun of(date: Date): LunarDateConverter = convert(date)
    }
}
