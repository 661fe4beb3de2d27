/*
 * Runs MainActivity under Robolectric against a local DNS server that answers the version check
 * and a local backend server for remote config, login and VIP state, with a fresh widget database
 * for each test. Tests seed MMKV preferences (privacy flag, recorded version code, check and
 * install times) before launching, so each start follows one branch: privacy consent, version
 * notes, purchase promo, or the plain tabs. Helpers launch and click, then idle the main looper;
 * await polls for work done on other threads, and shownTab and favorites find and lay out the
 * visible tab's list. Later tests cover the Discover and Favorites lists, the pin-to-home-screen
 * gate for trial widgets, and the Profile tab's actions.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.ScreenWords;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.dalsatec.core.BaseApplication;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.HomeScreenWidgetTest;
import com.jalnezo.comm.widget.sdk.WidgetEntry;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.umeng.commonsdk.UMConfigure;
import com.jalnezo.widget.text.BubbleTextWidget;
import com.jalnezo.widget.todo.QuadrantWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.TxtDnsServer;
import unnamed.ApiClient;
import unnamed.WxLoginService;
import unnamed.AppPrefs;
import unnamed.DarkModeUtils;
import unnamed.WxLoginService;

/** The launcher screen as a user meets it: privacy consent, the start path, the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds, used for the install and promo times below.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private TxtDnsServer dns;
    private BackendStandIn backend;

    /** The version check asks the local DNS stand-in, the remote config the backend stand-in. */
    @Before
    public void standIns() throws Exception {
        // the framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Binds a local port; its address goes into the app's dns_server preference so that the
        // app's lookups reach it.
        dns = new TxtDnsServer();
        AppPrefs.mmkv.putString("dns_server", "127.0.0.1:" + dns.getPort());
        // The API client is pointed at the local backend before any launch, because the screen
        // fetches remote config as it starts.
        backend = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(backend.url());
        HomeScreenWidgetTest.restartWidgetDatabase(); // this test's own saved widgets
    }

    @After
    public void closeStandIns() {
        // Both servers close after each test so their ports and threads do not outlive it.
        dns.close();
        backend.close();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle then runs
     * what those steps posted, such as the first dialog.
     */
    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks a dialog button by id and drains the main looper, so the button's handler, and any
     * dialog it opens, have run before the next assert.
     */
    private static void click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background work (network, files) finishes on other threads: wait for it, at most 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make the 5 s bound; each round idles the main looper so results
        // posted back from worker threads are delivered, and the final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Relies on the other tabs being hidden rather than removed; returns the first fragment not
     * hidden, or null when all are.
     */
    private static Fragment shownTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Throws if the dialog has no view with the id title, so callers check for it first when the
     * latest dialog may be one without it.
     */
    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    /** The Favorites tab's list, laid out. */
    private static RecyclerView favorites(MainActivity activity) {
        // measure(0, 0) passes UNSPECIFIED for both axes; the fixed 1080x2000 layout then binds
        // enough rows that view holders exist for the first positions.
        RecyclerView list = shownTab(activity).requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** What a launcher does once the user places a widget the app asked to pin: the pin callback. */
    private static int placePinned(ShadowAppWidgetManager launcher, String serialId) {
        // The new system id shows the loading layout until bound; the broadcast, sent explicitly
        // to FrameWorkWidget, carries the serial id and system id the way the pin callback does.
        int id = launcher.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetCenter.ACTION_PIN)
                .setClass(RuntimeEnvironment.getApplication(), FrameWorkWidget.class)
                .putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, serialId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Idling delivers the broadcast; the returned id lets the caller ask what, if anything,
        // got bound to it.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    @Test
    public void freshInstallAsksPrivacyConsentAndDisagreeCloses() {
        // No privacy flag is set in this test, so the consent dialog comes first.
        MainActivity activity = launch(new Intent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals(activity.getString(R.string.privacy_policy), title(privacy));
        // nothing past the consent ran: no core service, no version notes
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(AppPrefs.mmkv.contains("version_code"));
        // The Discover tab is already the visible one behind the dialog.
        assertTrue(shownTab(activity) instanceof DiscoverFragment);

        click(privacy, R.id.first_btn); // disagree
        assertFalse(DarkModeUtils.isPrivacyAccepted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeRunsTheStartPath() throws Exception {
        // The version record is published as a TXT answer; its versionCode 361 is above the 360 a
        // fresh install records, so a newer-version dialog is expected once consent is given.
        dns.publish("version-info.example", "{\"versionCode\":361,\"versionName\":\"3.6.1\",\"detail\":\"\"}");
        // Gives the backend an event so that the remote config request has something to return.
        backend.addEvent("限时活动", "会员五折", "https://docs.example/#/event");
        launch(new Intent());
        ReflectionHelpers.setStaticField(UMConfigure.class, "appKey", null); // not initialised before consent
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn); // agree
        assertTrue(DarkModeUtils.isPrivacyAccepted());
        assertTrue(UMConfigure.isInit()); // the analytics start with the consent
        // the screen starts over past the consent: a fresh install records its version, the core
        // service starts, the remote config and the newer version arrive
        assertEquals(360, AppPrefs.mmkv.getInt("version_code", 0));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        AppViewModel appViewModel = BaseApplication.instance.getViewModel(AppViewModel.class);
        // Config and version dialog both arrive from worker threads, so they are awaited; a title
        // ending in the new version name shows the check ran after consent.
        await(() -> appViewModel.remoteConfigViewModelData.getValue() != null);
        await(() -> title(ShadowDialog.getLatestDialog()).endsWith("V3.6.1"));
        // A stored check time above zero shows the check recorded when it ran.
        assertTrue(AppPrefs.mmkv.getLong("SP_KEY_VERSION_CHECK_DATE", 0) > 0);
    }

    @Test
    public void versionNotesShowAfterAnUpdateUntilRead() {
        // Consent given, an older recorded version 359, and a version check dated today
        // (comparable because the clock was set in setup): the notes dialog is due and a new check
        // is not.
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        AppPrefs.mmkv.putInt("version_code", 359);
        AppPrefs.mmkv.putLong("SP_KEY_VERSION_CHECK_DATE", System.currentTimeMillis());
        launch(new Intent());
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        click(notes, R.id.ok_btn);
        assertFalse(notes.isShowing());
        // Reading the notes records the current version code, so the next start shows no notes.
        assertEquals(360, AppPrefs.mmkv.getInt("version_code", 0));
    }

    @Test
    public void purchasePromoFollowsItsRule() {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        // Version and check time are current, so neither notes nor a version dialog appears; an
        // install ten days old makes the purchase promo the first dialog.
        AppPrefs.mmkv.putInt("version_code", 360);
        long now = System.currentTimeMillis();
        AppPrefs.mmkv.putLong("SP_KEY_VERSION_CHECK_DATE", now);
        AppPrefs.mmkv.putLong("all_install_time", now - 10 * DAY);
        launch(new Intent());
        // Closing the promo stores the close time, at or after now.
        click(ShadowDialog.getLatestDialog(), R.id.close_layout);
        assertTrue(AppPrefs.mmkv.getLong("boot_user_purchase_time", 0) >= now);
        // closed just now: the next start shows no promo
        ShadowDialog.reset();
        launch(new Intent());
        assertNull(ShadowDialog.getLatestDialog());

        // a week later "OK" leads to the purchase screen
        AppPrefs.mmkv.putLong("boot_user_purchase_time", now - 8 * DAY);
        MainActivity third = launch(new Intent());
        click(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        assertEquals("com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity", shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndTheTabExtraPicksOne() {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        MainActivity activity = launch(new Intent());
        // The bottom bar switches tabs: nav_menu_edit shows Favorites, nav_menu_my shows Profile.
        activity.findViewById(R.id.nav_menu_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(activity) instanceof MainFavoriteFragment);
        activity.findViewById(R.id.nav_menu_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(activity) instanceof MainProfileFragment);

        // The tab extra picks a tab by index: 1 is Favorites here, 2 is Profile in later tests.
        MainActivity second = launch(new Intent().putExtra("tab", 1));
        assertTrue(shownTab(second) instanceof MainFavoriteFragment);
    }

    @Test
    @Config(qualifiers = "h20000dp") // drawn previews lay the list out again at the window's height
    public void discoverOpensAWidgetInTheDesignScreen() {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        MainActivity activity = launch(new Intent());
        DiscoverFragment discover = (DiscoverFragment) shownTab(activity);
        // The list is measured and laid out by hand so that view holders exist for the positions
        // read below.
        RecyclerView list = discover.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // position 0 is the first group's header, 1 its first widget, shown with its preview
        android.view.View item = list.findViewHolderForAdapterPosition(1).itemView;
        // One child in the preview frame means the preview was drawn into it.
        assertEquals(1, ((DiscoverWidgetViewer) item.findViewById(R.id.widget_viewer)).binding.wrapWidgetPreview.getChildCount());
        item.findViewById(R.id.click_layout).performClick();
        // The click starts the design screen for a result, with the catalogue id in _widgetId.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("_widgetId"));

        // saved there: the install tip, until "don't remind"
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        Dialog tip = ShadowDialog.getLatestDialog();
        // first_btn is the don't-remind choice; the second OK result then opens no new dialog, so
        // the latest is still the same tip.
        click(tip, R.id.first_btn);
        assertFalse(tip.isShowing());
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertSame(tip, ShadowDialog.getLatestDialog());
    }

    /** Every catalogue entry shows its preview in Discover, and again once saved, in Favorites. */
    @Test
    @Config(qualifiers = "h20000dp") // a window that shows the whole list
    public void everyCatalogueAndFavoritesPreviewRenders() throws Exception {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        RecyclerView list = shownTab(launch(new Intent())).requireView().findViewById(R.id.recycler_view);
        AppWidgetCenter center = AppWidgetCenter.get();
        int entries = 0;
        int shown = 0;
        // With the tall window the whole list is attached, so its children cover every entry;
        // header rows have no widget_viewer and are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            DiscoverWidgetViewer viewer = list.getChildAt(i).findViewById(R.id.widget_viewer);
            if (viewer != null) {
                entries++;
                shown += viewer.binding.wrapWidgetPreview.getChildCount();
                // Each catalogue entry is also saved as a favorite, by the id the center gives its
                // widget class, to fill the Favorites tab.
                center.getDataStore().newWidget(center.getWidgetInfo(viewer.widgetInfo.getWidgetClass()).widgetId);
            }
        }
        // 50 entries, each with a drawn preview.
        assertEquals(50, entries);
        assertEquals(entries, shown);
        final int saved = entries;

        // A second launch on tab 1 shows the saved widgets, one child each plus the add-more row
        // last, so indexes 0 to saved-1 are the favorites.
        RecyclerView favorites = shownTab(launch(new Intent().putExtra("tab", 1))).requireView().findViewById(R.id.recycler_view);
        assertEquals(saved + 1, favorites.getChildCount()); // and "add more"
        // Favorite previews are drawn in the background into one of two frames, the 2x1 frame for
        // that size, so the sum over both frames must reach one per favorite.
        await(() -> {
            int drawn = 0;
            for (int i = 0; i < saved; i++) {
                AddedWidgetViewer viewer = favorites.getChildAt(i).findViewById(R.id.widget_viewer);
                drawn += viewer.binding.wrapWidgetPreview.getChildCount() + viewer.binding.wrapWidgetPreview2x1.getChildCount();
            }
            return drawn == saved;
        });
    }

    @Test
    public void favoritesShowTheSavedWidgetsAndRemoveOne() throws Exception {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        AppWidgetCenter center = AppWidgetCenter.get();
        // The class is looked up by name here and by BubbleTextWidget.class in the next test;
        // either way it yields the catalogue id to save.
        String serialId = center.getDataStore().newWidget(center.getWidgetInfo(
                Class.forName("com.jalnezo.widget.text.BubbleTextWidget")).widgetId);
        MainActivity activity = launch(new Intent().putExtra("tab", 1));
        RecyclerView list = favorites(activity);
        assertEquals(2, list.getAdapter().getItemCount()); // the saved widget, then "add more"
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(0);
        assertEquals("桌面文字#1", ((TextView) item.itemView.findViewById(R.id.widget_name)).getText().toString());
        AddedWidgetViewer viewer = item.itemView.findViewById(R.id.widget_viewer);
        await(() -> viewer.binding.wrapWidgetPreview.getChildCount() + viewer.binding.wrapWidgetPreview2x1.getChildCount() == 1); // drawn in the background (a 2x1 in its own frame)

        // a tap opens it in the design screen
        item.itemView.findViewById(R.id.click_layout).performClick();
        Intent design = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        // The design screen gets the saved serial id, so it edits that favorite rather than
        // creating one.
        assertEquals(serialId, design.getStringExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID));

        // a long press asks first: "cancel" keeps it, "remove" removes it
        item.itemView.findViewById(R.id.click_layout).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.first_btn);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, center.getWidgets().size());
        item.itemView.findViewById(R.id.click_layout).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn); // remove
        assertTrue(center.getWidgets().isEmpty());
        // Removal clears the center's widget list, the data store's serial ids and the style row,
        // leaving the adapter with only the add-more row.
        assertFalse(center.getDataStore().getSerialIds().contains(serialId));
        assertNull(WidgetDatabase.INSTANCE.favoriteDao().queryStyle(serialId));
        assertEquals(1, list.getAdapter().getItemCount());

        // "add more" leads to the Discover tab
        favorites(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wrap_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(activity) instanceof DiscoverFragment);
    }

    @Test
    public void favoritesInstallOfATrialWidgetKeepsTheChoosersLoginAndVipGate() throws Exception {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Saved in this order, the quadrant trial widget is taken as position 0 and the bubble
        // text widget as 1, so install below is the trial widget's button.
        String quadrant = center.getDataStore().newWidget(center.getWidgetInfo(QuadrantWidget.class).widgetId);
        String bubble = center.getDataStore().newWidget(center.getWidgetInfo(BubbleTextWidget.class).widgetId);
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Lets install ask the launcher to pin; it is switched off again at the end.
        launcher.setRequestPinAppWidgetSupported(true);
        MainActivity activity = launch(new Intent().putExtra("tab", 1));
        RecyclerView list = favorites(activity);
        android.view.View install = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.install_tv);

        // Logged out: the chooser's login dialog, and the launcher's pin callback binds nothing.
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.on_trial_widget_login_tips), ((TextView) gate.findViewById(R.id.msg)).getText().toString());
        // placePinned plays the launcher's callback even after a refused install; a null bound
        // serial id shows the gate also holds when the callback arrives.
        assertNull(center.getDataStore().getBoundSerialId(placePinned(launcher, quadrant)));
        // A plain widget pins for anyone.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.install_tv).performClick();
        // The bubble widget has no gate, so its callback binds its serial id.
        assertEquals(bubble, center.getDataStore().getBoundSerialId(placePinned(launcher, bubble)));

        // Logged in without VIP: the chooser's VIP dialog; still nothing bound.
        String token = AppLogin.logIn(backend);
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gate = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.on_trial_widget_vip_tips), ((TextView) gate.findViewById(R.id.msg)).getText().toString());
        assertNull(center.getDataStore().getBoundSerialId(placePinned(launcher, quadrant)));

        // VIP: the install asks the launcher without a dialog, and the placed widget is bound.
        AppLogin.makeVip(backend, token);
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No new dialog: the latest is still the VIP one.
        assertSame(gate, ShadowDialog.getLatestDialog());
        assertEquals(quadrant, center.getDataStore().getBoundSerialId(placePinned(launcher, quadrant)));
        launcher.setRequestPinAppWidgetSupported(false);
    }

    @Test
    public void theProfileTabReadsLoggedOut() {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        // With no login, the profile shows the login prompt.
        MainActivity activity = launch(new Intent().putExtra("tab", 2));
        assertEquals(activity.getString(R.string.profile_click_login), ((TextView) activity.findViewById(R.id.click_login_tv)).getText().toString());
        ScreenWords.assertEveryTapReads(shownTab(activity).requireView());
    }

    @Test
    public void profileSharesTheExportedLogsThroughTheFileProvider() throws Exception {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        MainActivity activity = launch(new Intent().putExtra("tab", 2));
        // Writes one error line so the log export has content.
        unnamed.Logger2.e("a line for the log file");
        activity.findViewById(R.id.debug_log_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn); // export
        // the archive is written on the IO thread; until it is, the latest dialog is the progress one, without a title
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && title(ShadowDialog.getLatestDialog()).equals(activity.getString(R.string.export_ok)));
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn); // share
        // The share goes out as a chooser wrapping the send intent in EXTRA_INTENT; its stream is
        // a content URI under the app's FileProvider authority, not a file path.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.example.raccoon.dialogwidget.fileprovider", uri.getAuthority());
    }

    @Test
    public void profileTellsThePlatformsRefreshesTheWidgetsAndOpensTheQqGroup() throws Exception {
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        // Signs in through the WeChat login route of the local backend: a code is issued,
        // exchanged for a token and the account fetched, each call blocking, all before the
        // launch.
        WxLoginService.fetchAccount(ApiClient.service.requestWxLogin(backend.issueWeChatCode("openid-1", "浣熊"), "wx")
                .blockingFirst().data.getData().getToken()).blockingFirst();
        MainActivity activity = launch(new Intent().putExtra("tab", 2));
        // The platform icons get their listeners only once the account state loads, so that is
        // awaited before clicking.
        await(() -> activity.findViewById(R.id.platform_android_img).hasOnClickListeners());
        // a signed-in account without VIP: no platform is activated
        activity.findViewById(R.id.platform_hmos_img).performClick();
        assertEquals(activity.getString(R.string.platform_hos_not_activated), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.platform_android_img).performClick();
        assertEquals(activity.getString(R.string.platform_android_not_activated), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.platform_apple_img).performClick();
        assertEquals(activity.getString(R.string.platform_apple_not_activated), ShadowToast.getTextOfLatestToast());

        // Force refresh asks first; secondly_btn confirms, after which a toast reports success.
        activity.findViewById(R.id.force_refresh_layout).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.force_refresh_success_tips), ShadowToast.getTextOfLatestToast());

        // Clears earlier started activities so the next one read is the group page.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.feedback_qq_group_layout).performClick();
        // Confirming opens the group's web page; its data string is checked below.
        click(ShadowDialog.getLatestDialog(), R.id.secondly_btn);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("https://h5.qun.qq.com/s/ExampleGroup", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
