/*
 * Dispatches a click to one of several handlers selected by kind, casting target to the type the
 * chosen case needs. Most cases forward the target and clicked view to a static method on the
 * target's class. Others dismiss a dialog, open a colour library dialog, reset template colours or
 * force landscape orientation. Unlisted kinds are ignored.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import android.app.Activity;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature;


// Shared click listener; kind selects which handler runs against target.
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Only 0 to 5, 7, 9, 10, 11, 17 and 21 are handled; any other value makes onClick a no-op.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the case selected by kind casts it to.
     */
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AddWgtStepCommDialog.openGuide((Context) target, v);
                break;
            case 1:
                BaseProfileFragment.showAndroidPlatformStatus((BaseProfileFragment) target, v);
                break;
            case 2:
                BatmanClockStyleFeature.onStyle3Click((BatmanClockStyleFeature) target, v);
                break;
            case 3:
                BgRunActivity.handleForegroundServiceClick((BgRunActivity) target, v);
                break;
            case 4:
                ((PhoneInput) target).dismiss();
                break;
            case 5:
                CalendarPermissionFeature.onEntryClick((CalendarPermissionFeature) target, v);
                break;
            case 7:
                ((TipDialog) target).dismiss();
                break;
            case 9:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                // The dialog's callback is a CallbackHub built with kind 4 that wraps this same
                // feature.
                new ColorLibDialog(commTemplateColor0Feature.getContext(), new CallbackHub(commTemplateColor0Feature, 4)).show();
                break;
            case 10:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                // The value has every colour bit set and an alpha byte of 0, which in Android's
                // ARGB int format is fully transparent white.
                commTemplateColor1Feature.notifyColor(0x00FFFFFF);
                break;
            case 11:
                CommTemplateColor3Feature commTemplateColor3Feature = (CommTemplateColor3Feature) target;
                // Removes the colour and alpha keys together, then calls notifyStyle once.
                commTemplateColor3Feature.getStyle().remove("template_color_3");
                commTemplateColor3Feature.getStyle().remove("template_color_alpha_3");
                commTemplateColor3Feature.notifyStyle();
                break;
            case 17:
                MihoyoGameRolesFeature.onRoleClick((MihoyoGameRolesFeature) target, v);
                break;
            case 21:
                Activity activity = (WidgetDesignActivity) target;
                // Orientation value 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which locks
                // the activity to landscape.
                activity.setRequestedOrientation(0);
                break;
        }
    }

}
