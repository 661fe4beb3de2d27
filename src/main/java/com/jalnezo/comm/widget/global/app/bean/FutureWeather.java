/*
 * Holds one city's coming days of weather, parsed into fields with no setters. The data list holds
 * one entry per day, today first, and may be null when the answer has none.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * The coming days' weather of one city, today first.
 */
public class FutureWeather {
    private String cityid;
    private String city;
    private List<DataBean> data;

    public String getCityid() {
        return cityid;
    }

    public String getCity() {
        return city;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One day's entry; all values are strings as sent, including the temperatures.
     */
    public static class DataBean {
        /** yyyy-MM-dd */
        private String date;
        private String wea;
        /**
         * An image key for the weather; map it to an icon before display.
         */
        private String weaImg;
        private String tem;
        private String tem1;
        private String tem2;

        public String getDate() {
            return date;
        }

        public String getWea() {
            return wea;
        }

        public String getWeaImg() {
            return weaImg;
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
    }
}
