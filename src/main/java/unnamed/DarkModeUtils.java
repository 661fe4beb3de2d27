package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

import com.tencent.mmkv.MMKV;

/**
 * App-wide appearance and start-up settings: the night-mode colours widgets fall back to (kept in
 * the default MMKV as "night_bg_color" / "night_font_color", which the dark-mode setting screen
 * writes), the default background corner radius, the install channel and whether the privacy
 * terms were accepted. The night colours are read once; the setting screen assigns bgColor and
 * fontColor when it changes them.
 */
public final class DarkModeUtils {
    /**
     * This is used only when the default MMKV has no "night_bg_color".
     */
    private static final int DEFAULT_NIGHT_BG_COLOR = -15066597;
    private static final int DEFAULT_NIGHT_FONT_COLOR = -1;

    /** Default background corner radius (dp), under the names the widgets and designs use. */
    public static final int DEFAULT_BG_RADIUS = 15;
    /**
     * All these names are the same 15 dp value. Changing DEFAULT_BG_RADIUS changes every one of
     * them.
     */
    public static final int BG_RADIUS = DEFAULT_BG_RADIUS;
    public static final int DEFAULT_RADIUS = DEFAULT_BG_RADIUS;
    public static final int DEF_BG_RADIUS = DEFAULT_BG_RADIUS;
    public static final int defBgRadius = DEFAULT_BG_RADIUS;
    public static final int defaultRadius = DEFAULT_BG_RADIUS;
    public static final int radius = DEFAULT_BG_RADIUS;
    public static final int isDarkMode = DEFAULT_BG_RADIUS;

    /** Night background colour. */
    public static int bgColor = nightBgColor();
    /**
     * These copy bgColor once, when the class initialises. Later assignments to bgColor from the
     * setting screen do not update them.
     */
    public static int backgroundColor = bgColor;
    public static int defaultBgColor = bgColor;
    public static int currentMode = bgColor;
    public static int darkModeDefault = bgColor;
    public static int flag = bgColor;
    /** Night font colour. */
    public static int fontColor = MMKV.defaultMMKV().getInt("night_font_color", DEFAULT_NIGHT_FONT_COLOR);

    /** The settings key of the dark-mode choice. */
    public static final String NAME = "dark_mode";
    public static final String modeName = NAME;
    public static final String darkModeName = NAME;

    /** Install channel reported to analytics. */
    public static final String channel = "official";

    private DarkModeUtils() {
    }

    private static int nightBgColor() {
        return MMKV.defaultMMKV().getInt("night_bg_color", DEFAULT_NIGHT_BG_COLOR);
    }

    /**
     * This is true only when the night bit of the app context's current configuration is set.
     */
    public static boolean isDarkMode() {
        return (AppContextHolder.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Font colour widgets use when the style sets none: the night font colour at night. */
    public static int getDefaultFontColor() {
        // By day the colour is always black; only the night colour is configurable.
        return isDarkMode() ? fontColor : Color.BLACK;
    }

    /** Set by the privacy dialog's agree button; until then the app starts no services. */
    public static boolean isPrivacyAccepted() {
        // This is false until the key is written, so a fresh install counts as not accepted.
        return MMKV.defaultMMKV().getBoolean("privacy_accepted", false);
    }
}
