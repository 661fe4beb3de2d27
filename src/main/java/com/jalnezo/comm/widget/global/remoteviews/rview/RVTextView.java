package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.util.TypedValue;

import unnamed.RemoteContext;

/**
 * A text view of a widget. Sizes are sp unless a unit is given (setTextSizeDp for dp).
 */
public class RVTextView extends RView {
    private CharSequence text;
    private int gravity;

    public RVTextView(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        context.setTextViewText(viewId, text);
    }

    public void setText(CharSequence text, boolean bold) {
        setTextViewTextWithType(text, bold ? 1 : -1);
    }

    /** Type 1 is bold, any other plain. */
    public void setTextViewTextWithType(CharSequence text, int type) {
        this.text = text;
        context.setTextViewTextWithType(viewId, text, type);
    }

    public void setTextColor(int color) {
        context.setTextColor(viewId, color);
    }

    public void setTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextSize(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextSize(int unit, float size) {
        context.setTextViewTextSize(viewId, unit, size);
    }

    public void setTextSizeDp(float dp) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        context.setGravity(viewId, gravity);
    }

    public void setMaxLines(int maxLines) {
        context.remoteViews.setInt(viewId, "setMaxLines", maxLines);
    }
}
