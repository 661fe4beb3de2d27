/*
 * Reuses the favorites list as a chooser that assigns one of the app's widgets to a system widget
 * id taken from the fragment arguments. Picking a widget passes three checks in order: enabled,
 * minimum SDK, then the early-access gate in trialRefused. Only then does a confirm dialog appear,
 * whose done button is handled by WidgetBindClickEvent. bindWidgetAndFinish records the binding in
 * AppWidgetCenter and hands the id back to the caller as an OK result before closing the task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.databinding.FragmentMainAddedBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetEntry;
import com.jalnezo.jni.RaccoonComm;

public class WidgetSelectFragment extends MainFavoriteFragment {

    public static final int INITIAL_TAB;

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public final void onAddMoreWidget() {
        // Closes this chooser's task first, then opens MainActivity with the tab extra set to
        // INITIAL_TAB, which is 0.
        getActivity().finishAndRemoveTask();
        Intent intent = new Intent(getContext(), MainActivity.class)
                .putExtra("tab", INITIAL_TAB);
        startActivity(intent);
    }


    @Override
    public final void onInit() {
        // Runs the inherited setup first; the lines after it then replace the title text and hide
        // the add and edit controls.
        super.onInit();
        ((FragmentMainAddedBinding) vb).myWidgetTv.setText("更换小组件功能");
        ((FragmentMainAddedBinding) vb).addWidgetLayout.setVisibility(View.GONE);
        ((FragmentMainAddedBinding) vb).editWidgetCb.setVisibility(View.GONE);
    }

    @Override
    public final void startWidgetDesignLayout(WidgetEntry widget) {
        Context context = getContext();
        // A detached fragment has no context, so no toast or dialog is attempted.
        if (context == null) {
            return;
        }
        WidgetInfo2 widgetInfo = widget.info;
        if (!widgetInfo.enabled) {
            //组件未启用
            toast(R.string.discover_fragment_widget_disable_tips);
            return;
        }

        {
            // A widget with minSdkVersion 31 on a device whose SDK_INT is 30 gets the unsupported
            // toast and stops here.
            if (Build.VERSION.SDK_INT < widgetInfo.minSdkVersion) {
                toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
                return;
            }
        }

        Bundle arguments = getArguments();
        // Stays -1 when there are no arguments or no key, and is passed on unchanged to the gate
        // and the bind event.
        int systemWidgetId = -1;
        if (arguments != null) {
            systemWidgetId = arguments.getInt("_system_widget_id", -1);
        }

        // When refusing, the gate has already shown its own dialogs, so the confirm dialog is
        // skipped.
        if (trialRefused(this, widget, systemWidgetId)) {
            return;
        }

        // The cancel button is routed through ClickRouter(14). The done button carries the system
        // id, 0, this fragment and the widget.
        new CommAlertDialog(context, false)
                .setTitleText(widgetInfo.title)
                .setMsgText(getString(R.string.discover_fragment_choose_widget_msg))
                .setFirstBtnText(getString(R.string.cancel))
                .setFirstBtnOnClickEvent(new ClickRouter(14))
                .setSecondlyBtnText(getString(R.string.done))
                .setSecondlyBtnOnClickEvent(new WidgetBindClickEvent(systemWidgetId, 0, this, widget))
                .show();

    }

    /**
     * The gate of an early-access (trial) widget, for the chooser and for Favorites' pin: true when
     * the user is not logged in or not VIP, after its dialogs (login / unlock VIP / trial) are shown
     * on the fragment; without one (the launcher's pin callback) only the answer is given. A refused
     * widget is bound to nothing.
     */
    public static boolean trialRefused(MainFavoriteFragment fragment, WidgetEntry widget, int systemWidgetId) {
        Context context = fragment == null ? null : fragment.getContext();
        WidgetInfo2 widgetInfo = widget.info;
        // Widgets not on trial always pass, whatever the login or VIP state.
        if (widgetInfo.onTrial) {
            //该widget是抢先版
            if (!RaccoonComm.isLogin()) {
                //未登录: 提示登录或试用
                if (context != null) new CommAlertDialog(context, false)
                        .setTitleText(widgetInfo.title)
                        .setMessage(R.string.on_trial_widget_login_tips)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setFirstBtnText(R.string.go_login)
                        .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                        .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                        .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                        .setFirstBtnOnClickEvent(new ChoiceCallback(fragment, 2))
                        .setSecondlyBtnText(R.string.on_trial)
                        .setSecondlyBtnOnClickEvent(new LoginTrialClickEvent(fragment, widget, systemWidgetId))
                        .show();
                return true;
            }
            // Login is checked before VIP, so a logged-out user sees only the login dialog and
            // never the VIP one.
            if (!RaccoonComm.isVip()) {
                //非VIP: 提示开通VIP或试用
                if (context != null) new CommAlertDialog(context, false)
                        .setTitleText(widgetInfo.title)
                        .setMessage(R.string.on_trial_widget_vip_tips)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setFirstBtnText(R.string.unlock_vip)
                        .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                        .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                        .setFirstBtnOnClickEvent(new DelegatingViewCallback(fragment, 3))
                        .setSecondlyBtnText(R.string.on_trial)
                        .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                        .setSecondlyBtnOnClickEvent(new VipTrialClickEvent(fragment, widget, systemWidgetId))
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * finalSystemWidgetId may be -1 when the chooser had no argument; it is logged and bound as
     * given.
     */
    public final void bindWidgetAndFinish(WidgetEntry widget, int finalSystemWidgetId) {
        Logger2.log("finalSystemWidgetId=" + finalSystemWidgetId);
        AppWidgetCenter.get().bindWidget(finalSystemWidgetId, widget.id);
        toast(R.string.setting_success);

        Activity activity = getActivity();
        // Without an attached activity, the binding and toast still happen but no result is
        // returned.
        if (activity != null) {
            Intent intent = new Intent();
            // Returns the id under the same _system_widget_id key that startWidgetDesignLayout
            // reads from the arguments.
            intent.putExtra("_system_widget_id", finalSystemWidgetId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finishAndRemoveTask();
        }
    }

}
