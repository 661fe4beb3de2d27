/*
 * Drives the calendar list widgets through Robolectric: a host widget is created in the shadow
 * AppWidgetManager, a stored widget is made and bound to it, and the assertions read the rendered
 * views back from the shadow. The calendar content provider is replaced by in-process fakes
 * registered under CalendarContract.AUTHORITY, and READ_CALENDAR is granted through the shadow
 * application, so each test controls both the permission and the events. The second test also
 * opens the design activity for the same serial id and saves a change there, checking that the
 * bound widget is redrawn.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean3Feature;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

import unnamed.WidgetNotifier;

@RunWith(RobolectricTestRunner.class)
public class Calendar2x2WidgetTest {

    /** The system calendar with one event today, 09:00 - 10:00. */
    public static class OneEventCalendar extends ContentProvider {
        /**
         * Returning true tells the framework the provider loaded; the fake holds no state of its
         * own.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Columns come from the caller's projection, so the widget's query must ask for exactly
         * three columns in title, begin, end order; MatrixCursor.addRow rejects a row whose length
         * differs from the column count.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 9);
            day.set(Calendar.MINUTE, 0);
            MatrixCursor cursor = new MatrixCursor(projection);
            long begin = day.getTimeInMillis();
            // The event is kept only when it begins before the first selection argument and ends
            // after the second, both read as epoch milliseconds. For a window of today 00:00 to
            // 24:00 passed with its end first, 09:00 < 24:00 and 10:00 > 00:00, so the row is
            // added.
            if (begin < Long.parseLong(args[0]) && begin + 3_600_000L > Long.parseLong(args[1])) {
                cursor.addRow(new Object[]{"Standup", begin, begin + 3_600_000L});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Three events today, at 09:00, 10:00 and 11:00 ("Event 1" to "Event 3"). */
    public static class ThreeEventCalendar extends OneEventCalendar {
        /**
         * Ignores the selection and always returns three one-hour rows at 09:00, 10:00 and 11:00
         * today, so the widget's own date filtering is not exercised; the other provider methods
         * are inherited from OneEventCalendar.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                Calendar day = Calendar.getInstance();
                day.set(Calendar.HOUR_OF_DAY, 8 + i);
                day.set(Calendar.MINUTE, 0);
                cursor.addRow(new Object[]{"Event " + i, day.getTimeInMillis(), day.getTimeInMillis() + 3_600_000L});
            }
            return cursor;
        }
    }

    /** Visible up to the widget's root. */
    public static boolean shown(View view) {
        // Climbs parent by parent and stops at the first parent that is not a View, so a hidden or
        // gone ancestor makes the view count as not shown even when its own visibility is VISIBLE.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void showsThePermissionHintUntilGrantedThenTodaysEvent() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The privacy flag is stored in the default MMKV store before any widget is bound.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // The host starts from the loading layout; its content appears only once bindWidget links
        // the host id to the stored widget.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Registers the 2x2 widget class with the widget center before the stored widget is
        // created and bound.
        AppWidgetCenter.register(Calendar2x2Widget.class, null);
        String serialId = center.getDataStore().newWidget(79);
        center.bindWidget(id, serialId);
        // Without READ_CALENDAR the first item row carries the permission hint string instead of
        // an event.
        assertEquals(app.getString(R.string.calendar_permissions_are_not_authorized),
                ((TextView) widgets.getViewFor(id).findViewById(R.id.item_title1)).getText().toString());

        // Granting, swapping in the fake provider and notifying every widget all happen before the
        // views are read; the widget is not rebound, so the new text comes from the notify redraw.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(OneEventCalendar.class, CalendarContract.AUTHORITY);
        WidgetNotifier.notifyAllWidgets();
        assertEquals("Standup", ((TextView) widgets.getViewFor(id).findViewById(R.id.item_title1)).getText().toString());
        // 09:00 - 10:00 is the provider's begin and begin plus 3,600,000 ms, formatted as 24-hour
        // times.
        assertEquals("09:00 - 10:00", ((TextView) widgets.getViewFor(id).findViewById(R.id.item_time1)).getText().toString());
    }

    @Test
    public void twoOfThreeEventsShowUntilTheDesignAsksForThree() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(ThreeEventCalendar.class, CalendarContract.AUTHORITY);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Runs the same checks for both widget kinds; each pass makes its own host widget and
        // stored widget.
        for (int widgetId : new int[]{79, 97}) {
            int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
            String serialId = center.getDataStore().newWidget(widgetId);
            center.bindWidget(id, serialId);
            // With three events and default settings two item rows show, the third row is hidden
            // and the fourth row counts the one event left over.
            assertTrue(shown(widgets.getViewFor(id).findViewById(R.id.item_title2)));
            assertFalse(shown(widgets.getViewFor(id).findViewById(R.id.item_title3)));
            assertEquals("今天还有 1 个日程", ((TextView) widgets.getViewFor(id).findViewById(R.id.item_title4)).getText().toString());
            assertTrue(shown(widgets.getViewFor(id).findViewById(R.id.item_title4)));

            // The design activity opens on the same serial id, so saving there writes to and
            // redraws the widget bound above.
            WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent()
                    .putExtra("_widgetId", widgetId).putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, serialId)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Checks the radio button with id 2 in the Boolean3 feature row, then saves; idling
            // the main looper lets the save and the redraw run before the asserts.
            DesignRows.row(activity, CommTemplateBoolean3Feature.class).vb.radioGroup.check(2);
            activity.vb.saveTv.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After saving, the third row shows Event 3 and the leftover row is hidden, as no
            // event is left over.
            assertEquals("Event 3", ((TextView) widgets.getViewFor(id).findViewById(R.id.item_title3)).getText().toString());
            assertTrue(shown(widgets.getViewFor(id).findViewById(R.id.item_title3)));
            assertFalse(shown(widgets.getViewFor(id).findViewById(R.id.item_title4)));
        }
    }
}
