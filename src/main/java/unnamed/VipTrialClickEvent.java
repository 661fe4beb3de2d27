package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetEntry;

/**
 * "Trial" in the chooser's VIP dialog for an early-access widget: binds it as the confirm dialog would.
 */
public final class VipTrialClickEvent implements CommAlertDialog.ButtonClickListener {
    public final WidgetSelectFragment fragment;
    public final WidgetEntry widget;
    public final int systemWidgetId;

    public VipTrialClickEvent(WidgetSelectFragment fragment, WidgetEntry widget, int systemWidgetId) {
        this.fragment = fragment;
        this.widget = widget;
        this.systemWidgetId = systemWidgetId;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        fragment.bindWidgetAndFinish(widget, systemWidgetId);
    }
}
