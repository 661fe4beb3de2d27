package unnamed;

/** Day helpers for calendars. */
public final class CalendarDaysUtil {
    public CalendarDaysUtil() {
    }
}
