/*
 * Forwards each observed LiveData value to one of two activity update methods, chosen by the type
 * given at construction. The activity is cast to the matching screen on every change, so it must
 * be that screen's class.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.proto.PbData;

public final class ActivityObserver implements Observer {
    /**
     * 0 selects the purchase profile update; any other value selects the design screen's
     * favorite-button update.
     */
    public final int type;
    public final BaseAppActivity activity;

    public ActivityObserver(BaseAppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0:
                // The value is cast to AccountInfo, so for type 0 the observed source must emit
                // that type.
                PurchaseActivity.updateProfile((PurchaseActivity) this.activity, (PbData.AccountInfo) object);
                return;
            default:
                WidgetDesignActivity.updateFavoriteButton((WidgetDesignActivity) this.activity, (CommDesignViewModel.Data) object);
                return;
        }
    }
}
