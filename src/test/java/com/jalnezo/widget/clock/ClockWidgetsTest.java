/*
 * Places the clock widgets with catalogue ids 9602 and 9601 on Robolectric's app-widget shadow and
 * checks what they render. Each widget is created on the shadow manager and given a serial id in
 * AppWidgetCenter's data store. A style is edited and saved under that serial id, and the widget
 * is then bound. One test checks the time view and that a tap starts an activity for the launch
 * URI stored in the style. Another checks the weekday format of clock styles 3 and 4. The last
 * drives the design screen and expects styles 2 to 4 to stay unselected while style 1 can be
 * selected.
 */
package com.jalnezo.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextClock;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Marks the privacy prompt as accepted in the default MMKV store before any widget is
        // placed or designed.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    private static void idle() {
        // idleFor advances the main looper's clock by one second and runs everything due in that
        // window, including delayed tasks that plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void placedClocksShowTheTimeAndATapRunsTheirLaunchCommand() {
        AppWidgetCenter center = AppWidgetCenter.get();
        for (int widgetId : new int[]{9602, 9601}) {
            // createWidget returns the system widget id and shows the loading layout until
            // bindWidget renders the real view.
            int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
            String serialId = center.getDataStore().newWidget(widgetId);
            WidgetStyle style = center.getWidgetStyle(serialId);
            // The launch URL is stored wrapped by wrapCustomScheme. The assertion after the tap
            // expects the started intent to carry the plain https URI again.
            style.put(CommLaunchFeature.STYLE_KEY, LaunchUtils.wrapCustomScheme("https://example.org/" + widgetId).toString());
            // Saved before bindWidget, so the widget is bound with the launch command already in
            // the store.
            center.getDataStore().save(style, serialId);
            center.bindWidget(id, serialId);
            assertNotNull(widgets.getViewFor(id).findViewById(R.id.clock_time_tv));

            widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
            idle();
            // getNextStartedActivity consumes the oldest started intent, so each pass of the loop
            // reads the intent produced by its own tap.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Uri.parse("https://example.org/" + widgetId), started.getData());
        }
    }

    @Test
    public void clockStylesThreeAndFourShowTheWeekdayUnderTheTime() {
        AppWidgetCenter center = AppWidgetCenter.get();
        // Each pair holds a catalogue id as text, later parsed with Integer.parseInt, and the
        // style key of that widget's clock-style feature.
        String[][] styles = {{"9602", BatmanClockStyleFeature.STYLE_KEY}, {"9601", BikiniBottomClockStyleFeature.STYLE_KEY}};
        for (String[] widget : styles) {
            for (String clockStyle : new String[]{"style_3", "style_4"}) {
                int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
                String serialId = center.getDataStore().newWidget(Integer.parseInt(widget[0]));
                WidgetStyle style = center.getWidgetStyle(serialId);
                style.put(widget[1], clockStyle);
                center.getDataStore().save(style, serialId);
                center.bindWidget(id, serialId);
                TextClock week = widgets.getViewFor(id).findViewById(R.id.clock_week_tv);
                // "EEEE" is the full weekday-name pattern. Both the 24-hour and 12-hour formats
                // are checked because TextClock picks one by the device's time setting.
                assertEquals("EEEE", week.getFormat24Hour().toString());
                assertEquals("EEEE", week.getFormat12Hour().toString());
            }
        }
    }

    @Test
    public void clockStylesTwoToFourAreRefusedWithoutVip() {
        AppWidgetCenter center = AppWidgetCenter.get();
        // The design screen is opened by catalogue id through the "_widgetId" extra. Idling
        // afterwards runs posted setup before the style row is looked up.
        WidgetDesignActivity batman = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 9602)).setup().get();
        idle();
        BatmanClockStyleFeature batmanStyles = row(batman, BatmanClockStyleFeature.class);
        for (View style : new View[]{batmanStyles.vb.style2Layout, batmanStyles.vb.style3Layout, batmanStyles.vb.style4Layout}) {
            style.performClick();
            // Each of these styles must stay unselected after its click; the test sets up no VIP
            // state.
            assertFalse(style.isSelected());
        }
        // Style 1 accepting the click shows that clicks reach the row and that only styles 2 to 4
        // are refused.
        batmanStyles.vb.style1Layout.performClick();
        assertTrue(batmanStyles.vb.style1Layout.isSelected());

        WidgetDesignActivity bikini = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 9601)).setup().get();
        idle();
        BikiniBottomClockStyleFeature bikiniStyles = row(bikini, BikiniBottomClockStyleFeature.class);
        for (View style : new View[]{bikiniStyles.vb.style2Layout, bikiniStyles.vb.style3Layout, bikiniStyles.vb.style4Layout}) {
            style.performClick();
            assertFalse(style.isSelected());
        }
        bikiniStyles.vb.style1Layout.performClick();
        assertTrue(bikiniStyles.vb.style1Layout.isSelected());
    }
}
