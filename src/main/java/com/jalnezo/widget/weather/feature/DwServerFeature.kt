package com.jalnezo.widget.weather.feature

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureDropdownSelectorBinding
import unnamed.ClickHandler
import unnamed.WidgetStyle

/**
 * The city of a weather widget on the app's own weather server ("dw"): the one picked in
 * WeatherCityActivity (id and name, kept in the style).
 */
class DwServerFeature : AbsVBFeature<CommViewFeatureDropdownSelectorBinding>() {

    /**
     * The value text and its arrow both open the same picker (ClickHandler action 8). The first
     * text shown comes from the current style.
     */
    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.setText(R.string.design_weather)
        vb.selectedValueTv.setOnClickListener(ClickHandler(this, 8))
        vb.dropdownArrow.setOnClickListener(ClickHandler(this, 8))
        onStyleChange(style)
    }

    override fun onStyleChange(style: WidgetStyle) {
        // An unset or empty city shows the "not set" prompt instead of a blank.
        val cityName = style.read(null, String::class.java, CITY_NAME_KEY)
        vb.selectedValueTv.text =
            if (TextUtils.isEmpty(cityName)) context.getString(R.string.not_set_weather_city) else cityName
    }

    /**
     * The answer of WeatherCityActivity ("cityId", "cityName"); a cancelled search keeps the
     * city.
     */
    fun onCityPicked(resultCode: Int, data: Intent?) {
        // A cancelled pick, or a result without data, leaves the stored city as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // Id and name are written in one update, so both come from the same pick. A missing extra
        // is passed on as null.
        notifyStyle(
            hashMapOf<String, Any?>(
                CITY_ID_KEY to data.getStringExtra("cityId"),
                CITY_NAME_KEY to data.getStringExtra("cityName")
            )
        )
    }

    companion object {
        const val CITY_ID_KEY = "dw_city_id"
        const val CITY_NAME_KEY = "dw_city_name"

        @JvmStatic
        fun getCityId(style: WidgetStyle): String? {
            return style.read(null, String::class.java, CITY_ID_KEY)
        }

        @JvmStatic
        fun getServer(style: WidgetStyle): String? = getCityId(style)
    }
}
