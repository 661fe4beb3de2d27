package com.jalnezo.widget.check.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.jalnezo.widget.check.in.feature.CheckInPickFeature;
import com.jalnezo.proto.PbData;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CalendarDaysUtil;
import unnamed.CheckInSettingsFragment;
import unnamed.CheckInStatusParser;
import unnamed.DialogHostFragment;
import unnamed.SolarDate;
import unnamed.ViewBindingTabFragment;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class CheckInStyle3WidgetTest {

    /** The day cells of a month grid drawn in the check-in colour (unchecked ones are faded). */
    private int checkedCells(View view) {
        // Recurses through groups and counts only leaves, so a flag counts when it is an ImageView
        // with id flag_img at full alpha 255; faded flags use a lower alpha.
        if (view instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += checkedCells(((ViewGroup) view).getChildAt(i));
            }
            return n;
        }
        return view.getId() == R.id.flag_img && ((ImageView) view).getImageAlpha() == 255 ? 1 : 0;
    }

    /** The day cells showing the today mark. */
    private int todayMarks(View view) {
        if (view instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += todayMarks(((ViewGroup) view).getChildAt(i));
            }
            return n;
        }
        // Counts leaves whose id is cur_day_flag_img and whose own visibility is VISIBLE;
        // ancestors' visibility is not checked.
        return view.getId() == R.id.cur_day_flag_img && view.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    private static SolarDate day(int monthsBack, int day) {
        Calendar c = Calendar.getInstance();
        // Moving to the 1st before stepping months keeps add from clamping the day, so only the
        // month changes; the wanted day is set afterwards. For monthsBack 1 on 31 March the result
        // is the given day of February.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsBack);
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SolarDate(c);
    }

    /** Opens the check-in screen the widget started, taps 打卡 and waits until the screen closes. */
    private static void checkIn(Intent started) throws InterruptedException {
        // Building the activity from the widget's intent shows the check-in fragment as a dialog
        // under the function_fragment tag.
        SDKFunctionActivity activity = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("function_fragment");
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so results posted back from background work are delivered; the assert then fails
        // if the screen never finished.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothMonthsShowTheirCheckedDaysAndATapChecksInToday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        CheckInItem item = new CheckInItem();
        item.uid = "run";
        item.title = "跑步";
        CheckInDatabase.getInstance().checkInDao().insertItem(item);
        // Two days last month and one day this month are checked in before the widget exists.
        CheckInBaseWidget.checkIn("run", day(1, 1));
        CheckInBaseWidget.checkIn("run", day(1, 2));
        // The current-month day is the 1st, or the 2nd when today is the 1st, so it never falls on
        // today and the later check-in for today adds a second day.
        CheckInBaseWidget.checkIn("run", day(0, new SolarDate().getDay() == 1 ? 2 : 1));

        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(196);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // The picked item is stored in the style before binding, so the first render shows its
        // title and grids.
        style.put(CheckInPickFeature.KEY, "run");
        center.getDataStore().save(style, serialId);
        center.bindWidget(id, serialId);

        assertEquals("跑步", ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString());
        assertEquals(2, checkedCells(widgets.getViewFor(id).findViewById(R.id.last_month_layout)));
        assertEquals(1, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));
        // Only this month's grid carries the today mark.
        assertEquals(1, todayMarks(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));
        assertEquals(0, todayMarks(widgets.getViewFor(id).findViewById(R.id.last_month_layout)));
        // findViewById returns the first flag_img in the tree, which must have a drawable set.
        assertNotNull(((ImageView) widgets.getViewFor(id).findViewById(R.id.flag_img)).getDrawable());

        // Logged out, a tap asks to log in.
        widgets.getViewFor(id).findViewById(R.id.content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no account set, the tap's intent names DialogHostFragment as the fragment to show.
        assertEquals(DialogHostFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));

        // With an account token set, the same tap opens the check-in settings fragment instead of
        // the login prompt.
        RaccoonComm.setAccount(PbData.AccountInfo.newBuilder().setStrToken("token").build().toByteArray());
        widgets.getViewFor(id).findViewById(R.id.content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckInSettingsFragment.class.getName(), started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
        // Cancel checks nothing in and closes the screen with the dialog.
        SDKFunctionActivity cancelled = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) cancelled.getSupportFragmentManager().findFragmentByTag("function_fragment");
        ((AlertDialog) shown.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button finishes the activity without writing a check-in, so this month
        // still has one checked day.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        assertEquals(1, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));
        try (BackendStandIn server = BackendStandIn.start()) {
            ApiClient.settings.setBaseUrl(server.url());
            // 打卡 asks the server: a session it does not know is refused with its message, and
            // nothing is checked in.
            checkIn(started);
            assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals(1, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));
            // Logged in, the server's confirmation is shown and today is checked in.
            AppLogin.logIn(server);
            checkIn(started);
            // The success toast is today's formatted date followed by the confirmation text.
            assertEquals(new SolarDate().format() + " 打卡成功", ShadowToast.getTextOfLatestToast());
            assertEquals(2, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));

            // The account checked in on another day elsewhere: the detail page the title opens
            // counts the local days with those the server confirmed.
            ApiClient.INSTANCE.checkIn("run", day(0, new SolarDate().getDay() <= 2 ? 3 : 2).format()).blockingFirst();
            // The server-side check-in above uses the 3rd when today is the 1st or 2nd and the 2nd
            // otherwise, so it never matches a local day: today 1 gives local 2 and 1, server 3;
            // today 10 gives local 1 and 10, server 2. blockingFirst waits for the reply before
            // the title opens the detail page.
            widgets.getViewFor(id).findViewById(R.id.title_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SDKFunctionActivity activity = Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView detail = activity.findViewById(android.R.id.text1);
            // The total is loaded in the background, so the text is polled for up to about five
            // seconds until it ends with the three-day count.
            for (int i = 0; i < 500 && !detail.getText().toString().endsWith("已打卡 3 天"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(detail.getText().toString().endsWith("已打卡 3 天"));
        }
    }

    @Test
    public void withoutAPickedItemATapOpensTheDesignOnItsCheckInTab() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        CheckInItem item = new CheckInItem();
        item.uid = "read";
        item.title = "读书";
        CheckInDatabase.getInstance().checkInDao().insertItem(item);
        // Logged in, so the title tap is not diverted to the login dialog.
        RaccoonComm.setAccount(PbData.AccountInfo.newBuilder().setStrToken("token").build().toByteArray());
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter.get().bindWidget(id, AppWidgetCenter.get().getDataStore().newWidget(196));
        // With no item picked in the style the title shows the not-picked text.
        assertEquals("未选择打卡项", ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString());

        widgets.getViewFor(id).findViewById(R.id.title_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The design intent names the check-in tab.
        assertEquals("打卡", started.getStringExtra("check_tab_name"));
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        // The pick row is the first fragment on the first page of the tab fragment found under the
        // design tag.
        CheckInPickFeature row = (CheckInPickFeature) ViewBindingTabFragment.getPages(design).get(0).fragments[0];
        // The pick row offers the stored items, the first one shown until one is picked.
        assertEquals(CheckInDatabase.getInstance().checkInDao().getItems().get(0).title, row.vb.selectedValueTv.getText().toString());
    }

    @Test
    public void onAFreshInstallAnItemIsMadeInTheManagerPickedAndCheckedIn() {
        // The database outlives a test here: the items other tests made go first.
        for (CheckInItem item : CheckInDatabase.getInstance().checkInDao().getItems()) {
            // Each stored item is deleted by uid, so the manager starts empty.
            CheckInDatabase.getInstance().checkInDao().deleteItem(item.uid);
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        RaccoonComm.setAccount(PbData.AccountInfo.newBuilder().setStrToken("token").build().toByteArray());
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter.get().bindWidget(id, AppWidgetCenter.get().getDataStore().newWidget(196));
        widgets.getViewFor(id).findViewById(R.id.title_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInPickFeature pick = DesignRows.row(design, CheckInPickFeature.class);
        // Tapping the row title opens CheckInManagerActivity, whose empty text shows while no
        // items exist.
        pick.vb.featureTitleTv.performClick();
        CheckInManagerActivity manager = Robolectric.buildActivity(CheckInManagerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, manager.vb.emptyTv.getVisibility());

        // An empty name is refused; a named one is listed.
        manager.vb.addBtn.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // With the name field still empty the confirm button leaves the dialog open.
        add.findViewById(R.id.secondly_btn).performClick();
        assertTrue(add.isShowing());
        ((TextView) add.findViewById(R.id.txt_et)).setText("喝水");
        add.findViewById(R.id.secondly_btn).performClick();
        assertFalse(add.isShowing());
        assertEquals(View.GONE, manager.vb.emptyTv.getVisibility());
        // The first list row is built through the adapter directly; its click and menu listeners
        // are used below.
        View row = manager.vb.listView.getAdapter().getView(0, null, manager.vb.listView);
        assertEquals("喝水", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());

        pick.vb.selectedValueTv.performClick();
        ViewGroup options = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.options_container);
        // Picks the first popup option and saves, which redraws the widget with the new item and
        // no checked days.
        options.getChildAt(0).performClick();
        design.vb.saveTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("喝水", ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString());
        assertEquals(0, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));

        // A tap on the item checks it in today.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the item row checked it in for today and showed the done dialog; closing it
        // leaves one checked day in this month's grid.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.check_in_today_done), ((TextView) done.findViewById(R.id.msg)).getText().toString());
        done.findViewById(R.id.secondly_btn).performClick();
        assertFalse(done.isShowing());
        assertEquals(1, checkedCells(widgets.getViewFor(id).findViewById(R.id.cur_month_layout)));

        // The item's menu deletes it, once confirmed.
        row.findViewById(R.id.menu_btn).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's first button closes it and the item stays; the second button, in a fresh
        // menu, deletes it.
        menu.findViewById(R.id.first_btn).performClick();
        assertFalse(menu.isShowing());
        assertEquals(1, CheckInDatabase.getInstance().checkInDao().getItems().size());
        row.findViewById(R.id.menu_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        assertTrue(CheckInDatabase.getInstance().checkInDao().getItems().isEmpty());
        // Deleting the item removes its logs too, read back through the uid still held in the
        // design's style.
        assertTrue(CheckInDatabase.getInstance().checkInDao().getLogs(pickedUid(design)).isEmpty());
        assertEquals(View.VISIBLE, manager.vb.emptyTv.getVisibility());
    }

    private static String pickedUid(WidgetDesignActivity design) {
        // Reads the picked item's uid from the style held by the design's view model.
        return CheckInPickFeature.get(design.viewModel.style.getValue());
    }

    @Test
    public void checkInsAreFiledByYearAndMonthAndGridsStartOnTheRightWeekday() {
        Calendar c = Calendar.getInstance();
        c.set(2025, Calendar.DECEMBER, 31);
        // The three check-ins span the year end: 31 December 2025, then 1 and 3 January 2026; only
        // the date is set, so the time of day stays as getInstance gave it.
        CheckInBaseWidget.checkIn("read", new SolarDate(c));
        c.set(2026, Calendar.JANUARY, 1);
        CheckInBaseWidget.checkIn("read", new SolarDate(c));
        c.set(2026, Calendar.JANUARY, 3);
        CheckInBaseWidget.checkIn("read", new SolarDate(c));
        List<CheckInLog> logs = CheckInDatabase.getInstance().checkInDao().getLogs("read");
        // The 2026 log comes first in the list returned for the uid.
        assertEquals(2026, logs.get(0).year);
        // Each year's log is a comma-separated list of months: index 0 is January, with days 1 and
        // 3, and index 11 of the 2025 log is December, with day 31.
        assertEquals(Arrays.asList(1, 3), CheckInStatusParser.getCheckInStatusByMonth(logs.get(0).log.split(",")[0]));
        assertEquals(Arrays.asList(31), CheckInStatusParser.getCheckInStatusByMonth(logs.get(1).log.split(",")[11]));
        // A month stored as 0 has no checked days.
        assertTrue(CheckInStatusParser.getCheckInStatusByMonth("0").isEmpty());

        // 1 November 2025 is a Saturday: six blank cells, then 30 days, padded to six weeks.
        List<SolarDate> november = CalendarDaysUtil.getCalendarList(2025, 11, Calendar.SUNDAY);
        assertEquals(42, november.size());
        // Blank leading cells are null; the 30th sits at 6 + 29 = 35. The grid is not always six
        // weeks: February 2026 below gives 28 cells.
        assertEquals(null, november.get(5));
        assertEquals(1, november.get(6).getDay());
        assertEquals(30, november.get(35).getDay());
        // February 2026 starts on a Sunday and fills exactly four weeks.
        assertEquals(28, CalendarDaysUtil.getCalendarList(2026, 2, Calendar.SUNDAY).size());
    }
}
