/*
 * Hosts the main screen: a three-tab bottom navigation whose items in navMenuIds pair by index
 * with the fragment classes in tabFragmentClasses, each fragment tagged with its class's simple
 * name inside R.id.container. onCreate either asks for privacy consent or runs the startup
 * sequence (update notes, daily version check, purchase offer, subclass SDK and service hooks,
 * environment check). Both branches end in initNavigation, which wires the tab clicks and calls
 * selectTab. selectTab creates tab fragments lazily, shows one and hides the rest, tracking the
 * shown one in currentTabClass. A configuration change removes every tab fragment and rebuilds the
 * navigation.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.utils.ReportTool;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.example.raccoon.dialogwidget.databinding.ActivityMainBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.DialogBootUserPurchaseBinding;
import com.jalnezo.comm.widget.global.databinding.DialogVersionUpdatedBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import unnamed.AccountViewModel;
import unnamed.AgreeClickListener;
import unnamed.AppPrefs;
import unnamed.ActivityStyleHelper;
import unnamed.CallbackDispatcher;
import unnamed.CalendarDaysUtil;
import unnamed.CopyLinkClickListener;
import unnamed.DarkModeUtils;
import unnamed.DefaultPolicy;
import unnamed.DelegatingViewCallback;
import unnamed.DisagreeClickListener;
import unnamed.Logger2;
import unnamed.NewVersionChecker;
import unnamed.PurchaseCloseListener;
import unnamed.PurchaseDialog;
import unnamed.PurchaseOkListener;
import unnamed.TabClickListener;
import unnamed.VersionOkListener;
import unnamed.VersionUpdateDialog;

/**
 * Implements VersionCheckCallback so versionChecker can report back to this activity. onCreate
 * calls the two abstract startup hooks only in the branch where DarkModeUtils.isPrivacyAccepted()
 * returned true.
 */
public abstract class BaseMainActivity extends BaseAppActivity<ActivityMainBinding> implements NewVersionChecker.VersionCheckCallback {

    /**
     * Tab selected unless currentTabIndex is changed, for example by the launching intent's "tab"
     * extra.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Parallel to tabFragmentClasses: entry i is the nav item whose click selects tab i. selectTab
     * casts each item to a ViewGroup whose first two children are CheckBoxes.
     */
    public final int[] navMenuIds = {
            R.id.nav_menu_discover,
            R.id.nav_menu_edit,
            R.id.nav_menu_my
    };

    /**
     * Order must match navMenuIds. Each class needs a public no-argument constructor because
     * selectTab creates it with newInstance. Its simple name is the fragment tag, so no two
     * classes may share one.
     */
    public final Class<? extends Fragment>[] tabFragmentClasses = new Class[]{
            DiscoverFragment.class,
            MainFavoriteFragment.class,
            MainProfileFragment.class
    };

    /**
     * Gets this activity as its callback in onCreate; onDestroy disposes its subscription.
     */
    public final NewVersionChecker versionChecker = new NewVersionChecker();

    /**
     * Null means no tab fragment has been switched to yet, so the next selectTab does a full
     * switch instead of treating the call as a reselection.
     */
    public Class<? extends Fragment> currentTabClass = null;
    /**
     * Overwritten in initNavigation by the launching intent's "tab" extra; selectTab itself never
     * writes it.
     */
    public int currentTabIndex = DEFAULT_TAB_INDEX;
    public final ReportTool reportTool = new ReportTool();

    /**
     * Application-scoped model assigned early in onCreate, before the subclass hooks that use it
     * run.
     */
    public AppViewModel appViewModel;

    public abstract void initThirdPartySdk();

