/*
 * Maps the role-list answer of a miHoYo account with Gson into a list of roles, each carrying
 * game, server, uid, nickname, level and server name. SerializedName ties the camelCase fields to
 * the JSON's snake_case keys; fields without it use their own names as keys.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The game roles bound to the signed-in miHoYo account.
 */
public class GameRoleList {
    /**
     * Null when the JSON has no list key.
     */
    private List<Role> list;

    public List<Role> getList() {
        return list;
    }

    public static class Role {
        @SerializedName("game_biz")
        private String gameBiz;
        /** The server the role plays on, e.g. "cn_gf01". */
        private String region;
        @SerializedName("game_uid")
        private String gameUid;
        private String nickname;
        /**
         * A primitive, so a missing level key reads as 0.
         */
        private int level;
        @SerializedName("region_name")
        private String regionName;

        public String getGameBiz() {
            return gameBiz;
        }

        public String getRegion() {
            return region;
        }

        public String getGameUid() {
            return gameUid;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
