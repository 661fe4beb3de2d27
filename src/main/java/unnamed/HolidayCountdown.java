package unnamed;

import com.nlf.calendar.Holiday;

/**
 * One upcoming holiday and the days left until it, as DefaultNameGenerator.getHolidayCountDown
 * lists them.
 */
public final class HolidayCountdown {
    /**
     * Days left until the holiday, as set by the code that lists it.
     */
    public int days;
    public Holiday holiday;
}
