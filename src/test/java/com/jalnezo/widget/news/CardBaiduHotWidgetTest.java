package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import java.net.URLEncoder;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetListService;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.ApiClient;
import unnamed.DialogHostFragment;
import unnamed.HotDataRepository;
import unnamed.LoginPhoneFragment;
import unnamed.WidgetRenderParams;

/**
 * The Baidu hot list on the home screen: logged out it asks to log in; a login redraws it; refresh loads the
 * rows from the app's server, and a row tap searches its keyword on Baidu.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBaiduHotWidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    private BackendStandIn backend;
    private ActivityController<LoginActivity> loginScreen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        backend = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(backend.url());
    }

    @After
    public void tearDown() {
        // destroyed as the system destroys a finished screen: that stops its code countdown
        if (loginScreen != null) {
            loginScreen.close();
        }
        // Shut down after the login screen is closed.
        backend.close();
    }

    /**
     * getViewFor gives the view with the widget's latest RemoteViews applied, so this reads the
     * text after each redraw.
     */
    private String text(int id, int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    @Test
    public void loggedOutRefreshAsksToLogInLoggedInItListsTheRowsAndARowTapSearchesIt() throws Exception {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Binding the system id to the new serial id draws the widget; logged out, its empty text
        // asks for login.
        String serialId = center.getDataStore().newWidget(68);
        center.bindWidget(id, serialId);
        assertEquals(app.getString(R.string.fun_need_login), text(id, R.id.empty_text));

        // Logged out, refresh starts SDKFunctionActivity hosting DialogHostFragment instead of
        // loading data.
        widgets.getViewFor(id).findViewById(R.id.refresh_data_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gate = shadowOf(app).getNextStartedActivity();
        assertEquals(SDKFunctionActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(DialogHostFragment.class.getName(), gate.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));

        // logging in on the login screen redraws the widget: it no longer asks to log in
        loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginPhoneFragment login = (LoginPhoneFragment) loginScreen.get()
                .getSupportFragmentManager().getFragments().get(0);
        login.vb.priAgreeCb.setChecked(true);
        login.vb.phoneEt.setText("13900000000");
        login.vb.getCodeTv.performClick();
        for (int i = 0; i < 500 && backend.lastSmsCode("86", "13900000000") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        login.vb.codeEt.setText(backend.lastSmsCode("86", "13900000000"));
        // The login redraws the widget, changing the empty text from fun_need_login to
        // not_data_try_login.
        for (int i = 0; i < 500 && !text(id, R.id.empty_text).equals(app.getString(R.string.not_data_try_login)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(app.getString(R.string.not_data_try_login), text(id, R.id.empty_text));

        widgets.getViewFor(id).findViewById(R.id.refresh_data_btn).performClick();
        // Refresh now loads data; waits until the repository holds the "baidu" entry.
        for (int i = 0; i < 500 && HotDataRepository.getHotData("baidu") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AllInOneHotResp.DataDTO.BaiduDTO first = HotDataRepository.getHotData("baidu").getBaidu().get(0);

        // what the launcher does for the list: the rows from the list service, a row's tap on the template
        WidgetRenderParams res = center.newParams(WidgetRenderType.DESKTOP, serialId, id);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetListService.class)
                .onGetViewFactory(AppWidgetCenter.createListServiceIntent(res, R.id.list, "baidu_hot"));
        // Loads the rows as a launcher does before asking for count and views.
        rows.onDataSetChanged();
        assertEquals(10, rows.getCount());
        View row = rows.getViewAt(0).apply(app, null);
        // Row numbers are zero-padded to two digits and start at 01.
        assertEquals("01", ((TextView) row.findViewById(R.id.num_tv)).getText().toString());
        assertEquals(first.getKeyword(), ((TextView) row.findViewById(R.id.title_tv)).getText().toString());

        Intent tap = shadowOf(AppWidgetCenter.createItemClickTemplate(res, R.id.list)).getSavedIntent();
        // With flags 0, fillIn only sets fields the template lacks, and merges in the row's
        // keyword extra.
        tap.fillIn(AppWidgetCenter.createItemFillInIntent(R.id.baidu_item_parent_layout, 0,
                new Intent().putExtra("keyword", first.getKeyword())), 0);
        app.sendBroadcast(tap);
        // Runs the receiver of the broadcast, which starts the search activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The keyword is URL-encoded as UTF-8 into the wd query of a Baidu search.
        assertEquals("https://www.baidu.com/s?wd=" + URLEncoder.encode(first.getKeyword(), "utf-8"), search.getDataString());
        // Makes sure an empty keyword cannot pass the equality check above.
        assertTrue(search.getDataString().length() > "https://www.baidu.com/s?wd=".length());
    }
}
