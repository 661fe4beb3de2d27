/*
 * Robolectric tests of the background-running screen that follow each card tap to the system page,
 * service start or dialog it causes. The first test takes the battery-optimisation card through
 * its explanation dialog and then the system request to ignore optimisation. The returned result
 * then turns the status icon from red to green. The second test covers the auto-start,
 * core-service and task-lock cards and the toolbar's back arrow.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.WidgetCoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BgRunActivityTest {

    @Test
    public void batteryRequestIsExplainedThenAskedOnTheSystemPageAndTheStatusFollows() {
        BgRunActivity activity = Robolectric.buildActivity(BgRunActivity.class).setup().get();
        int red = activity.getColor(R.color.red_500);
        int green = activity.getColor(R.color.green_500);
        // The status is shown only by the tint of its icon, and before any grant that tint is red.
        assertEquals(red, activity.vb.batteryOptimizationStatus.getImageTintList().getDefaultColor());

        // the explanation first; "reject" asks nothing
        activity.vb.batteryOptimizationCard.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.list_wgt_bg_run_tip), ((TextView) tip.findViewById(R.id.msg)).getText().toString());
        tip.findViewById(R.id.first_btn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // "go": the system page; the user lets the app off, and the status turns green
        activity.vb.batteryOptimizationCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        // Idling the main looper runs any work the "go" button posted, before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), request.intent.getDataString());
        // The grant is set on the shadow power manager before the result is delivered, so the
        // status read after the result sees the app as exempt.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        // receiveResult hands the request's own intent back to the activity as RESULT_OK, which
        // drives the activity's result handling.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(green, activity.vb.batteryOptimizationStatus.getImageTintList().getDefaultColor());

        // granted: a tap asks nothing any more
        shadowOf(activity).clearNextStartedActivities();
        activity.vb.batteryOptimizationCard.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void autoStartPageCoreServiceAndTaskLockTip() {
        BgRunActivity activity = Robolectric.buildActivity(BgRunActivity.class).setup().get();
        // no maker's page here: the app's details page of the system settings
        activity.vb.autoStartCard.performClick();
        Intent autoStart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, autoStart.getAction());

        activity.vb.backgroundAppCard.performClick();
        // The service start is recorded on the application's shadow, not the activity's, so that
        // is the one read.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(WidgetCoreService.class.getName(), service.getComponent().getClassName());

        activity.vb.taskLockCard.performClick();
        assertEquals("锁定后台任务卡片", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.first_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the toolbar's back arrow closes the screen
        for (int i = 0; i < activity.vb.toolbar.getChildCount(); i++) {
            if (activity.vb.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.vb.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
