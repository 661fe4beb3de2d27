/*
 * Helpers shared by widget code: colours read from a widget style or a WidgetRenderParams, alpha
 * and percent conversions, a readable text colour for a background, the clipboard, calendar-day
 * arithmetic in the default time zone, solar and lunar date conversion through the
 * com.nlf.calendar library, and drawable picks by span or corner radius. The methods keep no state
 * and can be called in any order. Many only forward to one another: getTextColor and its siblings
 * without a default all return res.textColor, fontColor composes a style colour through
 * ColorUtil.withAlpha, and every day method comes down to dayStart and dayDiff.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolChipLeftPreviewBinding;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

/**
 * Colour and alpha helpers for widget text (a style's "font_color" with its "font_alpha"),
 * alpha/percent conversions, the clipboard, and day arithmetic on local calendar days.
 */
public final class AlphaUtil {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AlphaUtil() {
    }

    /** The old names of each month (row 0 is January), one picked at random for a date line. */
    public static final String[][] monthNames = {
            {"正月", "端月", "孟春", "元月"},
            {"杏月", "仲春", "如月"},
            {"桃月", "季春", "暮春"},
            {"槐月", "孟夏", "清和月"},
            {"榴月", "仲夏", "蒲月"},
            {"荷月", "季夏", "伏月"},
            {"巧月", "孟秋", "兰月"},
            {"桂月", "仲秋", "壮月"},
            {"菊月", "季秋", "玄月"},
            {"阳月", "孟冬", "良月"},
            {"冬月", "仲冬", "畅月"},
            {"腊月", "季冬", "嘉平"}
    };

    /**
     * Same array object as monthNames, not a copy, so a change to a row shows through both names.
     */
    public static final String[][] table = monthNames;

