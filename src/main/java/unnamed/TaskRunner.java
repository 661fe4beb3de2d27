/*
 * Defers work chosen by `type`; only type 0 is handled, and any other type does nothing. Type 0
 * takes the widget's stored position and the viewer's current size when it runs, then schedules a
 * FavoriteViewLoader with those values and the style string on the shared executor.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AddedWidgetViewer viewer = (AddedWidgetViewer) first;
                com.jalnezo.comm.widget.sdk.WidgetEntry widget = (com.jalnezo.comm.widget.sdk.WidgetEntry) second;
                String widgetStyle = (String) third;
                WidgetInfo2 info = widget.info;
                int x = info.x;
                int y = info.y;
                // Width and height are read at run time, so they reflect the layout at that
                // moment; before layout Android reports 0 for both.
                int w = viewer.getWidth();
                int h = viewer.getHeight();
                ExecutorHolder.INSTANCE.executor.execute(new FavoriteViewLoader(viewer, widget, w, h, widgetStyle, x, y));
                return;
            }
        }
    }
}
