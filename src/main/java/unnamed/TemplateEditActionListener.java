package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;
import com.jalnezo.comm.widget.sdk.WidgetItem;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.fragment.HotWordManageAdapter;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.fragment.TimeListEditFragment;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateEditActionListener implements View.OnClickListener {
    /**
     * As in the other dispatchers, the meaning of target and payload depends entirely on kind.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TemplateEditActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onLaunchActionClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 1:
                CommAlertDialog.dispatchSecondlyBtnClick((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            case 2:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                WidgetStyle widgetStyle = (WidgetStyle) payload;

                // 0xFFFFFF is the fallback color when the style holds none. The callback's second
                // argument selects its own dispatch branch, so 8 must match that callback's
                // handler.
                new ColorPaletteDialog(commTemplateColor1Feature.getContext(), CommTemplateColor1Feature.loadColor(widgetStyle, 0xFFFFFF), new ColorChangeCallback(commTemplateColor1Feature, 8)).show();
                break;
            case 3:
                CommTemplateTextAndDate1Feature commTemplateText1Feature = (CommTemplateTextAndDate1Feature) target;
                WidgetStyle widgetStyle1 = (WidgetStyle) payload;

                // true enables the dialog's edit-text mode, which showEditText below relies on.
                CommAlertDialog dialog = new CommAlertDialog(commTemplateText1Feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(commTemplateText1Feature.hintText);
                // The text is read with the feature's own styleKey, so each feature instance edits
                // only its own entry.
                dialog.getEditText().setText((String) widgetStyle1.get(commTemplateText1Feature.styleKey, String.class, "template_t_a_d_text_1"));
                // Cancel uses branch 9 of the dismiss listener, and Done uses branch 3 of the
                // confirm listener with this feature and dialog. Those numbers must match the
                // branches in those classes.
                dialog.setFirstBtn(R.string.cancel, new DialogDismissListener(9));
                dialog.setSecondlyBtn(R.string.done, new EditConfirmListener(3, commTemplateText1Feature, dialog));
                dialog.show();
                // The keyboard is requested after show, because the edit text has to be attached
                // to a visible window first.
                AppUtils.showKeyboard(dialog.getEditText());
                break;
            case 4:
                // In this case the argument order is reversed: target is the style and payload is
                // the feature.
                DynamicIslandEmojiFeature.onEmojiClick((WidgetStyle) target, (DynamicIslandEmojiFeature) payload, v);
                break;
            case 5:
                FavoriteFragmentAdapter.onWidgetActionClick((FavoriteFragmentAdapter) target, (WidgetItem) payload, v);
                break;
            case 6:
                HotWordManageAdapter.ViewHolder.onItemClick((HotWordManageAdapter) target, (HotWordItem) payload, v);
                break;
            case 7:
                KaoGongTip1Feature.onCheckChange((CheckBox) target, (KaoGongTip1Feature) payload, v);
                break;
            case 8:
                TimeListEditFragment.onActionClick((TimeListEditFragment) target, (AppwidgetTimeListActionDialogBinding) payload, v);
                break;
            default:
                // Default branch: this is the same save as the plain save-and-close path, but the
                // result also carries "_type" = "add_to_fav" so the caller can add the widget to
                // favorites.
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) payload;
                // 保存并加入收藏
                activity.viewModel.saveOrFavorite();
                Intent intent = new Intent();
                intent.putExtra("_type", "add_to_fav");
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                activity.setResult(Activity.RESULT_OK, intent);
                // Unlike the plain save path, this branch does not notify the widget or show a
                // toast. It reports the widget id for favoriting instead.
                activity.finishAndRemoveTask();
                activity.reporter.reportFavoriteWidgetId(data.widgetInfo.widgetId);
                break;
        }
    }
}
