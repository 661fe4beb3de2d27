/*
 * Widget group categories, each holding a display title read from the app's string resources when
 * the enum class is first initialized. Every lookup goes through AppContextHolder, so a context
 * must be available there before any constant is touched. Titles are not read again later, for
 * example after a locale change.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidget.R;

import unnamed.AppContextHolder;

public enum WidgetGroupEnum {

    TEST(getString(R.string.widget_group_test)),

    NEWEST(getString(R.string.widget_group_newest)),
    COUNT_TIME(getString(R.string.widget_group_count_time)),
    DECORATE(getString(R.string.widget_group_decorate)),
    TODO(getString(R.string.widget_group_todo)),
    TEXT(getString(R.string.widget_group_text)),

    JUZI(getString(R.string.widget_group_juzi)),
    CALENDAR(getString(R.string.widget_group_calendar)),
    NEW_INFO(getString(R.string.widget_group_new_info)),
    TOOL(getString(R.string.widget_group_tool)),
    PAY(getString(R.string.widget_group_pay)),

    MUSIC(getString(R.string.widget_group_music)),
    SYSTEM(getString(R.string.widget_group_system)),
    CLOCK(getString(R.string.widget_group_clock)),
    TIME(getString(R.string.widget_group_time)),
    CHAT(getString(R.string.widget_group_fun)),

    HOME(getString(R.string.widget_group_home)),
    UP(getString(R.string.widget_group_up)),
    WEATHER(getString(R.string.widget_group_weather)),
    EXPRESS(getString(R.string.widget_group_express)),
    MIUI(getString(R.string.widget_group_miui)),

    GAME(getString(R.string.widget_group_game)),
    LOVE(getString(R.string.widget_group_love)),
    BUBBLE(getString(R.string.widget_group_bubble)),
    CHIP(getString(R.string.widget_group_chip)),
    WORK(getString(R.string.widget_group_worker)),

    GONG(getString(R.string.widget_group_kao_gong)),

    /**
     * The only constant whose title is not a resource lookup; its title is the empty string.
     */
    NULL("");
    public String title;

    /**
     * A static method can be called from constant arguments because it needs no static field, and
     * static fields would still be unset while the constants are built.
     */
    private static String getString(int id) {
        return AppContextHolder.get().getString(id);
    }

    WidgetGroupEnum(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
