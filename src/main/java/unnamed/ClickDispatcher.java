package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommBindNotificationListenerPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommNetworkStatsStyleFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.widget.express.activity.ExpressSortActivity;
import com.jalnezo.widget.express.feature.ExpressSortFeature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.feature.MuYuStyleFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Routes many click handlers through one class: the type code picks the branch and fixes what
 * class target must be, so a mismatch fails with a ClassCastException only when clicked.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    public final int type;
    
    public final Object target;
    
    /**
     * The type must match the class of target as listed in onClick; codes 0 to 15 are handled, and
     * any other code treats target as an ActionHandler.
     */
    public ClickDispatcher(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v)
    {
        switch (type)
        {
            case 0:
            AbsCommLaunchFeature.onResetClick((AbsCommLaunchFeature) target, v);
            break;
            
            case 1:
            BgRunActivity.handleBackClick((BgRunActivity) target, v);
            break;
            
            case 2:
            ((CommAppUsageStatsPermissionFeature) target).requestPackageUsageStatsPermissions(new PermissionCallback(0));
            break;
            
            case 3:
            ((CommBindNotificationListenerPermissionFeature) target)
                    .requestBindNotificationListenerServicePermission(new PermissionCallback(1));
            break;
            
            case 4:
            {
                // The clicked view's tag is the palette key, so every view bound to this branch
                // needs a String tag present in ColorPalettes.palettes, or palette is null here.
                StyleFeature feature = (CommNetworkStatsStyleFeature) target;
                String[] colors = new String[6];
                String tag = (String) v.getTag();
                Logger.debug("colorKey:" + tag);
                ColorPalette palette = (ColorPalette) ColorPalettes.palettes.get(tag);
                // The palette needs at least ten colors: 0 is the font color, 1 and 3 to 7 build
                // the heat map, 9 is the background, and 2 and 8 are never read.
                colors[0] = ((PaletteColor) palette.colors.get(1)).value;
                ArrayList list = palette.colors;
                colors[1] = ((PaletteColor) list.get(3)).value;
                colors[2] = ((PaletteColor) list.get(4)).value;
                colors[3] = ((PaletteColor) list.get(5)).value;
                colors[4] = ((PaletteColor) list.get(6)).value;
                colors[5] = ((PaletteColor) list.get(7)).value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("bg", "color://".concat(((PaletteColor) list.get(9)).value));
                // Color.parseColor throws IllegalArgumentException if the palette value is not a
                // color string it accepts, such as "#RRGGBB".
                map.put("font_color", Color.parseColor(((PaletteColor) list.get(0)).value));
                // Six values joined with commas, for example "#a,#b,#c,#d,#e,#f", in the order
                // taken from palette positions 1, 3, 4, 5, 6, 7.
                map.put("heat_map_colors", String.join(",", colors));
                feature.notifyStyle(map);
                break;
            }
            
            case 5:
            {
                CommTemplateFloat0Feature feature = (CommTemplateFloat0Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(null);
                dialog.getEditText()
                        .setText(((Float) feature.getStyle().getValue(feature.defaultValue, Float.class, "float_0")).toString());
                dialog.setFirstBtn(R.string.cancel, new DialogButtonListener(6));
                dialog.setSecondlyBtn(R.string.done, new EditDoneListener(1, feature, dialog));
                dialog.show();
                // decimal number input
                dialog.getEditText().setInputType(8194);
                KeyboardUtils.showSoftInput(dialog.getEditText());
                break;
            }
            
            case 6:
            {
                CommTemplateString1Feature feature = (CommTemplateString1Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(null);
                dialog.getEditText().setText(feature.text);
                dialog.setFirstBtn(R.string.cancel, new DialogButtonListener(8));
                dialog.setSecondlyBtn(R.string.done, new EditDoneListener(2, feature, dialog));
                dialog.show();
                KeyboardUtils.showSoftInput(dialog.getEditText());
                break;
            }
            
            case 7:
            CommTimeZoneFeature.onTimeZoneClick((CommTimeZoneFeature) target, v);
            break;
            
            case 8:
            {
                ExpressSortFeature feature = (ExpressSortFeature) target;
                Intent intent = new Intent(feature.getContext(), ExpressSortActivity.class);
                // The widget ids go as extras so the sort screen knows which widget it edits; the
                // result returns through FeatureResultCallback.
                intent.putExtra("_system_widget_id", feature.getSuperFragment().systemWidgetId);
                intent.putExtra("_widget_serial_id", feature.getSuperFragment().widgetSerialId);
                feature.getSuperFragment().launchForResult(intent, new FeatureResultCallback(feature, 1));
                break;
            }
            
            case 9:
            LyricsCreateActivity.onLyricsClick((LyricsCreateActivity) target, v);
            break;
            
            case 10:
            MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) target, v);
            break;
            
            case 11:
            MuYuColorFeature.onColorClick((MuYuColorFeature) target, v);
            break;
            
            case 12:
            MuYuStyleFeature.onStyleClick((MuYuStyleFeature) target, v);
            break;
            
            case 13:
            NewImageFeature.onImageClick((NewImageFeature) target, v);
            break;
            
            case 14:
            SearchActivity.onSearchClick((SearchActivity) target, v);
            break;
            
            case 15:
            TestActivity.openMultipleApps((TestActivity) target, v);
            break;
            
            default:
            ((ActionHandler) target).perform(null, null);
            break;
        }
    }
}
