/*
 * Handles the confirm button of a widget-pick dialog: it holds the picked widget and the
 * home-screen widget id and, on a click, closes the dialog and hands both to the fragment to bind
 * and finish.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetEntry;

/**
 * "Done" in the chooser's confirm dialog: binds the home-screen widget to the picked widget.
 */
public final class WidgetBindClickEvent implements CommAlertDialog.ButtonClickListener {
    public final int systemWidgetId;
    public final int kind;
    public final WidgetSelectFragment fragment;
    public final WidgetEntry widget;

    public WidgetBindClickEvent(int systemWidgetId, int kind, WidgetSelectFragment fragment, WidgetEntry widget) {
        this.systemWidgetId = systemWidgetId;
        this.kind = kind;
        this.fragment = fragment;
        this.widget = widget;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // Dismissed before binding, so the dialog is already gone when the fragment finishes.
        dialog.dismiss();
        fragment.bindWidgetAndFinish(widget, systemWidgetId);
    }
}
