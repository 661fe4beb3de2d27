/*
 * Base for weather widgets. On each render it reads the city id from the widget style, looks up
 * cached weather for that city, and hands a subclass either that weather or a fallback line of
 * text. A refresh first checks that an account is logged in. The fetch then runs on the io
 * scheduler, and its result comes back on the main thread, where the returned city id and name are
 * written into the style and notifyWidget asks for a redraw. Timeline ticks start such a refresh
 * silently. Helper methods turn weather codes and readings (air, UV, humidity, wind) into gradient
 * specs or hex colours for subclasses to use.
 */
package com.jalnezo.widget.weather

import android.content.Context
import android.text.TextUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.BaseApp
import com.jalnezo.comm.widget.global.app.bean.FutureWeather
import com.jalnezo.comm.widget.global.app.bean.Weather
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.WidgetRenderType
import com.jalnezo.widget.weather.feature.DwServerFeature
import com.dalsatec.core.utils.ToastUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.DwWeatherOnSubscribe
import unnamed.FutureWeatherOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AppContextHolder
import unnamed.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.ResponseClickRouter
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

abstract class BaseWeatherWidget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {
    /**
     * Picks one of three cases. With no city id the tip says the city is not set. With a city id
     * but no cached weather the tip asks for an update. With cached weather the tip is built from
     * its city, tem and wea fields. In every case the subclass also gets the weather, which may be
     * null.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val text = DwServerFeature.getCityId(style)
        var data: Weather? = null
        var nullTips: String = ""
        if (TextUtils.isEmpty(text)) {
            nullTips = context.getString(R.string.not_set_weather_city)
            // Only the design preview shows the not-set message; every other render type shows
            // DEF_CONTENT_TEXT instead.
            if (res.renderType !== WidgetRenderType.DESIGN) {
                nullTips = DEF_CONTENT_TEXT
            }
        } else {
            // The !! holds because TextUtils.isEmpty returns true for null, so text is non-null in
            // this branch; the cache lookup is keyed by that city id.
            data = WeatherBuiltMMKV.getWeather(text!!)
            if (data == null) {
                nullTips = context.getString(R.string.please_update_weather)//请更新天气
            } else {
                // The three fields go in with the pattern "%s %sºC %s" and an argument count of 3,
                // so city, temperature and weather text end up in that order.
                nullTips = ResponseClickRouter.formatArgs(
                    arrayOf(
                        data.city,
                        data.tem,
                        data.wea
                    ), 3, "%s %sºC %s", "format(...)"
                )
            }
        }
        return onUpdateView(res, data, nullTips)
    }

    /**
     * @param weather null是无缓存
     */
    abstract fun onUpdateView(
        res: WidgetRenderParams,
        weather: Weather?,
        nullTips: String
    ): WidgetUpdateResult

    /**
     * Without a logged-in account nothing is fetched. The tips flag decides whether the user sees
     * a toast, here and in both callbacks.
     */
    private fun requestDwWeatherData(style: WidgetStyle, tips: Boolean) {
        val account = BaseApp.account
        if (!account.isLogin) {
            Logger2.d("requestDwWeatherData not login")
            if (tips) {
                ToastUtils.show(R.string.please_login)
            }
            return
        }
        val cityId = DwServerFeature.getCityId(style)
        val cityCityName = style[null, String::class.java, "dw_city_name"]
        // The subscription runs on the io scheduler and the callbacks on the main thread, so the
        // style writes, notifyWidget and the toasts all happen on the main thread.
        Single.create(DwWeatherOnSubscribe(cityId, cityCityName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Weather> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(weather: Weather) {
                    // Writing back the returned city id and name keeps the style pointing at the
                    // city the server resolved, and the next onUpdateView uses it for its cache
                    // lookup.
                    style.set("dw_city_id", weather.cityid)
                    style.set("dw_city_name", weather.city)
                    notifyWidget()
                    if (tips) {
                        ToastUtils.show(
                            String.format(
                                AppContextHolder.get().getString(R.string.weather_update_success_format),
                                weather.city
                            )
                        )
                    }
                }

                // A failure is only shown when tips is true; the style is not touched, so the
                // widget goes on rendering whatever is cached.
                override fun onError(e: Throwable) {
                    if (tips) {
                        ToastUtils.show(
                            String.format(
                                AppContextHolder.get()
                                    .getString(R.string.weather_update_fail_format), cityCityName,
                                e.message
                            )
                        )
                    }
                }
            })
    }

