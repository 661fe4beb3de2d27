package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.jalnezo.comm.widget.sdk.WidgetEntry;

/**
 * "Trial" in the chooser's VIP dialog for an early-access widget: the same as in its login dialog.
 */
public final class VipTrialClickEvent extends LoginTrialClickEvent {

    public VipTrialClickEvent(MainFavoriteFragment fragment, WidgetEntry widget, int systemWidgetId) {
        // No behaviour of its own; everything is done by LoginTrialClickEvent.
        super(fragment, widget, systemWidgetId);
    }
}
