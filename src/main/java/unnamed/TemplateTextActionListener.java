package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate2Feature;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.AirConditionTempFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.fragment.TimeListAddFragment;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateTextActionListener implements View.OnClickListener {
    /**
     * Any kind outside 0 to 9 is handled as a time-list add action, so a new case must take a free
     * number below that default.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TemplateTextActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onVolumeDownClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 1:
                // The order is style then feature, the reverse of most cases here.
                AirConditionTempFeature.onTempClick((WidgetStyle) target, (AirConditionTempFeature) payload, v);
                break;
            case 2:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                WidgetStyle widgetStyle = (WidgetStyle) payload;

                // If no background color is stored, white 0xFFFFFF is used. Callback branch 6 is
                // the background-color handler in DispatchCallback.
                int backgroundColor = CommBgColorFeature.loadColor(widgetStyle, 0xFFFFFF);
                new ColorPaletteDialog(commBgColorFeature.getContext(), backgroundColor, new DispatchCallback(commBgColorFeature, 6)).show();
                break;
            case 3:
                CommTemplateTextAndDate2Feature commTemplateText0Feature = (CommTemplateTextAndDate2Feature) target;
                WidgetStyle widgetStyle1 = (WidgetStyle) payload;

                // true gives the dialog an edit text. Its initial text comes from this feature's
                // styleKey, with "template_t_a_d_text_2" as the fallback.
                CommAlertDialog dialog1 = new CommAlertDialog(commTemplateText0Feature.getContext(), true);
                dialog1.setCancelable(true);
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setTitle(R.string.edit_text);
                dialog1.showEditText(true);
                dialog1.getEditText().setHint(commTemplateText0Feature.hintText);
                dialog1.getEditText().setText((String) widgetStyle1.get(commTemplateText0Feature.styleKey, String.class, "template_t_a_d_text_2"));
                // Cancel uses branch 9 and Done uses branch 3. Both must stay in step with the
                // cases in ButtonCancelListener and DoneClickListener.
                dialog1.setFirstBtn(R.string.cancel, new ButtonCancelListener(9));
                dialog1.setSecondlyBtn(R.string.done, new DoneClickListener(3, commTemplateText0Feature, dialog1));
                dialog1.show();
                // The keyboard is shown only after the dialog is visible, so the edit text can
                // take focus.
                AppUtils.showKeyboard(dialog1.getEditText());
                break;
            case 4:
                DiscoverFragmentAdapter.onGroupClick((DiscoverFragmentAdapter) target, (DiscoverFragmentAdapter.GroupBean) payload, v);
                break;
            case 5:
                IconColorFeature.onIconColorClick((IconColorFeature) target, (WidgetStyle) payload, v);
                break;
            case 6:
                KaoGongTip10Feature.togglePickQuestion((CheckBox) target, (KaoGongTip10Feature) payload, v);
                break;
            case 7:
                KaoGongTip2Feature.onCheckChange((CheckBox) target, (KaoGongTip2Feature) payload, v);
                break;
            case 8:
                KaoGongTip3Feature.onItemCheck((KaoGongTip3Feature) target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) payload, v);
                break;
            case 9:
                // This mirrors the app-pick confirmation. Confirming routes to branch 5 of
                // EditConfirmListener with the context and the chosen music app.
                MusicAppActivity.Host host = (MusicAppActivity.Host) target;
                MusicAppActivity.AppItem item = (MusicAppActivity.AppItem) payload;
                Context context = host.outer;
                CommAlertDialog dialog = new CommAlertDialog(context, false)
                        .setTitle(item.name)
                        .setMessage(String.format(context.getString(R.string.sure_pick_app_format), item.name))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new EditConfirmListener(5, context, item))
                        .show();
                // Bolding is applied to the message view of the dialog that show returned.
                TextView msgTextView = dialog.getMsgTextView();
                msgTextView.setTypeface(null, Typeface.BOLD);
                break;
            default:
                TimeListAddFragment.onActionClick((TimeListAddFragment) target, (AppwidgetTimeListActionDialogBinding) payload, v);
                break;
        }
    }
}
