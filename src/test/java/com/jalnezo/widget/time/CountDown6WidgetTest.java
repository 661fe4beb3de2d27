/*
 * Robolectric tests for a day countdown widget, each starting from a widget created, stored and
 * bound in setUp. The first test checks the default target, the first day of next year, then picks
 * a date five days ahead through the design screen's date row and sets a launch URI through the
 * saved style. The second writes targets just around midnight with TargetDateFeature and checks
 * that the shown count follows calendar days, not elapsed 24-hour spans. A recursive finder
 * locates the DatePicker inside the picker dialog.
 */
package com.jalnezo.widget.time;

import static org.junit.Assert.assertEquals;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.time.feature.TargetDateFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import unnamed.AlphaUtil;
import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class CountDown6WidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * setUp gives every test a fresh host id and stored widget, already bound before any check
     * runs.
     */
    private AppWidgetCenter center;
    private int id;
    private String serialId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        center = AppWidgetCenter.get();
        id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        serialId = center.getDataStore().newWidget(122);
        center.bindWidget(id, serialId);
    }

    private String text(int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    private static void idle() {
        // Runs main-looper work due within the next second, including delayed posts that a plain
        // idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void countdownShowsDaysToItsDefaultTargetTakesADesignedDateAndATapRunsItsCommand() {
        assertEquals(app.getString(R.string.there_is_still_this_year_left), text(R.id.time_name_tv));
        Calendar yearEnd = Calendar.getInstance();
        // Days left count today: in a 365-day year, on day 365 this is 365 - 365 + 1 = 1, and on
        // day 1 it is 365.
        assertEquals(String.valueOf(yearEnd.getActualMaximum(Calendar.DAY_OF_YEAR) - yearEnd.get(Calendar.DAY_OF_YEAR) + 1), text(R.id.day_num_tv));
        // The default target is shown as the next year's first day.
        assertEquals((yearEnd.get(Calendar.YEAR) + 1) + "-01-01", text(R.id.time_detail_tv));

        // The design's date row picks a day five days ahead; saving redraws the widget.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 122).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        TargetDateFeature date = row(activity, TargetDateFeature.class);
        date.vb.clickLayout.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar ahead = Calendar.getInstance();
        ahead.add(Calendar.DAY_OF_MONTH, 5);
        // The DatePicker is found by walking the dialog's decor view; updateDate takes the
        // zero-based month that Calendar.MONTH already gives.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(ahead.get(Calendar.YEAR), ahead.get(Calendar.MONTH), ahead.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getTotalDay reads the count from the unsaved design style; the placed widget only
        // changes after saveTv.
        assertEquals(5L, (long) TargetDateFeature.Companion.getTotalDay(activity.viewModel.style.getValue()));
        activity.vb.saveTv.performClick();
        assertEquals("5", text(R.id.day_num_tv));

        WidgetStyle style = center.getWidgetStyle(serialId);
        // As in the other widgets, the command is stored wrapped and the tap must start the plain
        // URI.
        style.put(CommLaunchFeature.STYLE_KEY, LaunchUtils.wrapCustomScheme("https://example.org/countdown").toString());
        center.getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        idle();
        assertEquals(Uri.parse("https://example.org/countdown"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void daysCountByCalendarDayAcrossMidnight() {
        // Targets sit one minute around midnights: just before tomorrow starts shows 0, just after
        // shows 1, just before today started shows -1. At 23:30, a target at 00:01 tomorrow is 31
        // minutes away yet shows 1, where counting whole elapsed days would give 0.
        long todayStart = AlphaUtil.dayStart(System.currentTimeMillis()).getTime();
        long[][] cases = {
                {todayStart + DateUtils.DAY_IN_MILLIS - 60_000, 0},
                {todayStart + DateUtils.DAY_IN_MILLIS + 60_000, 1},
                {todayStart - 60_000, -1},
        };
        for (long[] c : cases) {
            WidgetStyle style = center.getWidgetStyle(serialId);
            // apply writes each target time into the style, which is saved and re-rendered before
            // its expected count is checked.
            TargetDateFeature.Companion.apply(style, c[0]);
            center.getDataStore().save(style, serialId);
            WidgetNotifier.notifyAllWidgets();
            assertEquals(String.valueOf(c[1]), text(R.id.day_num_tv));
        }
    }

    /**
     * Depth-first search returning the first view of the given type, the starting view included,
     * or null if there is none; views that are not groups skip the loop through the instanceof
     * test in its condition.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
