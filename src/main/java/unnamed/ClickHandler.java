package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;
import com.jalnezo.widget.weather.feature.DwServerFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import android.widget.PopupWindow;


/**
 * One shared click listener for many screens; kind picks the action and target is cast to the type
 * that action expects, so a mismatched pair fails with ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind not listed, including negative values, falls to the default branch and is
        // treated as a ZiTie4NumDoubleFeature target.
        switch (kind) {
            case 4:
                CommBgColorFeature bgFeature4 = (CommBgColorFeature) target;
                // 0xffffff has a zero alpha byte, so the color passed is white with full
                // transparency, not opaque white.
                bgFeature4.setBgColor(0xffffff);
                return;
            case 6:
                CommTemplateColor0Feature templateColorFeature = (CommTemplateColor0Feature) target;
                // Same zero-alpha 0xffffff value as the background reset in kind 4.
                templateColorFeature.notifyColor(0xffffff);
                return;
            case 8:
                DwServerFeature weatherFeature = (DwServerFeature) target;
                Intent cityIntent = new Intent(weatherFeature.getContext(), WeatherCityActivity.class);
                weatherFeature.getSuperFragment().launchForResult(cityIntent, new WeatherCityResultListener(weatherFeature, 2));
                return;
            case 12:
                PurchaseActivity.selectMonthGoods((PurchaseActivity) target);
                return;
            case 14:
                PopupWindow popup = (PopupWindow) target;
                popup.dismiss();
                return;
        }
    }
}
