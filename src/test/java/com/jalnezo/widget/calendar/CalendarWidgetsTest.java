/*
 * Places widgets through Robolectric's app-widget manager, binds each to a new entry of the app's
 * widget data store, then reads the texts and colours last applied and fires a click. The first
 * test builds its expected strings for today from the chinese_num array, SolarUtil.WEEK and
 * LunarDateConverter, so it follows the current date. The design test clicks a colour in the
 * picker under the night qualifier and reads the stored colour back. The last test fixes dates to
 * check lunar conversion, month names and weekdays.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.nlf.calendar.util.SolarUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.LunarDateConverter;
import unnamed.SolarDate;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Set in every test before any widget is placed or screen opened.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    private int place(int widgetId) {
        // createWidget makes a host-side id for FrameWorkWidget with widget_loading as its first
        // layout; this id, not widgetId, is what text later looks up.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Binding the id to a new data-store entry for widgetId is what decides how the id is
        // rendered.
        center.bindWidget(id, center.getDataStore().newWidget(widgetId));
        return id;
    }

    private String text(int id, int viewId) {
        // getViewFor gives the view built from the RemoteViews last applied to the id.
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    @Test
    public void calendarStyle5ShowsTodaysMonthWeekdayAndLunarDayAndItsTapOpensTheCalendarApp() {
        int id = place(179);
        SolarDate today = new SolarDate(Calendar.getInstance());
        LunarDateConverter lunar = new LunarDateConverter(today);
        String[] months = app.getResources().getStringArray(R.array.chinese_num);
        // Example: on 2024-12-31, month index 11 and week index 2 give 十二月·周二, the same values the
        // last test checks.
        assertEquals(months[today.getMonthIndex()] + "月·周" + SolarUtil.WEEK[today.weekIndex()], text(id, R.id.date_tv));
        assertEquals(lunar.monthName() + "月" + lunar.dayName(), text(id, R.id.lunar_tv));
        // the date is drawn in the font colour, not in a transparent one
        assertEquals(255, Color.alpha(((TextView) widgets.getViewFor(id).findViewById(R.id.date_tv)).getCurrentTextColor()));

        widgets.getViewFor(id).findViewById(R.id.empty_layout).performClick();
        // The click's intent goes through the main looper, so the looper must be idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The calendar category sits on the intent's selector, not on the intent itself.
        assertEquals(Intent.CATEGORY_APP_CALENDAR, started.getSelector().getCategories().iterator().next());
    }

    @Test
    @Config(qualifiers = "night")
    public void calendar4x2KeepsTheAccentPickedInItsDesignAtNight() {
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 97)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommTemplateColor0Feature accent = row(activity, CommTemplateColor0Feature.class);
        ((View) ((ViewGroup) accent.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the RGB part is compared, with the alpha masked off, so the check holds whatever
        // alpha is stored.
        assertEquals(0xF44336, CommTemplateColor0Feature.loadColor(activity.viewModel.style.getValue(), 0) & 0xFFFFFF);
    }

    @Test
    public void solarDatesConvertToTheirLunarDates() {
        // Spring festival 2024: the first day of the first month of 甲辰, year of the dragon.
        LunarDateConverter newYear = LunarDateConverter.convert(new GregorianCalendar(2024, Calendar.FEBRUARY, 10).getTime());
        assertEquals(1, newYear.lunarMonth());
        assertEquals(1, newYear.lunarDay());
        assertEquals("正月初一", newYear.text());
        assertEquals("甲辰", newYear.yearGanzhi());
        assertEquals("龙", newYear.zodiac());
        // The day before still belongs to 癸卯, the year of the rabbit.
        LunarDateConverter eve = new LunarDateConverter(new SolarDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 9)));
        assertEquals("腊月三十", eve.text());
        assertEquals("癸卯", eve.getYearGan() + eve.getYearZhi());

        // A month edge: the last day of December is month 12, the last of the month names.
        SolarDate yearEnd = new SolarDate(new GregorianCalendar(2024, Calendar.DECEMBER, 31));
        String[] months = app.getResources().getStringArray(R.array.chinese_num);
        assertEquals("十二", months[yearEnd.getMonthIndex()]);
        // 2024-12-31 is a Tuesday; week index 2 picks 二, as SolarUtil.WEEK starts on Sunday.
        assertEquals("二", SolarUtil.WEEK[yearEnd.weekIndex()]);
        assertEquals("2024-12-31", yearEnd.format());
    }
}
