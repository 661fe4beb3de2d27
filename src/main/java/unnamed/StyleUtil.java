package unnamed;

/** AlphaUtil's font colour under the name the log cleaner's bubble calls it by. */
public final class StyleUtil {
    private StyleUtil() {
    }

    /**
     * defRgb is passed to AlphaUtil.fontColor unchanged.
     */
    public static int getTextColor(WidgetStyle style, int defRgb) {
        return AlphaUtil.fontColor(style, defRgb);
    }
}
