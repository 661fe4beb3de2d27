/*
 * Remote-views base for a status widget that shows an icon (status_img) and a text (status_tv). A
 * height of one cell picks the vertical status layout, and any other height picks the horizontal
 * one. Subclasses fill in their content in onInit, which receives the width.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public abstract class StatusRemoteViews extends RemoteContext {
    public void setStatusIcon(int resId, int colorInt) {
        // The colour filter is applied to the same image after the resource is set.
        setImageViewResource(R.id.status_img, resId);
        setColorFilter(R.id.status_img, colorInt);
    }

    public void setStatusIcon(int resId) {
        setImageViewResource(R.id.status_img, resId);
    }

    public StatusRemoteViews(WidgetRenderParams widgetRenderParams, int widthCells, int heightCells) {
        super(widgetRenderParams,
                heightCells == 1 ? R.layout.comm_remoteviews_v_status_view :
                        R.layout.comm_remoteviews_h_status_view
        );
        // onInit runs before the subclass's field initializers and constructor body. Subclass
        // fields therefore still hold their default values inside onInit.
        onInit(widthCells);
    }

    public abstract void onInit(int widthCells);

    public void setStatusText(String text, int colorInt) {
        setTextViewText(R.id.status_tv, text);
        setTextColor(R.id.status_tv, colorInt);
    }
}
