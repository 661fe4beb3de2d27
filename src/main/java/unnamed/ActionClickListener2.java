/*
 * Routes a view click to one of several unrelated handlers, chosen by the integer kind fixed at
 * construction. Each branch casts target without checking, so the caller must pair each kind with
 * a target of the type that branch expects. Most branches pass the target and clicked view to a
 * static handler, while the seekbar branch steps its progress and schedules a delayed callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import com.jalnezo.widget.music.feature.MusicPermissionFeature;
import com.dalsatec.core.BaseApplication;

/**
 * Click listener that dispatches on {@code kind} to one of several handlers.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the branch in onClick, and any value without its own case goes to the default
     * branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AbsCommPictureFeature.onChooseClick((AbsCommPictureFeature) target, view);
                return;
            case 1:
                AddWgtStepOPPODialog.openGuide((Context) target, view);
                return;
            case 3:
                BikiniBottomClockStyleFeature.onStyle3Click((BikiniBottomClockStyleFeature) target, view);
                return;
            case 5:
                ControlSeekbar seekbar = (ControlSeekbar) target;
                // Nothing happens until a ready listener is set, and a step past maxProgress is
                // ignored, so progress stays at the maximum.
                if (seekbar.ready != null) {
                    int next = seekbar.binding.indicatorSeekBar.getProgress() + 1;
                    if (next <= seekbar.maxProgress) {
                        seekbar.binding.indicatorSeekBar.setProgress(next);
                        Runnable delayedTask = seekbar.pending;
                        if (delayedTask != null) {
                            BaseApplication.removeMainCallbacks(delayedTask);
                        }
                        // The new task is stored in pending so the next click can hand it to
                        // removeMainCallbacks; from progress 2 with max 10, three clicks within
                        // 334 ms move the bar to 5, and each earlier task is passed for removal
                        // before onUp(5) is queued.
                        BaseApplication.postToMainDelayed(seekbar.pending = () -> seekbar.ready.onUp(next), 334L);
                    }
                }
                return;
            case 6:
                Activity activity = (CustomSchemeActivity) target;
                activity.finishAndRemoveTask();
                return;
            case 7:
                DarkSettingActivity.onBgColorResetClicked((DarkSettingActivity) target, view);
                return;
            case 10:
                ((MusicPermissionFeature) target)
                        .requestBindNotificationListenerServicePermission(new AuthorizedToastRunnable());
                return;
            // Kinds 2, 4, 8, 9 and any other unlisted value land here, so target must then be a
            // TestActivity.
            default:
                TestActivity.showColorPickerDialog((TestActivity) target, view);
                return;
        }
    }
}
