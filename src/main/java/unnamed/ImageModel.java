package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.jalnezo.comm.widget.global.utils.ShortcutUtils;

/**
 * An app's icon (by package name) or a shortcut's ("shortcut://pkg/id") for Glide; the loader is
 * added to Glide the first time one is made.
 */
public final class ImageModel {
    /**
     * Shared by all instances and read and set only inside the synchronized register, so the
     * loader is prepended once per process.
     */
    private static boolean registered;

    public final String source;

    public ImageModel(String source) {
        this.source = source;
        // Every construction calls register; after the first call it only checks the flag.
        register(AppContextHolder.getContext());
    }

    private static synchronized void register(Context context) {
        if (!registered) {
            // prepend puts this factory ahead of any loader Glide already has for ImageModel to
            // Drawable.
            Glide.get(context).getRegistry().prepend(ImageModel.class, Drawable.class, new Factory(context));
            registered = true;
        }
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode both use only source, so two models built from the same string
        // compare equal.
        return o instanceof ImageModel && ((ImageModel) o).source.equals(source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    static final class Factory implements ModelLoaderFactory<ImageModel, Drawable> {
        private final Context context;

        Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<ImageModel, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ModelLoader<ImageModel, Drawable>() {
                @Override
                public LoadData<Drawable> buildLoadData(@NonNull ImageModel model, int width, int height, @NonNull Options options) {
                    // The key is the source string alone; width, height and options play no part
                    // in it.
                    return new LoadData<>(new ObjectKey(model.source), new Fetcher(context, model.source));
                }

                @Override
                public boolean handles(@NonNull ImageModel model) {
                    // Accepts every model, so the prefix is checked only later, in Fetcher.
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    static final class Fetcher implements DataFetcher<Drawable> {
        private final Context context;
        private final String source;

        Fetcher(Context context, String source) {
            this.context = context;
            this.source = source;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
            try {
                Drawable icon = source.startsWith("shortcut://") ? ShortcutUtils.loadIcon(context, source)
                        : context.getPackageManager().getApplicationIcon(source);
                // A null icon is reported as a load failure rather than handed on as null data.
                if (icon == null) {
                    callback.onLoadFailed(new IllegalStateException("no icon for " + source));
                } else {
                    callback.onDataReady(icon);
                }
            } catch (PackageManager.NameNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        /**
         * Nothing is held open and nothing runs in the background, so there is nothing to release
         * or stop.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the icon comes from the device, not from the network.
            return DataSource.LOCAL;
        }
    }
}
