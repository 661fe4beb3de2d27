package unnamed;

import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Runs once a permission is granted; kind picks what runs on target. Kind 5: the head picture
 * row's gallery, a square crop handed to WidgetCallback's head picture case.
 */
public final class RefreshCallback implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 5 do nothing.
        switch (kind) {
            case 5: {
                CommHeadPictureFeature feature = (CommHeadPictureFeature) target;
                UCrop.Options options = new UCrop.Options();
                options.withAspectRatio(1, 1);
                options.isDragCropImages(false);
                // The crop result goes to head_pick in the app's cache folder. WidgetCallback kind
                // 4, the head picture case, receives it.
                feature.basePictureSelectorModel()
                        .setCropEngine(new PictureSelectorUCropEngine(options))
                        .forResult(new CropRequest(feature.getContext(), 1000,
                                new File(feature.getContext().getCacheDir(), "head_pick"), new WidgetCallback(feature, 4)));
                return;
            }
        }
    }
}
