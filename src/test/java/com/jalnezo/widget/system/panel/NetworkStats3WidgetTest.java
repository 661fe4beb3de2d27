/*
 * Robolectric tests for the network-traffic widget and its usage-access design row, with the
 * device's traffic summary served by the ShadowTraffic shadow of NetworkStatsManager. setUp leaves
 * usage access at its default mode and registers a netstats binder whose every method returns
 * null, so the manager can be built while all queries go to the shadow. The first test follows one
 * widget from the unauthorised state, through a granted permission and a forced refresh from
 * MainActivity that restarts WidgetCoreService, to rendered totals and then to the unavailable
 * message. The second test checks that the design row's subtitle changes only once the app-op mode
 * itself is allowed.
 */
package com.jalnezo.widget.system.panel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetCoreService;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseFragmentFacade;
import unnamed.ViewBindingTabFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetworkStats3WidgetTest.ShadowTraffic.class)
public class NetworkStats3WidgetTest {
    /** The device's traffic summary: one bucket per network type, with the range last asked for. */
    @Implements(NetworkStatsManager.class)
    public static class ShadowTraffic {
        /**
         * Set directly by the test, since Robolectric creates the shadow instance itself; null is
         * what the widget gets when no mobile data can be read.
         */
        static NetworkStats.Bucket mobile;
        /**
         * Start and end of the range from the latest query; the test checks the start against the
         * first moment of the current month, and the end is recorded but not checked.
         */
        static long askedStart;
        static long askedEnd;

        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long startTime, long endTime) {
            askedStart = startTime;
            askedEnd = endTime;
            // Only the mobile type has a bucket; any other network type gets null.
            return networkType == ConnectivityManager.TYPE_MOBILE ? mobile : null;
        }
    }

    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // As on a device: usage access stays at its default (not granted) until the user allows it.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        // The netstats system service the manager is made on; the queries are the shadow's.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(INetworkStatsService.class.getClassLoader(),
                        new Class<?>[]{INetworkStatsService.class}, (proxy, method, args) -> null));
    }

    /**
     * Reads the rendered text of one view in the layout the shadow host inflated for widget id;
     * the view must be a TextView or the cast throws.
     */
    private String text(int id, int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    /**
     * Sets the usage-stats app-op for this app's uid and package on the shadow AppOpsManager,
     * which is where the widget and the design row read the grant from.
     */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void thisMonthsMobileTrafficShowsOnceUsageAccessIsGranted() {
        // Bucket has no public setters, so the byte counts are written into its fields by
        // reflection: 3 GiB received and 512 MiB sent, 3,758,096,384 bytes in all.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mRxBytes", 3L * 1024 * 1024 * 1024);
        ReflectionHelpers.setField(bucket, "mTxBytes", 512L * 1024 * 1024);
        ShadowTraffic.mobile = bucket;

        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(150);
        center.bindWidget(id, serialId);
        // Without usage access: no figures, the widget asks to be authorised and a tap opens the design.
        assertEquals(app.getString(R.string.network_stats_permission_click_authorize), text(id, R.id.unit_text));
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission the tap opens the design screen, not a system settings page.
        assertEquals(WidgetDesignActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Access granted, Profile's forced refresh starts the core service again, which re-renders the widget.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Stores the current time as the last version-check date before MainActivity starts.
        MMKV.defaultMMKV().putLong("SP_KEY_VERSION_CHECK_DATE", System.currentTimeMillis());
        // Points API requests made while MainActivity runs at a local port instead of a remote
        // host.
        ApiClient.settings.setBaseUrl("http://127.0.0.1:9/");
        // The extra selects the tab holding force_refresh_layout; its click opens the confirmation
        // dialog answered on the next line.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 2)).setup().get()
                .findViewById(R.id.force_refresh_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        // Robolectric only records startService, so the recorded intent is run through a service
        // built here; startCommand is what re-renders the widget.
        Robolectric.buildService(WidgetCoreService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // splitFileSize gives amount and unit apart: the 3.5 GiB total fills amount_text and
        // unit_text, while the sent and received figures are each joined without a space in
        // detail_text.
        String[] total = AppUtils.splitFileSize(bucket.getRxBytes() + bucket.getTxBytes());
        assertEquals(total[0], text(id, R.id.amount_text));
        assertEquals(total[1], text(id, R.id.unit_text));
        String[] up = AppUtils.splitFileSize(bucket.getTxBytes());
        String[] down = AppUtils.splitFileSize(bucket.getRxBytes());
        assertEquals("↑" + up[0] + up[1] + " ↓" + down[0] + down[1], text(id, R.id.detail_text));
        // The range asked for is the whole current month, from its first day's start.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        first.set(java.util.Calendar.HOUR_OF_DAY, 0);
        first.set(java.util.Calendar.MINUTE, 0);
        first.set(java.util.Calendar.SECOND, 0);
        first.set(java.util.Calendar.MILLISECOND, 0);
        // Compared in local time to the millisecond, against the start the shadow recorded from
        // the widget's query.
        assertEquals(first.getTimeInMillis(), ShadowTraffic.askedStart);

        // No mobile data readable: the widget says it cannot get it.
        ShadowTraffic.mobile = null;
        // notifyWidget redraws only this widget, and the shadow now answers null for mobile.
        center.notifyWidget(id);
        assertEquals(app.getString(R.string.network_stats_unable_to_get), text(id, R.id.unit_text));
    }

    @Test
    public void usageAccessRowRefusesWithoutThePermissionAndSendsToItsSettings() {
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(150);
        // Opened for a stored widget that is never bound to a host id; the row is read from the
        // design screen alone.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 150).putExtra("_widget_serial_id", serialId)).setup().get();
        // Idling for a second lets delayed setup posted on the main looper finish before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CommAppUsageStatsPermissionFeature row = null;
        // Scans the first page's fragments for the usage-access row; if several matched the last
        // would be kept, and if none matched, row stays null and the next line throws.
        for (BaseFragmentFacade f : ViewBindingTabFragment.getPages(design).get(0).fragments) {
            if (f instanceof CommAppUsageStatsPermissionFeature) {
                row = (CommAppUsageStatsPermissionFeature) f;
            }
        }
        assertEquals(app.getString(R.string.unauthorized), row.vb.featureSubtitleTv.getText().toString());

        // The entry first shows a reason dialog; its second button sends the user to the system
        // usage-access settings.
        row.vb.entryPermission.performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Opening the settings alone leaves the subtitle as it was, because the app-op mode is
        // still the default.
        assertEquals(app.getString(R.string.unauthorized), row.vb.featureSubtitleTv.getText().toString());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        // notifyStyle makes the row read the permission again, now allowed, and update its
        // subtitle.
        row.notifyStyle();
        assertEquals(app.getString(R.string.authorized), row.vb.featureSubtitleTv.getText().toString());
    }
}