    /**
     * Maps a weather code to a 270-degree linear-gradient spec; any code not listed, including an
     * empty string, gets the default blue gradient.
     */
    open fun getWeatherBgColor(wea: String): String? {
        var bgFile: String = ""
        when (wea) {
            "yun" -> {
                bgFile += "linearGradient://colors=5c6bc0,303f9f&angle=270"
            }

            "yin" -> {
                bgFile += "linearGradient://colors=78909c,455a64&angle=270"
            }

            "shachen" -> {
                bgFile += "linearGradient://colors=a1887f,6d4c41&angle=270"
            }

            "yu" -> {
                bgFile += "linearGradient://colors=90a4ae,546e7a&angle=270"
            }

            "wu" -> {
                bgFile += "linearGradient://colors=bdbdbd,616161&angle=270"
            }

            "lei" -> {
                bgFile += "linearGradient://colors=9575cd,5e35b1&angle=270"
            }

            "bingbao" -> {
                bgFile += "linearGradient://colors=64b5f6,1e88e5&angle=270"
            }

            "xue" -> {
                bgFile += "linearGradient://colors=64b5f6,1e88e5&angle=270"
            }

            else -> {
                bgFile += "linearGradient://colors=42a5f5,1976d2&angle=270"
            }
        }
        return bgFile
    }

