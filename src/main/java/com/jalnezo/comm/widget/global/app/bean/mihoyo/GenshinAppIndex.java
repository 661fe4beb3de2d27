/*
 * Maps a record-card answer with Gson down to its role block: avatar, nickname, server and level.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

/**
 * A role's record card; the widget reads its level.
 */
public class GenshinAppIndex {
    private Role role;

    public Role getRole() {
        return role;
    }

    public static class Role {
        /**
         * The JSON key starts with a capital letter, so Gson's default field name would not match
         * it without this annotation.
         */
        @SerializedName("AvatarUrl")
        private String avatarUrl;
        private String nickname;
        private String region;
        /**
         * A primitive, so a missing key reads as 0.
         */
        private int level;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegion() {
            return region;
        }

        public int getLevel() {
            return level;
        }
    }
}