    /**
     * The two line pieces on either side of a progress marker: their lengths split a 200 px line
     * at percent (0-1).
     */
    public static RemoteViews[] pointViews(float percent) {
        Context context = AppContextHolder.get();
        // Example: percent 0.3 gives left = round(60.0) = 60, so the pieces are 60 and 140 px
        // wide, and the two always add to 200.
        int left = Math.round(200 * percent);
        RemoteViews[] views = new RemoteViews[2];
        int[] widths = {left, 200 - left};
        for (int i = 0; i < 2; i++) {
            // A piece of width 0 still gets a 1 px bitmap, since a bitmap cannot be 0 wide, and
            // the next step makes that pixel transparent so the empty piece draws nothing.
            Bitmap line = Bitmap.createBitmap(Math.max(1, widths[i]), 2, Bitmap.Config.ARGB_8888);
            line.eraseColor(widths[i] > 0 ? 0x99FFFFFF : Color.TRANSPARENT);
            views[i] = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style_2_child_line);
            views[i].setImageViewBitmap(R.id.line_img, line);
        }
        return views;
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtil.withAlpha(color, alpha);
    }

    /** Percent (0-100, as the alpha seek bars show it) to alpha (0-255). */
    public static int toAlpha(int percent) {
        // The product is taken in int before the float division: 50 gives 12750 / 100f = 127.5,
        // rounded to 128; 100 gives 255 and 0 gives 0.
        return Math.round(percent * 255 / 100f);
    }

    /** Alpha (0-255) to percent (0-100). */
    public static int toProgress(int alpha) {
        // Inverse of toAlpha up to rounding: 128 gives 12800 / 255f ≈ 50.2, rounded to 50, and
        // every percent from 0 to 100 survives a round trip through toAlpha and back.
        return Math.round(alpha * 100 / 255f);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The background shape of a widget preview in the Discover grid (6 columns): the wide shape for
     * a widget taking more than half a row and not 4 cells tall, the square one otherwise.
     */
    public static int shapeResourceFor(int spanWidth, int spanHeight) {
        // Example: spans 4×2 give the 4x2 shape, while 4×4 and 3×2 give the 2x2 one, the first for
        // its height and the second for its width.
        return spanWidth > 3 && spanHeight < 4 ? R.drawable.drawable_widget_shape_4x2 : R.drawable.drawable_widget_shape_2x2;
    }

    /** The render's text colour: the style's font colour and alpha, or the mode's default. */
    public static int getTextColor(WidgetRenderParams res) {
        return res.textColor;
    }

    /**
     * Returns the same field as getTextColor, as do the other variants here that take no default,
     * so they all agree for one render.
     */
    public static int getFontColor(WidgetRenderParams res) {
        return res.textColor;
    }

    /**
     * The preview of a one-line chip (avatar on the left, a text beside it) in the render's
     * colours; the caller puts in its sample text.
     */
    public static AppwidgetCountToolChipLeftPreviewBinding getChipPreview(WidgetRenderParams res) {
        // Inflated with no parent, so the root has no layout params until the caller attaches it.
        AppwidgetCountToolChipLeftPreviewBinding binding =
                AppwidgetCountToolChipLeftPreviewBinding.inflate(LayoutInflater.from(res.context));
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        binding.contentTv.setTextColor(res.textColor);
        // The chip's background is tinted with bgColor through a colour filter rather than
        // replaced.
        binding.chipBgImg.setColorFilter(res.bgColor);
        // Both buttons are hidden, leaving only the avatar, the text and the tinted chip.
        binding.upBtn.setVisibility(View.GONE);
        binding.downBtn.setVisibility(View.GONE);
        return binding;
    }

    public static int getFontColorWithAlpha(WidgetRenderParams res) {
        return res.textColor;
    }

    public static int alphaColor(WidgetRenderParams res) {
        return res.textColor;
    }

    public static int resolveTextColor(WidgetRenderParams res) {
        return res.textColor;
    }

    public static int getDefaultColor(WidgetRenderParams res) {
        return res.textColor;
    }

    /** The font colour of the render, its alpha included (the colour CalendarStyle5Widget sets on its texts). */
    public static int getAlpha(WidgetRenderParams res) {
        return res.textColor;
    }

    /** The style's font colour, defRgb when it has none, with the style's font alpha. */
    public static int fontColor(WidgetStyle style, int defRgb) {
        int rgb = style.get(defRgb, int.class, "font_color");
        // font_alpha defaults to 0xFF, so a style lacking it gives its colour fully opaque.
        return withAlpha(rgb, style.get(0xFF, int.class, "font_alpha"));
    }

    public static int getFontColor(WidgetRenderParams res, int defRgb) {
        return fontColor(res.style, defRgb);
    }

    public static int getColor(WidgetRenderParams res, int defRgb) {
        return fontColor(res.style, defRgb);
    }

    /** As getFontColor, with a default that carries its own alpha. */
    public static int getTextColorOrDefault(WidgetRenderParams res, int defColor) {
        int rgb = res.style.get(defColor, int.class, "font_color");
        // Unlike fontColor, a missing alpha falls back to defColor's own alpha: a defColor of
        // 0x80FFFFFF with neither key set passes white with 0x80 as its alpha.
        return withAlpha(rgb, res.style.get(Color.alpha(defColor), int.class, "font_alpha"));
    }

    public static int getThemeColor(WidgetRenderParams res) {
        return res.accentColor;
    }

    /** Text colour readable on the given colour (today's mark): white on dark, black on light. */
    public static int getTodayColor(int color) {
        // Example: 0xF44336 gives (0.299·244 + 0.587·67 + 0.114·54) / 255 ≈ 118.4 / 255 ≈ 0.46,
        // below the cut, so white text.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // Pure white gives 1.0 and black text; pure black gives 0 and white text. Mid-tones up to
        // 0.6 still get white.
        return luminance < 0.6 ? Color.WHITE : Color.BLACK;
    }

    public static int getAlphaColor(int color) {
        return getTodayColor(color);
    }

    /** Midnight starting the day of the instant. */
    public static Date dayStart(long millis) {
        // Uses the default time zone and locale, so "midnight" is the device's local one.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Calendar days from the first instant's day to the second's (negative if earlier). */
    public static long dayDiff(long from, long to) {
        // Rounding instead of truncating absorbs the 23- or 25-hour days at a daylight-saving
        // change: a 23-hour span is 0.958 days and still counts as 1. An instant late one day and
        // another early the next differ by 1, whatever their hours.
        return Math.round((dayStart(to).getTime() - dayStart(from).getTime()) / (double) DateUtils.DAY_IN_MILLIS);
    }

    public static long daysBetween(long from, long to) {
        return dayDiff(from, to);
    }

    /** Calendar days from today to the instant's day. */
    public static long daysUntil(long millis) {
        // The current time is read on every call, so two calls on either side of midnight give
        // different counts.
        return dayDiff(System.currentTimeMillis(), millis);
    }

    public static long totalDays(long millis) {
        return daysUntil(millis);
    }

    public static boolean isTomorrow(long millis) {
        // True only for the next calendar day; a later instant today gives 0.
        return dayDiff(System.currentTimeMillis(), millis) == 1;
    }

    /**
     * The lunar date of the instant's day, as an instant whose calendar fields are the lunar
     * year, month (leap months as their plain month) and day, at the same time of day.
     */
    public static long solarToLunar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The library reads the date from the calendar; the lunar year, month and day then
        // overwrite those same fields.
        Lunar lunar = Solar.fromCalendar(calendar).getLunar();
        // Calendar months count from 0, hence the -1, and lunar-java marks a leap month with a
        // negative number, which Math.abs folds into the plain one. set(y, m, d) leaves the hour
        // fields alone. Example: 2024-02-10 is lunar 2024, month 1, day 1, so the fields become
        // 2024, January, 1.
        calendar.set(lunar.getYear(), Math.abs(lunar.getMonth()) - 1, lunar.getDay());
        return calendar.getTimeInMillis();
    }

    /** The reverse of solarToLunar: calendar fields read as a lunar date, to its solar instant. */
    public static long lunarToSolar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The month passed is never negative, so it is always read as the plain month, never a
        // leap one; +1 undoes Calendar's zero-based month.
        Solar solar = Lunar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getSolar();
        // Example: fields 2024, January, 1 read as lunar give back 2024-02-10, again keeping the
        // time of day.
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        return calendar.getTimeInMillis();
    }

    public static int alphaResource(int radiusDp) {
        // Both alphaResource and getBgImageRes are this same radius mapping.
        return getRadiusDrawable(radiusDp);
    }

    public static int getBgImageRes(int radiusDp) {
        return getRadiusDrawable(radiusDp);
    }

    /** A white rounded rectangle with about this corner radius (dp), to tint as a background. */
    public static int getRadiusDrawable(int radiusDp) {
        // Up to 6 dp gives the radius-4 shape, 7 to 11 the radius-8 one, and 12 and up the
        // radius-15 one; for example, 10 dp maps to radius 8.
        if (radiusDp <= 6) {
            return com.example.raccoon.dialogwidget.R.drawable.shape_comm_radius_4;
        }
        return radiusDp <= 11 ? com.example.raccoon.dialogwidget.R.drawable.shape_comm_radius_8
                : com.example.raccoon.dialogwidget.R.drawable.shape_comm_radius_15;
    }
}
