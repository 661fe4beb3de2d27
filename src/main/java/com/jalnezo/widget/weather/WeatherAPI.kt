/*
 * Describes the weather HTTP endpoint as a Retrofit interface. A single shared client parses
 * replies with Gson and wraps each call in NetworkCall through ApiCallAdapterFactory.
 */
package com.jalnezo.widget.weather

import com.google.gson.Gson
import com.jalnezo.comm.widget.global.app.bean.Weather
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiCallAdapterFactory
import unnamed.NetworkCall

interface WeatherAPI {

    @GET("/api")
    fun currentWeatherBy(
        @Query("version") version: String?,
        @Query("appid") appid: String?,
        @Query("appsecret") appsecret: String?,
        @Query("city") city: String?,
        @Query("cityid") cityid: String?,
    ): NetworkCall<Weather>?

    companion object {
        // Kotlin's default lazy is synchronized, so the client is built only once, on first
        // access, even under concurrent use.
        val api: WeatherAPI by lazy {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            builder.addCallAdapterFactory(ApiCallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create(Gson()))
            builder.build().create(WeatherAPI::class.java)
        }

        private const val baseUrl = "https://www.yiketianqi.com"

    }

}
