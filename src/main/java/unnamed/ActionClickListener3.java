/*
 * Routes a click to one of several unrelated handlers, chosen by the integer kind fixed at
 * construction, with target cast to the type that handler expects. Some kinds pass the target and
 * clicked view to a static method on the target's class, some dismiss a dialog, some clear style
 * keys and call notifyStyle, and two open a text edit dialog. A kind with no matching case does
 * nothing, and a target of the wrong type for its kind throws a ClassCastException on click.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import android.app.Activity;
import android.app.AlertDialog;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import com.dalsatec.core.BaseApplication;
import android.content.Context;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import android.graphics.Color;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature;
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature;
import com.jalnezo.widget.target.feature.ProgressBarColorFeature;


// Shared click listener; kind selects which handler runs against target.
public final class ActionClickListener3 implements
        View.OnClickListener {

    /**
     * Selects the case in onClick; only 0, 1, 2, 5, 6, 8, 10, 12, 13, 14, 17, 19, 20 and 21 do
     * anything.
     */
    public final int kind;
    /**
     * Held as Object and cast in each case, so its runtime type must match what the chosen kind
     * expects.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AddWgtStepOPPODialog.onImageClick((AddWgtStepOPPODialog) target, v);
                break;
            case 1:
                Context context = (Context) target;
                AddWgtStepVivoDialog.openGuide(context, v);
                break;
            case 2:
                BikiniBottomClockStyleFeature.onStyle2Click((BikiniBottomClockStyleFeature) target, v);
                break;
            case 5:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                // Removing the key and then calling notifyStyle clears the background colour
                // setting instead of writing a new value.
                commBgColorFeature.getStyle().remove("bg");
                commBgColorFeature.notifyStyle();
                break;
            case 6:
                ((ColorLibDialog) target).dismiss();
                break;
            case 8:
                CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature) target;
                commTemplateColor2Feature.getStyle().remove("template_color_2");
                // The colour key and its alpha key are removed together, so neither is left behind
                // without the other.
                commTemplateColor2Feature.getStyle().remove("template_color_alpha_2");
                commTemplateColor2Feature.notifyStyle();
                break;
            case 10:
                CommTemplateString0Feature commTemplateString0Feature = (CommTemplateString0Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(commTemplateString0Feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(commTemplateString0Feature.hint);
                // Pre-fills the field with the string currently stored under the feature's key.
                String value0 = (String) commTemplateString0Feature.getStyle().get(commTemplateString0Feature.key, String.class, "string_0");
                dialog.getEditText().setText(value0);
                // Cancel gets a handler built with kind 10; Done gets a listener that holds both
                // the feature and this dialog.
                dialog.setFirstBtn(R.string.cancel, new WidgetClickHandler(10));
                dialog.setSecondlyBtn(R.string.done, new DoneEditListener(1, commTemplateString0Feature, dialog));
                dialog.show();
                // The keyboard is requested only after show().
                AppUtils.showKeyboard(dialog.getEditText());
                break;
            case 12:
                CommTextContentFeature commTextContentFeature = (CommTextContentFeature) target;
                dialog = new CommAlertDialog(commTextContentFeature.getContext(), true)
                        .setTitleText(commTextContentFeature.title)
                        .setTitleColor(Color.BLACK)
                        .showEditText(true)
                        .setFirstBtnText(R.string.cancel)
                        .setFirstBtnOnClickEvent(new CancelListener2())
                        .setSecondlyBtnText(R.string.done)
                        .setSecondlyBtnOnClickEvent(new DoneListener(commTextContentFeature))
                        .show();
                // Unlike case 10, the text is filled in after show() returns, using the feature's
                // style and key.
                dialog.getEditText().setText(CommTextContentFeature.getText(commTextContentFeature.getStyle(), commTextContentFeature.key));
                AppUtils.showKeyboard(dialog.getEditText());
                break;
            case 13:
                ControlSeekbar controlSeekbar = (ControlSeekbar) target;
                // Nothing happens until a ready callback is attached.
                if (controlSeekbar.ready != null) {
                    // Steps the seek bar down by one. At progress 5 with minValue 0 it moves to 4.
                    // At progress 0 the candidate -1 is below minValue, so the click is ignored.
                    int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() - 1;
                    if (progress >= controlSeekbar.minValue) {
                        controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                        if (controlSeekbar.pending != null) {
                            // Cancelling the earlier runnable debounces repeated taps. Only the
                            // last tap within 334 ms reaches ready.onDown, and it carries the
                            // latest progress.
                            BaseApplication.removeMainCallbacks(controlSeekbar.pending);
                        }
                        controlSeekbar.pending = () -> controlSeekbar.ready.onDown(progress);
                        BaseApplication.postToMainDelayed(controlSeekbar.pending, 334L);
                    }
                }
                break;
            case 14:
                DarkSettingActivity.onBgLibClicked((DarkSettingActivity) target, v);
                break;
            case 17:
                ((CommAlertDialog) target).dismiss();
                break;
            case 19:
                Activity activity = (MiniAppActivity) target;
                // finishAndRemoveTask closes the activity and also removes its task from the
                // recent tasks list.
                activity.finishAndRemoveTask();
                break;
            case 20:
                ProgressBarColorFeature.onColorButtonClick((ProgressBarColorFeature) target, v);
                break;
            case 21:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
