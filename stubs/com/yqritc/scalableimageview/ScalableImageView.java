// Stand-in for com.yqritc:android-scalableimageview (ScalableImageView), which no Maven
// repository serves: an ImageView that places its picture by a ScalableType through the image
// matrix. Only the members the app calls are here.
package com.yqritc.scalableimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScalableImageView extends ImageView {
    private ScalableType scalableType = ScalableType.NONE;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    /**
     * The scalableType XML attribute is not read here, so a type set only in a layout leaves this
     * view at NONE and unscaled. The library's view takes its type from that attribute.
     */
    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalableType(ScalableType scalableType) {
        this.scalableType = scalableType;
        setScaleType(ScaleType.MATRIX);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (scalableType == ScalableType.NONE || drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        float scale = Math.max(viewWidth / width, viewHeight / height);
        float dx = (viewWidth - width * scale) / 2;
        float dy = scalableType == ScalableType.CENTER_CROP ? (viewHeight - height * scale) / 2 : 0;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
