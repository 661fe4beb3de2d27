package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetEntry;

/**
 * "Trial" in the chooser's login dialog (and, as VipTrialClickEvent, its VIP dialog) for an
 * early-access widget: the user tries it in its design screen; binding it to the home screen
 * (the system widget id the chooser passes) stays behind the login and VIP checks.
 */
public class LoginTrialClickEvent implements CommAlertDialog.ButtonClickListener {
    public final MainFavoriteFragment fragment;
    public final WidgetEntry widget;

    /**
     * systemWidgetId is not kept: a trial only opens the design screen and binds nothing.
     */
    public LoginTrialClickEvent(MainFavoriteFragment fragment, WidgetEntry widget, int systemWidgetId) {
        this.fragment = fragment;
        this.widget = widget;
    }

    /**
     * Final, so VipTrialClickEvent keeps the same action.
     */
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // requireContext throws if the fragment has been detached by the time of the click.
        widget.provider.startDesignActivity(fragment.requireContext());
    }
}
