package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.raccoon.backend.BackendStandIn;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.interesting.data.ConstellationTodayResp;
import com.jalnezo.widget.weather.WeatherBuiltMMKV;
import com.jalnezo.widget.weather.WeatherFutureMMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import standin.ConstellationStandIn;
import standin.MihoyoStandIn;

/**
 * The widgets' network data through the app's own data classes, against the localhost stand-ins:
 * weather and hot lists from the app's server (logged in only), Genshin notes from miHoYo's API,
 * fortunes from the constellation service.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetNetworkDataTest {
    private static final String BEIJING = "101010100";
    private static final String SHANGHAI = "101020100";

    private BackendStandIn backend;

    @Before
    public void startServer() throws Exception {
        backend = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(backend.url());
    }

    @After
    public void stopServer() {
        backend.close();
    }

    private void login() throws Exception {
        ApiClient.service.requestCode("login", "86", "13900000000").execute();
        String token = ApiClient.service.loginWithCode("86", "13900000000", backend.lastSmsCode("86", "13900000000"))
                .blockingFirst().data.getData().getToken();
        WxLoginService.fetchAccount(token).blockingFirst();
        assertTrue(RaccoonComm.isLogin());
    }

    /** The error a fetch ends with. */
    private static String refusal(SingleOnSubscribe<?> source) {
        try {
            Single.create(source).blockingGet();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
        }
        fail("fetched");
        return null;
    }

    @Test
    public void weatherOfACityIsFetchedAndCachedUnderItsIdOnlyWhenLoggedIn() throws Exception {
        assertEquals("登录已失效，请重新登录", refusal(new DwWeatherOnSubscribe(BEIJING, "北京")));
        assertNull(WeatherBuiltMMKV.getWeather(BEIJING));

        login();
        Weather beijing = Single.create(new DwWeatherOnSubscribe(BEIJING, "北京")).blockingGet();
        Single.create(new DwWeatherOnSubscribe(SHANGHAI, "上海")).blockingGet();
        Weather cached = WeatherBuiltMMKV.getWeather(BEIJING);
        assertEquals("北京", cached.getCity());
        assertEquals(beijing.getTem(), cached.getTem());
        assertTrue(cached.getExtraUpdateTimestamp() > 0);
        assertEquals("上海", WeatherBuiltMMKV.getWeather(SHANGHAI).getCity());

        // the forecast has its own cache: the current weather under the same key stays
        Single.create(new FutureWeatherOnSubscribe(BEIJING, "北京")).blockingGet();
        assertEquals(7, WeatherFutureMMKV.getWeather(BEIJING).getData().size());
        assertFalse(WeatherFutureMMKV.isExpires(BEIJING, 60_000));
        assertTrue(WeatherFutureMMKV.isExpires(SHANGHAI, 60_000));
        assertEquals(beijing.getWea(), WeatherBuiltMMKV.getWeather(BEIJING).getWea());

        assertEquals("城市不存在", refusal(new DwWeatherOnSubscribe("999", "?")));
    }

    @Test
    public void hotListLoadsTheBaiduRowsForALoggedInUser() throws Exception {
        assertEquals("登录已失效，请重新登录", refusal(new BaiduHotSource(Collections.singletonList("baidu"))));
        assertNull(HotDataRepository.getHotData("baidu"));

        login();
        Single.create(new BaiduHotSource(Collections.singletonList("baidu"))).blockingGet();
        List<AllInOneHotResp.DataDTO.BaiduDTO> rows = HotDataRepository.getHotData("baidu").getBaidu();
        assertEquals(10, rows.size());
        assertEquals(1, rows.get(0).getIndex());
        assertEquals("热", rows.get(0).getTrend());
    }

    @Test
    public void genshinNoteOfEachRoleComesFromTheSignedInMihoyoAccount() throws Exception {
        try (MihoyoStandIn mihoyo = MihoyoStandIn.start()) {
            ApiClient.MihoyoSettings settings = ApiClient.Mihoyo.settings;
            ApiClient.Mihoyo api = ApiClient.Mihoyo.api;
            settings.setBaseUrl(mihoyo.url());
            assertEquals(-100, api.gameRoles("hk4e_cn").execute().body.getRetcode());

            settings.setCookie(mihoyo.signIn("10001"));
            List<GameRoleList.Role> roles = api.gameRoles("hk4e_cn").execute().body.getData().getList();
            assertEquals(2, roles.size());
            GenshinDailyNote[] notes = new GenshinDailyNote[2];
            for (int i = 0; i < 2; i++) {
                GameRoleList.Role role = roles.get(i);
                BaseMihoyoResp<GenshinDailyNote> resp = api.dailyNote(role.getRegion(), role.getGameUid()).execute().body;
                assertEquals(0, resp.getRetcode());
                notes[i] = resp.getData();
                assertEquals(160, notes[i].getMaxResin());
                assertTrue(notes[i].getCurrentResin() <= 160);
                assertEquals(role.getLevel(), api.appIndex(role.getRegion(), role.getGameUid()).execute().body.getData().getRole().getLevel());
            }
            assertNotEquals(new Gson().toJson(notes[0]), new Gson().toJson(notes[1]));

            GameRoleList.Role role = roles.get(0);
            String otherUid = MihoyoStandIn.roleUids("10002").get(0);
            assertEquals(1008, api.dailyNote(role.getRegion(), otherUid).execute().body.getRetcode());
            mihoyo.requireVerification("10001", true);
            BaseMihoyoResp<GenshinDailyNote> verify = api.dailyNote(role.getRegion(), role.getGameUid()).execute().body;
            assertEquals(1034, verify.getRetcode());
            assertNull(verify.getData());
        }
    }

    @Test
    public void constellationAnswersTodaysFortuneOfASign() throws Exception {
        try (ConstellationStandIn service = ConstellationStandIn.start()) {
            ConstellationApi.Settings.setBaseUrl(service.url());
            ConstellationTodayResp aries = ConstellationApi.Holder.getToday("白羊座", "today").execute().body;
            ConstellationTodayResp pisces = ConstellationApi.Holder.getToday("双鱼座", "today").execute().body;
            assertEquals(0, aries.getCode());
            assertEquals("白羊座", aries.getData().getName());
            assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), String.valueOf(aries.getData().getDate()));
            assertNotNull(aries.getData().getAll());
            assertEquals("双鱼座", pisces.getData().getName());
            assertNotEquals(aries.getData().getSummary(), pisces.getData().getSummary());

            ConstellationTodayResp unknown = ConstellationApi.Holder.getToday("猫咪座", "today").execute().body;
            assertNotEquals(0, unknown.getCode());
            assertNull(unknown.getData());
        }
    }
}
