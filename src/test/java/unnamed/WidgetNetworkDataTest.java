/*
 * Runs the widget data sources DwWeatherOnSubscribe, FutureWeatherOnSubscribe and BaiduHotSource
 * as RxJava Singles against a fresh BackendStandIn for each test, blocking until each one
 * finishes. Each source is first run while logged out to capture its refusal message and show that
 * nothing was cached. It then runs after AppLogin.logIn, and the test checks the caches in
 * WeatherBuiltMMKV, WeatherFutureMMKV and HotDataRepository, which are keyed by city id or site
 * name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.weather.WeatherBuiltMMKV;
import com.jalnezo.widget.weather.WeatherFutureMMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The widgets' network data through the app's own data classes, against the localhost stand-in
 * of the app's server: weather and hot lists (logged in only).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetNetworkDataTest {
    /**
     * City ids known to the server; any other id, such as "999", is refused.
     */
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
        // Logs in against this test's server, so later requests carry a session the server
        // accepts.
        AppLogin.logIn(backend);
        assertTrue(RaccoonComm.isLogin());
    }

    /** The error a fetch ends with. */
    private static String refusal(SingleOnSubscribe<?> source) {
        try {
            // blockingGet rethrows a RuntimeException unchanged and wraps a checked exception in
            // one, so the cause's message is taken when there is a cause and the exception's own
            // message otherwise.
            Single.create(source).blockingGet();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
        }
        // Reached only when the fetch succeeded, which the caller did not expect.
        fail("fetched");
        return null;
    }

    @Test
    public void weatherOfACityIsFetchedAndCachedUnderItsIdOnlyWhenLoggedIn() throws Exception {
        assertEquals("登录已失效，请重新登录", refusal(new DwWeatherOnSubscribe(BEIJING, "北京")));
        // A refused fetch writes nothing to the cache.
        assertNull(WeatherBuiltMMKV.getWeather(BEIJING));

        login();
        Weather beijing = Single.create(new DwWeatherOnSubscribe(BEIJING, "北京")).blockingGet();
        // Shanghai is fetched as well to show that each city gets its own cache entry.
        Single.create(new DwWeatherOnSubscribe(SHANGHAI, "上海")).blockingGet();
        Weather cached = WeatherBuiltMMKV.getWeather(BEIJING);
        assertEquals("北京", cached.getCity());
        assertEquals(beijing.getTem(), cached.getTem());
        // Caching stamps the entry with an update time.
        assertTrue(cached.getExtraUpdateTimestamp() > 0);
        assertEquals("上海", WeatherBuiltMMKV.getWeather(SHANGHAI).getCity());

        // the forecast has its own cache: the current weather under the same key stays
        Single.create(new FutureWeatherOnSubscribe(BEIJING, "北京")).blockingGet();
        // The forecast holds seven days.
        assertEquals(7, WeatherFutureMMKV.getWeather(BEIJING).getData().size());
        // Tested with 60,000 ms, one minute: Beijing's forecast was just stored, so it is fresh;
        // Shanghai never had a forecast fetched, so it counts as expired.
        assertFalse(WeatherFutureMMKV.isExpires(BEIJING, 60_000));
        assertTrue(WeatherFutureMMKV.isExpires(SHANGHAI, 60_000));
        // Fetching the forecast leaves the current-weather entry for the same city id unchanged.
        assertEquals(beijing.getWea(), WeatherBuiltMMKV.getWeather(BEIJING).getWea());

        assertEquals("城市不存在", refusal(new DwWeatherOnSubscribe("999", "?")));
    }

    @Test
    public void hotListLoadsTheBaiduRowsForALoggedInUser() throws Exception {
        // Logged out, the hot list is refused and nothing is stored under "baidu".
        assertEquals("登录已失效，请重新登录", refusal(new BaiduHotSource(Collections.singletonList("baidu"))));
        assertNull(HotDataRepository.getHotData("baidu"));

        login();
        Single.create(new BaiduHotSource(Collections.singletonList("baidu"))).blockingGet();
        List<AllInOneHotResp.DataDTO.BaiduDTO> rows = HotDataRepository.getHotData("baidu").getBaidu();
        // Ten rows arrive, numbered from 1; the first row carries the trend mark.
        assertEquals(10, rows.size());
        assertEquals(1, rows.get(0).getIndex());
        assertEquals("热", rows.get(0).getTrend());
    }
}
