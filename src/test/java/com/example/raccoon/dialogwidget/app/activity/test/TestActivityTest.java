/*
 * Robolectric tests that press TestActivity's debug buttons and drive the screens those buttons,
 * or the app, open. Each test builds an activity, clicks views through its vb binding, then checks
 * one of three things: the latest toast, the intent Robolectric recorded as started, or the result
 * intent set before finishing. Work done off the main thread is awaited by polling helpers:
 * logged() rereads log files, loaded() idles the main looper until a RecyclerView has rows, and
 * waitForToast() idles until a toast appears. The launcher entries added by withApps() and the
 * latest toast held by ShadowToast are shared state that later steps read.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.MihoyoStandIn;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** The app's log files (xLog writes them on its own thread) hold the text, within a few seconds. */
    private static boolean logged(Context context, String text) throws Exception {
        // Up to 50 rounds 100 ms apart, so the search gives up after about 5 seconds and returns
        // false.
        for (int i = 0; i < 50; i++) {
            // Both the external and the internal cache directory are tried, each with its "log"
            // subfolder; a null directory or an absent folder simply contributes no files.
            for (File dir : new File[]{context.getExternalCacheDir(), context.getCacheDir()}) {
                File[] files = dir == null ? null : new File(dir, "log").listFiles();
                for (File file : files == null ? new File[0] : files) {
                    // Each round rereads every file whole, so text written between rounds is found
                    // on a later pass.
                    if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                        return true;
                    }
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void lunarConversionBothWays() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The conversion results only reach the log, so the assertions poll the log files instead
        // of reading a view.
        activity.vb.lunar.performClick();
        // 2004-02-29 is the 10th of the 2nd lunar month; the 4th of the 5th lunar month of 2023 is 2023-06-21
        assertTrue(logged(activity, "公历 2004-2-10"));
        assertTrue(logged(activity, "农历 2023-6-21"));
    }

    @Test
    public void idiomJsonBecomesTheBundledProtobufData() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.vb.hotWordJson2pb.performClick();
        // The button writes the converted bytes to pb_iw_data in the external cache, and they must
        // equal, byte for byte, the bundled asset of the same name.
        byte[] converted = Files.readAllBytes(new File(activity.getExternalCacheDir(), "pb_iw_data").toPath());
        try (InputStream bundled = activity.getAssets().open("pb_iw_data")) {
            assertArrayEquals(bundled.readAllBytes(), converted);
        }

        // Reading the protobuf back toasts a message ending in the size of the parsed collection,
        // two here.
        activity.vb.hotWordPb2obj.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("collection size:2"));
    }

    @Test
    public void thePaletteAndTheColourLibraryToastThePickedColour() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.vb.colorPicker.performClick();
        Dialog palette = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) palette.findViewById(R.id.color_code_et)).setText("#2196F3");
        palette.findViewById(R.id.secondly_btn).performClick();
        assertEquals("ff2196f3", ShadowToast.getTextOfLatestToast());

        activity.vb.mdColorPicker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView shades = dialog.findViewById(R.id.color_item_list_view);
        // The position doubles as the row id; the picked shade is toasted in the same lower-case
        // ARGB form, and the pick also closes the dialog.
        shades.performItemClick(null, 9, 9); // Red 900
        assertEquals("ffb71c1c", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /**
     * getNextStartedActivity() removes the intent from Robolectric's queue, so each call returns
     * what this click started; a click that starts nothing gives null and a NullPointerException.
     */
    private static String started(TestActivity activity, android.view.View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void debugButtonsOpenTheChooserTheAppPickerAndTheMihoyoSignIn() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(WidgetChooseActivity.class.getName(), started(activity, activity.vb.widgetList));
        assertEquals(MultipleAppActivity.class.getName(), started(activity, activity.vb.pickApps));
        assertEquals(MihoyoLoginActivity.class.getName(), started(activity, activity.vb.mihoyoCommunity));
    }

    /**
     * Registers one launchable test app: the resolve info answers a MAIN/LAUNCHER intent query,
     * and nonLocalizedLabel gives its label without a string resource.
     */
    private static void addLauncherApp(Context context, String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Four apps whose labels mix Latin and Chinese initials, so the pickers' grouping by first
     * letter can be checked.
     */
    private static Context withApps() {
        Context app = RuntimeEnvironment.getApplication();
        addLauncherApp(app, "tv.danmaku.bili", "哔哩哔哩");
        addLauncherApp(app, "com.android.chrome", "Chrome");
        addLauncherApp(app, "com.qiyi.video", "爱奇艺");
        addLauncherApp(app, "com.microsoft.bing", "Bing");
        return app;
    }

    /** Runs the main looper until the list (loaded off the main thread) has rows, and lays them out. */
    private static RecyclerView loaded(RecyclerView list) throws Exception {
        // At most 300 rounds of 10 ms, about 3 s; idling the main looper delivers the rows posted
        // by the loading thread, and an empty list still goes on to be laid out.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out at 1080 by 4000 px creates the view holders; rows() and row()
        // need a holder for every position they read, which only rows within that height get.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The text of each row of the list, in order. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns a bound row only after a layout, which is
            // why lists pass through loaded() first.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(android.R.id.text1);
            // Plain rows carry their text in android.R.id.text1 and the others in option_title;
            // app-list rows hold the label and the package joined by a newline.
            rows.add((text != null ? text : (TextView) row.findViewById(R.id.option_title)).getText().toString());
        }
        return rows;
    }

    private static View row(RecyclerView list, String text) {
        // indexOf gives -1 for absent text, so the text must match a whole row exactly.
        return list.findViewHolderForAdapterPosition(rows(list).indexOf(text)).itemView;
    }

    @Test
    public void appPickerGroupsAppsByInitialAndReturnsThePickedOnes() throws Exception {
        withApps();
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.vb.pickApps.performClick();
        // The intent the debug button started is reused, with a package list under "apps" that
        // marks those apps as already picked when the picker opens.
        Intent intent = shadowOf(test).getNextStartedActivity()
                .putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("com.android.chrome")));
        MultipleAppActivity picker = Robolectric.buildActivity(MultipleAppActivity.class, intent).setup().get();
        RecyclerView list = loaded(picker.vb.recyclerView);
        // 爱奇艺 is A, Bing and 哔哩哔哩 are B (by name within the letter), Chrome C
        List<String> rows = rows(list);
        // Rows before the "A" header are not checked; the seven from it on are each letter header
        // followed by its apps, ordered by name within the letter.
        assertEquals(Arrays.asList("A", "爱奇艺", "B", "Bing", "哔哩哔哩", "C", "Chrome"), rows.subList(rows.indexOf("A"), rows.indexOf("A") + 7));
        // The preselected package shows as a checked row.
        assertTrue(((CheckedTextView) row(list, "Chrome")).isChecked());
        picker.vb.letterBar.getChildAt(picker.vb.letterBar.getChildCount() - 1).performClick();
        // loaded() after each tap lays the list out again, so the next row() reads holders bound
        // after that tap's change.
        row(list, "哔哩哔哩").performClick();
        loaded(list);
        row(list, "Chrome").performClick();
        loaded(list);
        // Net effect of the three taps: the preselected app is unticked and two others are ticked.
        row(list, "爱奇艺").performClick();
        picker.vb.doneBtn.performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result follows list order, the A app before the B app, not the order of the taps,
        // and leaves out the unticked preselected package.
        assertEquals(Arrays.asList("com.qiyi.video", "tv.danmaku.bili"), shadow.getResultIntent().getStringArrayListExtra("apps"));
    }

    @Test
    public void appListSearchesByNameOrPackageAndReturnsTheConfirmedApp() throws Exception {
        withApps();
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = loaded(activity.vb.recyclerView);
        // Rows of the app list show the label and the package on two lines.
        assertTrue(rows(list).contains("Chrome\ncom.android.chrome"));
        activity.vb.letterBar.getChildAt(0).performClick();

        activity.vb.searchTv.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.txt_et)).setText("bi");
        search.findViewById(R.id.secondly_btn).performClick();
        assertFalse(search.isShowing());
        // Filtering finishes off the main thread, so the loop idles and relays out until the
        // unfiltered row is gone, for at most about 3 s.
        for (int i = 0; i < 300 && rows(list).contains("Chrome\ncom.android.chrome"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            loaded(list);
        }
        // "bi" is in Bing's name and in 哔哩哔哩's package, in neither of Chrome's or 爱奇艺's
        assertEquals(Arrays.asList("B", "Bing\ncom.microsoft.bing", "哔哩哔哩\ntv.danmaku.bili"), rows(list));

        // Tapping a row asks for confirmation, with the app's label as the dialog title;
        // confirming returns the package under "pkg" with RESULT_OK.
        row(list, "哔哩哔哩\ntv.danmaku.bili").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("哔哩哔哩", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.secondly_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("tv.danmaku.bili", shadowOf(activity).getResultIntent().getStringExtra("pkg"));
    }

    @Test
    public void schemePickerReturnsAListedLink() throws Exception {
        CustomSchemeActivity activity = Robolectric.buildActivity(CustomSchemeActivity.class).setup().get();
        RecyclerView list = loaded(activity.vb.recyclerView);
        activity.vb.letterBar.getChildAt(1).performClick();
        // Picking a listed link opens a confirm dialog naming it; confirming returns the link
        // under "_custom_scheme" and its label under "_custom_scheme_name".
        row(list, "微信扫一扫").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("选择「微信扫一扫」?", ((TextView) confirm.findViewById(R.id.msg)).getText().toString());
        confirm.findViewById(R.id.secondly_btn).performClick();
        assertEquals("weixin://scanqrcode", shadowOf(activity).getResultIntent().getStringExtra("_custom_scheme"));
        assertEquals("微信扫一扫", shadowOf(activity).getResultIntent().getStringExtra("_custom_scheme_name"));
    }

    @Test
    public void miniAppPickerNeedsNameAndIdAndReturnsTheChosenKind() {
        MiniAppActivity activity = Robolectric.buildActivity(MiniAppActivity.class).setup().get();
        activity.vb.nameEt.setText("乘车码");
        // With the name filled in but the app id empty, done only toasts input_cannot_empty and
        // the screen stays open.
        activity.vb.doneBtn.performClick();
        assertEquals(activity.getString(R.string.input_cannot_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Surrounding spaces are trimmed before the id is returned, so " 2019 " comes back as
        // "2019".
        activity.vb.appIdEt.setText(" 2019 ");
        // The checked radio button selects the kind, which sets "_type" and decides which id extra
        // is filled; the page left empty comes back as "".
        activity.vb.typeRg.check(R.id.alipay_rb);
        activity.vb.doneBtn.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("alipay_mini_app", result.getStringExtra("_type"));
        assertEquals("2019", result.getStringExtra("_alipay_mini_app_id"));
        assertEquals("", result.getStringExtra("_alipay_mini_app_page"));
    }

    @Test
    public void shortcutPickerReturnsTheTappedShortcut() {
        Context app = RuntimeEnvironment.getApplication();
        // The shortcut is registered on Robolectric's LauncherApps before the picker is built, so
        // the picker lists it at setup.
        shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(
                new ShortcutInfo.Builder(app, "scan").setShortLabel("扫一扫").build());
        PickShortcutActivity activity = Robolectric.buildActivity(PickShortcutActivity.class).setup().get();
        // emptyTv stays hidden because the list has an entry.
        assertEquals(View.GONE, activity.vb.emptyTv.getVisibility());
        // Tapping position 0 returns the shortcut's id under "shortcut_id" and its short label
        // under "name".
        activity.vb.listView.performItemClick(null, 0, 0);
        assertEquals("scan", shadowOf(activity).getResultIntent().getStringExtra("shortcut_id"));
        assertEquals("扫一扫", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    private static void signIn(MihoyoLoginActivity activity, String cookie) throws Exception {
        activity.vb.cookieEt.setText(cookie);
        activity.vb.loginBtn.performClick();
        // waitForToast() stops at any toast, so the test resets ShadowToast before each sign-in
        // whose own toast it waits for.
        waitForToast();
    }

    private static void waitForToast() throws Exception {
        // Polls at most 300 times 10 ms, about 3 s, idling the main looper so the sign-in result
        // can reach the UI; it ends silently if no toast comes.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void mihoyoSignInKeepsOnlyACookieMihoyoAccepts() throws Exception {
        // The local server lives for the try block, and pointing the client's base URL at it sends
        // every sign-in check there.
        try (MihoyoStandIn mihoyo = MihoyoStandIn.start()) {
            ApiClient.MihoyoSettings settings = ApiClient.Mihoyo.settings;
            settings.setBaseUrl(mihoyo.url());
            MihoyoLoginActivity activity = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
            // The server rejects this cookie: the screen toasts that no one is signed in and
            // stores nothing, so the saved cookie stays "".
            signIn(activity, "ltuid=1; ltoken=forged");
            assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", settings.getCookie());

            ShadowToast.reset();
            // The server's signIn issues a cookie for account 10001 that it will accept.
            String cookie = mihoyo.signIn("10001");
            signIn(activity, cookie);
            // An accepted cookie is stored in the settings, and the screen finishes.
            assertEquals(cookie, settings.getCookie());
            assertTrue(activity.isFinishing());

            // a second account signs in; the first is picked again from the accounts list
            ShadowToast.reset();
            String other = mihoyo.signIn("10002");
            // A fresh screen signs in the second account, which replaces the stored cookie.
            signIn(Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get(), other);
            assertEquals(other, settings.getCookie());
            ShadowToast.reset();
            MihoyoLoginActivity again = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
            again.vb.accountsTv.performClick();
            AlertDialog accounts = ShadowAlertDialog.getLatestAlertDialog();
            // The accounts list keeps the earlier account, first in the list and shown by its id.
            assertEquals("10001", accounts.getListView().getAdapter().getItem(0).toString());
            // Picking it switches back: its cookie is stored again and the screen finishes.
            shadowOf(accounts).clickOnItem(0);
            waitForToast();
            assertEquals(cookie, settings.getCookie());
            assertTrue(again.isFinishing());
        }
    }
}
