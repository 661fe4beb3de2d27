/*
 * Hands each crop request from PictureSelector to uCrop with the options given at construction,
 * which every crop run by this engine shares.
 */
package com.jalnezo.comm.widget.global.extend;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * PictureSelector's crop step through uCrop, with the row's crop options (aspect ratio, dragging).
 */
public class PictureSelectorUCropEngine implements CropFileEngine {
    private final UCrop.Options options;

    public PictureSelectorUCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The fragment is passed along with its activity so the crop result returns to that
        // fragment under requestCode; requireActivity throws if the fragment is detached.
        UCrop.of(srcUri, destinationUri, dataSource)
                .withOptions(options)
                .start(fragment.requireActivity(), fragment, requestCode);
    }
}
