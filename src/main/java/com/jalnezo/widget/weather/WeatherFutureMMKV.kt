/*
 * Caches a FutureWeather per city id as Gson JSON, along with the time it was saved. isExpires
 * uses that timestamp to decide whether the cached forecast is too old.
 */
package com.jalnezo.widget.weather

import com.google.gson.Gson
import com.jalnezo.comm.widget.global.app.bean.FutureWeather
import com.tencent.mmkv.MMKV
import kotlin.math.abs

object WeatherFutureMMKV {

    private val mmkv: MMKV by lazy { createMmkv() }

    @JvmStatic
    fun putWeather(cityId: String, weather: FutureWeather?) {
        mmkv.encode("city_id_$cityId",Gson().toJson(weather))
        // The timestamp goes under a separate key, so getSaveTime can read it without parsing the
        // JSON.
        mmkv.encode("city_id_${cityId}_save_time",System.currentTimeMillis())
    }

    @JvmStatic
    fun getWeather(cityId: String?): FutureWeather? {
        val wStr = mmkv.getString("city_id_$cityId",null)
        return try {
            return Gson().fromJson(wStr, FutureWeather::class.java)
        }catch (e:Throwable) {
            return null
        }
    }

    @JvmStatic
    fun getSaveTime(cityId: String?) : Long {
        // Returns 0 for a city that was never saved, which makes isExpires true for any expires
        // value smaller than the current epoch time.
        return mmkv.getLong("city_id_${cityId}_save_time", 0)
    }

    @JvmStatic
    fun isExpires(cityId: String?, expires:Long) : Boolean {
        // Because of abs, a save time in the future also counts against the limit. For example, a
        // save 10 minutes ago with expires of 1800000 ms gives 600000 > 1800000, which is false,
        // so the cache is not expired.
        return abs(System.currentTimeMillis() - getSaveTime(cityId)) > expires
    }
}
