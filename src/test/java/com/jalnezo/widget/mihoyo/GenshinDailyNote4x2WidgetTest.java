/*
 * Places Genshin note widgets created with newWidget(110) and drives them against the service
 * MihoyoStandIn starts. place stores a role as JSON under MihoyoGameRolesFeature.STYLE_KEY and
 * saves it before binding. refresh taps the widget's refresh button, and await polls the main
 * looper until a view condition holds. The cookie on ApiClient.Mihoyo.settings is state shared by
 * the test and the widget. Clearing or restoring it between taps switches the next refresh between
 * signed out and signed in.
 */
package com.jalnezo.widget.mihoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.MihoyoStandIn;
import unnamed.ApiClient;
import unnamed.ViewBindingTabFragment;
import unnamed.WidgetStyle;

/**
 * The Genshin note on the home screen, against the miHoYo stand-in: signed out, a refresh shows
 * the widget's request-failed text with miHoYo's answer; signed in, each role shows its own note;
 * a verification asked by miHoYo shows as such.
 */
@RunWith(RobolectricTestRunner.class)
public class GenshinDailyNote4x2WidgetTest {
    /**
     * JUnit builds a new instance for each test method, so these fields are read inside that
     * test's Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private int place(GameRoleList.Role role) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // The role is saved before bindWidget. In the second test no role is stored, and the first
        // render shows mihoyo_not_bound_genshin_role instead of empty_data.
        String serialId = center.getDataStore().newWidget(110);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // The role is stored as Gson JSON, built from the same Role object gameRoles returned.
        style.put(MihoyoGameRolesFeature.STYLE_KEY, new Gson().toJson(role));
        center.getDataStore().save(style, serialId);
        center.bindWidget(id, serialId);
        return id;
    }

    private String text(int id, int viewId) {
        // This looks the view tree up again on each call rather than holding a reference across
        // refreshes.
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    /** Taps refresh and runs the main looper until the condition holds. */
    private void refresh(int id, BooleanSupplier done) throws InterruptedException {
        widgets.getViewFor(id).findViewById(R.id.refresh).performClick();
        await(done);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // This polls up to 500 rounds of 20 ms, about 10 s, sleeping before each idle. On timeout,
        // the final assertTrue fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachRoleShowsItsNoteWhenSignedInOtherwiseTheRequestFailedText() throws Exception {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        try (MihoyoStandIn mihoyo = MihoyoStandIn.start()) {
            ApiClient.Mihoyo.settings.setBaseUrl(mihoyo.url());
            // The cookie for account 10001 is fetched once and reused. The setting is then
            // switched between it and the empty string.
            String cookie = mihoyo.signIn("10001");
            ApiClient.Mihoyo.settings.setCookie(cookie);
            // The roles are fetched directly while signed in, so real Role objects can be stored.
            // roles.get(1) below needs the account to have at least two.
            List<GameRoleList.Role> roles = ApiClient.Mihoyo.api.gameRoles("hk4e_cn").execute().body.getData().getList();
            // The cookie is cleared before any widget is placed, so the first refresh runs signed
            // out.
            ApiClient.Mihoyo.settings.setCookie("");

            int first = place(roles.get(0));
            assertEquals(app.getString(R.string.empty_data), text(first, R.id.status_text));
            // request_placeholder is a format string. The expected text fills it with the
            // service's answer, code -100 and its message joined by a comma.
            String signedOut = String.format(app.getString(R.string.request_placeholder), "-100, 尚未登录");
            refresh(first, () -> text(first, R.id.status_text).equals(signedOut));

            // Restoring the setting between taps is enough for the next refresh to show
            // data_layout.
            ApiClient.Mihoyo.settings.setCookie(cookie);
            refresh(first, () -> widgets.getViewFor(first).findViewById(R.id.data_layout).getVisibility() == View.VISIBLE);
            int second = place(roles.get(1));
            refresh(second, () -> widgets.getViewFor(second).findViewById(R.id.data_layout).getVisibility() == View.VISIBLE);
            assertEquals(roles.get(0).getNickname(), text(first, R.id.nickname_text));
            assertEquals(roles.get(1).getNickname(), text(second, R.id.nickname_text));
            // Stripping non-digits keeps the check on the number 160, whatever label or separator
            // surrounds it.
            assertEquals("160", text(first, R.id.max_resin_text).replaceAll("\\D", ""));
            // Nickname plus current resin differ between the two widgets, so each request used its
            // own stored role.
            assertNotEquals(text(first, R.id.nickname_text) + text(first, R.id.current_resin_text),
                    text(second, R.id.nickname_text) + text(second, R.id.current_resin_text));

            // After this call the service asks account 10001 to verify. The next refresh shows the
            // verify text and hides data_layout, although data was shown before.
            mihoyo.requireVerification("10001", true);
            refresh(first, () -> text(first, R.id.status_text).equals(app.getString(R.string.mihoyo_need_verify_account)));
            assertEquals(View.GONE, widgets.getViewFor(first).findViewById(R.id.data_layout).getVisibility());
        }
    }

    @Test
    public void aRolePickedOnTheDesignScreenShowsItsNoteOnTheHomeScreen() throws Exception {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        try (MihoyoStandIn mihoyo = MihoyoStandIn.start()) {
            ApiClient.Mihoyo.settings.setBaseUrl(mihoyo.url());
            ApiClient.Mihoyo.settings.setCookie(mihoyo.signIn("10002"));
            int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
            String serialId = AppWidgetCenter.get().getDataStore().newWidget(110);
            AppWidgetCenter.get().bindWidget(id, serialId);
            assertEquals(app.getString(R.string.mihoyo_not_bound_genshin_role), text(id, R.id.status_text));

            WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                    new Intent().putExtra("_widgetId", 110).putExtra("_widget_serial_id", serialId)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment is found by the tag "design". The cast on the next line expects the
            // role picker as the first page's first row.
            ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
            MihoyoGameRolesFeature roles = (MihoyoGameRolesFeature) ViewBindingTabFragment.getPages(design).get(0).fragments[0];
            roles.vb.selectedValueTv.performClick();
            // The test polls for the picker dialog rather than idling once, since it may appear
            // only after the roles request.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            // The second item's text is kept. The last assertion rebuilds it as nickname plus the
            // role uid in parentheses.
            String second = picker.getListView().getAdapter().getItem(1).toString();
            shadowOf(picker).clickOnItem(1);
            // After save, the home-screen widget is expected to show the picked role's note, so
            // the test polls until data_layout is visible.
            activity.vb.saveTv.performClick();
            await(() -> widgets.getViewFor(id).findViewById(R.id.data_layout).getVisibility() == View.VISIBLE);
            assertEquals(second, text(id, R.id.nickname_text) + "(" + MihoyoStandIn.roleUids("10002").get(1) + ")");
        }
    }
}
