/*
 * Serves as a dialog button listener, colour-picker listener, VIP-check callback, verify-code
 * listener and RxJava source at once, and kind chooses the branch where a method has several.
 * target is cast to the type that each method and kind expect, so a hub must be built with a
 * target that matches the callback it is registered for. The verify-code path drives a per-second
 * countdown through DispatchCallback into PhoneInputObserver.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.jni.ValidVipCallback;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;



public final class CallbackHub implements CommAlertDialog.ButtonClickListener,
        ColorListPickerView.OnColorPickedListener, ValidVipCallback, BindResultCallback.Listener, ObservableOnSubscribe {
    /**
     * Only onClick (2 or any other value) and onColorPicked (4, 5, other values do nothing) read
     * this.
     */
    public final int kind;
    public final Object target;

    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void callback(boolean vip) {
        // Login is checked first: a logged-out user gets the login dialog whatever vip is, a
        // logged-in non-VIP user gets the alert, and a logged-in VIP user sees nothing.
        Context context = (Context) target;
        if (!RaccoonComm.isLogin()) {
            DialogFactory.create(context).show();
        } else if (!vip) {
            DialogFactory.createAlert(context).dialog.show();
        }
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 2:
                BaseAccountActivity activity = (BaseAccountActivity) target;
                // Each click lowers delCountdown before the test. Starting from 3, the first two
                // clicks only relabel the button with 2 and 1, and the third click reaches 0 and
                // deletes.
                if (--activity.delCountdown <= 0) {
                    dialog.dismiss();
                    ActionCallback actionCallback = new ActionCallback(activity.getContext(), null);
                    actionCallback.start();
                    // The delete call runs on the io scheduler, and its result reaches
                    // ActivityActionObserver on the main thread.
                    ApiClient.INSTANCE.delAccount().subscribeOn(Schedulers.io())
                            .map(new ClickRouter(9))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActivityActionObserver(activity, actionCallback, 0));
                } else {
                    dialog.setSecondlyBtnText(String.format(Locale.getDefault(), activity.getString(R.string.del_account_click_format), activity.delCountdown));
                }
                return;
            default:
                // Every kind except 2 goes here, so target must then be a MainFavoriteFragment.
                MainFavoriteFragment.handleDialogClick((MainFavoriteFragment) target, dialog, v);
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (kind) {
            case 4:
                ((CommTemplateColor0Feature) target).notifyColor(color);
                return;
            case 5: {
                CommTemplateColor3Feature feature = (CommTemplateColor3Feature) target;
                // Only a fully transparent pick passes alpha 0; any other colour, even a
                // half-transparent one, passes 255.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    StyleMapUtils.putColor(color, map, "template_color_3", 0, "template_color_alpha_3");
                    feature.notifyStyle(map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    StyleMapUtils.putColor(color, map, "template_color_3", 255, "template_color_alpha_3");
                    feature.notifyStyle(map);
                }
                return;
            }
        }
    }

    @Override
    public void onVerifyCodeSent(SendVerifyCodeResp resp, Throwable t) {
        PhoneInput dialog = (PhoneInput) target;
        // A null response is treated as failure and toasts t, so t must then be non-null;
        // otherwise the message is toasted whatever the code is.
        if (resp == null) {
            ToastUtils.show(t.toString());
            return;
        }
        ToastUtils.show(resp.getMsg());
        if (resp.getCode() == 0) {
            dialog.sendInterval = resp.getData().getSendInterval();
            // 倒计时
            if (dialog.disposable != null) {
                dialog.disposable.dispose();
            }
            // take(sendInterval + 1) keeps ticks 0 through sendInterval, so with 60 the mapped
            // values run from 60 down to 0 and then the stream completes.
            Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                    .take(dialog.sendInterval + 1)
                    .map(new DispatchCallback(dialog, 3))
                    .map(new ChoiceCallback(dialog, 1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneInputObserver(dialog));
        }
    }

    @Override
    public void subscribe(ObservableEmitter callback) {
        AppListActivity activity = (AppListActivity) target;
        // An empty keyword keeps every launchable app; otherwise the label or package name must
        // contain it, compared in lower case.
        String q = activity.keyword.toLowerCase(Locale.ROOT);

        List<ResolveInfo> apps = AppListUtil.getLaunchableApps(activity);
        List<AppListActivity.AppEntry> entries = new ArrayList<>();

        // 使用主题 colorAccent 作为高亮色
        int accentColor = AppUtils.resolveThemeAttr(activity, R.attr.colorAccent);

        for (ResolveInfo info : apps) {
            String label = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
            String pkg = info.activityInfo.applicationInfo.packageName;

            // 搜索过滤（空字符串时不过滤）
            if (!TextUtils.isEmpty(q) &&
                    !label.toLowerCase().contains(q) &&
                    !pkg.toLowerCase(Locale.ROOT).contains(q)) {
                continue;
            }

            AppListActivity.AppEntry entry = new AppListActivity.AppEntry();

            // 高亮关键字
            entry.label = AppUtils.highlightKeyword(accentColor, label, q);
            entry.packageName = AppUtils.highlightKeyword(accentColor, pkg, q);

            // 分组字母
            char c = DefaultFilePolicy.getSortKey(label).charAt(0);
            // Any other first character, such as a digit or a lower-case letter, goes under '#'.
            if (c < 'A' || c > 'Z') c = '#';
            entry.letter = c;

            entries.add(entry);
        }

        // 按字母排序
        Collections.sort(entries, new AppEntryComparator(0));

        // 生成 sections
        List<AppListActivity.AppSection> sections = new ArrayList<>();
        // No entry letter is ever a space, so the first entry always opens a section; letters A,
        // A, C give an A section of two and a C section of one.
        char lastLetter = ' ';
        List<AppListActivity.AppEntry> currentGroup = new ArrayList<>();

        for (AppListActivity.AppEntry e : entries) {
            if (e.letter != lastLetter) {
                currentGroup = new ArrayList<>();
                currentGroup.add(e);

                AppListActivity.AppSection section = new AppListActivity.AppSection();
                section.letter = e.letter;
                section.entries = currentGroup;

                sections.add(section);
                lastLetter = e.letter;
            } else {
                currentGroup.add(e);
            }
        }

        callback.onNext(sections);
    }

}
