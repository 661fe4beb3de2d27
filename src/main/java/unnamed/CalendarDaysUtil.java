package unnamed;

import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Day helpers for calendars. */
public final class CalendarDaysUtil {
    public CalendarDaysUtil() {
    }

    /** 00:00:00.000 of the given day. */
    public static Date startOfDay(Date date) {
        // The day is taken in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The cells of a month's grid, week by week from firstDayOfWeek (Calendar.SUNDAY is 1): the
     * month's days, with null for the cells before the first and after the last day.
     */
    public static List<SolarDate> getCalendarList(int year, int month, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time, so every cell's time of day is midnight.
        calendar.clear();
        // month is 1-based here, while Calendar counts from 0.
        calendar.set(year, month - 1, 1);
        List<SolarDate> list = new ArrayList<>();
        // These are the blank cells before day 1. A month starting on Wednesday (4) gives 3 with
        // firstDayOfWeek Sunday (1) and 2 with Monday (2).
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        for (int i = 0; i < lead; i++) {
            list.add(null);
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            list.add(new SolarDate(calendar));
        }
        // Trailing nulls complete the last week, so the size is always a multiple of 7, from 28 to
        // 42.
        while (list.size() % 7 != 0) {
            list.add(null);
        }
        return list;
    }

    /** 23:59:59.999 of the given day. */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // This is the last millisecond of the day, for inclusive range ends.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /** The text of the file name in the folder dir, or "" when it cannot be read. */
    public static String readContent(String dir, String name) {
        try {
            // The file is read as UTF-8. A missing or unreadable file gives the same result as an
            // empty one.
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, name).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
