package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One month's entry of a check-in log: the checked days as bits of a number, bit 0 for day 1
 * ("5" is days 1 and 3); an empty entry has no day.
 */
public final class CheckInStatusParser {

    /** The checked day numbers of the month's entry, in order. */
    public static List<Integer> getCheckInStatusByMonth(String entry) {
        List<Integer> days = new ArrayList<>();
        long bits = parse(entry);
        // Only bits 0 to 30 are read; any higher bit in an entry is ignored.
        for (int day = 1; day <= 31; day++) {
            if ((bits & (1L << (day - 1))) != 0) {
                days.add(day);
            }
        }
        return days;
    }

    /** The entry with the day checked. */
    public static String addDay(String entry, int day) {
        // For example, addDay("5", 2) gives "7" (days 1, 2 and 3).
        return String.valueOf(parse(entry) | (1L << (day - 1)));
    }

    private static long parse(String entry) {
        // A null or blank entry is 0, meaning no day. Other non-numeric text throws
        // NumberFormatException.
        return entry == null || entry.trim().isEmpty() ? 0 : Long.parseLong(entry.trim());
    }
}
