package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.io.File;

/**
 * One inflated widget layout: the RemoteViews being built plus the render params it is built for.
 * A view whose click is set to an Intent sends the tap to the widget's onClick with that view's
 * id (list items, built with a position, to onItemClick).
 */
public class RemoteContext implements WidgetUpdateResult {
    public final WidgetRenderParams res;
    public final Context context;
    public final int layoutId;
    /** The row of a list item, -1 for a widget's own layout. */
    public final int position;
    public final RemoteViews remoteViews;

    public RemoteContext(WidgetRenderParams res, int layoutId) {
        // -1 marks a widget's own layout, so its taps take the PendingIntent branch of
        // setOnClickListener.
        this(res, layoutId, -1);
    }

    public RemoteContext(WidgetRenderParams res, int layoutId, int position) {
        this.res = res;
        this.context = res.context;
        this.layoutId = layoutId;
        this.position = position;
        // Each instance inflates its own RemoteViews from the app's package; nothing is shared
        // between instances.
        this.remoteViews = new RemoteViews(context.getPackageName(), layoutId);
    }

    /** The app's string (widget code reads it through a view's remote context). */
    public String getString(int resId) {
        return context.getString(resId);
    }

    public android.content.pm.PackageManager getPackageManager() {
        return context.getPackageManager();
    }

    @Override
    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    @Override
    public View apply(Context context, ViewGroup parent) {
        return remoteViews.apply(context, parent);
    }

    public void setTextViewText(int viewId, CharSequence text) {
        remoteViews.setTextViewText(viewId, text);
    }

    /** Type 1 draws the text bold, any other type plain. */
    public void setTextViewTextWithType(int viewId, CharSequence text, int type) {
        // A null or empty text skips the span, so a SpannableString is never built from null.
        if (type == 1 && !TextUtils.isEmpty(text)) {
            SpannableString bold = new SpannableString(text);
            bold.setSpan(new StyleSpan(Typeface.BOLD), 0, bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = bold;
        }
        remoteViews.setTextViewText(viewId, text);
    }

    public void setTextViewTextSize(int viewId, int unit, float size) {
        remoteViews.setTextViewTextSize(viewId, unit, size);
    }

    public void setTextViewTextSize(int viewId, int unit, int size) {
        remoteViews.setTextViewTextSize(viewId, unit, size);
    }

    /** The style's background (colour, alpha, radius) drawn into the image view, as RVImageView does. */
    public void setColorBackground(int viewId, WidgetStyle style, int color, int alpha, int nightColor) {
        // The drawing is done by a new RVImageView over this context, with the same res.
        new com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView(this, viewId)
                .setBackground(res, color, alpha, nightColor);
    }

    public void setTextColor(int viewId, int color) {
        remoteViews.setTextColor(viewId, color);
    }

    public void setViewVisibility(int viewId, int visibility) {
        remoteViews.setViewVisibility(viewId, visibility);
    }

    public void setImageViewResource(int viewId, int resId) {
        remoteViews.setImageViewResource(viewId, resId);
    }

    public void setImageViewBitmap(int viewId, Bitmap bitmap) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
    }

    public void setColorFilter(int viewId, int color) {
        // This is set by method name, so it fails when the views are applied if the view has no
        // setColorFilter(int).
        remoteViews.setInt(viewId, "setColorFilter", color);
    }

    public void setViewPadding(int viewId, int left, int top, int right, int bottom) {
        remoteViews.setViewPadding(viewId, left, top, right, bottom);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void setBlendMode(int viewId, String methodName, BlendMode blendMode) {
        remoteViews.setBlendMode(viewId, methodName, blendMode);
    }

    public void setGravity(int viewId, int gravity) {
        remoteViews.setInt(viewId, "setGravity", gravity);
    }

    /** The format of the TextClock viewId, for both the 12- and the 24-hour mode. */
    public void setTextClockFormat(int viewId, CharSequence format) {
        // Both formats are set, so the same format shows whichever hour mode the device uses.
        remoteViews.setCharSequence(viewId, "setFormat12Hour", format);
        remoteViews.setCharSequence(viewId, "setFormat24Hour", format);
    }

    /**
     * The head picture is a file the design screen saved; with no file the fallback drawable is
     * shown. The bitmap is scaled down to fit what a RemoteViews may carry.
     */
    public void setHeadImg(int viewId, String path, int fallbackResId) {
        // "file://<name>" is a picture the design screen kept in the widget's own folder.
        if (path != null && path.startsWith("file://")) {
            path = new File(res.getWidgetFilesDir(), path.substring("file://".length())).getAbsolutePath();
        }
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size and decodes no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            int maxSide = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96,
                    context.getResources().getDisplayMetrics());
            // Halves while a further halving still leaves the longer side at 96dp or more. For
            // example, a 1000px side with maxSide 288 (density 3): 1000/2=500 is at least 288, so
            // 2; 1000/4=250 is not, so sampleSize stays 2. An unreadable file gives a size of -1,
            // and the loop never runs.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // A file that cannot be decoded falls through to the fallback drawable.
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(viewId, bitmap);
                return;
            }
        }
        remoteViews.setImageViewResource(viewId, fallbackResId);
    }

    /**
     * Routes a tap on the view to the widget: the intent's extras travel with the tap and reach
     * onClick (or onItemClick for a list row) in the CyIntent.
     */
    public void setOnClickListener(int viewId, Intent intent) {
        // List rows can only carry fill-in intents, which are merged into the collection's
        // template PendingIntent; a widget's own views need a PendingIntent each.
        if (position >= 0) {
            remoteViews.setOnClickFillInIntent(viewId, AppWidgetCenter.createItemFillInIntent(viewId, position, intent));
        } else {
            remoteViews.setOnClickPendingIntent(viewId, AppWidgetCenter.createClickPendingIntent(res, viewId, intent));
        }
    }

    public void setOnClickListener(int viewId, PendingIntent pendingIntent) {
        // The PendingIntent is used as given, so the tap does not go through the widget's onClick
        // routing.
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
    }

    public void removeAllViews(int viewId) {
        remoteViews.removeAllViews(viewId);
    }

    public void addView(int viewId, RemoteContext child) {
        // The child's RemoteViews is nested into this one under viewId.
        remoteViews.addView(viewId, child.remoteViews);
    }
}
