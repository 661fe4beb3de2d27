package unnamed

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.CalendarContract
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads today's events from the system calendar provider (CalendarContract) for the calendar
 * widgets, and watches it for changes; lays out this month's grid. The widgets call it under the
 * names CalendarHelper, CalendarDataHelper and CalendarTable as well.
 */
object CalendarUtils {

    @JvmField
    val permission = CalendarPermission.READ_CALENDAR

    @JvmStatic
    val instance get() = this

    fun hasPermission(context: Context): Boolean = permission.isGranted(context)

    /** Source 1 reads the instances table (repeating events expanded), any other the events table. */
    @JvmStatic
    fun getCalendarUri(source: Int): Uri =
        if (source == 1) CalendarContract.Instances.CONTENT_URI else CalendarContract.Events.CONTENT_URI

    @JvmStatic
    fun getSourceUri(source: Int): Uri = getCalendarUri(source)

    @JvmStatic
    fun getUri(source: Int): Uri = getCalendarUri(source)

    /**
     * This month as whole weeks, starting on Sunday (firstDay 0) or Monday (1): the days of the
     * month, with the previous and next month's days filling the first and last week.
     */
    @JvmStatic
    fun getCalendarItemTable(firstDay: Int): List<com.jalnezo.comm.widget.global.app.bean.CalendarItem> {
        val day = Calendar.getInstance()
        // Only day numbers and months are read, so the time of day left here does not matter.
        day.set(Calendar.DAY_OF_MONTH, 1)
        val month = day.get(Calendar.MONTH)
        // These are the previous month's days before the 1st, and DAY_OF_WEEK counts Sunday as 1.
        // The 1st on a Wednesday (4) gives 3 with firstDay 0 and 2 with firstDay 1.
        val lead = (day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY - firstDay + 7) % 7
        day.add(Calendar.DAY_OF_MONTH, -lead)
        val items = ArrayList<com.jalnezo.comm.widget.global.app.bean.CalendarItem>()
        // The loop runs until the lead is done, the month has passed and the last week is full,
        // giving 28 to 42 days. The lead days pass the month test through the size check, even
        // across a year end.
        while (items.size < lead || day.get(Calendar.MONTH) == month || items.size % 7 != 0) {
            val lunar = Solar.fromCalendar(day).lunar
            items.add(com.jalnezo.comm.widget.global.app.bean.CalendarItem(
                day.get(Calendar.DAY_OF_MONTH).toString(), lunar.dayInChinese, day.get(Calendar.MONTH) == month))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return items
    }

    @JvmStatic
    fun getTodayEvents(context: Context, uri: Uri): List<CalendarItem> {
        val day = Calendar.getInstance()
        // The window runs from local midnight today to the next midnight, and add handles month
        // and year ends.
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        val start = day.timeInMillis
        day.add(Calendar.DAY_OF_MONTH, 1)
        val end = day.timeInMillis
        val instances = uri == CalendarContract.Instances.CONTENT_URI
        val beginCol = if (instances) CalendarContract.Instances.BEGIN else CalendarContract.Events.DTSTART
        val endCol = if (instances) CalendarContract.Instances.END else CalendarContract.Events.DTEND
        val queryUri = if (instances) {
            // The instances table takes the begin and end millis in its path, while the events
            // table relies on the selection alone.
            uri.buildUpon().appendPath(start.toString()).appendPath(end.toString()).build()
        } else uri
        val items = ArrayList<CalendarItem>()
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The overlap test keeps any event starting before the end and ending after the start,
        // including ones that cross midnight.
        context.contentResolver.query(
            queryUri,
            arrayOf(CalendarContract.Events.TITLE, beginCol, endCol),
            "$beginCol < ? AND $endCol > ?",
            arrayOf(end.toString(), start.toString()),
            "$beginCol ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A null title is shown as empty text.
                val title = cursor.getString(0) ?: ""
                // Times are local "HH:mm", so an event from 22:00 yesterday to 02:00 today shows
                // "22:00 - 02:00".
                val time = sdf.format(cursor.getLong(1)) + " - " + sdf.format(cursor.getLong(2))
                items.add(CalendarItem(title, time))
            }
        }
        // The list is empty when the provider returns no cursor or no rows.
        return items
    }

    @JvmStatic
    fun registerObserver(context: Context, uri: Uri, observer: ContentObserver?) {
        // notifyForDescendants is true, so changes under sub-paths of uri reach the observer. A
        // null observer is ignored.
        if (observer != null) context.contentResolver.registerContentObserver(uri, true, observer)
    }

    @JvmStatic
    fun unregisterObserver(context: Context, observer: ContentObserver?) {
        if (observer != null) context.contentResolver.unregisterContentObserver(observer)
    }
}

/**
 * These aliases are names for the same object.
 */
typealias CalendarHelper = CalendarUtils

typealias CalendarDataHelper = CalendarUtils

typealias CalendarTable = CalendarUtils
