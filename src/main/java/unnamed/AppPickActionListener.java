/*
 * Routes a click to one of several handlers chosen by the kind fixed at construction, casting
 * target and payload to what that handler needs. Kind 1 builds an app-pick confirmation dialog
 * itself. Kinds 0 and 3 forward the view to static handlers, and any other value, 2 included,
 * reaches the target-date handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.widget.time.feature.TargetDateFeature;

/**
 * 按 kind 分发点击事件
 */
public final class AppPickActionListener implements View.OnClickListener {
    /**
     * Must match the cast for kind, or the click throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public AppPickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onLockScreenClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 1:
                AppListActivity.Host host = (AppListActivity.Host) target;
                AppListActivity.AppItem item = (AppListActivity.AppItem) payload;
                Context context = host.outer;
                // Shown on the host's outer context. The message formats the item name into a
                // string resource, and the done button passes the same context and item to
                // SwitchClickListener kind 0.
                CommAlertDialog dialog = new CommAlertDialog(context, false)
                        .setTitle(item.name)
                        .setMessage(String.format(context.getString(R.string.sure_pick_app_format), item.name))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new SwitchClickListener(0, context, item))
                        .show();
                TextView msgTextView = dialog.getMsgTextView();
                // A null typeface with BOLD makes TextView use the default typeface in bold.
                msgTextView.setTypeface(null, Typeface.BOLD);
                break;
            case 3:
                CommAlertDialog.dispatchFirstBtnClickAlt((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            default:
                TargetDateFeature.onTargetDateClick((TargetDateFeature) target, (WidgetStyle) payload, v);
                break;
        }
    }
}
