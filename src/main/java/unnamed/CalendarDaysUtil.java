package unnamed;

import java.util.Calendar;
import java.util.Date;

/** Day helpers for calendars. */
public final class CalendarDaysUtil {
    public CalendarDaysUtil() {
    }

    /** 00:00:00.000 of the given day. */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 23:59:59.999 of the given day. */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /** The text of the file name in the folder dir, or "" when it cannot be read. */
    public static String readContent(String dir, String name) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, name).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
