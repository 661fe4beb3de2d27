/*
 * Holds a city search answer: the BaseResp envelope plus a list of matching cities, each with an
 * id and three name strings.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Cities matching a search, for the weather widgets.
 */
public class QueryCityResp extends BaseResp {
    /**
     * No initializer, so it stays null unless the answer fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is kept as a string, not a number.
         */
        private String id;
        private String cityzh;
        private String leaderzh;
        private String provzh;

        public String getId() {
            return id;
        }

        public String getCityzh() {
            return cityzh;
        }

        public String getLeaderzh() {
            return leaderzh;
        }

        public String getProvzh() {
            return provzh;
        }
    }
}
