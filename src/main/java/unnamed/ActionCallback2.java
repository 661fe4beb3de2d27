/*
 * Routes callbacks from several UI and reactive interfaces, choosing the behaviour by the `type`
 * fixed at construction. Each branch casts the shared `target` to a different class, so the
 * creator must pair `type` and `target` to match the branch, or a ClassCastException follows.
 * `apply` checks a login response inside a reactive chain. `onClick` handles dialog buttons,
 * including a nickname update sent over the network. `onColorPicked` and `onItemClick` push color
 * or picture choices into features, while `onSelected` and `onSchemeOptionClick` ignore `type`.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature$1;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionCallback2 implements CommAlertDialog.ButtonClickListener, ThrowingFunction, ColorListPickerView.OnColorPickedListener, TipDialog.Listener, ChoiceListener {

    /**
     * Picks the branch in each callback; a value with no case makes `onClick` do nothing, while
     * `onColorPicked` and `onItemClick` send it to their default branch.
     */
    public final int type;
    public final Object target;

    public ActionCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Every type treats the result as a login response and `target` as a Context.
        switch (type) {
            default: {
                ApiResult response = (ApiResult) o;
                Context context = (Context) target;
                // Blocks whatever thread the reactive chain runs `apply` on for 500 ms before the
                // response is examined.
                SystemClock.sleep(500L);
                // An error body takes priority: its text is only logged, and the caller gets a
                // generic localized login failure rather than the server text.
                if (response.errorBody != null) {
                    Logger2.log("登录异常:" + response.errorBody.string());
                    throw new Exception(context.getString(com.example.raccoon.dialogwidget.R.string.login_fail));
                } else {
                    LoginResp result = (LoginResp) response.data;
                    // With no error body and no parsed data, the HTTP status message is used for
                    // both the log and the exception.
                    if (result == null) {
                        Logger2.log("登录异常:" + response.response.message());
                        throw new Exception("登录异常:" + response.response.message());
                    } else if (result.getCode() == 2) {
                        Logger2.log("登录异常:" + result.getCode() + " - " + result.getMsg());
                        throw new Exception(context.getString(com.example.raccoon.dialogwidget.R.string.verify_code_error_msg_2_format));
                    } else if (result.getCode() == 3) {
                        Logger2.log("登录异常:" + result.getCode() + " - " + result.getMsg());
                        throw new Exception(context.getString(com.example.raccoon.dialogwidget.R.string.verify_code_error_msg_3_format));
                    } else if (result.getCode() != 0) {
                        Logger2.log("登录异常:" + result.getCode() + " - " + result.getMsg());
                        throw new Exception(result.getMsg());
                    } else {
                        return result;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (type) {
            case 0: {
                AddWgtStepRealmeDialog.onDialogButtonClick((AddWgtStepRealmeDialog) target, dialog, view);
                return;
            }
            case 1: {
                BaseAccountActivity activity = (BaseAccountActivity) target;
                String newNick = dialog.getEditText().getText().toString();
                // Accepts 2 to 10 characters drawn from CJK ideographs, ASCII letters, digits and
                // underscore; for example "ab" passes, while "a" or "a b" only shows the limit
                // toast and sends no request.
                if (!Pattern.matches("[\\u4e00-\\u9fa5_a-zA-Z0-9_]{2,10}", newNick)) {
                    ToastUtils.show(com.example.raccoon.dialogwidget.R.string.user_nick_limit_tip);
                } else {
                    // The request is subscribed on the IO scheduler, its response is mapped by
                    // ResponseClickRouter(6), and the outcome is delivered on the main thread to
                    // NickUpdateObserver together with the activity and the new nickname.
                    ApiClient.INSTANCE.updateNick(newNick).subscribeOn(Schedulers.io()).map(new ResponseClickRouter(6)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NickUpdateObserver(activity, newNick));
                }
                return;
            }
            case 9: {
                LyricsActivity.showDeleteConfirmDialog((LyricsActivity) target, dialog, view);
                return;
            }
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (type) {
            case 4: {
                ((CommFontColorFeature$1) target).this$0.notifyColor(color);
                return;
            }
            default:
                CommTemplateColor2Feature feature = (CommTemplateColor2Feature) target;
                // Alpha is reduced to two levels: a fully transparent color such as 0x00FF0000
                // passes 0, while any other alpha, e.g. 0x80FF0000, passes 255, so partial
                // transparency is recorded as opaque. Both keys go into one map so the feature
                // gets a single style update.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> updates = new HashMap<>();
                    ResponseClickRouter.putTwoEntries(color, updates, "template_color_2", 0, "template_color_alpha_2");
                    feature.notifyStyle(updates);
                } else {
                    HashMap<String, Object> updates = new HashMap<>();
                    ResponseClickRouter.putTwoEntries(color, updates, "template_color_2", 255, "template_color_alpha_2");
                    feature.notifyStyle(updates);
                }
        }
    }

    /** The scheme list's pick (CustomSchemeActivity's child click, a method reference). */
    public void onSchemeOptionClick(int groupIndex, int itemIndex) {
        // Both indices come straight from the list click and must be valid positions in `groups`
        // and in that group's `items`.
        CustomSchemeActivity activity = (CustomSchemeActivity) target;
        SchemeSpec.SchemeOption option = ((CustomSchemeActivity.SchemeItem) ((CustomSchemeActivity.SchemeGroup) activity.groups.get(groupIndex)).items.get(itemIndex)).option;
        CommAlertDialog dialog = new CommAlertDialog(activity.getContext(), false);
        // The first button only tests the chosen option; the second applies it through the
        // activity, which receives the dialog as well.
        dialog.setCancelable(true).setMessage("选择「" + option.label + "」?").setFirstBtn("测试", (d, v) -> CustomSchemeActivity.testScheme(activity, option)).setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, (d, v) -> activity.applyScheme(d, option));
        dialog.show();
    }

    @Override
    public void onSelected(Object o) {
        // Ignores `type`: every selection is handed to the favorite fragment as a WidgetEntry.
        MainFavoriteFragment.handleFavorite((MainFavoriteFragment) target, (com.jalnezo.comm.widget.sdk.WidgetEntry) o);
    }

    @Override
    public void onItemClick(Object value, View view, int index) {
        switch (type) {
            case 3: {
                CommBgPictureFeature feature = (CommBgPictureFeature) target;
                File file = (File) value;
                // An unlocked picture is switched for anyone; a locked one only when the VIP check
                // passes, otherwise the click is silently ignored.
                if (!feature.locked || DialogClickListener2.isVip(feature.getContext())) {
                    feature.switchPicture(file);
                }
                return;
            }
            default: {
                ImageFeature2 feature = (ImageFeature2) target;
                String path = (String) value;
                // Without a listener the pick is dropped.
                if (feature.listener != null) {
                    if ((ImageFeature2.allowedAssets.isEmpty() ? true : ImageFeature2.allowedAssets.contains(path)) || DialogClickListener2.isVip(feature.getContext())) {
                        feature.listener.onPicked("assets://" + path);
                    }
                }
            }
        }
    }
}
