package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity$1;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity$2;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature$1;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Routes callbacks from many screens through one class: `type` picks the behaviour and `target`
 * must be the matching object for that type, or the cast in the handler throws ClassCastException.
 */
public final class ActionCallback2 implements CommAlertDialog.ButtonClickListener, ThrowingFunction, ChoiceListener, ColorLibDialog.OptionListener, ColorListPickerView.OnColorPickedListener, ItemPicker.Callback, ImagePickListener, AppSortListener {

    public final int type;
    public final Object target;

    public ActionCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Type 2 hands the result to the check-in settings fragment; every other type treats the
        // result as a login response and `target` as a Context.
        switch (type) {
            case 2: {
                CheckInDetailFragment.SettingsFragment fragment = (CheckInDetailFragment.SettingsFragment) target;
                return CheckInDetailFragment.SettingsFragment.verifyLogin(fragment, (ApiResult) o);
            }
            default: {
                ApiResult response = (ApiResult) o;
                Context context = (Context) target;
                // Blocks the calling thread for half a second, so this must run off the main
                // thread.
                SystemClock.sleep(500L);
                // A non-null error body is reported with the generic login failure string, and its
                // raw text goes only to the log.
                if (response.errorBody != null) {
                    Logger2.log("登录异常:" + response.errorBody.string());
                    throw new Exception(context.getString(com.example.raccoon.dialogwidget.R.string.login_fail));
                } else {
                    LoginResp result = (LoginResp) response.data;
                    // No parsed body falls back to the HTTP response message, so
                    // `response.response` must be present here.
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
                int flag = BaseAccountActivity.FLAG;
                String newNick = dialog.getEditText().getText().toString();
                // Accepts 2 to 10 characters drawn from CJK ideographs, ASCII letters, digits and
                // underscore; "ab" passes, "a" or an 11-character name is rejected with a toast.
                if (!Pattern.matches("[\\u4e00-\\u9fa5_a-zA-Z0-9_]{2,10}", newNick)) {
                    ToastUtils.show(com.example.raccoon.dialogwidget.R.string.user_nick_limit_tip);
                } else {
                    // The request runs on the IO scheduler and the observer runs on the main
                    // thread, so the observer can touch views.
                    ApiClient.INSTANCE.updateNick(newNick).subscribeOn(IoScheduler.INSTANCE).map(new ResponseClickRouter(6)).observeOn(MainScheduler.get()).subscribe(new NickUpdateObserver(activity, newNick));
                }
                return;
            }
            case 9: {
                LyricsActivity.showDeleteConfirmDialog((LyricsActivity) target, dialog, view);
                return;
            }
            // Every type not listed above lands here, so a new dialog type needs its own case or
            // it will be cast to RssSubFeature.
            default: {
                RssSubFeature.onSubscribeClick((RssSubFeature) target, dialog, view);
            }

        }
    }

