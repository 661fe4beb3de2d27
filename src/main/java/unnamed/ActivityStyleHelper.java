package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * The look of the app's screens: a transparent status bar over the content, with dark icons when
 * asked for (and the app is not in night mode). One style, under the names its callers use.
 */
public final class ActivityStyleHelper {
    private ActivityStyleHelper() {
    }

    public static Style getStyle() {
        return Style.DEFAULT;
    }

    /**
     * One shared instance: Default, INSTANCE, Holder.INSTANCE and Companion.INSTANCE all refer to
     * DEFAULT.
     */
    public static final class Style {
        public static final Style DEFAULT = new Style();
        public static final Style Default = DEFAULT;
        public static final Style INSTANCE = DEFAULT;

        private Style() {
        }

        public void apply(Activity activity, boolean lightStatusBar) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Dark icons are dropped in night mode, where the content behind the transparent bar
            // is dark.
            new WindowStatusBarHelper(window).setLightStatusBar(lightStatusBar && !DarkModeUtils.isDarkMode());
        }

        public void applyStyle(Activity activity, boolean lightStatusBar) {
            apply(activity, lightStatusBar);
        }
    }

    public static final class Holder {
        public static final Style INSTANCE = Style.DEFAULT;
    }

    public static final class Companion {
        public static final Style INSTANCE = Style.DEFAULT;
    }
}
