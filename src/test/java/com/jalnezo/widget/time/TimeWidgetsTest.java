/*
 * Places a desktop time widget and checks that its clock uses a 24-hour format and white text. It
 * then saves a red font colour into the widget's style, re-renders, and checks the new colour.
 * Last, it taps the widget and checks that a calendar activity is started.
 */
package com.jalnezo.widget.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextClock;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class TimeWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Marks privacy as accepted in the default MMKV store before any widget is bound.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    @Test
    public void desktopTimeCardTicksTakesItsColourAndATapOpensTheCalendar() {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(191);
        // newWidget allocates a serial id for the widget type, and bindWidget ties that serial id
        // to the host id created above, so the host's views come from that widget.
        center.bindWidget(id, serialId);
        TextClock time = widgets.getViewFor(id).findViewById(R.id.name_tv);
        assertEquals("HH:mm", time.getFormat24Hour().toString());
        assertEquals(Color.WHITE, time.getCurrentTextColor());

        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("font_color", Color.RED);
        center.getDataStore().save(style, serialId);
        // The saved style reaches the host's views through notifyAllWidgets, so the view is looked
        // up again below instead of reusing the earlier reference.
        WidgetNotifier.notifyAllWidgets();
        assertEquals(Color.RED, ((TextClock) widgets.getViewFor(id).findViewById(R.id.name_tv)).getCurrentTextColor());

        widgets.getViewFor(id).findViewById(R.id.empty_layout).performClick();
        // Idling the main looper runs the work queued by the click before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The calendar category is checked on the intent's selector, not on the intent itself.
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }
}