    public abstract void startCoreServices();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final List<Fragment> ff = getSupportFragmentManager().getFragments();
        if (!ff.isEmpty()) {
            for (Fragment f : ff) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
        // A successful result whose "_type" extra is "add_to_fav" pulses the icon of the nav item
        // paired with MainFavoriteFragment. After 300 ms its scale goes 1.0 → 0.7 → 1.2 → 1.0 on
        // both axes over 600 ms, and an overshoot tension of 2.5 exaggerates the bounce.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                final String type = data.getStringExtra("_type");
                if ("add_to_fav".equals(type)) {
                    final View ivPlusThicker = vb.navMenuEdit.getChildAt(0);
                    final ObjectAnimator animScaleX = ObjectAnimator.ofFloat(ivPlusThicker, View.SCALE_X, 1.0f, 0.7f, 1.2f, 1.0f);
                    final ObjectAnimator animScaleY = ObjectAnimator.ofFloat(ivPlusThicker, View.SCALE_Y, 1.0f, 0.7f, 1.2f, 1.0f);
                    final AnimatorSet set = new AnimatorSet();
                    set.setStartDelay(300L);
                    set.playTogether(animScaleX, animScaleY);
                    set.setInterpolator(new OvershootInterpolator(2.5f));
                    set.setDuration(600);
                    set.start();
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        {
            // Removes whichever tab fragments exist so that selectTab recreates them for the new
            // configuration; classes with no fragment under their tag are skipped.
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Class<? extends Fragment> tabFragmentClass : tabFragmentClasses) {
                final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabFragmentClass.getSimpleName());
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // Commit right away, without the back stack
            transaction.commitNow();
            // Cleared so the following selectTab does not match the previously shown class and
            // stop early at the reselect branch, which would leave no fragment shown.
            currentTabClass = null;
        }
        // initNavigation must come after loadVB, since it looks up the nav items with findViewById
        // and attaches listeners to whatever views exist at that moment.
        loadVB();
        initNavigation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            ActivityStyleHelper.Style.DEFAULT.apply(this, true);
            appViewModel = getApplicationScopeViewModel(AppViewModel.class);
            // Without recorded consent, only the policy dialog is shown. The update notes, version
            // check, purchase offer, SDK and service hooks and environment check are all skipped
            // for this launch, while navigation is still initialized below.
            if (!DarkModeUtils.isPrivacyAccepted()) {
                // The HTML string takes the app name and the two policy URLs as format arguments;
                // LinkMovementMethod makes its links tappable in the message view.
                final CharSequence privacyPolicyMessage = getHtmlString(R.string.read_the_terms_txt,
                        getString(R.string.app_name),
                        getString(R.string.privacy_policy_url),
                        getString(R.string.user_agreement_url));
                final CommAlertDialog dialog = new CommAlertDialog(this, false);
                dialog.setTitle(R.string.privacy_policy);
                dialog.setMsgText(privacyPolicyMessage);
                dialog.setMsgTextGravity(Gravity.START);
                dialog.getMsgTextView().setMovementMethod(LinkMovementMethod.getInstance());
                dialog.setFirstBtn(R.string.disagree, new DisagreeClickListener(this));
                dialog.setSecondlyBtn(R.string.agree, new AgreeClickListener(this));
                dialog.show();
            } else {
                final MMKV mmkv = AppPrefs.mmkv;
                {
                    // A stored code of 0 means nothing was saved yet, so 360 is written silently.
                    // Any other value that differs from 360 opens the update-notes dialog instead,
                    // and this branch does not write the new code itself.
                    final int lastVersionCode = mmkv.getInt("version_code", 0);
                    if (360 != lastVersionCode) {
                        if (lastVersionCode == 0) {
                            mmkv.putInt("version_code", 360);
                        } else {
                            final String versionLog = getString(R.string.version_update_info);
                            final VersionUpdateDialog versionDialog = new VersionUpdateDialog(this);
                            final DialogVersionUpdatedBinding versionBinding = versionDialog.binding;
                            versionBinding.versionTv.setText("V5.5.21_20260613");
                            versionBinding.contentTv.setText(versionLog);
                            final CalendarDaysUtil daysUtil = new CalendarDaysUtil();
                            versionBinding.okBtn.setOnClickListener(new VersionOkListener(versionDialog, daysUtil));
                            versionDialog.dialog.show();
                        }
                    }
                    // Checks remotely at most once per calendar day by this stored time: a value
                    // of 0, or one on another day, starts a check that reports through
                    // checkNewVersionResult or checkNewVersionError.
                    final long millis = mmkv.getLong("SP_KEY_VERSION_CHECK_DATE", 0L);
                    if (!DateUtils.isToday(millis)) {
                        versionChecker.checkVersion(this);
                    }
                }
                final MMKV prefs = AppPrefs.mmkv;
                // Install time, last purchase-offer time and account registration time, with 0
                // where a preference is absent, go with the current time into
                // DefaultPolicy.shouldShowPurchase, which decides whether the offer appears.
                final long installTime = prefs.getLong("all_install_time", 0);
                final long purchaseTime = prefs.getLong("boot_user_purchase_time", 0);
                final AccountViewModel accountViewModel = getApplicationScopeViewModel(AccountViewModel.class);
                final long registerTime = accountViewModel.getRegisterTime();
                if (DefaultPolicy.shouldShowPurchase(System.currentTimeMillis(), installTime, purchaseTime, registerTime)) {
                    final PurchaseDialog purchaseDialog = new PurchaseDialog(this);
                    final String tips = getString(R.string.limited_time_discount_tip);
                    final DialogBootUserPurchaseBinding purchaseDialogBinding = purchaseDialog.binding;
                    purchaseDialogBinding.tipsTv.setText(tips);
                    // The ok and close buttons each get a listener holding the dialog and a
                    // callback built from this activity and the value 1.
                    final DelegatingViewCallback okCallback = new DelegatingViewCallback(this, 1);
                    final CallbackDispatcher closeCallback = new CallbackDispatcher(this, 1);
                    purchaseDialogBinding.okBtn.setOnClickListener(new PurchaseOkListener(purchaseDialog, okCallback));
                    purchaseDialogBinding.closeLayout.setOnClickListener(new PurchaseCloseListener(purchaseDialog, closeCallback));
                    purchaseDialog.dialog.show();
                }
                // The hooks run only after appViewModel has been assigned above, which the
                // subclass implementations rely on. The environment check runs last, after the
                // other startup work.
                initThirdPartySdk();
                startCoreServices();
                checkVirtualEnvironment();
            }
        }
        // Runs in both branches, so the tabs are set up even while the privacy dialog is showing.
        initNavigation();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending check from calling back into the destroyed activity; the null
        // check covers the case where no subscription exists.
        final io.reactivex.rxjava3.disposables.Disposable disposable = versionChecker.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void initNavigation() {
        // Each nav item's listener is built with its own index, so clicking item i leads to tab i.
        for (int i = 0; i < navMenuIds.length; ++i) {
            final int index = i;
            final View menuView = findViewById(navMenuIds[i]);
            menuView.setOnClickListener(new TabClickListener(index, 0, this));
        }
        // An absent extra or one of -1 keeps currentTabIndex. Any other value replaces it and must
        // lie within the bounds of both arrays, because selectTab indexes them directly.
        final int index = getIntent().getIntExtra("tab", -1);
        if (index != -1) {
            currentTabIndex = index;
        }
        selectTab(currentTabIndex);
    }

