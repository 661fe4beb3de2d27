/*
 * Builds the favorite-list preview of one widget and hands it back to the UI. It loads the
 * widget's stored style, prepares render parameters through the component adapter, forces their
 * size to the captured dimensions, and asks the widget's provider for a design preview view. On
 * success the view, the text and the position are posted to the main thread for placement. Any
 * exception instead reveals the viewer's placeholder and is logged and reported.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.utils.ReportTool;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetEntry;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;
import com.dalsatec.core.BaseApplication;

public final class FavoriteViewLoader implements Runnable {

    public final AddedWidgetViewer viewer;
    public final WidgetEntry widget;
    public final int width;
    public final int height;
    public final String text;
    public final int posX;
    public final int posY;

    public FavoriteViewLoader(AddedWidgetViewer viewer, WidgetEntry entry, int w, int h, String text, int x, int y) {
        this.viewer = viewer;
        this.widget = entry;
        this.width = w;
        this.height = h;
        this.text = text;
        this.posX = x;
        this.posY = y;
    }

    @Override
    public final void run() {

        WidgetEntry entry = widget;
        String widgetId = entry.id;
        WidgetStyle style = AppWidgetCenter.get().getWidgetStyle(widgetId);

        AddedWidgetViewer viewer = this.viewer;
        WidgetRenderParams params = new WidgetRenderParams(
                WidgetRenderType.FAVORITE,
                viewer.getContext().getApplicationContext(),
                entry.info,
                entry.id,
                -1,
                style
        );
        AppWidgetCenter.get().getComponentAdapter().prepare(params);

        // When size is still null after prepare, a Point is created so the captured dimensions can
        // be written; a 300 by 200 viewer yields size (300, 200), overriding whatever prepare set.
        if (params.size == null) {
            params.size = new Point();
        }

        params.size.x = width;
        params.size.y = height;
        View view;

        try {
            // Building and fixing the view share one try, so a failure in either leads to the
            // placeholder path and nothing is posted for placement.
            view = entry.provider.onDesignPreviewView(params);
            if (view instanceof ViewGroup) {
                ViewTreeUtils.fixTree((ViewGroup) view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logWithTag("load favorite view", e.getLocalizedMessage());
            // UI changes are posted to the main thread because TaskRunner runs this loader on a
            // worker executor.
            BaseApplication.postToMain(() -> viewer.binding.placeholder.setVisibility(View.VISIBLE));
            (new ReportTool()).generateCustomLog(e, "load_favorite_view");
            return;
        }

        BaseApplication.postToMain(
                new RelativeLayoutRunnable(viewer, text, posX, posY, view, 0)
        );
    }
}
