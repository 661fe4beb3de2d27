/*
 * Routes callbacks from several dialog and picker listener interfaces to one target object,
 * choosing the handler by the integer kind given at construction. Each callback casts target to
 * the type its kind expects and forwards to it, so a kind paired with the wrong target fails with
 * ClassCastException only when the callback fires. A callback ignores any kind it does not list.
 * onPurchaseResult and onColorChanged use the target without checking kind at all.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;


import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.sdk.WidgetItem;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

import java.util.HashMap;

import net.margaritov.preference.colorpicker.ColorPickerView;


/**
 * Dispatch callback holder.
 */
public final class CallbackDispatcher implements
        CommAlertDialog.ButtonClickListener, PurchaseDialog.OnPurchaseListener, ColorListPickerView.OnColorPickedListener,
        ColorPickerView.OnColorChangedListener, ColorLibDialog.OnColorPickedListener, ChoiceListener
{
    /** 目标实例 */
    public final Object target;
    /** 类型 */
    public final int kind;

    /**
     * Nothing is validated here; target is cast only when a callback fires, so a wrong pairing
     * surfaces later, not at construction.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (this.kind) {
            case 0: {
                AbsCommLaunchFeature.onLaunchDialogClick((AbsCommLaunchFeature) this.target, dialog, view);
                break;
            }
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (this.kind) {
            case 4: {
                CommTemplateColor1Feature facade = (CommTemplateColor1Feature) this.target;
                // Only a fully transparent color keeps alpha 0, and any other alpha is passed as
                // 255. For example, 0x00FF0000 passes 0 while 0x80FF0000 passes 255, so partial
                // transparency never reaches template_color_alpha_1.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    // template_color_alpha_1 保存0
                    ResponseClickRouter.putColorWithAlpha(color, map, "template_color_1", 0, "template_color_alpha_1");
                    facade.notifyStyle(map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    // template_color_alpha_1 保存255色值就不透明
                    ResponseClickRouter.putColorWithAlpha(color, map, "template_color_1", 255, "template_color_alpha_1");
                    facade.notifyStyle(map);
                }
                break;
            }
            case 5: {
                // Kind 5 hands the raw color, alpha included, to the feature instead of splitting
                // it into separate style keys.
                CommTemplateColor2Feature feature = (CommTemplateColor2Feature) this.target;
                feature.notifyColor(color);
                break;
            }
            case 6: {
                DarkSettingActivity.onBgLibColorPicked((DarkSettingActivity) this.target, color);
                break;
            }
        }
    }

    @Override
    public void onPurchaseResult(PurchaseDialog dialog) {
        // Kind is not checked, so any instance used as a purchase listener must hold a
        // BaseMainActivity; the result is reported as false before the time is stored and the
        // dialog closes.
        BaseMainActivity activity = (BaseMainActivity) this.target;
        activity.reportTool.bootPurchaseResult(false);
        long purchasedTime = System.currentTimeMillis();
        // 增加启动赞赏的时间
        AppPrefs.storage.putLong("boot_user_purchase_time", purchasedTime);
        // 隐藏赞赏对话框
        dialog.dialog.dismiss();
    }

    @Override
    public void onItemClick(Object data, View view, int position) {
        switch (this.kind) {
            case 8: {
                // The data object is cast to SentenceCategoryDto, so a kind 8 instance may only
                // receive category items.
                LyricsActivity.onCategoryClick((LyricsActivity) this.target, view, (SentenceCategoryDto) data, position);
                break;
            }
        }
    }

    /**
     * Despite the Object parameter, kind 10 casts the argument to WidgetItem and forwards it to
     * the favorite fragment; other kinds do nothing.
     */
    public void onUrlSelected(Object url) {
        switch (this.kind) {
            case 10: {
                MainFavoriteFragment.onFavoriteSelected((MainFavoriteFragment) this.target, (WidgetItem) url);
                break;
            }
        }
    }

    @Override
    public void onColorChanged(int color) {
        ColorPaletteDialog paletteDialog = (ColorPaletteDialog) this.target;
        // Logs the value as lowercase hex padded to six digits; a value with alpha bits set prints
        // all eight, e.g. 0xff336699 gives ff336699.
        DebugLog.info(String.format("%06x", Integer.valueOf(color)));
        CommDialogColorPickerBinding binding = paletteDialog.binding;
        // ORing with 0xff000000 forces the preview opaque, so 0x00336699 is shown as 0xff336699
        // even when the incoming alpha is zero.
        binding.colorShowView.setBackgroundColor(0xff000000 | color);
        binding.colorCodeEt.setText(ColorPaletteDialog.toColorCode(color));
    }
}
