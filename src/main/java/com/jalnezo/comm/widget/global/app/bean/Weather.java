/*
 * Holds one city's current weather with every sourced value as text, plus one long that the app
 * sets itself. setExtraUpdateTimestamp is the only setter, so every other field is read-only once
 * filled.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Current weather of one city, field names as the weather source sends them; extraUpdateTimestamp
 * is the app's own, the time it was fetched.
 */
public class Weather {
    private String cityid;
    private String city;
    private String wea;
    private String wea_img;
    /**
     * Temperatures are strings; tem, tem1 and tem2 must be parsed before any comparison or
     * arithmetic.
     */
    private String tem;
    private String tem1;
    private String tem2;
    private String win;
    private String win_speed;
    private String humidity;
    private String air_level;
    private String uvIndex;
    private String uvDescription;
    private String sunrise;
    private String sunset;
    /**
     * A primitive long, so it reads 0 until setExtraUpdateTimestamp is called; 0 therefore means
     * no fetch time was recorded.
     */
    private long extraUpdateTimestamp;

    public String getCityid() {
        return cityid;
    }

    public String getCity() {
        return city;
    }

    public String getWea() {
        return wea;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getTem() {
        return tem;
    }

    public String getTem1() {
        return tem1;
    }

    public String getTem2() {
        return tem2;
    }

    public String getWin() {
        return win;
    }

    public String getWin_speed() {
        return win_speed;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getAir_level() {
        return air_level;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    public String getUvDescription() {
        return uvDescription;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public long getExtraUpdateTimestamp() {
        return extraUpdateTimestamp;
    }

    /**
     * The only setter: it records the fetch time after the sourced fields are filled, leaving
     * those fields untouched.
     */
    public void setExtraUpdateTimestamp(long extraUpdateTimestamp) {
        this.extraUpdateTimestamp = extraUpdateTimestamp;
    }
}
