package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashSet;

/**
 * The "more pictures" sheet of the background picture row (ClickDispatcherB kind 7): a grid of the
 * pictures under assets/pic; a pick is handed on as "assets://pic/<name>".
 */
public final class ImageFeature2 extends BottomSheetDialog {
    /**
     * The free pictures ("pic/<name>"); empty means every picture is free, else the others need
     * VIP. The sheet fills it as bgPicPaths and the pick reads it as allowedAssets: one set.
     */
    public static final HashSet<String> bgPicPaths = new HashSet<>();
    /**
     * The same set object, so entries added under one name show under the other.
     */
    public static final HashSet<String> allowedAssets = bgPicPaths;

    /** Hears the picked picture; the sheet sets it as dismissListener, the pick calls listener. */
    public ImagePickListener<String> dismissListener;
    public final ImagePickListener<String> listener = path -> {
        // A pick made before dismissListener is set goes nowhere.
        if (dismissListener != null) {
            dismissListener.call(path);
        }
    };

    public ImageFeature2(Context context, int theme) {
        super(context, theme);
    }
}
