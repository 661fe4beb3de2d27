package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalnezo.widget.weather.feature.DwServerFeature;

/**
 * The answer of the city search a design row started; kind 2 hands it to DwServerFeature.
 */
public final class WeatherCityResultListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public WeatherCityResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ((DwServerFeature) target).onCityPicked(result.getResultCode(), result.getData());
    }
}
