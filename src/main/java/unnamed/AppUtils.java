/*
 * Static, stateless helpers for Android views, files and formatting: keyboard and touch handling,
 * recursive folder copying, dp and theme lookup, readable sizes and durations, colour maths,
 * keyword highlighting, connectivity, blocking Glide loads and URL encoding. The keyboard helpers
 * and the image loader take their context from AppContextHolder rather than from a parameter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class AppUtils {
    public static void hideKeyboard(View source, EditText target) {
        if (source != null) {
            ((InputMethodManager) AppContextHolder.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(source.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // This runs even when source is null, so target must be non-null; the enabled toggle ends
        // with the field enabled again.
        target.clearFocus();
        target.setEnabled(false);
        target.setEnabled(true);
    }


    public static boolean isTouchInRect(RectF rect, MotionEvent motionEvent) {
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        // Edges are inclusive: a touch exactly on rect.right or rect.bottom counts as inside.
        return (pointF.x >= rect.left) && (pointF.y >= rect.top) && (pointF.x <= rect.right) && (pointF.y <= rect.bottom);
    }


    public static void copyFolder(String oldPath, String newPath) {
        try {
            // mkdirs also returns false when the folder already exists, so copying into an
            // existing folder logs this message but still proceeds.
            if (!(new File(newPath)).mkdirs()) {
                Logger2.log("\u0181", "创建文件夹出错:" + newPath);
            }
            // list returns null when oldPath is not a readable directory, and then nothing is
            // copied.
            String[] file = (new File(oldPath)).list();

            if (file != null) {
                for (String string : file) {
                    // A separator is added only when oldPath lacks a trailing one, so both forms
                    // of the path work.
                    File temp=(oldPath.endsWith(File.separator))?(new File(oldPath+ string)):(new File(oldPath + File.separator + string));

                    if (temp.isFile()) {
                        FileInputStream input = new FileInputStream(temp);
                        FileOutputStream output = new FileOutputStream(newPath + "/" + (temp.getName()));
                        byte[] b = new byte[1024 * 5];
                        int len;
                        // Only the len bytes filled by each read are written, so a final partial 5
                        // KB block is copied exactly.
                        while ((len = input.read(b)) != -1) {
                            output.write(b, 0, len);
                        }
                        output.flush();
                        output.close();
                        input.close();
                    }
                    if (temp.isDirectory()) {
                        copyFolder(oldPath + "/" + string, newPath + "/" + string);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception stops the rest of the copy and is only logged; files already copied
            // stay in place.
            Logger2.log("\u0181", "复制整个文件夹内容操作出错 oldPath=" + oldPath + ", newPath=" + newPath);
        }

    }

    /**
     * Scales by the display density, e.g. 16 dp at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    public static float dpToPxRes(float dp, Resources res) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public static  int resolveThemeAttr(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        // The true flag follows references to the final value; if the attribute is not in the
        // theme, data keeps the 0 of the new TypedValue.
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        return typedValue.data;
    }


    public static final int NONE = 0x00;

    public static String formatFileSize(long fileSize) {

        NumberFormat nf = new DecimalFormat("#.00");

        // Exactly zero reads 0 KB; otherwise units step at powers of 1024 with two decimals, e.g.
        // 1536 gives 1.50 KB.
        if (fileSize == 0) {
            return "0 KB";
        }
        if (fileSize < 1024) {
            return nf.format((double) fileSize) + " B";
        } else if (fileSize < 1048576) {
            return nf.format((double) fileSize / 1024) + " KB";
        } else if (fileSize < 1073741824) {
            return nf.format((double) fileSize / 1048576) + " MB";
        } else {
            return nf.format((double) fileSize / 1073741824) + " GB";
        }
    }


    public static double luminance(int color) {
        int[] temp=new int[4];
        for (int i = 0; i<4; i++)
        {
            // Byte i is stored at index 3 - i, so index 0 holds alpha, 1 red, 2 green and 3 blue.
            temp[3-i]= (color >> i * 8) & 0xFF;
        }

        // This is a weighted sum scaled to 0..1 with alpha ignored; opaque white gives 1.0 and
        // black 0.0.
        return (0.299 * temp[1] +
                0.587 * temp[2] +
                0.114 * temp[3]) / 255;
    }


    public static String formatDuration(long duration) {
        StringBuilder sb;
        String res;
        // Minutes and hours are truncated, not rounded: 59 s gives 0分钟 and 5,430,000 ms gives
        // 1小时30分.
        if (duration < 60000) {
            res = "0分钟";
        } else { // 大于60s
            if (duration < 3600000) {
                sb = new StringBuilder();
                sb.append(duration / 60000);
                sb.append("分钟");
                res = sb.toString();
            } else { // 大于60 min
                res = String.format(Locale.getDefault(), "%d小时%d分", duration / 3600000,
                        duration % 3600000 / 60000);
            }
        }
        return res;
    }


    public static String[] splitFileSize(long fileSize) {
        // Uses the same thresholds and #.00 format as formatFileSize, but the number and unit come
        // back separately, e.g. 1536 gives {1.50, KB}.
        if (fileSize == 0) {
            return new String[]{"0", "KB"};
        }
        NumberFormat nf = new DecimalFormat("#.00");
        String result = "";
        String sign = "B";
        if (fileSize < 1024) {
            sign = "B";
            result = nf.format((double) fileSize);
        } else if (fileSize < 1048576) {
            sign = "KB";
            result = nf.format((double) fileSize / 1024);
        } else if (fileSize < 1073741824) {
            sign = "MB";
            result = nf.format((double) fileSize / 1048576);
        } else {
            sign = "GB";
            result = nf.format((double) fileSize / 1073741824);
        }
        return new String[]{result, sign};
    }

    public static int contrastColor(double luminance) {
        int d = 0;
        // A luminance of exactly 0.5 still yields white.
        if (luminance > 0.5) {
            d = Color.BLACK;
        } else {
            d = Color.WHITE;
        }
        return d;
    }

    public static CharSequence highlightKeyword(int color, String raw, String search) {
        CharSequence title = raw;
        int start;
        int offset;
        int n = search.length();
        if (n > 0) {
            SpannableStringBuilder ss = new SpannableStringBuilder(raw);
            offset = 0;
            // Only raw is lower-cased, so search must already be lower case to match.
            String lowerCase = raw.toLowerCase();
            // offset moves past each match, so matches never overlap: searching aa in aaa marks
            // only the first two letters; the loop ends when indexOf returns -1.
            while ((start = lowerCase.indexOf(search, offset)) >= offset) {
                ss.setSpan(new ForegroundColorSpan(color), start
                        , (offset = start + n), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (offset > 0) {
                title = ss;
            }
        }
        return title;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(final Context context) {
        // getActiveNetworkInfo is null when there is no active network, which counts as
        // unavailable.
        NetworkInfo info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
         return (info != null) && info.isAvailable();
    }




    public static Bitmap loadBitmapSync(final String imagePath) {
        //  注意: 必须在子线程使用 .submit 或者 .preload
        try {
            // Integer.MIN_VALUE for both sizes asks Glide for the original image size, and get
            // blocks until the load ends; any failure returns null.
            return   (Bitmap) com.bumptech.glide.Glide.with(AppContextHolder.getContext()).asBitmap().load(imagePath)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public static void showKeyboard(final EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.requestFocus();
        ((InputMethodManager) AppContextHolder.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);


    }

    public static int blendColors(int color1, float ratio, int color2) {
        final int red1 = color1 & 0xff0000;
        final int green1 = color1 & 0xff00;
        final int blue1 = color1 & 0xff;
        // alpha is derived from the ratio only
        final int alpha = ((int) (ratio - 1) - 1) << 24 & 0xff000000;
        // Each channel moves from color1 toward color2 by ratio and is masked back into place,
        // e.g. red 0xFF0000 toward 0 at 0.5 gives 0x7F0000; alpha is 0xFF000000 for ratios in (0,
        // 1] and 0xFE000000 at 0.
        final int r = (red1 + (int) (((color2 & 0xff0000) - red1) * ratio)) & 0xff0000;
        final int g = (green1 + (int) (((color2 & 0xff00) - green1) * ratio)) & 0xff00;
        final int b = (blue1 + (int) (((color2 & 0xff) - blue1) * ratio)) & 0xff;
        return alpha + r + g + b;
    }





    public static String urlEncode(String content) {
        try {
            // Produces form encoding, so a space becomes + rather than %20; the empty string comes
            // back only if the charset lookup fails.
            return URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }


}
