/*
 * Maps a Genshin real-time note with Gson into counters, each a current value beside its limit
 * (resin, home coins, commissions, resin discounts, expeditions), plus nested blocks for the
 * expeditions and the transformer. Resin and home-coin recovery times stay as text, while the
 * transformer's time is split into day, hour, minute and second with a reached flag. Nothing here
 * computes; callers read the pairs and compare or divide them.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Genshin role's real-time note: resin, home coins, commissions, resin discounts, the
 * transformer and expeditions. Times are seconds left, as text ("0": full or done).
 */
public class GenshinDailyNote {
    /**
     * Paired with maxResin; for example current 120 of max 160 gives 120 / 160 = 75% full.
     */
    @SerializedName("current_resin")
    private int currentResin;
    @SerializedName("max_resin")
    private int maxResin;
    /**
     * Text, not a number: parse it before use, e.g. "3600" is 3600 seconds, one hour.
     */
    @SerializedName("resin_recovery_time")
    private String resinRecoveryTime;
    /**
     * Read together with totalTaskNum, e.g. 3 of 4 done leaves one.
     */
    @SerializedName("finished_task_num")
    private int finishedTaskNum;
    @SerializedName("total_task_num")
    private int totalTaskNum;
    /**
     * Counts down toward 0 against resinDiscountNumLimit.
     */
    @SerializedName("remain_resin_discount_num")
    private int remainResinDiscountNum;
    @SerializedName("resin_discount_num_limit")
    private int resinDiscountNumLimit;
    /**
     * Kept as its own counter, independent of the size of the expeditions list.
     */
    @SerializedName("current_expedition_num")
    private int currentExpeditionNum;
    @SerializedName("max_expedition_num")
    private int maxExpeditionNum;
    /**
     * Null when the JSON has no expeditions key.
     */
    private List<Expedition> expeditions;
    @SerializedName("current_home_coin")
    private int currentHomeCoin;
    @SerializedName("max_home_coin")
    private int maxHomeCoin;
    /**
     * Same text format as resinRecoveryTime.
     */
    @SerializedName("home_coin_recovery_time")
    private String homeCoinRecoveryTime;
    /**
     * Null when the JSON has no transformer block; check before reading its fields.
     */
    private Transformer transformer;

    public int getCurrentResin() {
        return currentResin;
    }

    public int getMaxResin() {
        return maxResin;
    }

    public String getResinRecoveryTime() {
        return resinRecoveryTime;
    }

    public int getFinishedTaskNum() {
        return finishedTaskNum;
    }

    public int getTotalTaskNum() {
        return totalTaskNum;
    }

    public int getRemainResinDiscountNum() {
        return remainResinDiscountNum;
    }

    public int getResinDiscountNumLimit() {
        return resinDiscountNumLimit;
    }

    public int getCurrentExpeditionNum() {
        return currentExpeditionNum;
    }

    public int getMaxExpeditionNum() {
        return maxExpeditionNum;
    }

    public List<Expedition> getExpeditions() {
        return expeditions;
    }

    public int getCurrentHomeCoin() {
        return currentHomeCoin;
    }

    public int getMaxHomeCoin() {
        return maxHomeCoin;
    }

    public String getHomeCoinRecoveryTime() {
        return homeCoinRecoveryTime;
    }

    public Transformer getTransformer() {
        return transformer;
    }

    public static class Expedition {
        @SerializedName("avatar_side_icon")
        private String avatarSideIcon;
        /** "Ongoing" or "Finished". */
        private String status;
        /**
         * Seconds left as text, in the same format as the top-level recovery times.
         */
        @SerializedName("remained_time")
        private String remainedTime;

        public String getAvatarSideIcon() {
            return avatarSideIcon;
        }

        public String getStatus() {
            return status;
        }

        public String getRemainedTime() {
            return remainedTime;
        }
    }

    public static class Transformer {
        private boolean obtained;
        @SerializedName("recovery_time")
        private RecoveryTime recoveryTime;

        public boolean getObtained() {
            return obtained;
        }

        public RecoveryTime getRecoveryTime() {
            return recoveryTime;
        }
    }

    public static class RecoveryTime {
        /**
         * The JSON keys are capitalised, hence the annotations; the four parts add up, e.g. Day 1
         * and Hour 2 is 26 hours before minutes and seconds.
         */
        @SerializedName("Day")
        private int day;
        @SerializedName("Hour")
        private int hour;
        @SerializedName("Minute")
        private int minute;
        @SerializedName("Second")
        private int second;
        /**
         * No annotation: the key is lowercase and already matches the field name.
         */
        private boolean reached;

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public boolean getReached() {
            return reached;
        }
    }
}
