package unnamed;

import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.weather.WeatherBuiltMMKV;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Fetches the current weather of one city from the app's server and caches it under the city id
 * the server answers with, stamped with the fetch time. A refused or failed call ends in onError
 * with the server's text.
 */
public final class DwWeatherOnSubscribe implements SingleOnSubscribe<Weather> {
    public final String cityId;
    public final String cityName;

    public DwWeatherOnSubscribe(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @Override
    public void subscribe(SingleEmitter<Weather> emitter) throws Throwable {
        Logger2.d("request weather " + cityId + " " + cityName);
        // execute() blocks until the server answers, so this Single must be subscribed on a
        // background scheduler.
        ApiResult<Weather> result = ApiClient.instance.getWeather(cityId).execute();
        Weather weather = result.body;
        if (!result.raw.isSuccessful() || weather == null) {
            // A throw from subscribe reaches the subscriber as onError.
            throw new HandleException(result.errorBody);
        }
        // Stamped before caching so the cached copy carries the fetch time too.
        weather.setExtraUpdateTimestamp(System.currentTimeMillis());
        // Keyed by the id in the answer, not the requested cityId, so readers must use the
        // server's id.
        WeatherBuiltMMKV.putWeather(weather.getCityid(), weather);
        emitter.onSuccess(weather);
    }
}
