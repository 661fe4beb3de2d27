package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.DiscoverWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Shows a widget's preview in a Discover viewer: the widget renders with the widget context (the
 * system's metrics, as on a home screen); the placeholder stays when it renders nothing.
 */
public final class WidgetRefreshTask implements Runnable {
    public final DiscoverWidgetViewer viewer;
    public final WidgetEnumInterface widget;
    public final Context widgetContext;
    public final Context uiContext;

    public WidgetRefreshTask(DiscoverWidgetViewer viewer, WidgetEnumInterface widget, Context widgetContext, Context uiContext) {
        this.viewer = viewer;
        this.widget = widget;
        this.widgetContext = widgetContext;
        this.uiContext = uiContext;
    }

    @Override
    public void run() {
        // Cleared first so a repeated run replaces the last preview instead of stacking a second
        // one. This touches views, so it runs on the main thread.
        viewer.binding.wrapWidgetPreview.removeAllViews();
        View preview = AppWidgetCenter.get().createPreviewView(widgetContext, widget.getWidgetClass());
        // Nothing rendered: the wrapper stays empty and the placeholder shows.
        if (preview == null) {
            viewer.binding.placeholder.setVisibility(View.VISIBLE);
            return;
        }
        if (preview instanceof ViewGroup) {
            ViewTreeUtils.fixTree((ViewGroup) preview);
        }
        viewer.binding.wrapWidgetPreview.addView(preview, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden only once a preview is in place.
        viewer.binding.placeholder.setVisibility(View.GONE);
    }
}
