package unnamed;

import android.graphics.Color;

/**
 * Colour arithmetic on ARGB ints.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour's RGB with the given alpha (0-255), e.g. withAlpha(0xFF336699, 128) = 0x80336699. */
    public static int withAlpha(int color, int alpha) {
        // Only the low byte of alpha is used, so 256 wraps to 0.
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return withAlpha(color, alpha);
    }

    /** Source-over of foreground on background, as a translucent layer is drawn. */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // This is the alpha of source-over. For example, with both layers at 128: 255 - (127 *
        // 127) / 255 = 255 - 63 = 192.
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        // Both layers are fully transparent. Returning here avoids dividing by a zero alpha below.
        if (a == 0) {
            return Color.TRANSPARENT;
        }
        int r = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // Integer division truncates, so a channel can come out one below the rounded value.
        return (0xFF * fgC * fgA + bgC * bgA * (0xFF - fgA)) / (a * 0xFF);
    }

    /** The render's text colour, with the font alpha the style sets. */
    public static int getTextColor(WidgetRenderParams res) {
        return res.textColor;
    }
}
