/*
 * Caches one Weather per city id in MMKV as Gson JSON under "city_id_<id>". getWeather returns
 * null when nothing is stored or when parsing throws.
 */
package com.jalnezo.widget.weather

import com.google.gson.Gson
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.tencent.mmkv.MMKV

object WeatherBuiltMMKV {

    private val mmkv: MMKV by lazy { createMmkv() }

    @JvmStatic
    fun putWeather(cityId: String, weather: Weather?) {
        mmkv.encode("city_id_$cityId",Gson().toJson(weather))
    }

    @JvmStatic
    fun getWeather(cityId: String?): Weather? {
        val wStr = mmkv.getString("city_id_$cityId",null)
        return try {
            return Gson().fromJson(wStr, Weather::class.java)
        }catch (e:Throwable) {
            return null
        }
    }
}
