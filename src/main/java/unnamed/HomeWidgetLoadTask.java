package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.dalsatec.core.BaseApplication;

/**
 * Loads the preview of a kind of widget into a HomeWidgetViewer: drawn on the preview thread, then
 * placed on the main thread if the viewer still shows that kind. The placeholder stays when the
 * widget draws nothing.
 */
public final class HomeWidgetLoadTask implements Runnable {
    public final HomeWidgetViewer viewer;
    public final Class<? extends SDKWidget> widgetClass;

    public HomeWidgetLoadTask(HomeWidgetViewer viewer, Class<? extends SDKWidget> widgetClass) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
    }

    @Override
    public void run() {
        // A null class ends here, before any lookup or work on the preview thread.
        if (widgetClass == null) {
            return;
        }
        // Looked up on the calling thread, before the preview is drawn.
        WidgetInfo2 info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        ExecutorHolder.INSTANCE.executor.execute(() -> {
            View view = AppWidgetCenter.get().createPreviewView(viewer.getContext(), widgetClass);
            // No view means the placeholder stays and nothing is posted to the main thread.
            if (view == null) {
                return;
            }
            if (view instanceof ViewGroup) {
                // Run on the preview thread, before the view is handed to the main thread.
                ViewTreeUtils.fixTree((ViewGroup) view);
            }
            BaseApplication.postToMain(new RelativeLayoutRunnable(viewer, widgetClass, info.x, info.y, view, 1));
        });
    }
}
