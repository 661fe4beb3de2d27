package com.jalnezo.comm.widget.global.activity.flipclock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * A flip clock: hours, minutes and (optionally) seconds on cards. A digit that changed at the last
 * second flips during the first flipDuration milliseconds of the second: its upper half falls,
 * showing the new digit behind it. The same drawing gives the view and draw2Bitmap.
 */
public class FlipClockView extends View {
    /** Light digits on dark cards; STYLE_LIGHT the reverse. */
    public static final int STYLE_DARK = 0;
    public static final int STYLE_LIGHT = 1;

    public int style = STYLE_DARK;
    public boolean showSecond = true;
    public long flipDuration = 800;

    public FlipClockView(Context context) {
        super(context);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The card height is limited by the height and by the width over widthRatio. For example,
        // a 1080 x 1920 view with seconds gets 1080 / 4.95 = 218-pixel cards, about 1079 pixels
        // wide in all, centred.
        int cardHeight = Math.min(getHeight(), (int) (getWidth() / widthRatio(showSecond)));
        canvas.save();
        canvas.translate((getWidth() - cardHeight * widthRatio(showSecond)) / 2f, (getHeight() - cardHeight) / 2f);
        draw(canvas, cardHeight, style, System.currentTimeMillis(), showSecond, flipDuration);
        canvas.restore();
        // next frame: the flip animates, the seconds move on
        postInvalidateOnAnimation();
    }

    /** The clock at timeMillis, cards cardHeight pixels tall, as a bitmap. */
    public static Bitmap draw2Bitmap(int cardHeight, int style, long timeMillis, boolean showSecond, long flipDuration) {
        // The width is truncated to whole pixels, so the last card may lose a fraction of a pixel.
        Bitmap bitmap = Bitmap.createBitmap((int) (cardHeight * widthRatio(showSecond)), cardHeight, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), cardHeight, style, timeMillis, showSecond, flipDuration);
        return bitmap;
    }

    /** Width of the whole clock in card heights: 2 cards a group, a gap between groups. */
    private static float widthRatio(boolean showSecond) {
        int groups = showSecond ? 3 : 2;
        // Every gap counts 0.05 and each gap between groups counts 0.25 more, matching the 0.3
        // that draw uses. With seconds: 4.2 + 0.25 + 0.5 = 4.95; without: 2.8 + 0.15 + 0.25 = 3.2.
        return groups * 2 * 0.7f + (groups * 2 - 1) * 0.05f + (groups - 1) * 0.25f;
    }

    private static String digits(long timeMillis, boolean showSecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        String text = String.format("%02d%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return showSecond ? text + String.format("%02d", calendar.get(Calendar.SECOND)) : text;
    }

    private static void draw(Canvas canvas, int cardHeight, int style, long timeMillis, boolean showSecond, long flipDuration) {
        String now = digits(timeMillis, showSecond);
        // The digits of one second earlier: any position that differs from now changed at the
        // start of this second.
        String before = digits(timeMillis - 1000, showSecond);
        long inSecond = timeMillis % 1000;
        // With flipDuration 800 and 200 ms into the second, progress is 0.25; from 800 ms on it is
        // 1. A flipDuration of 0 gives 1 at once, with no division by zero.
        float progress = inSecond < flipDuration ? inSecond / (float) flipDuration : 1f;

        Paint card = new Paint(Paint.ANTI_ALIAS_FLAG);
        card.setColor(style == STYLE_LIGHT ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0x22, 0x22, 0x22));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(style == STYLE_LIGHT ? Color.rgb(0x22, 0x22, 0x22) : Color.WHITE);
        text.setTextSize(cardHeight * 0.8f);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
        Paint line = new Paint();
        line.setColor(style == STYLE_LIGHT ? Color.WHITE : Color.BLACK);
        line.setStrokeWidth(Math.max(1f, cardHeight / 100f));

        float cardWidth = cardHeight * 0.7f;
        float x = 0;
        for (int i = 0; i < now.length(); i++) {
            if (i > 0) {
                // The gap before card i is 0.3 card heights when i starts a new group (i even),
                // and 0.05 between the two cards of a group.
                x += i % 2 == 0 ? cardHeight * 0.3f : cardHeight * 0.05f;
            }
            RectF rect = new RectF(x, 0, x + cardWidth, cardHeight);
            char newDigit = now.charAt(i);
            char oldDigit = before.charAt(i);
            // A card whose digit is unchanged, or whose flip is over, is drawn whole in one pass.
            if (newDigit == oldDigit || progress >= 1f) {
                drawCard(canvas, rect, card, text, newDigit, 0, cardHeight);
            } else {
                float middle = cardHeight / 2f;
                // behind the flap: the new digit above, the old one below
                drawCard(canvas, rect, card, text, newDigit, 0, middle);
                drawCard(canvas, rect, card, text, oldDigit, middle, cardHeight);
                canvas.save();
                if (progress < 0.5f) {
                    // the old upper half folds down to the middle
                    canvas.scale(1f, 1f - progress * 2f, 0, middle);
                    drawCard(canvas, rect, card, text, oldDigit, 0, middle);
                } else {
                    // the new lower half unfolds from the middle
                    canvas.scale(1f, progress * 2f - 1f, 0, middle);
                    drawCard(canvas, rect, card, text, newDigit, middle, cardHeight);
                }
                canvas.restore();
            }
            // The split line is drawn after the flap so that it always stays on top.
            canvas.drawLine(rect.left, cardHeight / 2f, rect.right, cardHeight / 2f, line);
            x += cardWidth;
        }
    }

    /** The part of one card between top and bottom. */
    private static void drawCard(Canvas canvas, RectF rect, Paint card, Paint text, char digit, float top, float bottom) {
        canvas.save();
        // The whole rounded card and digit are drawn, then clipped to one band, so halves drawn
        // separately line up exactly at the middle.
        canvas.clipRect(rect.left, top, rect.right, bottom);
        float radius = rect.height() * 0.08f;
        canvas.drawRoundRect(rect, radius, radius, card);
        Paint.FontMetrics fm = text.getFontMetrics();
        // Subtracting half of ascent plus descent centres the glyph box on the card. For example,
        // with ascent -80 and descent 20, the baseline sits 30 below the centre.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(digit), rect.centerX(), baseline, text);
        canvas.restore();
    }
}
