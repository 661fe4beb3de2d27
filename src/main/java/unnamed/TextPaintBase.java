/*
 * Class loading creates the shared DefaultWriter.textPaint if nothing has set it yet, configuring
 * its flags and stroke width.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

public class TextPaintBase {

    static {
        if (DefaultWriter.textPaint == null) {
            DefaultWriter.textPaint = new TextPaint();
            DefaultWriter.textPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); // 设置抗锯齿及位图过滤，使边缘平滑
            DefaultWriter.textPaint.setStrokeWidth(3.5f); // 设置stroke的大小
        }

        new RectF();
    }
}
