/*
 * Draws a rectangle, filled or stroked as the paint says, into the given bounds, with a separate
 * radius for each corner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RoundRectBackground implements ShapePainter.Shape {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public RoundRectBackground(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, RectF bounds) {
        // A new Path is built on each call, so no path state carries over between draws.
        Path path = new Path();
        // addRoundRect takes x,y radius pairs clockwise from top-left, and each pair repeats one
        // value, so every corner is circular; e.g. radii (8, 8, 0, 0) round only the top two
        // corners by 8.
        float[] bottomRightRadius = new float[]{this.topLeft, this.topLeft, this.topRight, this.topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        path.addRoundRect(bounds, bottomRightRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
