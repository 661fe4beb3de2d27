package unnamed;

import com.jalnezo.comm.widget.global.app.bean.FutureWeather;
import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.weather.WeatherFutureMMKV;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Fetches the coming days' weather of one city from the app's server and caches it under the city
 * id the server answers with (the cache keeps the save time). A refused or failed call ends in
 * onError with the server's text.
 */
public final class FutureWeatherOnSubscribe implements SingleOnSubscribe<FutureWeather> {
    public final String cityId;
    public final String cityName;

    public FutureWeatherOnSubscribe(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @Override
    public void subscribe(SingleEmitter<FutureWeather> emitter) throws Throwable {
        Logger2.d("request future weather " + cityId + " " + cityName);
        // execute() blocks until the server answers, so this Single must be subscribed on a
        // background scheduler.
        ApiResult<FutureWeather> result = ApiClient.instance.getFutureWeather(cityId).execute();
        FutureWeather weather = result.body;
        if (!result.raw.isSuccessful() || weather == null) {
            // A throw from subscribe reaches the subscriber as onError.
            throw new HandleException(result.errorBody);
        }
        // Keyed by the id in the answer, not the requested cityId, so readers must use the
        // server's id.
        WeatherFutureMMKV.putWeather(weather.getCityid(), weather);
        emitter.onSuccess(weather);
    }
}
