/*
 * Background runnable that either deletes a cached widget file or builds the design preview view
 * and hands it to the main thread.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import java.io.File;

/**
 * Runnable chosen by type; t must be a File for 0, and otherwise a WidgetDesignActivity.
 */
public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object t;

    public MainThreadTask(Object t, int type) {
        this.type = type;
        this.t = t;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.deleteCacheFile((File) this.t);
                return;
            default:
                final WidgetDesignActivity activity = (WidgetDesignActivity) this.t;
                CommDesignViewModel.Data value = activity.viewModel.data.getValue();
                // With no view model data yet, nothing is built or posted.
                if (value != null) {
                    // When the device SDK is below the widget's minSdk, a low-API placeholder
                    // layout is inflated and posted instead of a rendered preview.
                    if (Build.VERSION.SDK_INT < value.widgetInfo.minSdk) {
                        final ActivityDesignPreviewLowApiBinding inflate = ActivityDesignPreviewLowApiBinding.inflate(activity.getLayoutInflater());
                        // Both paths wrap the activity and the view in ArgActionRunnable type 2
                        // and pass it to BaseApplication.postToMain.
                        BaseApplication.postToMain(new ArgActionRunnable(2, activity, inflate.getRoot()));
                        return;
                    }
                    final WidgetRenderParams newResource = activity.viewModel.newResource(true);
                    // A null resource from the view model stops the task without posting any view.
                    if (newResource == null) {
                        return;
                    }
                    // The resource is bound through the component adapter before the renderer uses
                    // it to build the preview.
                    AppWidgetCenter.get().getComponentAdapter().bind(newResource);
                    final View onDesignPreviewView = value.widgetData.renderer.onDesignPreviewView(newResource);
                    BaseApplication.postToMain(new ArgActionRunnable(2, activity, onDesignPreviewView));
                    return;
                }
                return;
        }
    }
}
