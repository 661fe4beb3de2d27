/*
 * Checks the calendar permission row in the widget design screen. With READ_CALENDAR already
 * granted, a tap on the row opens a dialog whose second button requests the permission and ends in
 * a success toast, and a long press starts the system app-details settings for this package.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/** The calendar widget's design: a tap on the calendar permission row asks for it, a long press opens the app's permission settings. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPermissionRowTest {
    @Test
    public void thePermissionRowAsksOnATapAndOpensTheAppsSettingsOnALongPress() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // Granted up front, so the request made from the dialog succeeds at once and the success
        // toast follows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra(WidgetDesignActivity.EXTRA_WIDGET_ID, 79)).setup().get();
        CalendarPermissionFeature row = row(activity, CalendarPermissionFeature.class);
        // Clears activities started while the design was set up, so the next started one is the
        // settings screen from the long press.
        shadowOf(app).clearNextStartedActivities();
        row.vb.entryPermission.performClick();
        // Idling the main looper after the dialog button delivers the permission result before the
        // toast is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.success_get_calendar_permissions), ShadowToast.getTextOfLatestToast());

        // performLongClick returns true only when a long-click listener consumed the event.
        assertTrue(row.vb.entryPermission.performLongClick());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI naming this app, the form ACTION_APPLICATION_DETAILS_SETTINGS
        // takes.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