    /**
     * Same flow as requestDwWeatherData but for FutureWeather. On success it also saves the
     * updated style to the AppWidgetCenter data store under widgetSerialId before calling
     * notifyWidget.
     */
    fun requestFutureWeatherData(style: WidgetStyle, tips: Boolean) {
        val account = BaseApp.account
        if (!account.isLogin) {
            Logger2.d("requestFutureWeatherData not login")
            if (tips) {
                ToastUtils.show(R.string.please_login)
            }
            return
        }
        val cityCityName = style[null, String::class.java, "dw_city_name"]
        Single.create(
            FutureWeatherOnSubscribe(
                DwServerFeature.getCityId(style),
                cityCityName
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<FutureWeather> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(weather: FutureWeather) {
                    style.set("dw_city_id", weather.cityid)
                    style.set("dw_city_name", weather.city)
                    val appWidgetCenter = AppWidgetCenter.get()
                    appWidgetCenter.getDataStore().save(
                        style, widgetSerialId
                    )
                    notifyWidget()
                    if (tips) {
                        ToastUtils.show(
                            String.format(
                                AppContextHolder.get().getString(R.string.weather_update_success_format),
                                weather.city
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (tips) {
                        ToastUtils.show(
                            String.format(
                                AppContextHolder.get().getString(R.string.weather_update_fail_format),
                                cityCityName,
                                e.message
                            )
                        )
                    }
                }
            })
    }

    /**
     * Public refresh entry point used by onTimeline; it delegates to requestDwWeatherData.
     */
    fun requestWeatherData(style: WidgetStyle, tips: Boolean) {
        requestDwWeatherData(style, tips)
    }

    /**
     * Replaces the background only when it is unset or was set earlier by this method, which is
     * recognised by the &flag=auto suffix; a background chosen some other way is left as is.
     * Example: with bg empty and weaImg "yin", bg becomes the yin gradient spec followed by
     * &flag=auto.
     */
    open fun switchWeatherBg(res: WidgetRenderParams, weaImg: String) {
        val style = res.style
        val dynamicValue = style[null, String::class.java, "bg"]

        val autoFlag = "&flag=auto"
        if (!TextUtils.isEmpty(dynamicValue) && (dynamicValue == null || !dynamicValue.contains(
                autoFlag
            ))
        ) {
            return
        }
        val concat = getWeatherBgColor(weaImg) +
            autoFlag

        style["bg"] = concat
    }

    fun hasCityId(style: WidgetStyle): Boolean {
        val text = DwServerFeature.getCityId(style)
        return !TextUtils.isEmpty(text)
    }

    /**
     * Each timeline tick starts a silent refresh with tips false, so no toasts appear; new data
     * arrives later through notifyWidget, not as part of this call.
     */
    override fun onTimeline(res: WidgetRenderParams): Boolean {
        val style = res.style
        //主动刷新天气
        requestWeatherData(style, false)
        return false
    }

    /**
     * Null, or any value not listed, falls through to the last colour.
     */
    fun airLevelFlagBgColor(airLevel: String?): String {
        return when (airLevel) {
            "优" -> "#43a047"
            "良" -> "#fdd835"
            "轻度污染" -> "#d81b60"
            else -> "#8e24aa"
        }
    }

    /**
     * A value that does not parse as an integer is logged and treated as 0, which gives the lowest
     * band. The bands are 0-2, 3-5, 6-7, 8-10, and 11 and up; for example "7" falls in 6-7 and
     * returns #fb8c00.
     */
    fun uvLevelFlagBgColor(uvIndex: String): String {
        var level = 0
        try {
            level = uvIndex.toInt()
        } catch (e: Exception) {
            Logger2.e("val:" + uvIndex + "error:" + e.message)
        }
        var backgroundColor: String = "#8e24aa"
        if (level >= 11) {
            backgroundColor = "#8e24aa"
        } else if (level >= 8) {
            backgroundColor = "#e53935"
        } else if (level >= 6) {
            backgroundColor = "#fb8c00"
        } else if (level >= 3) {
            backgroundColor = "#fdd835"
        } else {
            backgroundColor = "#43a047"
        }
        return backgroundColor
    }

    /**
     * Strips % before parsing, and unparseable input counts as 0. Above 60 is one band, 40 to 60
     * inclusive another, and below 40 the last, so "55%" gives #43a047.
     */
    fun humidityFlagBgColor(humidity: String): String {
        var level = 0
        try {
            level = humidity.replace("%", "").toInt()
        } catch (e: Exception) {
            Logger2.e("val:" + humidity + "error:" + e.message)
        }

        var backgroundColor: String
        if (level > 60) {
            backgroundColor = "#1e88e5"
        } else if (level >= 40) {
            backgroundColor = "#43a047"
        } else {
            backgroundColor = "#424242"
        }
        return backgroundColor
    }

    /**
     * Strips the 级 suffix before parsing and falls back to 0 on a NumberFormatException; "7级"
     * becomes 7, which lands in the 6-7 band and returns #fdd835.
     */
    fun windLevelFlagBgColor(winSpeed: String): String {
        var level = 0
        level = try {
            winSpeed.replace("级", "").toInt()
        } catch (e: NumberFormatException) {
            Logger2.e("val:" + winSpeed + "error:" + e.message)
            0
        }

        var backgroundColor: String
        if (level >= 13) {
            backgroundColor = "#e53935"
        } else if (level >= 8) {
            backgroundColor = "#fb8c00"
        } else if (level >= 6) {
            backgroundColor = "#fdd835"
        } else {
            backgroundColor = "#43a047"
        }
        return backgroundColor
    }

    companion object {
        /**
         * Tip text that onUpdateView uses when no city is set and the render is not the design
         * preview.
         */
        const val DEF_CONTENT_TEXT: String = "芜湖 6ºC 晴"
    }
}
