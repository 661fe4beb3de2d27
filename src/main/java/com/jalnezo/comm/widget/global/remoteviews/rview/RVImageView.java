package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.io.File;

import unnamed.ColorUtil;
import unnamed.DarkModeUtils;
import unnamed.RemoteContext;
import unnamed.RemoteView;
import unnamed.WidgetRenderParams;
import unnamed.WidgetStyle;

/**
 * An image view of a widget. setBackground draws the widget's background from its style ("bg" is
 * "color://&lt;argb&gt;" or a picture file, "bg_alpha" its opacity, "bg_radius" the corner radius
 * in dp) into a bitmap of the widget's size, with the caller's defaults where the style is empty.
 */
public class RVImageView extends RemoteView {
    public RVImageView(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    /** The avatar at path, or fallbackResId when none is set: see {@link RemoteContext#setHeadImg}. */
    public void setHeadImg(String path, int fallbackResId) {
        context.setHeadImg(viewId, path, fallbackResId);
    }

    public void setBackground(WidgetRenderParams res) {
        // White by day at full opacity, DarkModeUtils.bgColor at night, the widget's full size, no
        // texture.
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, false, -1f, false, 0);
    }

    public void setBackground(WidgetRenderParams res, boolean square) {
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, square, -1f, false, 0);
    }

    /** widthScale: share of the widget's width the background covers, -1 for all of it. */
    public void setBackground(WidgetRenderParams res, boolean square, float widthScale) {
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, square, widthScale, false, 0);
    }

    /** With no background in the style, the texture is drawn instead of a plain colour. */
    public void setBackground(WidgetRenderParams res, boolean square, float widthScale, int textureResId) {
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, square, widthScale, false, textureResId);
    }

    public void setBackground(WidgetRenderParams res, boolean square, boolean mirror, int textureResId) {
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, square, -1f, mirror, textureResId);
    }

    /** A texture by drawable name (e.g. a paper kind); an unknown name draws the plain colour. */
    public void setBackground(WidgetRenderParams res, Float widthScale, String textureName) {
        // getIdentifier returns 0 for an unknown name, and 0 means no texture in draw.
        int textureResId = res.context.getResources().getIdentifier(textureName, "drawable", res.context.getPackageName());
        // A null widthScale means the full width.
        draw(res, Color.WHITE, 0xFF, DarkModeUtils.bgColor, false, widthScale == null ? -1f : widthScale, false, textureResId);
    }

    /** Day colour and alpha to use when the style has none, and the colour for night mode. */
    public void setBackground(WidgetRenderParams res, int color, int alpha, int nightColor) {
        draw(res, color, alpha, nightColor, false, -1f, false, 0);
    }

    public void setBackground(WidgetRenderParams res, int color, int alpha, int nightColor, boolean square) {
        draw(res, color, alpha, nightColor, square, -1f, false, 0);
    }

    /** As above, the width scaled by widthScale when it is positive. */
    public void setBackground(WidgetRenderParams res, int color, int alpha, int nightColor, boolean square, float widthScale) {
        draw(res, color, alpha, nightColor, square, widthScale, false, 0);
    }

    /**
     * Draws a picture from the style, else the texture, else the style's colour or the day or
     * night default, inside rounded corners.
     */
    private void draw(WidgetRenderParams res, int dayColor, int defAlpha, int nightColor, boolean square,
                      float widthScale, boolean mirror, int textureResId) {
        WidgetStyle style = res.style;
        Point size = res.getWidgetSizePx();
        // At least 1 px each way, because createBitmap throws on a zero width or height.
        int width = Math.max(1, size.x);
        int height = Math.max(1, size.y);
        // Both sides become the shorter one, e.g. 300x200 becomes 200x200.
        if (square) {
            width = height = Math.min(width, height);
        }
        // Applied after square: 200x200 with 0.5 becomes 100x200.
        if (widthScale > 0) {
            // Kept at least 1 px for very small scales.
            width = Math.max(1, (int) (width * widthScale));
        }
        // The radius is stored in dp and drawn in px, e.g. 16 dp at density 2.75 gives 44 px.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                style.get(DarkModeUtils.DEFAULT_BG_RADIUS, int.class, "bg_radius"),
                res.context.getResources().getDisplayMetrics());
        // Opacity from 0 to 255, used for the picture and the colour alike.
        int alpha = style.get(defAlpha, int.class, "bg_alpha");
        String bg = style.get(null, String.class, "bg");
        if (bg != null && bg.startsWith("file://")) {
            // A picture chosen on the design screen: "file://<name>" in the widget's own folder.
            bg = new File(res.getWidgetFilesDir(), bg.substring("file://".length())).getPath();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rect = new RectF(0, 0, width, height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A colour, a missing path or one that is not a file gives no picture; decodeFile gives
        // null for a file it cannot read, which falls back to the colour.
        Bitmap picture = bg != null && !bg.startsWith("color://") && new File(bg).isFile()
                ? BitmapFactory.decodeFile(bg) : null;
        // The texture stands in only when the style has no "bg" at all; a missing picture file
        // falls back to the colour.
        if (picture == null && textureResId != 0 && bg == null) {
            Drawable texture = res.context.getDrawable(textureResId);
            if (texture != null) {
                // Drawn at the bitmap's own size, so the scale below is 1.
                picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                texture.setBounds(0, 0, width, height);
                texture.draw(new Canvas(picture));
            }
        }
        if (picture != null) {
            Matrix matrix = new Matrix();
            // Centre-crop: the larger factor fills the whole rect, e.g. a 1000x500 picture in
            // 400x400 scales by 0.8 to 800x400 and shifts by -200 px across.
            float scale = Math.max(width / (float) picture.getWidth(), height / (float) picture.getHeight());
            // A negative x scale flips about x = 0, so the shift below adds the scaled width to
            // bring the picture back, centred.
            matrix.setScale(mirror ? -scale : scale, scale);
            matrix.postTranslate(mirror ? (width + picture.getWidth() * scale) / 2f : (width - picture.getWidth() * scale) / 2f,
                    (height - picture.getHeight() * scale) / 2f);
            // CLAMP repeats edge pixels wherever the picture falls short of the rect.
            BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // Set after the shader; the paint's alpha scales the picture's opacity.
            paint.setAlpha(alpha);
        } else {
            // The night colour stands in only when the style has no colour of its own.
            int color = res.isNight ? nightColor : dayColor;
            if (bg != null && bg.startsWith("color://")) {
                try {
                    // The colour is a decimal int, so an opaque colour is negative, e.g. -1 for
                    // opaque white; a value that does not parse keeps the default.
                    color = Integer.parseInt(bg.substring("color://".length()));
                } catch (NumberFormatException ignored) {
                }
            }
            paint.setColor(ColorUtil.withAlpha(color, alpha));
        }
        // Corners outside the rounded rect stay transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Each call makes a new bitmap for the view.
        setImageBitmap(bitmap);
    }
}
