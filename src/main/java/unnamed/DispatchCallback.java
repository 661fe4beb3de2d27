package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.interesting.fragment.MuYuRankingFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.news.feature.RssSubFeature;

import java.io.File;
import java.io.IOException;

/**
 * Multi-interface dispatcher; kind selects the branch and target must match the type each branch
 * casts to.
 */
public final class DispatchCallback implements MapFunction, CommAlertDialog.ButtonClickListener,
        ThrowingFunction, ProfileSelectListener, AppSortListener, ColorPickerDialog.ColorChangeListener,
        ColorListPickerView.OnColorPickedListener, ChoiceListener, ImagePickListener,
        ItemPicker.Callback {
    public final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object second) {
        PhoneInput dialog = (PhoneInput) target;
        // sub counts up from 0 each second, so the value returned is the seconds left. For
        // example, an interval of 60 with sub 5 returns 55, and the last tick, sub 60, returns 0.
        Long sub = (Long) second; // 0 1 2 ... interval
        return dialog.sendInterval - sub;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (kind) {
            case 2:
                BaseProfileFragment.forceRefreshWidgets((BaseProfileFragment) target, dialog, view);
                return;
            case 11:
                HotWordManageFragment.onDialogClick((HotWordManageFragment) target, dialog, view);
                return;
            case 14:
                MuYuRankingFragment.onDialogClick((MuYuRankingFragment) target, dialog, view);
                return;
            case 15:
                RssSubFeature.onDialogClick((RssSubFeature) target, dialog, view);
                return;
            // Any kind not listed here treats target as the dialog itself and just dismisses it.
            default:
                ((CommAlertDialog) target).dismiss();
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (kind) {
            case 6:
                ((CommBgColorFeature) target).setBgColor(color);
                return;
            case 7:
                ((CommFontColorFeature) target).setFontColor(color);
                return;
            case 8:
                ((CommTemplateColor0Feature) target).notifyColor(color);
                return;
            case 9:
                ((CommTemplateColor3Feature) target).setTemplateColor(color);
                return;
            case 12:
                IconColorFeature.applyIconColor((IconColorFeature) target, color);
                return;
            // Any kind not listed here expects a TestActivity as target.
            default:
                TestActivity.toastColorHex((TestActivity) target, color);
        }
    }

    @Override
    public void writeTo(DataWriter cb) throws IOException {
        CheckInBaseWidget.Companion.writeCheckIn((String) target, cb);
    }

    @Override
    public void onSectionSelected(int position, String letter) {
        switch (kind) {
            case 0: {
                SectionListFragment fragment = (SectionListFragment) target;
                int flatPos = 0;
                SectionListFragment.SectionAdapter adapter = fragment.adapter;
                // Converts a section index into an adapter position, where each group takes one
                // header row plus its items. For example, groups of 3 and 2 items put section 2 at
                // 4 + 3 = 7.
                for (int i = 0; i < position; i++) {
                    flatPos += 1 + adapter.groups.get(i).items.size();
                }
                ActivityQuickStartFragmentAlipayMiniAppBinding binding = (ActivityQuickStartFragmentAlipayMiniAppBinding) fragment.vb;
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(flatPos, 0);
                return;
            }
            default:
                AppListActivity.scrollToLetter((AppListActivity) target, position);
        }
    }

    @Override
    public void confirmSelection(int groupPos, int childPos) {
        AppSectionFragment fragment = (AppSectionFragment) target;
        AppSectionData.ItemDetail detail = ((AppSectionFragment.AppSectionItem) ((AppSectionFragment.AppSectionGroup) fragment.groups.get(groupPos)).items.get(childPos)).detail;
        CommAlertDialog dialog = new CommAlertDialog(fragment.getContext(), false);
        dialog.setCancelable(true)
                .setMessage("选择「" + detail.name + "」?")
                .setFirstBtn("测试", new AppSectionFragment$2(fragment, detail))
                .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new AppSectionFragment$1(fragment, detail));
        dialog.show();
    }

    @Override
    public void onItemClick(Object data, View view, int position) {
        ((CommTemplateHeadPicture0Feature) target).setPicture((File) data);
    }

    @Override
    public void onAccountSelected(Object item) {
        MihoyoLoginActivity.onAccountSelected((MihoyoLoginActivity) target, (String) item);
    }

    @Override
    public void subscribe(CompletionCallback observer) {
        CheckInDetailFragment.bindCallback((CheckInDetailFragment) target, observer);
    }
}
