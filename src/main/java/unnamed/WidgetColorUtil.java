package unnamed;

/** ColorUtil's text colour under the name the quadrant widget calls it by. */
public final class WidgetColorUtil {
    private WidgetColorUtil() {
    }

    public static int getContentColor(WidgetRenderParams res) {
        // Returns the same colour as ColorUtil.getTextColor for the same params.
        return ColorUtil.getTextColor(res);
    }
}
