package unnamed;

import android.content.Intent;

import com.jalnezo.widget.weather.feature.DwServerFeature;

/**
 * The answer of the city search a design row started; kind 2 hands it to DwServerFeature.
 */
public final class WeatherCityResultListener implements PageInfo.ResultListener {
    public final Object target;
    public final int kind;

    public WeatherCityResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a DwServerFeature whatever kind holds. Any other type makes onResult throw
     * ClassCastException.
     */
    @Override
    public void onResult(Integer resultCode, Intent data) {
        ((DwServerFeature) target).onCityPicked(resultCode, data);
    }
}
