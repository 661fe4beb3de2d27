/*
 * Places the dice, rock-paper-scissors, fan, time-period and arithmetic widgets by catalogue id on
 * Robolectric's app-widget shadow. It checks their rendered views after placement and after taps.
 * place optionally saves one style key before binding. tap clicks a view and drains the main
 * looper, and dicePoints parses the total the dice widget shows. The last test opens the dice
 * design screen and changes the number of dice in its preview.
 */
package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.interesting.data.ShiChen;
import com.jalnezo.widget.interesting.feature.DiceNumFeature;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

import unnamed.LunarDateConverter;
import unnamed.ResourceStore;
import unnamed.ViewBindingTabFragment;
import unnamed.SolarDate;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class InterestingWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    /** Places the catalogue widget with this id on the home screen; returns the system id. */
    private int place(int widgetId, String styleKey, Object value) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(widgetId);
        // A null key leaves the style untouched, so the widget renders with its defaults;
        // otherwise the single value is saved before binding.
        if (styleKey != null) {
            WidgetStyle style = center.getWidgetStyle(serialId);
            style.put(styleKey, value);
            center.getDataStore().save(style, serialId);
        }
        center.bindWidget(id, serialId);
        return id;
    }

    private void tap(int id, int viewId) {
        widgets.getViewFor(id).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int dicePoints(int id) {
        // The total is the text of the first child of bottom_layout, a number followed by "点". For
        // example, "17点" loses its last character and parses to 17.
        ViewGroup bottom = widgets.getViewFor(id).findViewById(R.id.bottom_layout);
        String text = ((TextView) bottom.getChildAt(0)).getText().toString();
        assertTrue(text, text.endsWith("点"));
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    @Test
    public void diceShowTheChosenNumberOfDiceAndEveryTapThrowsAgainWithinRange() {
        int four = place(188, "dice_num", 4);
        for (int i = 0; i < 6; i++) {
            int points = dicePoints(four);
            // Four dice of 1 to 6 give 4 to 24. The range is checked again after each of six taps,
            // since every tap throws again.
            assertTrue(String.valueOf(points), points >= 4 && points <= 24);
            // With four dice, the dice_4_4 slot holds two children in every rendering.
            assertEquals(2, ((ViewGroup) widgets.getViewFor(four).findViewById(R.id.dice_4_4_layout)).getChildCount());
            tap(four, R.id.parent_layout);
        }
        // Placed with no style, so the default number of dice applies.
        int one = place(188, null, null);
        // Three dice unless the design says otherwise.
        assertEquals(2, ((ViewGroup) widgets.getViewFor(one).findViewById(R.id.dice_3_3_layout)).getChildCount());
        int points = dicePoints(one);
        // Three dice give a total from 3 to 18.
        assertTrue(String.valueOf(points), points >= 3 && points <= 18);
    }

    @Test
    public void rockPaperScissorsDealsBothHandsAndATapDealsAgain() {
        int id = place(189, null, null);
        ViewGroup opponent = widgets.getViewFor(id).findViewById(R.id.opponent_area);
        ViewGroup mine = widgets.getViewFor(id).findViewById(R.id.mine_area);
        // The hand, then its rolling animation over it.
        assertEquals(2, opponent.getChildCount());
        assertEquals(2, mine.getChildCount());
        // The first child, the hand, contains the img view.
        assertNotNull(opponent.getChildAt(0).findViewById(R.id.img));
        tap(id, R.id.parent_layout);
        // mine_area is looked up again after the tap to check the newly dealt hand.
        assertEquals(2, ((ViewGroup) widgets.getViewFor(id).findViewById(R.id.mine_area)).getChildCount());
    }

    @Test
    public void fanSpeedButtonCyclesThroughTheLevels() {
        int id = place(123, null, null);
        // The fan's ResourceStore is reached through the SDKWidget bound to this system id; the
        // speed level is read from it directly.
        ResourceStore store = ((SDKWidget) AppWidgetCenter.get().getWidget(AppWidgetCenter.get().getDataStore().getBoundSerialId(id))).getStore();
        tap(id, R.id.speed_btn);
        // The fallback 1 only applies while no speed is stored; after one tap the stored level is
        // 2.
        assertEquals(2, store.getInt("speed", 1));
        tap(id, R.id.speed_btn);
        tap(id, R.id.speed_btn);
        // Two more taps wrap the level to 0 and one more gives 1, so the button cycles rather than
        // stopping at a maximum.
        assertEquals(0, store.getInt("speed", 1));
        tap(id, R.id.speed_btn);
        assertEquals(1, store.getInt("speed", 1));
    }

    @Test
    public void yangShenShowsTheAdviceOfTheCurrentShiChen() {
        int id = place(192, null, null);
        // The expected period comes from the current hour in the default time zone, the same hour
        // the widget reads while rendering.
        ShiChen.ShiChenItem now = ShiChen.getShiChenByHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        assertEquals(now.getFz() + "当令", ((TextView) widgets.getViewFor(id).findViewById(R.id.dangling_tv)).getText().toString());
        // Hours map to their two-hour periods; 23 o'clock already belongs to 子时 of the next day.
        assertEquals(ShiChen.getShiChenByHour(0).getName(), ShiChen.getShiChenByHour(23).getName());
        // Hours 11 and 12 fall in one two-hour period.
        assertEquals(ShiChen.getShiChenByHour(11).getName(), ShiChen.getShiChenByHour(12).getName());
        // The tap has no asserted result; it must only run without throwing.
        tap(id, R.id.parent_layout);

        // Style 2 adds today's lunar date under the shi-chen.
        int two = place(193, null, null);
        // The expected lunar date is built from today's SolarDate: year parts, then "年", month,
        // "月" and day, joined with no separators.
        LunarDateConverter lunar = new LunarDateConverter(new SolarDate());
        assertEquals(lunar.getYearGan() + lunar.getYearZhi() + "年" + lunar.getMonth() + "月" + lunar.getDay(),
                ((TextView) widgets.getViewFor(two).findViewById(R.id.lunar_date_tv)).getText().toString());
    }

    @Test
    public void arithmeticPracticeAsksTheChosenTypeShowsTheAnswerThenTheNextQuestion() {
        // TYPE_MULTIPLY_11 makes each question a two-digit number times 11, for example "37 × 11".
        int id = place(175, "kao_gong_tip_7_type", KaoGongTip7Widget.TYPE_MULTIPLY_11);
        String question = ((TextView) widgets.getViewFor(id).findViewById(R.id.question_view)).getText().toString();
        assertTrue(question, question.matches("\\d\\d × 11"));
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.answer_group).getVisibility());
        assertEquals("显示答案", ((TextView) widgets.getViewFor(id).findViewById(R.id.next_tv)).getText().toString());

        tap(id, R.id.next_tv);
        // The first two characters are the multiplicand, so "37 × 11" expects "= 407".
        int product = Integer.parseInt(question.substring(0, 2)) * 11;
        assertEquals("= " + product, ((TextView) widgets.getViewFor(id).findViewById(R.id.answer_view)).getText().toString());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.answer_group).getVisibility());
        assertEquals("下一题", ((TextView) widgets.getViewFor(id).findViewById(R.id.next_tv)).getText().toString());

        // The second tap hides the answer and asks a new question of the same type.
        tap(id, R.id.next_tv);
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.answer_group).getVisibility());
        assertTrue(((TextView) widgets.getViewFor(id).findViewById(R.id.question_view)).getText().toString().endsWith("× 11"));
    }

    @Test
    public void diceDesignPicksTheNumberOfDiceShownInThePreview() {
        Intent intent = new Intent().putExtra("_widgetId", 188);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The design fragment is found by its "design" tag; page 1 of the pager holds the
        // dice-number row.
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // The looper is idled after switching pages, so queued page work has run before the page's
        // row is read.
        shadowOf(Looper.getMainLooper()).idle();
        DiceNumFeature row = (DiceNumFeature) ViewBindingTabFragment.getPages(design).get(1).fragments[0];
        ((RadioButton) row.vb.getRoot().findViewById(R.id.col_1_rb)).performClick();
        // The looper is idled after the radio click, so the preview refresh has run before the
        // preview is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // After this choice, the one-die slot holds two children and the three-dice slot is empty.
        assertEquals(2, ((ViewGroup) activity.vb.previewLayout.findViewById(R.id.dice_1_layout)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.vb.previewLayout.findViewById(R.id.dice_3_1_layout)).getChildCount());
    }
}
