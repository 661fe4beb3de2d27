package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;

import java.io.File;

/**
 * Everything one render of a widget needs: where it is drawn (home screen, favourites list,
 * design preview), its context, info, serial id, the home-screen id (-1 off the home screen), its
 * style, and the colours the style resolves to in the current day or night mode.
 */
public class WidgetRenderParams {
    /** Cell size a launcher grid roughly gives one widget cell, used when no real size is known. */
    private static final int CELL_DP = 74;

    public final WidgetRenderType renderType;
    public final Context context;
    public final WidgetInfo2 widgetInfo;
    public final String widgetSerialId;
    public final int systemWidgetId;
    /** The home-screen id again, under the name list refreshes use. */
    public final int widgetId;
    public final int requestCode;
    public final WidgetStyle style;
    /** Size in pixels the widget is drawn at; null lets getWidgetSizePx work it out. */
    public Point size;

    public final boolean isPreview;
    public final boolean isNight;
    public final boolean night;
    public final boolean isDark;
    public final float density;
    public final boolean hasStyle;
    /** A style never designed yet: widgets write their own default colours into it. */
    public final boolean resetColor;
    public final boolean tintEnabled;
    public final boolean useCustomColors;
    public final boolean enabled;
    /** Background colour of the mode (day white, night the dark-mode setting). */
    public final int defaultColor;
    public final int bgColor;
    public final int colorFilter;
    public final int textColor;
    public final int accentColor;

    /**
     * A null style becomes an empty one, so hasStyle is false and resetColor and tintEnabled are
     * true. widgetId and requestCode always equal systemWidgetId.
     */
    public WidgetRenderParams(WidgetRenderType renderType, Context context, WidgetInfo2 widgetInfo,
                              String widgetSerialId, int systemWidgetId, WidgetStyle style) {
        this.renderType = renderType;
        this.context = context;
        this.widgetInfo = widgetInfo;
        this.widgetSerialId = widgetSerialId;
        this.systemWidgetId = systemWidgetId;
        this.widgetId = systemWidgetId;
        this.requestCode = systemWidgetId;
        this.style = style == null ? new WidgetStyle() : style;
        // Every render type but DESKTOP counts as a preview.
        this.isPreview = renderType != WidgetRenderType.DESKTOP;
        // isNight, night and isDark all hold this one flag, taken from the context's uiMode.
        boolean nightMode = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        this.isNight = nightMode;
        this.night = nightMode;
        this.isDark = nightMode;
        this.density = context.getResources().getDisplayMetrics().density;
        this.hasStyle = !this.style.isEmpty();
        this.resetColor = !hasStyle;
        this.tintEnabled = !hasStyle;
        this.useCustomColors = this.style.has("bg") || this.style.has("font_color");
        // A missing widgetInfo counts as enabled.
        this.enabled = widgetInfo == null || widgetInfo.enabled;
        this.defaultColor = nightMode ? DarkModeUtils.bgColor : Color.WHITE;
        String bg = this.style.get(null, String.class, "bg");
        int bgRgb = defaultColor;
        if (bg != null && bg.startsWith("color://")) {
            try {
                bgRgb = Integer.parseInt(bg.substring("color://".length()));
            } catch (NumberFormatException ignored) {
            }
        }
        // Alpha comes from bg_alpha, else defaultColor's own alpha (255 for white).
        this.bgColor = ColorUtil.withAlpha(bgRgb, this.style.get(Color.alpha(defaultColor), int.class, "bg_alpha"));
        this.colorFilter = bgColor;
        // Font colour comes from font_color, else the mode's default. Its alpha comes from
        // font_alpha, else the colour's own alpha.
        int fontRgb = this.style.get(nightMode ? DarkModeUtils.fontColor : Color.BLACK, int.class, "font_color");
        this.textColor = ColorUtil.withAlpha(fontRgb, this.style.get(Color.alpha(fontRgb), int.class, "font_alpha"));
        this.accentColor = this.style.get(context.getColor(R.color.colorAccent), int.class, "template_color_0");
    }

    public Context getContext() {
        return context;
    }

    /**
     * The size given to the render, else the home-screen widget's own size (portrait: min width,
     * max height), else its needed cells at a common cell size.
     */
    public Point getWidgetSizePx() {
        if (size != null) {
            return size;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Only a home-screen widget has options. A missing key reads 0, so the size falls through
        // to the cell estimate.
        if (systemWidgetId != -1) {
            Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(systemWidgetId);
            // Options are in dp. In portrait the widget gets its min width and max height.
            int widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            int heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            if (widthDp > 0 && heightDp > 0) {
                return new Point(dp(widthDp, metrics), dp(heightDp, metrics));
            }
        }
        // Example: 4 × 2 cells at density 3 give 296dp × 148dp, which is 888 × 444 px.
        int cellsX = widgetInfo == null ? 2 : widgetInfo.needWidth;
        int cellsY = widgetInfo == null ? 2 : widgetInfo.needHeight;
        return new Point(dp(cellsX * CELL_DP, metrics), dp(cellsY * CELL_DP, metrics));
    }

    public Point screenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The widget's own files (pictures, audio); created on first use. */
    public File getWidgetFilesDir() {
        // Returns the directory whether mkdirs made it now or it already existed.
        File dir = DefaultWriter.getWidgetDir(widgetSerialId);
        dir.mkdirs();
        return dir;
    }

    public ResourceStore toStore() {
        return new WidgetCallback(widgetSerialId, 2);
    }

    /**
     * The most bitmap memory one RemoteViews may carry, in bytes: 1.5 screens of ARGB pixels, the
     * limit AppWidgetManager enforces.
     */
    public static int getMaxPixels() {
        // Uses the application context, not this render's context. Example: a 1080 × 2400 screen
        // gives 1080*2400*4*1.5 = 15,552,000 bytes.
        DisplayMetrics metrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels * metrics.heightPixels * 4 * 1.5f);
    }

    private static int dp(int dp, DisplayMetrics metrics) {
        // The int cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
