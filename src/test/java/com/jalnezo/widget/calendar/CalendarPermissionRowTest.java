package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.BaseFragmentFacade;
import unnamed.ViewBindingTabFragment;

/** The calendar widget's design: a long press on the calendar permission row opens the app's permission settings. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPermissionRowTest {
    @Test
    public void longPressOnThePermissionRowOpensTheAppsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra(WidgetDesignActivity.EXTRA_WIDGET_ID, 79)).setup().get();
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        CalendarPermissionFeature row = null;
        for (int i = 0; row == null && i < ViewBindingTabFragment.getPages(design).size(); i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (BaseFragmentFacade each : ViewBindingTabFragment.getPages(design).get(i).fragments) {
                if (each instanceof CalendarPermissionFeature) {
                    row = (CalendarPermissionFeature) each;
                }
            }
        }
        shadowOf(app).clearNextStartedActivities();

        assertTrue(row.vb.entryPermission.performLongClick());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
