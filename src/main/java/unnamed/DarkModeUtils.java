package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

/**
 * Dark mode of the widgets: the night background and font colours chosen on the dark-mode screen
 * (kept in AppPrefs), the default corner radius, the current night state; also the install's
 * privacy consent and channel.
 */
public final class DarkModeUtils {
    /** Night background colour of the widgets. */
    public static int bgColor = AppPrefs.mmkv.getInt("night_bg_color", -15066597);
    /** Night font colour of the widgets. */
    public static int fontColor = AppPrefs.mmkv.getInt("night_font_color", -1);

    /** The widgets' default background corner radius, in dp, under the names its callers use. */
    public static final int DEFAULT_RADIUS = 16;
    public static final int defaultRadius = DEFAULT_RADIUS;
    public static final int radius = DEFAULT_RADIUS;
    public static final int DEFAULT_BG_RADIUS = DEFAULT_RADIUS;
    public static final int defBgRadius = DEFAULT_RADIUS;
    public static final int BG_RADIUS = DEFAULT_RADIUS;
    public static final int DEF_BG_RADIUS = DEFAULT_RADIUS;
    public static final int backgroundColor = DEFAULT_RADIUS;
    public static final int currentMode = DEFAULT_RADIUS;
    public static final int defaultBgColor = DEFAULT_RADIUS;
    public static final int darkModeDefault = DEFAULT_RADIUS;
    public static final int flag = DEFAULT_RADIUS;

    /** The name of the dark-mode setting. */
    public static final String NAME = "深色模式";
    public static final String modeName = NAME;
    public static final String darkModeName = NAME;

    /** The distribution channel reported to analytics. */
    public static final String channel = "official";

    /** Whether the system is in night mode, as last read by isDarkMode(). */
    public static boolean isDarkMode = isDarkMode();

    private DarkModeUtils() {
    }

    public static boolean isDarkMode() {
        int nightMode = AppContextHolder.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
        return isDarkMode;
    }

    /** The widgets' font colour when a widget has none of its own: the night one in dark mode. */
    public static int getDefaultFontColor() {
        return isDarkMode() ? fontColor : Color.BLACK;
    }

    /** True once the user has agreed to the privacy policy on this install. */
    public static boolean isPrivacyAccepted() {
        return AppPrefs.mmkv.getBoolean("privacy_accepted", false);
    }
}
