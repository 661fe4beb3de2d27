/*
 * Checks the month-grid calendar widgets and their design previews on fixed dates.
 * Calendar.getInstance is mocked statically on both the test thread and the widget center's
 * background thread so each widget renders the chosen day, and tearDown closes both mocks on the
 * threads that made them. place creates and binds a widget, optionally writing one style key
 * first, and the helpers walk the rendered view tree depth-first to read the grid cell by cell.
 * The expected cell indices follow from the month's first weekday and the week-start setting.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;

import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import unnamed.WidgetStyle;

/** The month-grid calendars (4x2 with today's events, lunar 4x2 with 宜/忌) on fixed days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarMonthWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * Static mock for the test thread; it stays null until setToday runs, which is what tearDown
     * checks before closing.
     */
    private MockedStatic<Calendar> today;
    /**
     * The same mock made on the background thread that widgets draw on; it must be closed on that
     * thread too.
     */
    private MockedStatic<Calendar> widgetToday;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    @After
    public void tearDown() {
        if (today != null) {
            today.close();
            // Mockito static mocks are bound to the thread that created them, so the background
            // one is closed through runTask rather than here.
            AppWidgetCenter.runTask(widgetToday::close);
        }
    }

    /** From here on "today" (Calendar.getInstance()) is the given day, 09:30. */
    private void setToday(int year, int month, int day) {
        // Months are zero-based, so callers pass constants such as Calendar.FEBRUARY.
        Calendar fixed = new GregorianCalendar(year, month, day, 9, 30);
        today = fixToday(fixed);
        // Widgets draw on the app's background thread, and a static mock holds on its own thread only.
        AppWidgetCenter.runTask(() -> widgetToday = fixToday(fixed));
    }

    private static MockedStatic<Calendar> fixToday(Calendar fixed) {
        // CALLS_REAL_METHODS keeps every other static Calendar method real; only getInstance is
        // stubbed.
        MockedStatic<Calendar> mock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS);
        // Each call gets a clone, so a caller that moves its Calendar with set or add cannot shift
        // the fixed day seen by later calls.
        mock.when(Calendar::getInstance).thenAnswer(call -> fixed.clone());
        return mock;
    }

    private int place(int widgetId, String styleKey, Object value) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(widgetId);
        // The style key is written and saved before bindWidget, so the first render already uses
        // it; a null key keeps the default style.
        if (styleKey != null) {
            WidgetStyle style = center.getWidgetStyle(serialId);
            style.put(styleKey, value);
            center.getDataStore().save(style, serialId);
        }
        center.bindWidget(id, serialId);
        return id;
    }

    private String text(int id, int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    private void tap(int id, int viewId) {
        widgets.getViewFor(id).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid's views of one id, cell by cell. */
    private static <T extends View> List<T> cells(View view, int viewId, List<T> found) {
        // Visits the view before its children, depth-first in child order, so the list follows the
        // grid's layout order; the cast is unchecked and relies on each view with this id being a
        // T.
        if (view.getId() == viewId) found.add((T) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cells(((ViewGroup) view).getChildAt(i), viewId, found);
        }
        return found;
    }

    private List<String> days(int id) {
        List<String> days = new ArrayList<>();
        for (TextView tv : cells(widgets.getViewFor(id), R.id.calendar_day_tv, new ArrayList<TextView>())) days.add(tv.getText().toString());
        return days;
    }

    private int todayCell(int id) {
        List<ImageView> bgs = cells(widgets.getViewFor(id), R.id.calendar_day_bg_img, new ArrayList<ImageView>());
        int found = -1;
        for (int i = 0; i < bgs.size(); i++) {
            // Only today's cell has a background with non-zero alpha; the assertion fails on a
            // second such cell, and -1 is returned when there is none.
            if (bgs.get(i).getImageAlpha() != 0) {
                assertEquals("one cell is today", -1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void calendar4x2OnSpringFestivalShowsFebruaryWithTodayAndItsLunarDayThenTodaysEvent() {
        setToday(2024, Calendar.FEBRUARY, 10);
        // Sunday first: 1 February 2024 is a Thursday, so four January days lead the grid.
        int id = place(97, "boolean_1", 0);
        List<String> days = days(id);
        // 35 cells: four leading January days plus 29 February days make 33, and two March days
        // fill the fifth week.
        assertEquals(35, days.size());
        assertEquals(List.of("28", "29", "30", "31", "1"), days.subList(0, 5));
        // Index 32 is 4 + 28, the 29th; index 34 is the second trailing day, 2 March.
        assertEquals("29", days.get(32));
        assertEquals("2", days.get(34));
        // The 10th sits at 4 + 9 = 13, and the lunar text list is read at that same index, where
        // the first day of the lunar month shows.
        assertEquals(13, todayCell(id));
        List<TextView> lunar = cells(widgets.getViewFor(id), R.id.calendar_lunar_tv, new ArrayList<TextView>());
        assertEquals("初一", lunar.get(13).getText().toString());
        assertEquals("日", text(id, R.id.week_tv_1));
        assertEquals(app.getString(R.string.calendar_permissions_are_not_authorized), text(id, R.id.item_title1));

        // Without the permission a tap opens the widget's design on its calendar tab.
        tap(id, R.id.wrap_calendar);
        // The tap's intent targets WidgetDesignActivity and names the calendar tab in its
        // check_tab_name extra.
        Intent design = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals(app.getString(R.string.design_calendar), design.getStringExtra("check_tab_name"));

        // With it, today's events are listed beside the grid; Monday first (the default) shifts it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // The provider is installed before the second widget is placed, so its first render
        // already lists the event.
        Robolectric.setupContentProvider(Calendar2x2WidgetTest.OneEventCalendar.class, CalendarContract.AUTHORITY);
        // A null style key keeps the default week start, Monday.
        int second = place(97, null, null);
        assertEquals("Standup", text(second, R.id.item_title1));
        assertEquals("09:00 - 10:00", text(second, R.id.item_time1));
        assertEquals("一", text(second, R.id.week_tv_1));
        // Monday first: 1 February is a Thursday, so three January days lead (29 to 31) and the
        // 10th moves to 3 + 9 = 12.
        assertEquals("29", days(second).get(0));
        assertEquals(12, todayCell(second));
    }

    @Test
    public void designsOpenAndTheLunarRowShowsInThePreview() {
        WidgetDesignActivity month = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent().putExtra("_widgetId", 97)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview for widget id 97 hides the lunar text.
        assertEquals(View.GONE, month.vb.previewLayout.findViewById(R.id.calendar_lunar_tv).getVisibility());

        WidgetDesignActivity lunar = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent().putExtra("_widgetId", 187)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The lunar widget's design pager has four tabs.
        assertEquals(4, ((ViewPager) lunar.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, lunar.vb.previewLayout.findViewById(R.id.calendar_lunar_tv).getVisibility());
        ((CheckBox) row(lunar, CommTemplateBoolean0Feature.class).vb.cbBooleanSwitch0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the Boolean0 switch shows the lunar text in the preview; findViewById checks
        // the first lunar view in the tree.
        assertEquals(View.VISIBLE, lunar.vb.previewLayout.findViewById(R.id.calendar_lunar_tv).getVisibility());
    }

    @Test
    public void firstDayRowPutsSundayFirstInThePreview() {
        WidgetDesignActivity month = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent().putExtra("_widgetId", 97)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一", ((TextView) month.vb.previewLayout.findViewById(R.id.week_tv_1)).getText().toString());
        // Clicking the hide option of the Boolean1 row moves the preview to Sunday first.
        row(month, CommTemplateBoolean1Feature.class).vb.radioGroup.findViewById(R.id.template_boolean1_hide_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日", ((TextView) month.vb.previewLayout.findViewById(R.id.week_tv_1)).getText().toString());
    }

    @Test
    public void lunar4x2OnNewYearsEveShowsTheMonthEdgeTheLunarDateAndTheDaysYiJi() {
        setToday(2024, Calendar.DECEMBER, 31);
        int id = place(187, null, null);
        // 31 December 2024 is a Tuesday, shown with its solar month name.
        assertEquals("十二月·周二", text(id, R.id.week));
        // Expected lunar values come from the same lunar library the widget imports, so the test
        // checks which values reach which views.
        Lunar lunar = Solar.fromYmd(2024, 12, 31).getLunar();
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), text(id, R.id.month));
        assertEquals(lunar.getDayYi().get(0), text(id, R.id.yi_tv1));
        assertEquals(lunar.getDayJi().get(0), text(id, R.id.ji_tv1));
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.yi_img3).getVisibility());

        // Monday first: 1 December 2024 is a Sunday, so six November days lead; 5 January ends it.
        List<String> days = days(id);
        // Six leading November days plus 31 December days make 37 cells; five January days pad it
        // to six weeks, 42 cells.
        assertEquals(42, days.size());
        assertEquals("25", days.get(0));
        // The 31st sits at 6 + 30 = 36, which is also the today cell.
        assertEquals("31", days.get(36));
        assertEquals("5", days.get(41));
        assertEquals(36, todayCell(id));

        // A tap with no launch command opens the default calendar app.
        tap(id, R.id.wrap_calendar);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The calendar app category is carried by the started intent's selector, not by the intent
        // itself.
        assertEquals(Intent.CATEGORY_APP_CALENDAR, started.getSelector().getCategories().iterator().next());
    }
}
