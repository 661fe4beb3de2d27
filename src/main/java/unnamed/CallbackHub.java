package unnamed;

import android.content.Context;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.jni.ValidVipCallback;



/**
 * Multi-interface callback; kind chooses which branch runs, and target must be the type that
 * branch casts to.
 */
public final class CallbackHub implements
        ColorListPickerView.OnColorPickedListener, ValidVipCallback {
    public final int kind;
    public final Object target;

    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void callback(boolean vip) {
        Context context = (Context) target;
        // A user who is not logged in gets the login dialog whatever vip says; the non-VIP dialog
        // shows only for a logged-in user.
        if (!RaccoonComm.isLogin()) {
            DialogFactory.create(context).show();
        } else if (!vip) {
            DialogFactory.createAlert(context).dialog.show();
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (kind) {
            case 4:
                ((CommTemplateColor0Feature) target).notifyColor(color);
                return;
        }
    }

}
