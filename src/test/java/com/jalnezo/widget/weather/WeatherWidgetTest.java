/*
 * Places weather widgets bound to a city through the dw_city_id and dw_city_name style keys. Each
 * test points the API client at a backend started for it. While logged out, a tap only toasts;
 * after login, a tap fetches weather off the main thread. await polls, idling the main looper,
 * until the widget shows its city. Expected texts are built from the weather cached in
 * WeatherBuiltMMKV, which widgets placed later for the same city render at once. The city screen
 * test drives the search dialog and reads the activity result.
 */
package com.jalnezo.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.ApiClient;
import unnamed.WidgetStyle;

/**
 * Weather widgets placed on the home screen with a city: a tap refreshes the weather from the app's
 * server for a logged-in user and shows it; logged out, the tap asks to log in. The city screen
 * searches the server's cities (an unknown one fails with the server's word) and returns the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    /**
     * City ids the backend resolves; each widget is placed with one of them plus a display name.
     */
    private static final String BEIJING = "101010100";
    private static final String SHANGHAI = "101020100";

    private Application app;
    private ShadowAppWidgetManager widgets;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // The backend is started before each test and closed after it, and ApiClient's base URL is
        // set to it so every widget request goes there.
        backend = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(backend.url());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void login() throws Exception {
        AppLogin.logIn(backend);
        // Every later step that needs a logged-in user depends on this assertion passing.
        assertTrue(RaccoonComm.isLogin());
    }

    /** Places widget widgetId on the home screen with the city set in its style. */
    private int place(int widgetId, String cityId, String cityName) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(widgetId);
        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("dw_city_id", cityId);
        style.put("dw_city_name", cityName);
        center.getDataStore().save(style, serialId);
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

    /** Runs the main looper until the condition holds (the request runs on the io thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, each followed by an idle so results posted
        // back to the main looper are applied. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aTapRefreshesTheCitysWeatherWhenLoggedInAndAsksToLogInOtherwise() throws Exception {
        int card = place(44, BEIJING, "北京");
        int block = place(26, SHANGHAI, "上海");
        int style1 = place(136, SHANGHAI, "上海");
        // Before any fetch, the widgets show their placeholder texts.
        assertEquals("未知", text(card, R.id.weather_city_tv));
        assertEquals("*ºC/*/*", text(card, R.id.weather_data_tv));
        assertEquals("----", text(style1, R.id.city_name_tv));

        tap(card, R.id.parent_layout);
        assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        // Logged out, the tap leaves the city text unchanged.
        assertEquals("未知", text(card, R.id.weather_city_tv));

        login();
        tap(card, R.id.parent_layout);
        await(() -> text(card, R.id.weather_city_tv).equals("北京"));
        Weather beijing = WeatherBuiltMMKV.getWeather(BEIJING);
        // The expected text is built from the cached weather for the same city, so any values the
        // backend returns will match.
        assertEquals(beijing.getTem() + "ºC/" + beijing.getWin() + "/" + beijing.getAir_level(), text(card, R.id.weather_data_tv));

        tap(block, R.id.parent_layout);
        await(() -> text(block, R.id.weather_city_tv).equals("上海"));
        Weather shanghai = WeatherBuiltMMKV.getWeather(SHANGHAI);
        assertEquals(shanghai.getTem() + "ºC/" + shanghai.getWin() + "/" + shanghai.getAir_level(), text(block, R.id.weather_data_tv));

        // the other widget of the same city shows the cached weather; its icon tap refreshes it
        tap(style1, R.id.weather_icon_img);
        await(() -> text(style1, R.id.city_name_tv).equals("上海"));
        assertEquals(shanghai.getTem() + "°", text(style1, R.id.cur_tem_tv));
        assertEquals(shanghai.getWea(), text(style1, R.id.cur_wea_tv));
        // placed later, the bubble and the sun arc read the cached weather of their city
        int bubble = place(4, SHANGHAI, "上海");
        assertEquals("上海 " + shanghai.getTem() + "ºC " + shanghai.getWea(), text(bubble, R.id.chat_content));
        int sunArc = place(199, SHANGHAI, "上海");
        // Only the start of the sun arc's city text is checked.
        assertTrue(text(sunArc, R.id.city_tv).startsWith("上海"));
    }

    @Test
    public void theOtherWeatherWidgetsShowTheirCitysWeatherAndAnUnknownCityFailsWithTheWidgetsText() throws Exception {
        login();
        int chip = place(34, BEIJING, "北京");
        int clock2 = place(23, SHANGHAI, "上海");
        tap(chip, R.id.parent_layout);
        await(() -> text(chip, R.id.text_view).startsWith("北京"));
        tap(clock2, R.id.parent_layout);
        await(() -> text(clock2, R.id.weather_tv).startsWith("上海"));
        Weather beijing = WeatherBuiltMMKV.getWeather(BEIJING);
        Weather shanghai = WeatherBuiltMMKV.getWeather(SHANGHAI);
        assertEquals("北京 " + beijing.getTem() + "ºC " + beijing.getWea(), text(chip, R.id.text_view));
        assertEquals("上海\n" + shanghai.getTem() + "ºC", text(clock2, R.id.weather_tv));

        // placed later, the others read their city's cached weather
        assertEquals("北京 " + beijing.getTem() + "ºC", text(place(15, BEIJING, "北京"), R.id.weather_tv));
        assertEquals("[\uD83D\uDCCD]  上海 " + shanghai.getTem() + "°C", text(place(200, SHANGHAI, "上海"), R.id.cmd_temp_tv));
        assertEquals(beijing.getTem() + "°", text(place(201, BEIJING, "北京"), R.id.cur_tem_tv));
        assertEquals("上海 " + shanghai.getWea() + " " + shanghai.getTem() + "°", text(place(137, SHANGHAI, "上海"), R.id.cur_wea_tv));
        // style 4 fetches its city's week on the minute tick and lists the seven days
        int week = place(157, BEIJING, "北京");
        // runCenterTask is called directly to trigger the week fetch without waiting for the tick.
        AppWidgetCenter.runCenterTask(AppWidgetCenter.get());
        await(() -> text(week, R.id.cur_wea_tv).startsWith("北京 "));
        // Seven children in the future area, one per listed day.
        assertEquals(7, ((ViewGroup) widgets.getViewFor(week).findViewById(R.id.future_area_layout)).getChildCount());

        // An id the backend does not know makes its error message appear in the widget's failure
        // format, filled with the widget's city name.
        int nowhere = place(34, "999", "火星");
        tap(nowhere, R.id.parent_layout);
        // String.valueOf keeps the check from throwing while no toast has appeared yet.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("城市不存在"));
        assertEquals(String.format(app.getString(R.string.weather_update_fail_format), "火星", "城市不存在"),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCityScreenFindsCitiesByNameAndReturnsThePickedOne() throws Exception {
        WeatherCityActivity activity = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.city_list_view);
        // a city the server does not know: no list, and the server's word
        activity.loadCityData("火星");
        await(() -> "未找到相关城市".equals(ShadowToast.getTextOfLatestToast()));
        // the toolbar's search: a name typed in the dialog, then "done"
        activity.onMenuItemClick(new RoboMenuItem());
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.txt_et)).setText("广州");
        search.findViewById(R.id.secondly_btn).performClick();
        // Pressing the button dismisses the dialog before the search result arrives.
        assertFalse(search.isShowing());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The RecyclerView creates its child views only after measure and layout, so the row can
        // then be read with getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("广州", name.getText().toString());

        list.getChildAt(0).performClick();
        // Picking the row sets RESULT_OK with the city's id and name as extras and finishes the
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("101280101", result.getStringExtra("cityId"));
        assertEquals("广州", result.getStringExtra("cityName"));
        assertTrue(activity.isFinishing());
    }
}
