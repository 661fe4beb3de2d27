package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.feature.CommAppIconPackFeature;
import com.jalnezo.comm.widget.global.feature.CommPickMultipleAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplatePureClickFeature;
import com.jalnezo.widget.app.box.feature.AppBoxSortFeatureView;
import com.jalnezo.widget.app.box.feature.GridColNumFeature;
import com.jalnezo.widget.app.box.feature.GridRowNumFeature;
import com.jalnezo.widget.chat.feature.ChatNickUpdateFeature;
import com.jalnezo.widget.check.in.activity.CheckSortActivity;
import com.jalnezo.widget.check.in.feature.CheckInSortFeature;
import com.jalnezo.widget.check.in.feature.CheckInSortFeature$1;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.feature.MihoyoLoginFeature;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.sentence.feature.HitokotoTypeFeature;
import com.jalnezo.widget.time.feature.ProgressBarColorFeature;
import com.jalnezo.widget.todo.activity.ToDoSortActivity;
import com.jalnezo.widget.todo.feature.TodoSortFeature;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A single click listener for many views: `type` selects the action and `target` must be the
 * object that type expects.
 */
public final class ViewClickHandler2 implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AddWgtStepVivoDialog.onStepViewClick((AddWgtStepVivoDialog) target, view);
                return;
            }
            case 1: {
                AppBoxSortFeatureView feature = (AppBoxSortFeatureView) target;
                // Sorting is VIP-only; for other users the click does nothing.
                if (DialogClickListener2.isVip(feature.getContext())) {
                    List<String> apps = CommPickMultipleAppFeature.getSelectedApps(feature.getStyle());
                    int col = GridColNumFeature.getColNum(feature.getStyle());
                    int row = GridRowNumFeature.getRowNum(feature.getStyle());
                    Intent intent = new Intent(feature.getContext(), SortMultipleAppActivity.class);
                    // The picked apps are passed with the grid's column and row counts, so the
                    // sort screen can lay them out in the same shape as the widget.
                    intent.putStringArrayListExtra("apps", new ArrayList<>(apps));
                    intent.putExtra("col", col);
                    intent.putExtra("row", row);
                    feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 1));
                }
                return;
            }
            case 2: {
                BikiniBottomClockStyleFeature.onStyleClick((BikiniBottomClockStyleFeature) target, view);
                return;
            }
            case 3: {
                PhoneInput phoneInput = (PhoneInput) target;
                String[] phone = phoneInput.getCodeAndNumber();

                // getCodeAndNumber must return at least two entries: area code first, then number.
                // The area code is checked before the number.
                if (TextUtils.isEmpty(phone[0])) {
                    ToastUtils.show(R.string.please_input_area_code);
                } else if (TextUtils.isEmpty(phone[1])) {
                    ToastUtils.show(R.string.input_phone_number);
                } else {
                    CallbackHub hub = new CallbackHub(phoneInput, 3);
                    // The "+" is stripped from the area code before it is sent, so "+86" is sent
                    // as "86".
                    ApiClient.INSTANCE.requestCode("bind", phone[0].replace("+", ""), phone[1]).enqueue(new BindResultCallback(hub));
                }
                return;
            }
            case 4: {
                ChatNickUpdateFeature.onNickClick((ChatNickUpdateFeature) target, view);
                return;
            }
            case 5: {
                CheckInSortFeature feature = (CheckInSortFeature) target;
                if (DialogClickListener2.isVip(feature.getContext())) {
                    feature.getSuperFragment().startActivityForResult(
                            new Intent(feature.getContext(), CheckSortActivity.class),
                            new CheckInSortFeature$1(feature)
                    );
                }
                return;
            }
            case 6: {
                CommAppIconPackFeature.onIconPackClick((CommAppIconPackFeature) target, view);
                return;
            }
            case 7: {
                CommTemplateColor3Feature feature = (CommTemplateColor3Feature) target;
                ColorLibDialog dialog = new ColorLibDialog(feature.getContext(), new ChoiceCallback(feature, 6));
                dialog.show();
                return;
            }
            case 8: {
                CommTemplatePureClickFeature.onPureColorClick((CommTemplatePureClickFeature) target, view);
                return;
            }
            case 9: {
                DarkSettingActivity.onColorClick((DarkSettingActivity) target, view);
                return;
            }
            case 10: {
                HitokotoTypeFeature.onTypeClick((HitokotoTypeFeature) target);
                return;
            }
            case 11: {
                HotWordDetailFragment.onWordClick((HotWordDetailFragment) target, view);
                return;
            }
            case 12: {
                IconColorFeature.onColorItemClick((IconColorFeature) target, view);
                return;
            }
            case 13: {
                MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) target, view);
                return;
            }
            case 14: {
                MihoyoLoginFeature.onLoginClick((MihoyoLoginFeature) target, view);
                return;
            }
            case 15: {
                ((MusicAppFeature) target).notifyStyle("launch_app_package_name", "");
                return;
            }
            case 16: {
                ProgressBarColorFeature feature = (ProgressBarColorFeature) target;

                // Clears the other items before marking this one, so only one colour shows as
                // selected. The view's tag must be non-null; it holds the stored colour value.
                feature.clearAllSelect();
                view.setSelected(true);
                feature.notifyStyle("progress_bar_color", view.getTag().toString());
                return;
            }
            case 17: {
                PurchaseActivity.onGoodsClick((PurchaseActivity) target);
                return;
            }
            case 18: {
                RpgChooseGameRoleActivity.onLoginClick((RpgChooseGameRoleActivity) target, view);
                return;
            }
            case 19: {
                DateRecordDialog dialog = (DateRecordDialog) target;
                SimpleDateFormat format = DateRecordDialog.DATE_FORMAT;
                AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getHostActivity());
                builder.setMessage("清空进度后数据无法恢复，请确认！");
                builder.setNegativeButton("取消", new CancelClickListener());
                builder.setPositiveButton("清空", new ClearConfirmListener(dialog, 1));
                builder.show();
                return;
            }
            case 20: {
                TodoSortFeature feature = (TodoSortFeature) target;
                if (DialogClickListener2.isVip(feature.getContext())) {
                    Intent intent = new Intent(feature.getContext(), ToDoSortActivity.class);
                    // Passes both the system widget id and the serial id so the sort screen can
                    // locate this widget's data.
                    intent.putExtra("_system_widget_id", feature.getSuperFragment().systemWidgetId);
                    intent.putExtra("_widget_serial_id", feature.getSuperFragment().widgetSerialId);
                    feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 4));
                }
                return;
            }
            // Every type not listed above falls through to the design activity's menu, so a new
            // type needs its own case.
            default: {
                WidgetDesignActivity.showMoreMenu((WidgetDesignActivity) target);
            }
        }
    }
}
