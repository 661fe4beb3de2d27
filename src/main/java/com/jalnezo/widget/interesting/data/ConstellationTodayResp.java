/*
 * Maps the service's reply for today's reading: a status code, a message and a nested Data record.
 * There are only getters, and no code here assigns a field, so the values come from whatever fills
 * the private fields directly. A field never filled reads as null, or 0 for numbers.
 */
package com.jalnezo.widget.interesting.data;

/**
 * Today's fortune of one sign as the constellation service answers it: code 0 is success, msg
 * says why otherwise.
 */
public class ConstellationTodayResp {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null if data was never filled, so check getCode() before reading it.
     */
    public Data getData() {
        return data;
    }

    /**
     * Static, so it can be created without an outer ConstellationTodayResp. Its fields match
     * Constellation one for one.
     */
    public static class Data {
        private String name;
        /** yyyyMMdd */
        private int date;
        private String datetime;
        private String all;
        private String color;
        private String health;
        private String love;
        private String money;
        private String work;
        private int number;
        private String qfriend;
        private String summary;

        public String getName() {
            return name;
        }

        public int getDate() {
            return date;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getAll() {
            return all;
        }

        public String getColor() {
            return color;
        }

        public String getHealth() {
            return health;
        }

        public String getLove() {
            return love;
        }

        public String getMoney() {
            return money;
        }

        public String getWork() {
            return work;
        }

        public int getNumber() {
            return number;
        }

        public String getQfriend() {
            return qfriend;
        }

        public String getSummary() {
            return summary;
        }
    }
}
