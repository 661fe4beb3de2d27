package unnamed

import com.nlf.calendar.I18n
import com.nlf.calendar.Solar
import java.util.Calendar
import java.util.Date

/**
 * A day of the Gregorian calendar (lunar-java's Solar) as the widgets read it: month 1-12 with its
 * zero-based monthIndex, and the weekday index into SolarUtil.WEEK (0 is Sunday).
 */
class SolarDate(val solar: Solar) {

    /**
     * The current moment.
     */
    constructor() : this(Date())

    constructor(date: Date) : this(Solar.fromDate(date))

    constructor(calendar: Calendar) : this(Solar.fromCalendar(calendar))

    val year: Int get() = solar.year

    val month: Int get() = solar.month

    /**
     * Zero-based: March, month 3, gives monthIndex 2.
     */
    val monthIndex: Int get() = solar.month - 1

    val day: Int get() = solar.day

    /** The weekday as "周一" ... "周日". */
    val week: String get() = "周" + solar.weekInChinese

    /**
     * 0 is Sunday, up to 6 for Saturday, matching SolarUtil.WEEK.
     */
    fun weekIndex(): Int = solar.week

    /** "yyyy-MM-dd". */
    fun format(): String = solar.toYmd()

    companion object {
        init {
            // lunar's name tables (SolarUtil.WEEK, ...) hold message keys such as "{w.tues}"
            // until its I18n class is loaded and fills them in.
            I18n.getLanguage()
        }
    }
}
