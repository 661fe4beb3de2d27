package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity$mAdapterListener$1;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.dalsatec.core.activity.BaseVBActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

// Shared listener for several callback interfaces; kind selects which handler runs against target.
public final class MultiActionListener implements
        CommAlertDialog.ButtonClickListener,
        ProfileSelectListener,
        InsetsListener2,
        Toolbar.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener,
        ColorListPickerView.OnColorPickedListener,
        ImagePickListener,
        ColorPaletteDialog.ColorChangeListener,
        ChoiceListener,
        InsetsListener,
        AppSortListener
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
            case 0:
                AddWgtStepOPPODialog.onNextButtonClick((AddWgtStepOPPODialog) target, p, v);
                break;
            case 10:
                HotWordManageFragment.onConfirmClick((HotWordManageFragment) target, p, v);
                break;
            case 12:
                Context context = (Context) target;
                String url = "market://details?id=" + context.getPackageName();
                IntentUtil.openUrl(context, url, null);
                // The dialog is closed even though the link may fail to open; the null argument is
                // passed through to openUrl.
                p.dismiss();
                break;
            case 13:
                PickUserFeature.onUserConfirm((PickUserFeature) target, p, v);
                break;
            default:
                SearchActivity$mAdapterListener$1.onSearchItemClick((SearchActivity) target, p, v);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return CheckInDetailFragment.handleMenuItem((CheckInDetailFragment) target, menuItem);
    }

    @Override
    public void onColorPicked(int i) {
        // Kind 5 sets the background color, kind 7 the template 0 color, and any other kind the
        // template 1 color.
        switch (kind) {
            case 5:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                commBgColorFeature.setBgColor(i);
                break;
            case 7:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                commTemplateColor0Feature.notifyColor(i);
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
    public boolean onPreferenceClick(Preference preference) {
        return CheckInDetailFragment.SettingsFragment.handlePreferenceClick((CheckInDetailFragment.SettingsFragment) target, preference);
    }

    @Override
    public void onImageItemClick(Object obj, View v, int i) {
        CommTemplateHeadPicture1Feature commTemplateHeadPicture1Feature = (CommTemplateHeadPicture1Feature) target;
        commTemplateHeadPicture1Feature.setPicture((File) obj);
    }

    @Override
    public void copyAssetBackground(Object obj) {
        CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) target;
        String p1 = (String) obj;
        if (p1.startsWith("assets://")) {
            p1 = p1.substring("assets://".length());
            InputStream input = null;
            String name = CacheFileNames.newName();
            // Each copy gets a fresh file name, so repeated picks add new files under bg_using
            // instead of overwriting one.
            final File baseDir = new File(commBgPictureFeature.getSuperFragment().host.getWidgetFilesDir(), "bg_using");
            // This local shadows the target field; inside this block target means the output file.
            final File target = new File(baseDir, name);
            try {
                input = commBgPictureFeature.getContext().getAssets().open(p1);
                // Ensures the parent of baseDir, not baseDir itself, before the copy; copyStream
                // is relied on for the bg_using directory.
                DefaultTimeSource.ensureDir(baseDir.getParentFile());
                DefaultTimeSource.copyStream(target, input);

                // The stored value is relative to the widget files directory, matching baseDir
                // above.
                p1 = "file://bg_using/" + name;
                Map<String, Object> outKeyMap = new HashMap<>();
                outKeyMap.put("bg", p1);
                // 255 is the default returned when no alpha is stored.
                int tmp = CommBgAlphaFeature.getAlpha(commBgPictureFeature.getStyle(), 255);
                // A fully transparent background would hide the new picture, so alpha is reset to
                // opaque only when it was 0; any other stored alpha is kept.
                if (tmp == 0) {
                    outKeyMap.put("bg_alpha", 255);
                }
                // The style is updated only after a successful copy; any failure is printed and
                // leaves the style unchanged.
                commBgPictureFeature.notifyStyle(outKeyMap);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The stream is closed in every case, including when opening or copying failed
                // midway.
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

    @Override
    public void onSentenceClick(Object obj, View v, int i) {
        LyricsActivity.onSentenceItemClick((LyricsActivity) target, v, (LyricsViewModel.SentenceItem) obj, i);
    }

    /**
     * Fills the activity's lists directly; runs the slow package queries and then signals
     * completion through the callback.
     */
    @Override
    public void loadAppsInBackground(CompletionCallback callback) {
        SortMultipleAppActivity activity = (SortMultipleAppActivity) target;
        ArrayList<SortMultipleAppActivity.AppItem> items = activity.items;
        ArrayList<String> packageNames = activity.packageNames;
        ArrayList<ResolveInfo> apps = AppListUtil.getLauncherApps(activity);

        for (ResolveInfo resolveInfo : apps) {
            try {
                String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                // An empty packageNames means no filter, so every launcher app is listed.
                if (packageNames.isEmpty() || packageNames.contains(packageName)) {
                    String label = resolveInfo.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    PackageManager pm= activity.getPackageManager();
                    Drawable icon = null;
                    try {
                        icon = pm.getApplicationIcon(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    SortMultipleAppActivity.AppItem item = new SortMultipleAppActivity.AppItem();
                    item.label = label;
                    item.icon = icon;
                    item.packageName = packageName;
                    items.add(item);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // On the unfiltered pass the name list is filled from all found apps, in query order,
        // before sorting.
        if (packageNames.isEmpty()) {
            for (SortMultipleAppActivity.AppItem item : items) {
                packageNames.add(item.packageName);
            }
        }
        // Items are sorted after the name list is filled, so packageNames keeps query order while
        // items are sorted.
        Comparator<SortMultipleAppActivity.AppItem> comparator = new AppComparator(activity, 1);
        Collections.sort(items, comparator);

        // Called only after both lists are complete and sorted.
        callback.onComplete();
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        return BaseVBActivity.handleInsets((BaseVBActivity) target, view, insets);
    }
}
