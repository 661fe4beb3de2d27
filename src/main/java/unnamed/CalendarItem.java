package unnamed;

/**
 * One of today's calendar events as the calendar widgets list it: its title and its
 * "HH:mm - HH:mm" time span.
 */
public class CalendarItem {
    private final String eventTitle;
    private final String formatTime;

    /**
     * Both are stored as given, and formatTime is already text, such as "09:00 - 10:30".
     */
    public CalendarItem(String eventTitle, String formatTime) {
        this.eventTitle = eventTitle;
        this.formatTime = formatTime;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getFormatTime() {
        return formatTime;
    }
}