    public final void selectTab(int index) {
        // Checks both CheckBoxes of the chosen item and unchecks those of every other item. This
        // happens before any fragment work, so the bar updates even if the fragment cannot be
        // created below.
        for (int i = 0; i < navMenuIds.length; ++i) {
            final ViewGroup iconLayoutView = (ViewGroup) findViewById(navMenuIds[i]);
            final CheckBox iconViewN = (CheckBox) iconLayoutView.getChildAt(0);
            final CheckBox iconViewL = (CheckBox) iconLayoutView.getChildAt(1);
            iconViewN.setChecked(i == index);
            iconViewL.setChecked(i == index);
        }
        final Class<? extends Fragment> fragClass = tabFragmentClasses[index];
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragClass.getSimpleName());
        // Selecting the tab already shown does not switch. A fragment implementing IBackTop gets
        // onBackTop instead, for example when the Discover item is clicked while DiscoverFragment
        // is showing.
        if (currentTabClass != null && currentTabClass.equals(fragClass)) {
            if (fragment instanceof IBackTop) {
                ((IBackTop) fragment).onBackTop();
            }
            return;
        }
        // Fragments are created on first selection and added under their class's simple name, for
        // example "MainFavoriteFragment" for index 1.
        if (fragment == null) {
            final Fragment newFragment;
            try {
                newFragment = fragClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logError(e.getMessage());
                // On a creation failure currentTabClass keeps its old value, so the previous
                // fragment stays shown and a later selectTab tries again.
                return;
            }
            final FragmentTransaction addTransaction = getSupportFragmentManager().beginTransaction();
            addTransaction.add(R.id.container, newFragment, fragClass.getSimpleName());
            addTransaction.commit();
        }
        // Shows the fragment of fragClass and hides every other existing tab fragment, using one
        // transaction per class; a class with no fragment found commits an empty transaction.
        for (Class<? extends Fragment> tabFragmentClass : tabFragmentClasses) {
            final Fragment toFragment = getSupportFragmentManager().findFragmentByTag(tabFragmentClass.getSimpleName());
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (toFragment != null) {
                if (tabFragmentClass == fragClass) {
                    transaction.show(toFragment);
                } else {
                    transaction.hide(toFragment);
                }
            }
            transaction.commit();
        }
        // Recorded only after the switch has been committed, which enables the reselect check
        // above on the next call.
        currentTabClass = fragClass;
    }

    @Override
    public final void checkNewVersionError(Throwable e) {

    }

    @Override
    public final void checkNewVersionResult(boolean hasNewVersion, Object latestVersion) {
        // Only a positive result leads to the update dialog, which NewVersionChecker builds from
        // the latest-version object.
        if (hasNewVersion) {
            NewVersionChecker.showUpdateDialog(this, latestVersion);
        }
    }

    /**
     * 检查当前运行环境
     */
    public final void checkVirtualEnvironment() {
        // Reads the process's cgroup file line by line. Lines are joined without separators, which
        // only matters for a marker split across two lines.
        final StringBuilder builder = new StringBuilder();
        try {
            final File cgroup = new File("/proc/self/cgroup");
            final BufferedReader cgroupReader = new BufferedReader(new FileReader(cgroup));
            String line;
            while ((line = cgroupReader.readLine()) != null) {
                builder.append(line);
            }
            cgroupReader.close();
        } catch (IOException e) {
            // A read failure is logged and the check goes on with whatever was read, possibly
            // nothing; an empty result then returns at the marker test.
            e.printStackTrace();
            Logger2.logMessage("isZYT", e.toString());
        }
        final String content = builder.toString();
        // The marker is matched case-insensitively by lowercasing the text first; without it, the
        // method shows nothing.
        if (!content.toLowerCase().contains("/isulad/")) {
            return;
        }
        // The dialog stacks its buttons vertically and configures only the first: a solid button
        // with white text at size 18, whose CopyLinkClickListener is built with this activity and
        // 0.
        final CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setBtnLayoutOrientation(LinearLayout.VERTICAL)
                .setTitleText("当前环境是卓易通？")
                .setMsgText("检查到当前运行环境是鸿蒙「卓易通」，该环境为安卓虚拟机，且无法添加桌面小组件。\n\n" +
                        "请前往华为应用商店下载安装纯血鸿蒙版本的「亿象小组件」。")
                .setMsgTextGravity(Gravity.START)
                .setFirstBtnText("复制应用链接")
                .setFirstBtnTextSize(18)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                .setFirstBtnTextColor(0xFFFFFFFF)
                .setFirstBtnOnClickEvent(new CopyLinkClickListener(this, 0))
                .show();
    }
}
