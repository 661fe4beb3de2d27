/*
 * One click listener that dispatches on kind to many screens, dialogs and features, casting target
 * to whatever that kind expects. Most kinds forward the view to a static handler on the target's
 * class. The rest act inline: they confirm a palette color, clear template color 0, open a color
 * library or an initial-value dialog, dismiss a dialog or finish a task. Kinds 6, 7, 12, 15, 16
 * and any value not listed reach the default branch, which needs a TestActivity target.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import android.app.Dialog;
import android.text.TextUtils;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.jalnezo.widget.count.tool.feature.InitValFeature;


/**
 * Dispatch listener for click events.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 类型 */
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AbsCommLaunchFeature.onLaunchClick((AbsCommLaunchFeature) this.target, view);
                break;
            }
            case 1: {
                AbsDropdownSelectorFeature.onDropdownClick((AbsDropdownSelectorFeature) this.target, view);
                break;
            }
            case 2: {
                AddWgtStepRealmeDialog.onStepClick((AddWgtStepRealmeDialog) this.target, view);
                break;
            }
            case 3: {
                BatmanClockStyleFeature.onBatmanStyleClick((BatmanClockStyleFeature) this.target, view);
                break;
            }
            case 4: {
                BgRunActivity.onBgRunClick((BgRunActivity) this.target, view);
                break;
            }
            case 5: {
                ColorPaletteDialog paletteDialog = (ColorPaletteDialog) this.target;
                // 没有错误提示时才回调颜色
                CommDialogColorPickerBinding binding = paletteDialog.binding;
                // The tips text serves as an error message, so the color is delivered only while
                // it is empty. Alpha is forced to 0xff, so 0x00336699 is reported as 0xff336699,
                // and the dialog closes only after the listener has run.
                if (TextUtils.isEmpty(binding.tips.getText())) {
                    paletteDialog.listener.onColorPicked(binding.colorPicker.getColor() | 0xff000000);
                    paletteDialog.dialog.dismiss();
                } else {
                    // With an error pending, the dialog is not dismissed, so the code can be
                    // corrected in place.
                    ToastUtils.show(R.string.color_code_fail);
                }
                break;
            }
            case 8: {
                CommTemplateColor0Feature fragmentFacade = (CommTemplateColor0Feature) this.target;
                // Both the color and its alpha key are removed, and notifyStyle is then called
                // once for the combined change.
                fragmentFacade.getStyle().remove("template_color_0");
                fragmentFacade.getStyle().remove("template_color_alpha_0");
                fragmentFacade.notifyStyle();
                break;
            }
            case 9: {
                CommTemplateColor1Feature fragmentFacade = (CommTemplateColor1Feature) this.target;
                // The library's pick comes back through a DelegatingTaskCallback of kind 5 holding
                // this feature.
                ColorLibDialog dialog = new ColorLibDialog(fragmentFacade.getContext(), new DelegatingTaskCallback(fragmentFacade, 5));
                dialog.show();
                break;
            }
            case 10: {
                DarkSettingActivity.onDarkSettingClick((DarkSettingActivity) this.target, view);
                break;
            }
            case 11: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                break;
            }
            case 13: {
                InitValFeature feature = (InitValFeature) this.target;
                AlertBuilder builder = new AlertBuilder(feature.getContext());
                builder.params.title = "设置计数器初始值";
                // Both buttons get null listeners here; the only listener set is
                // InitValDialogListener, attached to the builder and wrapping the same feature.
                builder.setPositiveButton("确认", null);
                builder.setNegativeButton("取消", null);
                builder.setDialogListener(new InitValDialogListener(feature));
                builder.show();
                break;
            }
            case 14: {
                LyricsActivity.onLyricsClick((LyricsActivity) this.target, view);
                break;
            }
            case 17: {
                PickShortcutActivity activity = (PickShortcutActivity) this.target;
                // Finishes the activity and also removes its task from the recent tasks list.
                activity.finishAndRemoveTask();
                break;
            }
            default: {
                TestActivity.convertIdiomJsonToPb((TestActivity) this.target, view);
                break;
            }
        }
    }

}
