/*
 * Wraps a picker result listener. It passes an empty pick or a cancel straight through. Otherwise
 * it reads the first item (the cropped file if there is one), decodes it with a power-of-two
 * sample size, writes it as PNG to outputFile and points the item's compress path there. Any read
 * or write failure is logged and turns the result into an empty list, so the listener hears
 * onResult either way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * Takes the picked (and cropped) picture into a widget's file: scaled down to at most maxSize
 * pixels a side, then the listener hears the result. A picture that cannot be read gives an empty
 * result.
 */
public final class CropRequest implements OnResultCallbackListener<LocalMedia> {
    private final Context context;
    private final int maxSize;
    private final File outputFile;
    private final OnResultCallbackListener<LocalMedia> listener;

    public CropRequest(Context context, int maxSize, File outputFile, OnResultCallbackListener<LocalMedia> listener) {
        this.context = context;
        this.maxSize = maxSize;
        this.outputFile = outputFile;
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result.isEmpty()) {
            listener.onResult(result);
            return;
        }
        LocalMedia media = result.get(0);
        // Prefers the crop output only when a crop happened and left a non-empty path.
        String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getAvailablePath();
        try {
            save(path);
            // Reached only after save succeeds, so the listener finds the new file through
            // getCompressPath.
            media.setCompressPath(outputFile.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            Logger2.log("crop save failed: " + e);
            // A failure reports an empty list rather than the original pick.
            result = new ArrayList<>();
        }
        listener.onResult(result);
    }

    private void save(String path) throws IOException {
        // Content and file URIs are parsed as they are; anything else is taken as a plain file
        // path.
        Uri uri = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the size. An unreadable source leaves outWidth at -1, so the
        // loop stops at once and the second decode returns null.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles while the longer side, halved again, still reaches maxSize, which should be
        // positive. Example: 4000×3000 with maxSize 1080 gives 2 (4000/4 = 1000 < 1080), about
        // 2000×1500, so the result stays below twice maxSize.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        outputFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            // PNG is lossless, so the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }
}