    @Override
    public void onTemplateColorPicked(int color) {
        switch (type) {
            case 4: {
                ((CommFontColorFeature$1) target).this$0.notifyColor(color);
                return;
            }
            default:
                CommTemplateColor2Feature feature = (CommTemplateColor2Feature) target;
                // A fully transparent pick stores alpha 0 alongside the colour, and any other pick
                // stores alpha 255, so partial alpha is never kept.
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

    @Override
    public void onSchemeOptionClick(int groupIndex, int itemIndex) {
        CustomSchemeActivity activity = (CustomSchemeActivity) target;
        // Both indices come from the activity's own group list; an out-of-range pair throws
        // IndexOutOfBoundsException.
        SchemeSpec.SchemeOption option = ((CustomSchemeActivity.SchemeItem) ((CustomSchemeActivity.SchemeGroup) activity.groups.get(groupIndex)).items.get(itemIndex)).option;
        CommAlertDialog dialog = new CommAlertDialog(activity.getContext(), false);
        dialog.setCancelable(true).setMessage("选择「" + option.label + "」?").setFirstBtn("测试", new CustomSchemeActivity$2(activity, option)).setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new CustomSchemeActivity$1(activity, option));
        dialog.show();
    }

    @Override
    public void onImagePicked(Object value, View view, int index) {
        switch (type) {
            case 3: {
                CommBgPictureFeature feature = (CommBgPictureFeature) target;
                File file = (File) value;
                // Unlocked pictures apply for everyone; locked ones apply only for VIP users, and
                // otherwise the pick is silently ignored.
                if (!feature.locked || DialogClickListener2.isVip(feature.getContext())) {
                    feature.switchPicture(file);
                }
                return;
            }
            default: {
                ImageFeature2 feature = (ImageFeature2) target;
                String path = (String) value;
                if (feature.listener != null) {
                    // An empty allow-list admits every asset; otherwise non-listed assets need
                    // VIP. Nothing happens when no listener is set.
                    if ((ImageFeature2.allowedAssets.isEmpty() ? true : ImageFeature2.allowedAssets.contains(path)) || DialogClickListener2.isVip(feature.getContext())) {
                        feature.listener.onPicked("assets://" + path);
                    }
                }
            }
        }
    }

    @Override
    public void onSelected(Object o) {
        MainFavoriteFragment.handleFavorite((MainFavoriteFragment) target, (com.jalnezo.comm.widget.sdk.WidgetEntry) o);
    }

    /**
     * Builds the app picker sections and emits them once; querying and labelling every app is
     * slow, so this is not for the main thread.
     */
    @Override
    public void subscribe(EmitterCallback emitter) {
        MusicAppActivity activity = (MusicAppActivity) target;
        String keyword = activity.keyword.toLowerCase(Locale.ROOT);
        ArrayList<ResolveInfo> appList = AppListUtil.queryApps(activity.getContext());
        ArrayList<MusicAppActivity.AppItem> apps = new ArrayList<>();
        int color = AppUtils.resolveThemeAttr(activity.getContext(), com.example.raccoon.dialogwidget.R.attr.colorAccent);

        for (ResolveInfo resolveInfo : appList) {
            String label = resolveInfo.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
            String pkg = resolveInfo.activityInfo.applicationInfo.packageName;

            // An empty keyword matches every app; otherwise either the label or the package name
            // must contain it, ignoring case.
            if (TextUtils.isEmpty(keyword) || label.toLowerCase().contains(keyword) || pkg.toLowerCase(Locale.ROOT).contains(keyword)) {
                MusicAppActivity.AppItem app = new MusicAppActivity.AppItem();
                app.label = AppUtils.highlightKeyword(color, label, keyword);
                app.packageName = AppUtils.highlightKeyword(color, pkg, keyword);
                // Anything outside 'A' to 'Z' after pinyin conversion is grouped under '#'. An
                // empty label would make charAt(0) throw.
                char letter = DefaultFilePolicy.toPinyin(label).charAt(0);

                if (letter < 'A' || letter > 'Z') {
                    letter = '#';
                }

                app.letter = letter;
                apps.add(app);
            }
        }

        // Grouping below relies on this sort placing equal letters next to each other; unsorted
        // input would split one letter into several sections.
        Collections.sort(apps, new PinyinComparator());

        // Group the sorted apps into sections by their first letter
        ArrayList<MusicAppActivity.AppSection> sections = new ArrayList<>();
        // Starts at a space, which never equals 'A' to 'Z' or '#', so the first app always opens a
        // new section.
        char c = ' ';
        ArrayList<MusicAppActivity.AppItem> items = new ArrayList<>();

        for (MusicAppActivity.AppItem appItem : apps) {
            if (appItem.letter != c) {
                items = new ArrayList<>();
                items.add(appItem);
                MusicAppActivity.AppSection section = new MusicAppActivity.AppSection();
                section.letter = appItem.letter;
                section.items = items;
                sections.add(section);
                c = appItem.letter;
            } else {
                items.add(appItem);
            }
        }

        MusicAppActivity.AppSection section1 = null;

        if (TextUtils.isEmpty(keyword)) {
            // Without a search keyword, apps that receive media buttons are listed first
            Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            // Flag 128 is PackageManager.GET_META_DATA.
            List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(mediaButtonIntent, 128);
            HashSet<String> packages = new HashSet<>();

            // Walks backwards so that remove(i) does not shift entries still to be visited; the
            // last duplicate of a package is removed first, leaving its earliest receiver.
            for (int i = receivers.size() - 1; i >= 0; i--) {
                String pkg = receivers.get(i).activityInfo.applicationInfo.packageName;

                if (packages.contains(pkg) || ((HashSet) MusicAppActivity.EXCLUDED_PACKAGES).contains(pkg)) {
                    receivers.remove(i);
                } else {
                    packages.add(pkg);
                }
            }

            if (receivers.size() > 0) {
                ArrayList<MusicAppActivity.AppItem> musicItems = new ArrayList<>();

                for (ResolveInfo receiver : receivers) {
                    String label = receiver.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    String pkg = receiver.activityInfo.applicationInfo.packageName;
                    MusicAppActivity.AppItem musicApp = new MusicAppActivity.AppItem();
                    musicApp.label = label;
                    musicApp.packageName = pkg;
                    DefaultFilePolicy.toPinyin(label);
                    musicItems.add(musicApp);
                }

                section1 = new MusicAppActivity.AppSection();
                // Media apps form their own section, labelled with a character outside 'A' to 'Z'
                // and '#', so it never merges with an alphabetic group.
                section1.letter = '音';
                section1.items = musicItems;
            }
        }

        // The media section is only built when there is no keyword, and it is put ahead of the
        // alphabetic sections.
        if (section1 != null) {
            sections.add(0, section1);
        }

        emitter.onNext(sections);
    }
}
