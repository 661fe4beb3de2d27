package unnamed

/**
 * One of today's calendar events as the calendar widgets list it: its title and its
 * "HH:mm - HH:mm" time span.
 */
class CalendarItem(val eventTitle: String, val formatTime: String)
