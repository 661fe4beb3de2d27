package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.jalnezo.widget.interesting.feature.ZiTie4NumDoubleFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature;
import com.jalnezo.widget.picture.feature.MIUINewImageFeature;
import com.jalnezo.widget.pr.site.logo.feature.RightTextContentFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.feature.LyricsManagerFeature;

import java.text.SimpleDateFormat;

// Shared click listener; kind selects which handler runs against target.
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0..21 falls to the default branch, so an
     * unknown kind is treated as the double-click handler rather than ignored.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a target whose class does not match its kind fails
     * with ClassCastException only when the view is clicked, not at construction.
     */
    public final Object target;

    /**
     * Arguments are target first, then kind, while fields are assigned in the opposite order;
     * callers must pass them in this order.
     */
    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on the main thread for every view this listener is attached to; the same instance may
     * serve many views, so the handler must not depend on which view fired beyond passing v on.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Target only needs to be a Context here, so any Activity or Application instance
                // works for this kind.
                AddWgtStepCommDialog.openGuide((Context) target, v);
                break;
            case 1:
                BaseProfileFragment.showAndroidPlatformStatus((BaseProfileFragment) target, v);
                break;
            case 2:
                BatmanClockStyleFeature.onStyle3Click((BatmanClockStyleFeature) target, v);
                break;
            case 3:
                BgRunActivity.handleForegroundServiceClick((BgRunActivity) target, v);
                break;
            case 4:
                ((PhoneInput) target).dismiss();
                break;
            case 5:
                CalendarPermissionFeature.onEntryClick((CalendarPermissionFeature) target, v);
                break;
            case 6:
                CommBluetoothPermissionFeature feature = (CommBluetoothPermissionFeature) target;
                // The literal 3 selects the callback's own branch; changing it runs a different
                // handler after the permission result.
                feature.requestBluetoothConnectPermissions(new BluetoothPermissionCallback(feature, 3));
                break;
            case 7:
                ((TipDialog) target).dismiss();
                break;
            case 8:
                ((CommLaunchAppFeature) target).notifyStyle("launch_app_package_name", "");
                break;
            case 9:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                // The callback's branch 4 receives the color chosen in the library dialog and
                // writes it back to this feature.
                new ColorLibDialog(commTemplateColor0Feature.getContext(), new CallbackHub(commTemplateColor0Feature, 4)).show();
                break;
            case 10:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                // 0x00FFFFFF is white with alpha 0, so the stored color becomes fully transparent
                // rather than removed.
                commTemplateColor1Feature.notifyColor(0x00FFFFFF);
                break;
            case 11:
                CommTemplateColor3Feature commTemplateColor3Feature = (CommTemplateColor3Feature) target;
                // Both the color key and its alpha key are dropped together so no stale alpha
                // survives on a cleared color; notifyStyle then pushes the change once.
                commTemplateColor3Feature.getStyle().remove("template_color_3");
                commTemplateColor3Feature.getStyle().remove("template_color_alpha_3");
                commTemplateColor3Feature.notifyStyle();
                break;
            case 12:
                CommTemplateFloat1Feature commTemplateFloat1Feature = (CommTemplateFloat1Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(commTemplateFloat1Feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(null);
                // The cast assumes the style returns a Float; a missing value that yields null
                // would make value.toString() throw.
                Float value = (Float) commTemplateFloat1Feature.getStyle().get(commTemplateFloat1Feature.key, Float.class, "float_1");
                dialog.getEditText().setText(value.toString());
                dialog.setFirstBtn(R.string.cancel, new ButtonCancelListener(7));
                dialog.setSecondlyBtn(R.string.done, new DoneClickListener(1, commTemplateFloat1Feature, dialog));
                dialog.show();
                // Input type is set after show(), so it applies to the edit text of the shown
                // dialog; digits plus decimal point only, no sign, so negative values cannot be
                // typed.
                dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Called last so the keyboard opens on an edit text that is already attached and
                // visible.
                AppUtils.showKeyboard(dialog.getEditText());
                break;
            case 13:
                CommTemplateString2Feature commTemplateString2Feature = (CommTemplateString2Feature) target;
                // Reuses the dialog variable declared in case 12; switch cases share one scope.
                dialog = new CommAlertDialog(commTemplateString2Feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(null);
                dialog.getEditText().setText(commTemplateString2Feature.value);
                dialog.setFirstBtn(R.string.cancel, new ButtonCancelListener(8));
                dialog.setSecondlyBtn(R.string.done, new DoneClickListener(2, commTemplateString2Feature, dialog));
                dialog.show();
                AppUtils.showKeyboard(dialog.getEditText());
                break;
            case 14:
                HotWordDetailFragment.onTitleClick((HotWordDetailFragment) target, v);
                break;
            case 15:
                LyricsManagerFeature lyricsManagerFeature = (LyricsManagerFeature) target;
                lyricsManagerFeature.getSuperFragment().startActivity(new Intent(lyricsManagerFeature.getContext(), LyricsActivity.class));
                break;
            case 16:
                MIUINewImageFeature.onImageClick((MIUINewImageFeature) target, v);
                break;
            case 17:
                MihoyoGameRolesFeature.onRoleClick((MihoyoGameRolesFeature) target, v);
                break;
            case 18:
                PickUserFeature.onUserClick((PickUserFeature) target, v);
                break;
            case 19:
                RightTextContentFeature.onTextClick((RightTextContentFeature) target, v);
                break;
            case 20:
                DateRecordDialog date = (DateRecordDialog) target;
                SimpleDateFormat sdf = DateRecordDialog.dateFormat;
                // The new sheet is stored on the target before anything else so the close and
                // dismiss listeners built below can reach it through date.
                date.sheet = new SheetDialog(date.getContext());
                @SuppressLint("InflateParams") View view = View.inflate(date.getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_log_history, null);
                Button btnClose = view.findViewById(R.id.close_btn);
                btnClose.setOnClickListener(new CloseClickListener(date));
                ListView listView = view.findViewById(R.id.history_list);
                // Inner-class adapter bound to this DateRecordDialog instance, so it reads that
                // instance's history.
                listView.setAdapter(date.new HistoryAdapter());
                date.sheet.setOnDismissListener(new DismissListener(date));
                date.sheet.setContentView(view);
                date.sheet.show();
                // The original dialog is dismissed only after the sheet is shown, so the screen is
                // never left with neither visible.
                date.dialog.dismiss();
                break;
            case 21:
                Activity activity = (WidgetDesignActivity) target;
                // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
                activity.setRequestedOrientation(0);
                break;
            default:
                ZiTie4NumDoubleFeature.onDoubleClick((ZiTie4NumDoubleFeature) target, v);
        }
    }

}
