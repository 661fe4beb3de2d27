/*
 * Places touch-fish widgets with a launch command in their style and checks their holiday
 * countdowns, sayings, lunar panel and taps. addHoliday passes HolidayUtil.fix an entry built from
 * a day, a name index and a target day, and appends the day to added. tearDown walks added eight
 * characters at a time and passes each day back to fix with a tilde suffix, so holidays from one
 * test do not carry into the next. place stores the launch command before binding. The last test
 * opens design screens and switches the calendar widget's panel.
 */
package com.jalnezo.widget.touch.fish;

import static com.jalnezo.widget.calendar.Calendar2x2WidgetTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean2Feature;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import unnamed.BaseFragmentFacade;
import unnamed.DefaultNameGenerator;
import unnamed.ViewBindingTabFragment;
import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

/**
 * The served lunar data lists statutory holidays up to 2023 only, so these tests add their own
 * holidays through HolidayUtil.fix at fixed distances from today and take them out again.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchFishWidgetsTest {
    /**
     * Eight-digit day form, which is why tearDown steps through added by eight characters.
     */
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * These dates are computed per test instance, so every expectation is relative to the day the
     * test runs.
     */
    private final LocalDate today = LocalDate.now();
    // 国庆节 (name 6) is off in 3 and 4 days, counted to its first day; 元旦节 (name 0) falls on
    // 30 December of next year, across the year's end.
    private final LocalDate national = today.plusDays(3);
    private final LocalDate newYear = LocalDate.of(today.getYear() + 1, 12, 30);
    /**
     * Every day added so far, in yyyyMMdd form, concatenated.
     */
    private String added = "";
    private String serialId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    @After
    public void tearDown() {
        for (int i = 0; i < added.length(); i += 8) {
            HolidayUtil.fix(added.substring(i, i + 8) + "~~~~~~~~~~");
        }
    }

    private void addHoliday(LocalDate day, int name, LocalDate target) {
        // The entry is the day, the one-digit name index, then 1, then the target day. Both
        // national days share one target, and the countdown shows them as a single entry.
        HolidayUtil.fix(day.format(YMD) + name + "1" + target.format(YMD));
        added += day.format(YMD);
    }

    private int place(int widgetId, String launchCmd) {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        serialId = center.getDataStore().newWidget(widgetId);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // The command is saved under the launch feature's style key before binding, so the first
        // render already carries it for the tap.
        style.put(CommLaunchFeature.STYLE_KEY, LaunchUtils.wrapCustomScheme(launchCmd).toString());
        center.getDataStore().save(style, serialId);
        center.bindWidget(id, serialId);
        return id;
    }

    private View view(int id, int viewId) {
        return widgets.getViewFor(id).findViewById(viewId);
    }

    private String text(int id, int viewId) {
        return ((TextView) view(id, viewId)).getText().toString();
    }

    private void tap(int id, int viewId, String expectedUri) {
        view(id, viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started activity's data must equal the launch command given to place.
        assertEquals(Uri.parse(expectedUri), started.getData());
    }

    @Test
    public void widgetsCountDownToTheNextHolidaysAndRunTheirTapCommand() {
        addHoliday(national, 6, national);
        addHoliday(national.plusDays(1), 6, national);
        addHoliday(newYear, 0, newYear);
        // The expected second countdown is the whole number of days between today and the new-year
        // date.
        long toNewYear = ChronoUnit.DAYS.between(today, newYear);

        int countdown = place(195, "https://example.org/countdown");
        assertEquals("国庆节", text(countdown, R.id.holiday_name_1_tv));
        assertEquals(national.toString(), text(countdown, R.id.holiday_date_1_tv));
        assertEquals("3天", text(countdown, R.id.holiday_days_1_tv));
        assertEquals("元旦节", text(countdown, R.id.holiday_name_2_tv));
        assertEquals(toNewYear + "天", text(countdown, R.id.holiday_days_2_tv));
        // With only two holidays ahead, the third slot and its divider are gone.
        assertEquals(View.GONE, view(countdown, R.id.holiday_3_layout).getVisibility());
        assertEquals(View.GONE, view(countdown, R.id.divider_2).getVisibility());
        assertTrue(shown(view(countdown, R.id.holiday_name_2_tv)));
        assertFalse(shown(view(countdown, R.id.holiday_name_3_tv)));
        assertFalse(shown(view(countdown, R.id.holiday_days_3_tv)));
        tap(countdown, R.id.parent_layout, "https://example.org/countdown");

        int card2 = place(197, "https://example.org/card2");
        assertEquals("3天", text(card2, R.id.holiday_days_1_tv));
        assertEquals(newYear.toString(), text(card2, R.id.holiday_date_2_tv));
        assertFalse(shown(view(card2, R.id.holiday_name_3_tv)));
        // The saying is checked only for membership in DefaultNameGenerator.names, not for a
        // particular entry.
        assertTrue(Arrays.asList(DefaultNameGenerator.names).contains(text(card2, R.id.touch_fish_text_tv)));
        tap(card2, R.id.parent_layout, "https://example.org/card2");

        int bubble = place(58, "https://example.org/bubble");
        assertEquals("\ud83d\udc1f 距离「国庆节」还有 3 天\n\ud83d\udc1f 距离「元旦节」还有 " + toNewYear + " 天",
                text(bubble, R.id.chat_content));
        tap(bubble, R.id.chat_img, "https://example.org/bubble");
    }

    @Test
    public void withoutHolidaysAheadTheBubbleSaysSoAndTheCardTextTapDrawsANewSaying() {
        // The served data ends in 2023: from today on no holiday is left.
        int bubble = place(58, "");
        assertEquals("今年已没有其他假期，明年还是摸鱼人！🐟", text(bubble, R.id.chat_content));
        int countdown = place(195, "");
        // With no holiday ahead, even the first slot of the countdown is gone.
        assertEquals(View.GONE, view(countdown, R.id.holiday_1_layout).getVisibility());
        assertFalse(shown(view(countdown, R.id.holiday_name_1_tv)));

        int card = place(59, "https://example.org/card");
        assertTrue(Arrays.asList(DefaultNameGenerator.names).contains(text(card, R.id.touch_fish_text_tv)));
        view(card, R.id.touch_fish_text_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on the saying starts no activity, while a tap on the parent layout still runs the
        // command.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(Arrays.asList(DefaultNameGenerator.names).contains(text(card, R.id.touch_fish_text_tv)));
        tap(card, R.id.parent_layout, "https://example.org/card");
    }

    @Test
    public void calendarHolidayListsTheNextHolidaysOrTodaysLunarDate() {
        addHoliday(national, 6, national);
        addHoliday(newYear, 0, newYear);
        int id = place(61, "https://example.org/calendar");
        assertEquals(String.valueOf(today.getMonthValue()), text(id, R.id.month_tv));
        ViewGroup rows = (ViewGroup) view(id, R.id.holiday_info_context_layout);
        assertEquals(3, rows.getChildCount());
        assertEquals("国庆节", ((TextView) rows.getChildAt(0).findViewById(R.id.holiday_tv)).getText().toString());
        assertEquals(national.toString(), ((TextView) rows.getChildAt(0).findViewById(R.id.holiday_date_tv)).getText().toString());
        // The day column holds the bare count without a unit, unlike the countdown widget's text.
        assertEquals("3", ((TextView) rows.getChildAt(0).findViewById(R.id.holiday_day_num_tv)).getText().toString());
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, newYear)),
                ((TextView) rows.getChildAt(1).findViewById(R.id.holiday_day_num_tv)).getText().toString());
        assertTrue(shown(rows));
        assertFalse(shown(view(id, R.id.date_detail_tv)));
        tap(id, R.id.calendar_layout, "https://example.org/calendar");

        // The right panel's other choice: today's lunar date, its year and zodiac.
        WidgetStyle style = AppWidgetCenter.get().getWidgetStyle(serialId);
        // Setting boolean_2 to true selects the lunar choice for the right panel, and
        // notifyAllWidgets re-renders with it.
        style.put("boolean_2", true);
        AppWidgetCenter.get().getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        // The expectation uses the same lunar library on today's solar date, so it holds on any
        // run date.
        Lunar lunar = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).getLunar();
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\n" + lunar.getYearInGanZhi() + "年 " + lunar.getYearShengXiao(),
                text(id, R.id.date_detail_tv));
        assertEquals(View.VISIBLE, view(id, R.id.lunar_info_layout).getVisibility());
    }

    @Test
    public void designsOpenAndTheCalendarsPanelRowSwitchesToTheLunarDate() {
        // Each pair is a widget type and the number of design pages expected for it; these screens
        // are opened with a null serial id.
        int[][] widgetPages = {{58, 5}, {59, 4}, {195, 4}, {197, 3}};
        for (int[] widgetAndPages : widgetPages) {
            assertEquals(widgetAndPages[1], ViewBindingTabFragment.getPages(design(open(widgetAndPages[0], null))).size());
        }

        // The calendar widget is placed first so that its serial id can be passed to its design
        // screen.
        int id = place(61, "");
        WidgetDesignActivity activity = open(61, serialId);
        CommTemplateBoolean2Feature panel = null;
        // Page 3 of the design holds the Boolean2 feature row, which is picked out by type.
        for (BaseFragmentFacade row : ViewBindingTabFragment.getPages(design(activity)).get(3).fragments) {
            if (row instanceof CommTemplateBoolean2Feature) panel = (CommTemplateBoolean2Feature) row;
        }
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        panel.vb.radioGroup.check(1);
        activity.vb.saveTv.performClick();
        // Choosing radio id 1 and saving has the same effect as setting boolean_2 above: the lunar
        // layout replaces the holiday layout.
        assertEquals(View.VISIBLE, view(id, R.id.lunar_info_layout).getVisibility());
        assertEquals(View.GONE, view(id, R.id.holiday_info_layout).getVisibility());
        assertTrue(shown(view(id, R.id.date_detail_tv)));
        assertFalse(shown(view(id, R.id.holiday_title_tv)));
    }

    private WidgetDesignActivity open(int widgetId, String serial) {
        // The design screen gets the widget type from _widgetId and the serial id, when present,
        // from _widget_serial_id.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", widgetId).putExtra("_widget_serial_id", serial)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewBindingTabFragment design(WidgetDesignActivity activity) {
        // The tab fragment is found under the tag design.
        return (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
    }
}
