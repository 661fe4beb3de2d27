/*
 * Maps each catalogue entry to a widget class name and a discover group, and resolves that name by
 * reflection whenever the class is asked for. getAll walks the entries in declaration order and
 * keeps those whose class loads, so entries absent from the build drop out without error; it does
 * not filter on group. The preview span methods read width and height from the WidgetInfo
 * annotation on the resolved class, so they depend on the class loading and carrying that
 * annotation.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.jalnezo.comm.widget.sdk.SDKWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetEnumInterface;
import unnamed.WidgetInfo;

/**
 * The catalogue: every widget of the app with its discover group. Widgets are named by class so
 * the catalogue lists them all; getAll() gives those present in this build, in this order, which
 * is the order the discover screen groups them in. The placeholders (NULL group) are not shown.
 */
public enum WidgetTypeEnumPlus implements WidgetEnumInterface {
    /**
     * Both placeholder entries sit in the NULL group; getAll still returns them whenever their
     * classes load.
     */
    CONFIG("com.jalnezo.widget.config.ConfigWidget", WidgetGroupEnum.NULL),
    PRIVACY_POLICY_TIP("com.jalnezo.widget.config.PrivacyPolicyTipWidget", WidgetGroupEnum.NULL),
    /**
     * From here the groups run in declaration order; moving an entry moves it within getAll's
     * result and so in any list built from that result.
     */
    BUBBLE_TEXT("com.jalnezo.widget.text.BubbleTextWidget", WidgetGroupEnum.TEXT),
    BLOCK_TEXT("com.jalnezo.widget.text.BlockTextWidget", WidgetGroupEnum.TEXT),
    CARD_TEXT_MARQUEE("com.jalnezo.widget.text.CardTextMarqueeWidget", WidgetGroupEnum.TEXT),
    CARD_NOTE("com.jalnezo.widget.text.CardNoteWidget", WidgetGroupEnum.TEXT),
    CHIP_COUNT_TOOL("com.jalnezo.widget.count.tool.ChipCountToolWidget", WidgetGroupEnum.TOOL),
    BLOCK_COUNT_TOOL("com.jalnezo.widget.count.tool.BlockCountToolWidget", WidgetGroupEnum.TOOL),
    CARD_COUNT_TOOL("com.jalnezo.widget.count.tool.CardCountToolWidget", WidgetGroupEnum.TOOL),
    SCOREBOARD("com.jalnezo.widget.count.tool.ScoreboardWidgetWidget", WidgetGroupEnum.TOOL),
    COUNT_DOWN_6("com.jalnezo.widget.time.CountDown6Widget", WidgetGroupEnum.COUNT_TIME),
    HOLIDAY_COUNTDOWN("com.jalnezo.widget.touch.fish.HolidayCountdownWidget", WidgetGroupEnum.COUNT_TIME),
    BUBBLE_TOUCH_FISH("com.jalnezo.widget.touch.fish.BubbleTouchFishWidget", WidgetGroupEnum.WORK),
    CARD_TOUCH_FISH("com.jalnezo.widget.touch.fish.CardTouchFishWidget", WidgetGroupEnum.WORK),
    CARD_TOUCH_FISH_STYLE_2("com.jalnezo.widget.touch.fish.CardTouchFishStyle2Widget", WidgetGroupEnum.WORK),
    CLOCK_WEATHER_1("com.jalnezo.widget.weather.ClockWeatherWidget1", WidgetGroupEnum.TIME),
    CLOCK_WEATHER_2("com.jalnezo.widget.weather.ClockWeatherWidget2", WidgetGroupEnum.TIME),
    DESKTOP_TIME_STYLE_9("com.jalnezo.widget.time.DesktopTimeStyle9Widget", WidgetGroupEnum.TIME),
    BIKINI_BOTTOM_CLOCK("com.jalnezo.widget.clock.BikiniBottomClockWidget", WidgetGroupEnum.CLOCK),
    BATMAN_CLOCK("com.jalnezo.widget.clock.BatmanClockWidget", WidgetGroupEnum.CLOCK),
    STARDEWVALLEY_GOLD_CLOCK_104("com.jalnezo.widget.stardewvalley.StardewvalleyGoldClock104Widget", WidgetGroupEnum.CLOCK),
    CALENDAR_2X2("com.jalnezo.widget.calendar.Calendar2x2Widget", WidgetGroupEnum.CALENDAR),
    CALENDAR_4X2("com.jalnezo.widget.calendar.Calendar4x2Widget", WidgetGroupEnum.CALENDAR),
    CALENDAR_HOLIDAY("com.jalnezo.widget.calendar.CalendarHolidayWidget", WidgetGroupEnum.CALENDAR),
    CALENDAR_LUNAR_4X2("com.jalnezo.widget.calendar.CalendarLunar4x2Widget", WidgetGroupEnum.CALENDAR),
    CALENDAR_STYLE_5("com.jalnezo.widget.calendar.CalendarStyle5Widget", WidgetGroupEnum.CALENDAR),
    QUADRANT("com.jalnezo.widget.todo.QuadrantWidget", WidgetGroupEnum.TODO),
    CHECK_IN_STYLE_3("com.jalnezo.widget.check.in.CheckInStyle3Widget", WidgetGroupEnum.TODO),
    BUBBLE_WEATHER("com.jalnezo.widget.weather.BubbleWeatherWidget", WidgetGroupEnum.WEATHER),
    CHIP_WEATHER("com.jalnezo.widget.weather.ChipWeatherWidget", WidgetGroupEnum.WEATHER),
    BLOCK_WEATHER("com.jalnezo.widget.weather.BlockWeatherWidget", WidgetGroupEnum.WEATHER),
    CARD_WEATHER("com.jalnezo.widget.weather.CardWeatherWidget", WidgetGroupEnum.WEATHER),
    WEATHER_STYLE_1("com.jalnezo.widget.weather.WeatherStyle1Widget", WidgetGroupEnum.WEATHER),
    WEATHER_STYLE_2("com.jalnezo.widget.weather.WeatherStyle2Widget", WidgetGroupEnum.WEATHER),
    WEATHER_STYLE_4("com.jalnezo.widget.weather.WeatherStyle4Widget", WidgetGroupEnum.WEATHER),
    SUN_ARC_2X2("com.jalnezo.widget.weather.SunArc2x2Widget", WidgetGroupEnum.WEATHER),
    TERM_WEATHER_2X2("com.jalnezo.widget.weather.TermWeather2x2Widget", WidgetGroupEnum.WEATHER),
    WEATHER_BLUE_2X2("com.jalnezo.widget.weather.WeatherBlue2x2Widget", WidgetGroupEnum.WEATHER),
    CARD_BAIDU_HOT("com.jalnezo.widget.news.CardBaiduHotWidget", WidgetGroupEnum.NEW_INFO),
    STANDARD_MUSIC("com.jalnezo.widget.music.StandardMusicWidget", WidgetGroupEnum.MUSIC),
    NETWORK_STATS_3("com.jalnezo.widget.system.panel.NetworkStats3Widget", WidgetGroupEnum.SYSTEM),
    PICTURE_STYLE_2("com.jalnezo.widget.picture.PictureStyle2Widget", WidgetGroupEnum.DECORATE),
    PICTURE_STYLE_3("com.jalnezo.widget.picture.PictureStyle3Widget", WidgetGroupEnum.DECORATE),
    STARDEWVALLEY_LETTER("com.jalnezo.widget.stardewvalley.StardewvalleyLetterWidget", WidgetGroupEnum.DECORATE),
    GENSHIN_DAILY_NOTE_4X2("com.jalnezo.widget.mihoyo.GenshinDailyNote4x2Widget", WidgetGroupEnum.GAME),
    DICE_2X2("com.jalnezo.widget.interesting.Dice2x2Widget", WidgetGroupEnum.CHAT),
    RPS_2X2("com.jalnezo.widget.interesting.Rps2x2Widget", WidgetGroupEnum.CHAT),
    FAN("com.jalnezo.widget.interesting.FanWidget", WidgetGroupEnum.CHAT),
    SOUND("com.jalnezo.widget.interesting.SoundWidget", WidgetGroupEnum.CHAT),
    YANG_SHEN_STYLE_1("com.jalnezo.widget.interesting.YangShenStyle1Widget", WidgetGroupEnum.CHAT),
    YANG_SHEN_STYLE_2("com.jalnezo.widget.interesting.YangShenStyle2Widget", WidgetGroupEnum.CHAT),
    KAO_GONG_TIP_7("com.jalnezo.widget.interesting.KaoGongTip7Widget", WidgetGroupEnum.GONG);

