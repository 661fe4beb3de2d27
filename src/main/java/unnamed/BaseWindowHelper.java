package unnamed;

import android.view.Window;

/** Styles the system bars of one window. */
public abstract class BaseWindowHelper {
    /**
     * A helper styles this one window for its whole life; another window needs a new helper.
     */
    public final Window window;

    public BaseWindowHelper(Window window) {
        this.window = window;
    }

    /** Dark status bar icons over a light background when isLight, light icons otherwise. */
    public abstract void setLightStatusBar(boolean isLight);
}
