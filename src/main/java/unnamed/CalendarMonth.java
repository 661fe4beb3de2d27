package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The month a date falls in: its number of days and each of its days (at the date's time of day). */
public final class CalendarMonth {
    public final int dayCount;
    public final List<Date> days;

    public CalendarMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // This is the number of days in the date's month, 28 to 31.
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days = new ArrayList<>(dayCount);
        for (int day = 1; day <= dayCount; day++) {
            // Only the day moves. The time of day of date stays, so the days are not at midnight.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            days.add(calendar.getTime());
        }
    }

    public int getDayCount() {
        return dayCount;
    }

    public List<Date> getDays() {
        return days;
    }
}
