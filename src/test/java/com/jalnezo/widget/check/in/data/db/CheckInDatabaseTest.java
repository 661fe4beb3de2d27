/*
 * Checks the check-in database's DAO round trip under Robolectric: one item and three per-year log
 * rows are written, then read back. The reads check stored and unset item fields, a lookup of an
 * unknown uid, that a repeated year keeps a single row, and the comma-separated month layout of
 * each log. After each test the shared singleton is closed and its static field cleared, so no
 * later test can reach the closed instance through that field.
 */
package com.jalnezo.widget.check.in.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckInDatabaseTest {

    @After
    public void closeDatabase() {
        // Both steps are needed: closing releases the database, and clearing instance drops the
        // reference to the closed object.
        CheckInDatabase.getInstance().close();
        CheckInDatabase.instance = null;
    }

    private static CheckInLog log(int year, String log) {
        // Builds a log row for uid "run"; log holds one comma-separated entry per month of that
        // year.
        CheckInLog row = new CheckInLog();
        row.uid = "run";
        row.year = year;
        row.log = log;
        return row;
    }

    @Test
    public void checkInItemAndYearLogsRoundTrip() {
        CheckInDao dao = CheckInDatabase.getInstance().checkInDao();
        CheckInItem item = new CheckInItem();
        item.uid = "run";
        item.title = "跑步";
        item.emoji = "🏃";
        dao.insertItem(item);
        dao.insertLog(log(2024, "1,,,,,,,,,,,31"));
        dao.insertLog(log(2025, ",,3,,,,,,,,,"));
        // a second write of the same year replaces that year's row
        dao.insertLog(log(2025, ",,3|4,,,,,,,,,"));

        CheckInItem stored = dao.getItem("run");
        assertEquals("跑步", stored.title);
        assertNull(stored.sub_title);
        // An unknown uid is expected to come back as null rather than throw.
        assertNull(dao.getItem("swim"));

        List<CheckInLog> logs = dao.getLogs("run");
        // Three inserts give two rows, which confirms the replacement. The order of getLogs is not
        // relied on, so each year is found by filtering.
        assertEquals(2, logs.size());
        // the widget reads month m of a year as entry m-1 of its log
        CheckInLog y2025 = logs.stream().filter(l -> l.year == 2025).findFirst().get();
        // String.split drops trailing empty fields, so only months up to the last filled one can
        // be indexed. Month 3 is index 2, giving "3|4".
        assertEquals("3|4", y2025.log.split(",")[3 - 1]);
        CheckInLog y2024 = logs.stream().filter(l -> l.year == 2024).findFirst().get();
        // The 2024 log has twelve fields, so month 12 is index 11, giving "31".
        assertEquals("31", y2024.log.split(",")[12 - 1]);
    }
}