    /**
     * Held as a string, so an entry can name a class that is not in the build; resolving it is
     * deferred to getWidgetClass.
     */
    private final String className;
    private final WidgetGroupEnum group;

    WidgetTypeEnumPlus(String className, WidgetGroupEnum group) {
        this.className = className;
        this.group = group;
    }

    /** The catalogue's widgets present in this build. */
    public static List<WidgetEnumInterface> getAll() {
        List<WidgetEnumInterface> all = new ArrayList<>();
        // values() yields the constants in declaration order, with CONFIG first and KAO_GONG_TIP_7
        // last, so the result keeps that order minus absent classes.
        for (WidgetTypeEnumPlus type : values()) {
            // Each check runs a fresh Class.forName lookup; nothing is cached, so one call to
            // getAll costs one lookup per entry.
            if (type.getWidgetClass() != null) {
                all.add(type);
            }
        }
        return all;
    }

    /** Null when the widget is not in this build. */
    @Override
    public Class<? extends SDKWidget> getWidgetClass() {
        try {
            // Class.forName also initialises the class, running its static initialisers on first
            // load; a class that loads but is not an SDKWidget makes asSubclass throw
            // ClassCastException, which is not caught here.
            return Class.forName(className).asSubclass(SDKWidget.class);
        } catch (ClassNotFoundException e) {
            // Only a missing class maps to null, and getAll relies on this to leave the entry out.
            return null;
        }
    }

    @Override
    public WidgetGroupEnum getGroup() {
        // Fixed per entry at construction; NULL marks the two placeholder entries.
        return group;
    }

    /** The preview's width in cells. */
    @Override
    public int getDiscoverSpanSize() {
        // Requires the class to be present and annotated with WidgetInfo: a null class or a
        // missing annotation throws NullPointerException. A widget annotated with previewWidth 4
        // returns a span of 4.
        return getWidgetClass().getAnnotation(WidgetInfo.class).previewWidth();
    }

    /** The preview's height in cells. */
    public int getSpanHeight() {
        // Same preconditions as getDiscoverSpanSize, but reads previewHeight instead; an
        // annotation with previewHeight 2 returns 2.
        return getWidgetClass().getAnnotation(WidgetInfo.class).previewHeight();
    }
}
