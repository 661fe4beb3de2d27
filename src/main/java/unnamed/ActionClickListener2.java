package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog;
import com.jalnezo.comm.widget.global.dialog.DialogWrapper;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.global.view.ControlSeekbar$3;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordEditFragment;
import com.jalnezo.widget.music.feature.MusicPermissionFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.dalsatec.core.BaseApplication;

import java.text.SimpleDateFormat;

/**
 * Click listener that dispatches on {@code kind} to one of several handlers.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * The handler argument is not stored; this constructor always selects kind 4, which dismisses
     * the wrapped dialog.
     */
    public ActionClickListener2(DialogWrapper dialogWrapper, VersionUpdateHandler handler) {
        this.kind = 4;
        this.target = dialogWrapper;
    }

    /**
     * The target's runtime type must match the class cast for the given kind, or onClick throws
     * ClassCastException.
     */
    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each kind fixes the target's type; every branch returns, so no case falls through.
        switch (kind) {
            case 0:
                AbsCommPictureFeature.onChooseClick((AbsCommPictureFeature) target, view);
                return;
            case 1:
                AddWgtStepOPPODialog.openGuide((Context) target, view);
                return;
            case 2:
                AppUsageStatsTextFormatFeature feature = (AppUsageStatsTextFormatFeature) target;
                ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(feature.getContext());
                AlertController.AlertParams params = dialogBuilder.params;
                params.ͳ = "设置显示规则";
                params.ͷ = "表达式：已使用：%s\n效  果：已使用：8分钟";
                dialogBuilder.setTextFormatCallback(new TextFormatDialogCallback(feature));
                dialogBuilder.setPositiveButton("确定", null);
                // Set after the buttons are added, overwriting any value those calls placed in
                // this field.
                params.Ϥ = "插入%s";
                dialogBuilder.setNegativeButton("重置", null);
                dialogBuilder.show();
                return;
            case 3:
                BikiniBottomClockStyleFeature.onStyle3Click((BikiniBottomClockStyleFeature) target, view);
                return;
            case 4:
                DialogWrapper dialogWrapper = (DialogWrapper) target;
                // Read but unused; dismissal happens regardless of the button.
                Button firstBtn = dialogWrapper.commDialog.firstBtn;
                dialogWrapper.dialog.dismiss();
                return;
            case 5:
                ControlSeekbar seekbar = (ControlSeekbar) target;
                // Without a callback the click is ignored entirely, including the progress step.
                if (seekbar.callback != null) {
                    int next = seekbar.binding.indicatorSeekBar.getProgress() + 1;
                    // Stops at maxProgress; a click at the limit changes nothing and posts no
                    // task.
                    if (next <= seekbar.maxProgress) {
                        seekbar.binding.indicatorSeekBar.setProgress(next);
                        ValueHolder<Integer> delayedTask = seekbar.pendingTask;
                        if (delayedTask != null) {
                            BaseApplication.removeMainCallbacks(delayedTask);
                        }
                        // Only the most recent step survives: any pending task is removed first,
                        // so repeated clicks within 334 ms post one delayed callback with the
                        // latest progress.
                        BaseApplication.postToMainDelayed(seekbar.pendingTask = new ControlSeekbar$3(seekbar, next), 334L);
                    }
                }
                return;
            case 6:
                // Task removal takes the activity out of the recent tasks list as well as
                // finishing it.
                Activity activity = (CustomSchemeActivity) target;
                int schemeCode = CustomSchemeActivity.schemeCode;
                activity.finishAndRemoveTask();
                return;
            case 7:
                DarkSettingActivity.onBgColorResetClicked((DarkSettingActivity) target, view);
                return;
            case 8:
                HotWordEditFragment.handleClick((HotWordEditFragment) target, view);
                return;
            case 9:
                MuYuColorFeature.handleClick((MuYuColorFeature) target, view);
                return;
            case 10:
                ((MusicPermissionFeature) target)
                        .requestBindNotificationListenerServicePermission(new AuthorizedToastRunnable());
                return;
            case 11:
                DateRecordDialog dateRecordDialog = (DateRecordDialog) target;
                SimpleDateFormat format = DateRecordDialog.DATE_FORMAT;
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(dateRecordDialog.getContext());
                AlertController.AlertParams alertParams = alertBuilder.Ͱ;
                alertParams.ͳ = "提示";
                alertParams.ͷ = "确定删除？";
                // The delete confirmation is not cancelable, so the user must pick delete or
                // cancel.
                alertParams.ϥ = false;
                alertBuilder.Ͳ("删除", new DeleteConfirmListener(dateRecordDialog));
                alertBuilder.ͱ("取消", new CancelListener(0));
                alertBuilder.ͳ();
                return;
            // Any kind other than 0 to 10 lands here, so the target must then be a TestActivity.
            default:
                TestActivity.showColorPickerDialog((TestActivity) target, view);
                return;
        }
    }
}
