package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

/**
 * One view of a widget layout (the base of the RV* wrappers), changed through its RemoteContext's
 * RemoteViews. The setters of every kind of view are here, as the layout holders keep their views
 * under this type; a setter a view does not have fails when the views are applied. Text, gravity
 * and visibility are remembered so they can be read back as properties. Text sizes are sp unless
 * a unit is given.
 */
public class RemoteView {
    public final RemoteContext context;
    public final int viewId;
    private int visibility = View.VISIBLE;
    private int gravity;
    private CharSequence text;

    public RemoteView(RemoteContext context, int viewId) {
        this.context = context;
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        context.setViewVisibility(viewId, visibility);
    }

    public void setVisibility(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewVisible() {
        setVisibility(View.VISIBLE);
    }

    public void setViewGone() {
        setVisibility(View.GONE);
    }

    public void setViewInvisible() {
        setVisibility(View.INVISIBLE);
    }

    /** A tap goes to the widget's onClick with this view's id and the intent's extras. */
    public void setOnClickListener(Intent intent) {
        context.setOnClickListener(viewId, intent);
    }

    public void setOnClickListener(PendingIntent pendingIntent) {
        context.setOnClickListener(viewId, pendingIntent);
    }

    public void setEmptyClickListener() {
        setOnClickListener(new Intent());
    }

    public void setBackgroundColor(int color) {
        context.remoteViews.setInt(viewId, "setBackgroundColor", color);
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        context.setViewPadding(viewId, left, top, right, bottom);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        context.setGravity(viewId, gravity);
    }

    /** For a layout: its children are replaced by other inflated layouts. */
    public void removeAllViews() {
        context.removeAllViews(viewId);
    }

    public void addView(RemoteContext child) {
        context.addView(viewId, child);
    }

    public void addView(RemoteViews child) {
        context.remoteViews.addView(viewId, child);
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

    public void setTextSizeDp(int dp) {
        setTextSizeDp((float) dp);
    }

    public void setMaxLines(int maxLines) {
        context.remoteViews.setInt(viewId, "setMaxLines", maxLines);
    }

    public void setImageResource(int resId) {
        context.setImageViewResource(viewId, resId);
    }

    public void setImageBitmap(Bitmap bitmap) {
        context.setImageViewBitmap(viewId, bitmap);
    }

    public void setColorFilter(int color) {
        context.setColorFilter(viewId, color);
    }

    /** Tints with the colour's RGB and takes its alpha as the image alpha. */
    public void setColorFilterWidthAlpha(int color) {
        setColorFilter(color | 0xFF000000);
        setImageAlpha(Color.alpha(color));
    }

    public void setImageAlpha(int alpha) {
        context.remoteViews.setInt(viewId, "setImageAlpha", alpha);
    }
}
