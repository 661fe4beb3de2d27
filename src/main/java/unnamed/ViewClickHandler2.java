/*
 * Click listener that dispatches on `type`, casting the shared `target` to the class each branch
 * expects. Most branches delegate to a static handler of the target's class or call a feature
 * method. Any type without its own case, such as 1, falls to the default and treats `target` as a
 * WidgetDesignActivity. Branch 3 checks a phone number and starts an account binding request, and
 * branches 7, 15 and 16 change widget style settings.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.widget.target.feature.ProgressBarColorFeature;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;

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
            case 2: {
                BikiniBottomClockStyleFeature.onStyleClick((BikiniBottomClockStyleFeature) target, view);
                return;
            }
            case 3: {
                PhoneInput phoneInput = (PhoneInput) target;
                String[] phone = phoneInput.getCodeAndNumber();

                // The area code is checked before the number, so only the first missing field is
                // reported.
                if (TextUtils.isEmpty(phone[0])) {
                    ToastUtils.show(R.string.please_input_area_code);
                } else if (TextUtils.isEmpty(phone[1])) {
                    ToastUtils.show(R.string.input_phone_number);
                } else {
                    CallbackHub hub = new CallbackHub(phoneInput, 3);
                    // Every plus sign is removed from the area code, e.g. "+86" becomes "86", and
                    // the asynchronous result reaches BindResultCallback wrapped around a
                    // CallbackHub for this input.
                    ApiClient.INSTANCE.bindAccount("bind", phone[0].replace("+", ""), phone[1]).enqueue(new BindResultCallback(hub));
                }
                return;
            }
            case 7: {
                CommTemplateColor3Feature feature = (CommTemplateColor3Feature) target;
                // The color library dialog reports its choice through a type 6 ChoiceCallback
                // bound to this feature.
                ColorLibDialog dialog = new ColorLibDialog(feature.getContext(), new ChoiceCallback(feature, 6));
                dialog.show();
                return;
            }
            case 9: {
                DarkSettingActivity.onColorClick((DarkSettingActivity) target, view);
                return;
            }
            case 13: {
                MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) target, view);
                return;
            }
            case 15: {
                ((MusicAppFeature) target).notifyStyle("launch_app_package_name", "");
                return;
            }
            case 16: {
                ProgressBarColorFeature feature = (ProgressBarColorFeature) target;

                // Selection is exclusive: every item is cleared before the clicked view is marked.
                feature.clearAllSelect();
                view.setSelected(true);
                // The clicked view's tag carries the color as text; a view with no tag throws
                // here.
                feature.notifyStyle("progress_bar_color", view.getTag().toString());
                return;
            }
            case 17: {
                PurchaseActivity.onGoodsClick((PurchaseActivity) target);
                return;
            }
            default: {
                // Reached by every type that has no case above.
                WidgetDesignActivity.showMoreMenu((WidgetDesignActivity) target);
            }
        }
    }
}
