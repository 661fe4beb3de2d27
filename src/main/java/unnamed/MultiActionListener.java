/*
 * Adapts one object to six callback interfaces, so the same class can be passed to dialog buttons,
 * a colour picker, profile export, list item clicks, window insets and image selection. Only
 * onClick and onColorPicked read kind. The other callbacks ignore it and each cast target to one
 * fixed type. The image callback copies a bundled asset into the widget's files directory and
 * writes a reference to the copy into the background picture style.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.dalsatec.core.activity.BaseVBActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.SingleEmitter;


// Shared listener for several callback interfaces; kind selects which handler runs against target.
public final class MultiActionListener implements
        CommAlertDialog.ButtonClickListener,
        ProfileSelectListener,
        OnApplyWindowInsetsListener,
        ColorListPickerView.OnColorPickedListener,
        ImagePickListener,
        ChoiceListener
{

    /**
     * Read only by onClick and onColorPicked.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first and kind second.
     */
    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(CommAlertDialog p, View v) {
        switch (kind) {
            case 0:
                AddWgtStepOPPODialog.onNextButtonClick((AddWgtStepOPPODialog) target, p, v);
                break;
            case 12:
                Context context = (Context) target;
                String url = "market://details?id=" + context.getPackageName();
                IntentUtil.openUrl(context, url, null);
                p.dismiss();
                break;
        }
    }

    @Override
    public void onColorPicked(int i) {
        switch (kind) {
            case 7:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                commTemplateColor0Feature.notifyColor(i);
                break;
            case 5:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                commBgColorFeature.setBgColor(i);
                break;
            // Any kind other than 7 or 5 lands here, so target must then be a
            // CommTemplateColor1Feature.
            default:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                commTemplateColor1Feature.notifyColor(i);
        }
    }

    @Override
    public void onProfileSelected(SingleEmitter<Object> jsonWriter) {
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

    @Override
    public void call(Object obj) {
        CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) target;
        String p1 = (String) obj;
        if (p1.startsWith("assets://")) {
            p1 = p1.substring("assets://".length());
            InputStream input = null;
            String name = CacheFileNames.newName();
            // The copy goes into bg_using under the host's widget files directory. From here on,
            // the local named target shadows the field.
            final File baseDir = new File(commBgPictureFeature.getSuperFragment().host.getWidgetFilesDir(), "bg_using");
            final File target = new File(baseDir, name);
            try {
                input = commBgPictureFeature.getContext().getAssets().open(p1);
                DefaultTimeSource.ensureDir(baseDir.getParentFile());
                DefaultTimeSource.copyStream(target, input);

                p1 = "file://bg_using/" + name;
                Map<String, Object> outKeyMap = new HashMap<>();
                outKeyMap.put("bg", p1);
                // An alpha of 0 is reset to 255 in the same update; any other alpha is left
                // unchanged.
                int tmp = CommBgAlphaFeature.getAlpha(commBgPictureFeature.getStyle(), 255);
                if (tmp == 0) {
                    outKeyMap.put("bg_alpha", 255);
                }
                // Reached only when the copy succeeds. If any exception is thrown, it is printed
                // and the style stays as it was.
                commBgPictureFeature.notifyStyle(outKeyMap);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The stream is closed whether or not the copy succeeded, and a failure to close
                // is only printed.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
