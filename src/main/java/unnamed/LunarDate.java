/*
 * Immutable lunar calendar date made of a year, a signed month, a day and a day fraction, which
 * toString renders as Chinese text.
 */
package unnamed;

import com.nlf.calendar.util.LunarUtil;

public final class LunarDate {
    
    public final double dayFraction;

    public final int day;

    public final int month;

    public final int year;

    public LunarDate(int year, int month, int day, double dayFraction) {
        
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayFraction = dayFraction;
        Math.abs(month);
    }

    /**
     * The absolute month indexes LunarUtil.MONTH. For example, year 2023, month -2 and day 29 give
     * 2023年闰, then LunarUtil.MONTH[2], then 月(29天).
     */
    @Override
    public final String toString() {
        // A negative month marks a leap month.
        return year + "年" + (month < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(month)] + "月(" + day + "天)";
    }
}
