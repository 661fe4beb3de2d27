/*
 * Stand-in for android-ColorPickerPreference's ColorPickerView (not served): an HSV picker, a
 * saturation/value square with a hue bar beside it, with the members the app calls.
 */
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final float[] hsv = {0f, 0f, 1f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float hueWidth;
    private final float spacing;
    private OnColorChangedListener listener;
    private boolean trackingHue;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        hueWidth = 30 * density;
        spacing = 10 * density;
        setMinimumHeight((int) (200 * density));
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The colour is always opaque here, because the alpha of a colour given to setColor is
     * dropped. The library's view keeps that alpha and includes it in getColor and in the
     * listener's colour.
     */
    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        setColor(color, false);
    }

    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float squareRight() {
        return getWidth() - hueWidth - spacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float right = squareRight();
        float bottom = getHeight();
        if (right <= 0 || bottom <= 0) {
            return;
        }
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader value = new LinearGradient(0, 0, 0, bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, right, bottom, paint);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, 0, bottom, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(right + spacing, 0, getWidth(), bottom, paint);
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            trackingHue = x > squareRight();
        }
        if (trackingHue) {
            hsv[0] = 360f - 360f * y / Math.max(1, getHeight());
        } else {
            float right = squareRight();
            hsv[1] = Math.max(0, Math.min(x, right)) / Math.max(1, right);
            hsv[2] = 1f - y / Math.max(1, getHeight());
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }
}
