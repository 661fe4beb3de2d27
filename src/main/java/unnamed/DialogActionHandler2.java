package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip2AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.feature.ZiTie4NumFeature;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One object serves three interfaces; which fields mean what depends on the method called, and
 * kind matters only to onClick.
 */
public final class DialogActionHandler2 implements CommAlertDialog.ButtonClickListener, ThrowingFunction, AppSortListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogActionHandler2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object apply(Object res) throws IOException {
        // Here owner is the settings fragment and payload is a String passed through with the
        // result.
        return CheckInDetailFragment.SettingsFragment.processResult((CheckInDetailFragment.SettingsFragment) owner,
                (String) payload, (ApiResult) res);
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Kind 1 has no branch and falls to the default, like any unlisted value.
        switch (kind) {
            case 0:
                BaseProfileFragment.shareLogFile((BaseProfileFragment) owner, (File) payload, dialog, view);
                return;
            case 2:
                KaoGongTip10Feature.saveCustomQuestion((AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding) owner, (KaoGongTip10Feature) payload, dialog, view);
                return;
            case 3:
                KaoGongTip2Feature.onSaveQuestion((AppwidgetInterestingViewFeatureKaoGongTip2AddQuestionDialogBinding) owner, (KaoGongTip2Feature) payload, dialog, view);
                return;
            default:
                // In the default branch owner is itself a CommAlertDialog, separate from the
                // dialog that was clicked.
                ZiTie4NumFeature.onConfirm((CommAlertDialog) owner, (ZiTie4NumFeature) payload, dialog, view);
        }
    }

    @Override
    public void subscribe(CompletionCallback emitter) throws IOException {
        // Every item is copied to the same output path, so with several items only the last copy
        // remains. An IOException stops the loop before onNext.
        for (Object m : (ArrayList) payload) {
            LocalMedia media = (LocalMedia) m;
            FileUtils.copyFile(media.getRealPath(), ((OutputFileHolder) owner).outputFile.getAbsolutePath());
        }
        // The original list is emitted once after all copies finish, then the stream completes.
        emitter.onNext((ArrayList) payload);
        emitter.onComplete();
    }
}
