/*
 * Stand-in for uCrop (com.yalantis.ucrop.UCrop of PictureSelector's uCrop fork, not served): the
 * members the app calls. start() crops at once, without the crop screen: the centre of the
 * picture at the options' aspect ratio is written to the destination, and the result goes back to
 * the fragment the way the crop screen returns it (the output uri under the uCrop extras).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * The dataSource list is ignored here, so this behaves like the two-argument of. In
     * PictureSelector's uCrop fork, that list carries the pictures for cropping several in a row.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            Bitmap cropped = crop(context);
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                // The output is always JPEG at quality 95 here. uCrop takes the format and quality
                // from its options, which default to JPEG at quality 90.
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // No offset extras are set here. The crop screen also returns the crop's x and y
            // offsets along with the uri, size and ratio.
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    private Bitmap crop(Context context) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        if (options.ratioX <= 0 || options.ratioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width * options.ratioY / options.ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * options.ratioX / options.ratioY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    public static class Options {
        float ratioX;
        float ratioY;
        boolean dragCropImages = true;

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        public void withAspectRatio(int x, int y) {
            withAspectRatio((float) x, (float) y);
        }

        public void isDragCropImages(boolean drag) {
            dragCropImages = drag;
        }
    }
}
