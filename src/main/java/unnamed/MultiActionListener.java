package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.dalsatec.core.activity.BaseVBActivity;


// Shared listener for several callback interfaces; kind selects which handler runs against target.
public final class MultiActionListener implements
        CommAlertDialog.ButtonClickListener,
        ProfileSelectListener,
        OnApplyWindowInsetsListener,
        ColorListPickerView.OnColorPickedListener,
        ChoiceListener
{

    /**
     * Kind only matters for onClick and onColorPicked; every other callback ignores it and always
     * casts target to one fixed type.
     */
    public final int kind;
    public final Object target;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(CommAlertDialog p, View v) {
        // Kinds 0, 10, 12 and 13 are handled explicitly; every other kind falls to the search-item
        // handler, which needs a SearchActivity target.
        switch (kind) {
            case 12:
                Context context = (Context) target;
                String url = "market://details?id=" + context.getPackageName();
                IntentUtil.openUrl(context, url, null);
                // The dialog is closed even though the link may fail to open; the null argument is
                // passed through to openUrl.
                p.dismiss();
                break;
        }
    }

    @Override
    public void onColorPicked(int i) {
        // Kind 5 sets the background color, kind 7 the template 0 color, and any other kind the
        // template 1 color.
        switch (kind) {
            case 7:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                commTemplateColor0Feature.notifyColor(i);
                break;
            case 5:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                commBgColorFeature.setBgColor(i);
                break;
            default:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                commTemplateColor1Feature.notifyColor(i);
        }
    }

    @Override
    public void onProfileSelected(JsonWriter jsonWriter) {
        BaseProfileFragment.exportLogFile((BaseProfileFragment) target, jsonWriter);
    }

    @Override
    public void onItemClick(Object obj, View v, int i) {
        LyricsActivity.onSentenceItemClick((LyricsActivity) target, v, (LyricsViewModel.SentenceItem) obj, i);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BaseVBActivity.handleInsets((BaseVBActivity) target, view, insets);
    }
}
