package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureItemBinding;

/**
 * The grid of the "more pictures" sheet: one asset picture ("pic/<name>") a cell, marked with the
 * VIP badge when it is not one of the sheet's free pictures.
 */
public final class BgPictureAdapter extends BaseVbAdapter<String, CommViewFeatureBgPictureItemBinding> {
    private final ImageFeature2 sheet;
    private final Context context;

    /**
     * The base adapter gets context. Glide gets glideContext, so loads follow that context's
     * lifecycle.
     */
    public BgPictureAdapter(ImageFeature2 sheet, Context context, Context glideContext) {
        super(context);
        this.sheet = sheet;
        this.context = glideContext;
    }

    @Override
    public void assign(int i, CommViewFeatureBgPictureItemBinding vb, String path) {
        Glide.with(context).load("file:///android_asset/" + path).into(vb.img);
        // An empty allowedAssets makes every picture free. Visibility is set in both cases because
        // cells are reused.
        boolean free = ImageFeature2.allowedAssets.isEmpty() || ImageFeature2.allowedAssets.contains(path);
        vb.lock.setVisibility(free ? View.GONE : View.VISIBLE);
    }
}
