package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.jalnezo.comm.widget.global.feature.CommHeatMapChunkColorFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.jalnezo.widget.count.tool.feature.InitValFeature;
import com.jalnezo.widget.interesting.feature.MuYuStyleFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

/**
 * Dispatch listener for click events.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 类型 */
    public final int kind;

    /**
     * The kind picks one branch of onClick and decides what target must be; a target of another
     * type fails with ClassCastException only when the view is clicked, not here.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind not listed, including negative ones, falls to the default branch and casts
        // target to TestActivity.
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
                ColorPaletteDialog obj = (ColorPaletteDialog) this.target;
                // 没有错误提示时才回调颜色
                CommDialogColorPickerBinding binding = obj.binding;
                // A non-empty tips text marks the typed color code as invalid, so the dialog stays
                // open and only a toast is shown.
                if (TextUtils.isEmpty(binding.tips.getText())) {
                    // The picked color has its alpha forced to 0xff so the callback always gets an
                    // opaque color, e.g. 0x00336699 becomes 0xff336699.
                    obj.listener.onColorPicked(binding.colorPicker.getColor() | 0xff000000);
                    obj.dialog.dismiss();
                } else {
                    ToastUtils.show(R.string.color_code_fail);
                }
                break;
            }
            case 6: {
                CommHeatMapChunkColorFeature obj = (CommHeatMapChunkColorFeature) this.target;
                // The view tag must be a String that is a key of ColorCache.palettes; an unknown
                // key gives a null palette and a NullPointerException.
                String colorKey = (String) view.getTag();
                DebugLog.debug("colorKey:" + colorKey);
                String[] colors = new String[6];
                ColorPalette palette = (ColorPalette) ColorCache.palettes.get(colorKey);
                // Palette entries 1 and 3 to 7 are taken, skipping 0 and 2, so the palette needs
                // at least eight colors or get throws.
                colors[0] = ((PaletteColor) palette.colors.get(1)).value;
                colors[1] = ((PaletteColor) palette.colors.get(3)).value;
                colors[2] = ((PaletteColor) palette.colors.get(4)).value;
                colors[3] = ((PaletteColor) palette.colors.get(5)).value;
                colors[4] = ((PaletteColor) palette.colors.get(6)).value;
                colors[5] = ((PaletteColor) palette.colors.get(7)).value;
                // 通知刷新
                HashMap<String, Object> map = new HashMap<>();
                // The six values are stored as one comma-joined string, for example "a,b,c,d,e,f",
                // so readers must split on commas.
                map.put("heat_map_colors", String.join(",", colors));
                obj.notifyStyle(map);
                break;
            }
            case 7: {
                CommPickBluetoothFeature obj = (CommPickBluetoothFeature) this.target;
                // 清空已选择地址
                HashMap<String, Object> map = new HashMap<>();
                // Empty strings are written instead of removing the keys, so the cleared address
                // and name still reach notifyStyle.
                map.put("bluetooth_address", "");
                map.put("bluetooth_name", "");
                obj.notifyStyle(map);
                break;
            }
            case 8: {
                CommTemplateColor0Feature fragmentFacade = (CommTemplateColor0Feature) this.target;
                // Both the color and its alpha key are removed before the single notifyStyle call,
                // so listeners never see one without the other.
                fragmentFacade.getStyle().remove("template_color_0");
                fragmentFacade.getStyle().remove("template_color_alpha_0");
                fragmentFacade.notifyStyle();
                break;
            }
            case 9: {
                CommTemplateColor1Feature fragmentFacade = (CommTemplateColor1Feature) this.target;
                ColorLibDialog dialog = new ColorLibDialog(fragmentFacade.getContext(), new DelegatingTaskCallback(fragmentFacade, 5));
                dialog.show();
                break;
            }
            case 10: {
                DarkSettingActivity.onDarkSettingClick((DarkSettingActivity) this.target, view);
                break;
            }
            case 11: {
                Dialog obj = (Dialog) this.target;
                obj.dismiss();
                break;
            }
            case 12: {
                HotWordDetailFragment.onHotWordClick((HotWordDetailFragment) this.target, view);
                break;
            }
            case 13: {
                InitValFeature obj = (InitValFeature) this.target;
                AlertBuilder builder = new AlertBuilder(obj.getContext());
                builder.params.title = "设置计数器初始值";
                // Null click handlers on both buttons leave button handling to the
                // InitValDialogListener set below.
                builder.setPositiveButton("确认", null);
                builder.setNegativeButton("取消", null);
                builder.setDialogListener(new InitValDialogListener(obj));
                builder.show();
                break;
            }
            case 14: {
                LyricsActivity.onLyricsClick((LyricsActivity) this.target, view);
                break;
            }
            case 15: {
                MihoyoWebActivity.onWebClick((MihoyoWebActivity) this.target, view);
                break;
            }
            case 16: {
                MuYuStyleFeature.onMuYuStyleClick((MuYuStyleFeature) this.target, view);
                break;
            }
            case 17: {
                PickShortcutActivity obj = (PickShortcutActivity) this.target;
                obj.finishAndRemoveTask();
                break;
            }
            case 18:
                QuadrantEditActivity activity = (QuadrantEditActivity) this.target;
                // Quadrants are saved before finish so edits are stored before the activity
                // closes.
                activity.saveQuadrants();
                activity.finish();
                break;
            case 19: {
                RssSubFeature.onRssClick((RssSubFeature) this.target, view);
                break;
            }
            default: {
                TestActivity.convertIdiomJsonToPb((TestActivity) this.target, view);
                break;
            }
        }
    }

}
