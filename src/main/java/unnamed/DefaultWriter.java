package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;

/**
 * Unit conversions, text checks and the widget file folders.
 */
public final class DefaultWriter {
    /** Shared paint for measuring and drawing widget text bitmaps, made on first use. */
    public static TextPaint textPaint;

    private DefaultWriter() {
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates: density 1.5 and 3 dp give 4.5, so 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /** The log-collect payload the payment SDK's bug tracker takes. */
    public static String toLogPayload(String extInfo) {
        return com.alipay.sdk.m.z.a.f(extInfo);
    }

    public static int toPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float density, int dp) {
        // This rounds half up: density 1.5 and 3 dp give 5. That can be one pixel more than dp2px
        // for the same input.
        return (int) (dp * density + 0.5f);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** The files of one widget (by serial id): pictures, audio, caches. */
    public static File getWidgetDir(String widgetSerialId) {
        // The path is files/widget/<id> in internal storage. It is not created here; pass it
        // through dirOf when it must exist.
        return new File(AppContextHolder.getContext().getFilesDir(), "widget/" + widgetSerialId);
    }

    /** The folder, created when missing. */
    public static File dirOf(File dir) {
        // The mkdirs result is ignored, so the folder is returned whether or not it now exists.
        dir.mkdirs();
        return dir;
    }
}
