/*
 * Builds the profile screen. It shows login and membership state from an application-scoped
 * account view model and a promotion row from the app view model, and routes most taps through one
 * onClick that opens activities, links, dialogs or clipboard copies. onInit fetches both view
 * models and registers the listeners. onObserve then attaches the two LiveData observers, and the
 * account observer asks for a refresh only after it is registered. Log export runs as an RxJava
 * Single whose subscription is kept in a field and disposed in onDestroy, while static companion
 * functions take the fragment as their first argument and hold the bodies of several dialog and
 * icon handlers.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.other.AboutActivity
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding
import com.jalnezo.comm.widget.global.app.BaseApp
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.dalsatec.core.utils.ToastUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.AccountViewModel
import unnamed.ActionCallback
import unnamed.AlphaUtil
import unnamed.AppContextHolder
import unnamed.BaseFragment
import unnamed.ClickDispatcher2
import unnamed.ClickDispatcherB
import unnamed.ClickHandler
import unnamed.DelegatingViewCallback
import unnamed.DispatchCallback
import unnamed.SwitchClickListener
import unnamed.VersionUpdateHandler
import unnamed.DefaultPolicy
import unnamed.IntentUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.DialogActionHandler2
import unnamed.LogFileUtils
import unnamed.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.MultiActionListener
import unnamed.NewVersionChecker
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOnSubscribe
import unnamed.ViewTreeUtils
import unnamed.WidgetNotifier

/**
 * Acts as its own click and long-click listener, so both handlers compare the incoming view
 * against binding views to decide what to do.
 */
abstract class BaseProfileFragment : BaseFragment<FragmentMainProfileBinding>(),
    View.OnClickListener , View.OnLongClickListener{

    /**
     * Both view models are lateinit and set only in onInit. Reading them earlier throws
     * UninitializedPropertyAccessException, and the observers, platform icons and companion status
     * toasts all read them.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * One checker per fragment instance, reused by each tap on the update row.
     */
    private val newVersionCheck: NewVersionChecker = NewVersionChecker()
    /**
     * Holds the running export's subscription so onDestroy can cancel it; null before any export
     * is started and after destruction.
     */
    private var archiveDisposable: Disposable? = null

    /**
     * Archiving runs on the IO scheduler and results come back on the main thread; the
     * Disposable is kept and disposed when the fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    private fun archiveLog() {
        // The progress dialog is created before subscribing so both the observer callbacks and
        // doOnDispose can close it.
        val dialog = ActionCallback(context, null)
        // The cast gives the Single a File element type, which lets onSuccess hand the archive
        // straight to handleLogFileDialog.
        Single.create(MultiActionListener(this, 0) as SingleOnSubscribe<File>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
            .subscribe(object : SingleObserver<File> {

                // Success and error both dismiss the dialog first, so it does not stay open after
                // the Single finishes.
                override fun onSuccess(t: File) {
                    dialog.dismiss()
                    handleLogFileDialog(t)
                }

                // The same localized message is both logged and shown as a toast.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    Logger2.e(e.localizedMessage)
                    ToastUtils.showText(e.localizedMessage)
                }

                // Called on the subscribing thread before the work is scheduled, so the dialog
                // shows at once and the disposable is stored before any result can arrive.
                override fun onSubscribe(d: Disposable) {
                    archiveDisposable = d
                    val binding = dialog.binding
                    binding.progressText.visibility = View.VISIBLE
                    binding.progressText.text = getString(R.string.exporting_logs)
                    dialog.show()
                }
            })
    }

    /**
     * Disposing cancels an export that is still running and, through doOnDispose, closes its
     * dialog before the fragment goes away; clearing the field means a later call finds nothing to
     * dispose.
     */
    override fun onDestroy() {
        archiveDisposable?.dispose()
        archiveDisposable = null
        super.onDestroy()
    }

    /**
     * Shows a progress toast, then lets the checker report back. With no update, a dialog opens
     * whose single button is wired to another handler; with an update, the checker's result object
     * goes unchanged to openStore.
     */
    private fun checkVersion(){
        ToastUtils.showText(getString(R.string.check_latest_version_ing))
        newVersionCheck.checkVersion(object :NewVersionChecker.VersionCheckCallback{
            override fun checkNewVersionResult(
                hasNewVersion: Boolean,
                obj: Any?
            ) {
                if(!hasNewVersion){
                    CommAlertDialog(context, false)
                        .setMsgText("🔍暂未发现新版本哦")
                        .setMsgTextGravity(Gravity.CENTER)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                        .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                        .setFirstBtn("去应用商店看看", MultiActionListener(context, 12))
                        .show()
                }else{
                    NewVersionChecker.openStore(context,obj)
                }
            }

            override fun checkNewVersionError(e: Throwable) {
            }
        })
    }

    /**
     * Back and outside touches cannot close this dialog; its configured button is the share
     * action, which receives the file.
     */
    internal fun handleLogFileDialog(file: File) {
        val dialog = CommAlertDialog(requireContext(), false).setTitleText(R.string.export_ok)
            .setMessage(file.getAbsolutePath())
            .setBtnLayoutOrientation(LinearLayout.VERTICAL)
            .setSecondlyBtnText(getString(R.string.share_file))
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtnOnClickEvent(DialogActionHandler2(0, this, file))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        // Start gravity keeps a long absolute path readable from its beginning instead of centred.
        val textView = dialog.getMsgTextView()
        textView.setGravity(Gravity.START)
        dialog.show()
    }

    /**
     * Reads the platform flags by character position: index 0 for the Hmos image, 2 for Android
     * and 1 for Apple. The string must hold at least three characters or indexing throws, and
     * listeners are set again on every call, replacing earlier ones.
     */
    private fun updatePlatformIcons() {
        applyPlatformStyle(vb.platformHmosImg, accountViewModel.platformFlags[0] == '1')
        applyPlatformStyle(vb.platformAndroidImg, accountViewModel.platformFlags[2] == '1')
        applyPlatformStyle(vb.platformAppleImg, accountViewModel.platformFlags[1] == '1')

        vb.platformHmosImg.setOnClickListener(ClickDispatcherB(this, 3))
        vb.platformAndroidImg.setOnClickListener(ClickDispatcher2(this, 1))
        vb.platformAppleImg.setOnClickListener(ClickHandler(this, 0))
    }

    /**
     * Active icons are fully opaque with the active background; inactive ones drop to 0.4 alpha
     * with the inactive background.
     */
    private fun applyPlatformStyle(imageView: ImageView, isActive: Boolean) {
        imageView.alpha = if (isActive) 1.0f else 0.4f
        imageView.setBackgroundResource(if (isActive) R.drawable.bg_platform_icon_active else R.drawable.bg_platform_icon_inactive)
    }

    // Days since the account was created, at least 1; 0 when not logged in
    private fun accountDays(): Int {
        val info = accountViewModel.accountInfoLiveData.value ?: return 0
        // Example: an account created earlier the same day gives a day difference of 0, which
        // coerceAtLeast raises to 1, so a new user counts as day one.
        return AlphaUtil.dayDiff(info.int64CreateTime, System.currentTimeMillis()).toInt().coerceAtLeast(1)
    }

    /**
     * Picks the first band whose upper bound is not below days: 7, 30, 90, 180, 365, 730, 1095,
     * 1460, 1825 and 2190, with anything past 2190 in the last band. Example: 45 fails the tests
     * for 7 and 30 and matches 90, the third band.
     */
    private fun accountTitle(days: Int): String {
        return when {
            days <= 7 -> "小组件新星"
            days <= 30 -> "桌面点缀师"
            days <= 90 -> "趣味玩家"
            days <= 180 -> "桌面生活家"
            days <= 365 -> "数字工匠"
            days <= 730 -> "组件达人"
            days <= 1095 -> "桌面巧匠"
            days <= 1460 -> "创意大师"
            days <= 1825 -> "数字魔法师"
            days <= 2190 -> "桌面传奇"
            else -> "永恒守护者"
        }
    }

    @SuppressLint("SetTextI18n")
    fun accountObserve() {
        // Runs for each account value while the fragment is at least started; null means logged
        // out and switches the card to its logged-out layout.
        accountViewModel.accountInfoLiveData.observe(this) {
            vb.apply {
                noLoginLayout.isVisible = it == null
                loggedLayout.isVisible = !(it == null)
                // The avatar border is 4 wide only for a logged-in account.
                headCardView.strokeWidth = if (it == null) 0 else 4

                if (it == null) {
                    profileHeadImg.setImageResource(R.drawable.ic_login_head_def)

                    // Logged out shows the intro block and the see-more button, and hides both
                    // membership layouts and the purchase row.
                    bootLayout.isVisible = true
                    monthVipLayout.isVisible = false
                    foreverVipLayout.isVisible = false

                    goToSeeSeeBtn.isVisible = true
                    purchaseLayout.isVisible = false
                } else {
                    // Glide is tied to the application context, so the load is not cancelled with
                    // this fragment's lifecycle; the default head shows until the avatar arrives.
                    Glide.with(AppContextHolder.appContext())
                        .load(accountViewModel.avatarUrl)
                        .placeholder(R.drawable.ic_login_head_def)
                        .into(profileHeadImg)

                    // An empty nickname leaves the previous name text in place rather than writing
                    // an empty value.
                    if (!TextUtils.isEmpty(it.strUserNick)) {
                        vb.profileNameTv.text = String.format(
                            Locale.getDefault(),
                            getString(R.string.profile_nick_format),
                            it.strUserNick
                        )
                    }
                    // Fills the days format with the count from accountDays and the band title for
                    // that count.
                    vb.profileAccountTv.text = String.format(
                        getString(R.string.profile_account_days_format),
                        accountDays(),
                        accountTitle(accountDays())
                    )

                    // Re-applied on every emission so icon states follow the latest flags.
                    updatePlatformIcons()

                    val state = accountViewModel.accountState

                    // A member hides the promotion row and drops its listener. remoteConfigObserve
                    // also writes that row, so whichever observer runs last decides its
                    // visibility.
                    if (state.isVip) {
                        vb.remoteItemLayout.isVisible = false
                        vb.remoteItemLayout.setOnClickListener(null)

                        vb.bootLayout.isVisible = false
                        vb.monthVipLayout.isVisible = true

                        // Forever members get the forever layout in place of the month layout,
                        // with the expiry texts hidden, and a confetti burst starts each time this
                        // branch runs.
                        if (state.isForever) {
                            vb.monthVipLayout.isVisible = false
                            vb.foreverVipLayout.isVisible = true

                            vb.expiryTimeTv.isVisible = false
                            vb.expiryTimeTailTv.isVisible = false

                            val sizes = listOf(
                                Size.SMALL,
                                Size.MEDIUM,
                                Size.LARGE,
                            )
                            val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
                            // Konfetti Party arguments in order: angle 0 with a 360 spread so
                            // pieces fly in every direction, speed 0 up to maxSpeed 30, damping
                            // 0.9, then the sizes, colors and two shapes. After those come a 2000
                            // ms life with fade-out, a start at the view centre, no delay, default
                            // rotation, and an emitter that releases at most 100 pieces over 100
                            // ms.
                            vb.konfettiView.start(
                                Party(
                                    0,
                                    360,
                                    0f,
                                    30f,
                                    0.9f,
                                    sizes,
                                    colors,
                                    listOf(Shape.Square, Shape.Circle),
                                    2000L,
                                    true,
                                    Position.Relative(0.5, 0.5),
                                    0,
                                    Rotation(),
                                    Emitter(
                                        100L,
                                        TimeUnit.MILLISECONDS
                                    ).max(100)
                                )
                            )

                        } else {
                            // Time-limited members see the month layout and an expiry date from
                            // expiryMillis, formatted as a four-digit year, month and day
                            // separated by slashes.
                            vb.monthVipLayout.isVisible = true
                            vb.foreverVipLayout.isVisible = false

                            vb.expiryTimeTv.isVisible = true
                            vb.expiryTimeTailTv.isVisible = true
                            vb.expiryTimeTv.text = SimpleDateFormat(
                                "yyyy/MM/dd",
                                Locale.getDefault()
                            ).format(accountViewModel.expiryMillis)
                        }
                    } else {
                        // Logged in without membership shows the purchase row instead of the
                        // see-more button, the reverse of the logged-out case. The member branch
                        // leaves those two views as earlier emissions left them.
                        vb.bootLayout.isVisible = true
                        vb.monthVipLayout.isVisible = false
                        vb.foreverVipLayout.isVisible = false

                        vb.goToSeeSeeBtn.isVisible = false
                        vb.purchaseLayout.isVisible = true
                    }
                }
            }
        }
        // Requested after the observer is attached, so the refreshed value reaches it.
        accountViewModel.refresh(true)
    }

    /**
     * Dispatch is by equality with binding views; a view not listed matches no branch and nothing
     * happens.
     */
    override fun onClick(v: View) {
        when (v) {
            vb.checkUpdateLayout -> {
                checkVersion()
            }
            vb.settingLayout -> {
                startActivity(Intent(context, SettingsActivity::class.java))
            }
            // Login state is read from BaseApp at tap time, not from the observed account value.
            vb.profileAccountLayout -> {
                if (!BaseApp.isLogin()) {
                    startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    startActivity(Intent(context, AccountSettingActivity::class.java))
                }
            }
            // Hides the forever intro only for this view's lifetime; nothing is stored.
            vb.foreverBootCloseImg -> {
                vb.foreverBootLayout.isVisible = false
            }
            // Renewal, see-more, the purchase row and the forever entry all open the same purchase
            // intent.
            vb.renewalBtn -> {
                startActivity(DefaultPolicy.purchaseIntent(context))
            }
            vb.quickEntryStudy -> {
                IntentUtil.openUrl(context, "https://docs.example/#/android/guides/base", null)
            }
            vb.quickEntryQuestion -> {
                IntentUtil.openUrl(context, "https://docs.example/#/android/questions/list", null)
            }
            // Plain-text share of the app name and share text through a chooser, so the user picks
            // the target each time.
            vb.shareAppLayout -> {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.setType("text/plain")
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_txt))
                startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)))
            }
            vb.updateLogLayout -> {
                IntentUtil.openUrl(context, "https://docs.example/#/android/logs/release-update-log", null)
            }
            vb.aboutLayout -> {
                startActivity(Intent(context, AboutActivity::class.java))
            }
            // Confirm dialog: the first button gets its own handler, and the second, labelled
            // refresh, gets a handler built with this fragment.
            vb.forceRefreshLayout -> {
                CommAlertDialog(requireContext(), false)
                    .setTitle(getString(R.string.force_refresh_all_widget))
                    .setMessage(R.string.force_refresh_all_widget)
                    .setMsgTextGravity(Gravity.START)
                    .setFirstBtnOnClickEvent(VersionUpdateHandler(1))
                    .setSecondlyBtnText(getString(R.string.refresh))
                    .setSecondlyBtnOnClickEvent(DispatchCallback(this, 2))
                    .show()
            }
            vb.bgRunLayout -> {
                startActivity(Intent(context, BgRunActivity::class.java))
            }
            // The second argument is a message for when the link cannot be opened; a long press on
            // this row copies an id instead, see onLongClick.
            vb.feedbackQqLayout -> {
                IntentUtil.openUrl(requireContext(), "https://qm.qq.com/q/ExampleContact",
                    "无法打开QQ，可尝试「长按」复制QQ号手动添加")
            }
            vb.feedbackXhsLayout -> {
                IntentUtil.openUrl(requireContext(), "xhsdiscover://user/000000000000000000000000",
                    "无法打开小红书，可尝试「长按」复制小红书号手动添加")
            }
            // Group dialog: the first button copies the group number, shows a toast and closes;
            // the second gets a listener holding this dialog so that handler can close it.
            vb.feedbackQqGroupLayout -> {
                val oneLayout = CommAlertDialog(requireContext(), false)
                oneLayout.setCancelable(true)
                oneLayout.setTitleText(R.string.friend_qq_group)
                oneLayout.setMsgText(getString(R.string.qq_group_welcome_msg))
                oneLayout.setFirstBtnText(getString(R.string.copy_group_number))
                oneLayout.setFirstBtnOnClickEvent { _, _ ->
                    AlphaUtil.copyToClipboard(context, getString(R.string.qq_group))
                    ToastUtils.showText(getString(R.string.copied))
                    oneLayout.dismiss()
                }

                oneLayout.setSecondlyBtnText(getString(R.string.jump_to_qq))
                oneLayout.setSecondlyBtnOnClickEvent(SwitchClickListener(1, this, oneLayout))
                oneLayout.show()
            }
            // Copies a fixed address and confirms with a toast; no mail app is opened.
            vb.feedbackEmailLayout -> {
                AlphaUtil.copyToClipboard(context, "support@mail.example")
                ToastUtils.showText(getString(R.string.copied_email))
            }
            vb.wxMpLayout -> {
                AlphaUtil.copyToClipboard(context, getString(R.string.app_name))
                ToastUtils.showText(getString(R.string.copied))
            }
            // Asks before exporting logs; the export button's handler is built with this fragment.
            vb.debugLogLayout -> {
                CommAlertDialog(requireContext(), false)
                    .setTitle(R.string.tips)
                    .setMsgText(R.string.send_log_fix_bug)
                    .setMsgTextGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setSecondlyBtnText(getString(R.string.refresh))
                    .setSecondlyBtn(R.string.export_logs, DelegatingViewCallback(this, 2)).show()
            }
            vb.goToSeeSeeBtn -> {
                startActivity(DefaultPolicy.purchaseIntent(context))
            }
            vb.purchaseLayout -> {
                startActivity(DefaultPolicy.purchaseIntent(context))
            }
            vb.foreverBootEntryTv -> {
                startActivity(DefaultPolicy.purchaseIntent(context))
            }
        }
    }

    /**
     * Must run before onObserve and any click, since both view models are set here and read as
     * lateinit elsewhere.
     */
    override fun onInit() {
        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        accountViewModel = getApplicationScopeViewModel(AccountViewModel::class.java)

        vb.profileAccountLayout.setOnClickListener(this)
        vb.settingLayout.setOnClickListener(this)
        vb.profileAccountLayout.setOnClickListener(this)
        vb.foreverBootCloseImg.setOnClickListener(this)
        vb.renewalBtn.setOnClickListener(this)
        vb.quickEntryStudy.setOnClickListener(this)
        vb.quickEntryQuestion.setOnClickListener(this)
        vb.shareAppLayout.setOnClickListener(this)
        vb.updateLogLayout.setOnClickListener(this)
        vb.aboutLayout.setOnClickListener(this)
        vb.forceRefreshLayout.setOnClickListener(this)
        vb.bgRunLayout.setOnClickListener(this)
        vb.feedbackQqGroupLayout.setOnClickListener(this)
        vb.feedbackQqLayout.setOnClickListener(this)
        // The QQ and Xhs rows are the only ones also registered for long clicks.
        vb.feedbackQqLayout.setOnLongClickListener(this)
        vb.feedbackXhsLayout.setOnClickListener(this)
        vb.feedbackXhsLayout.setOnLongClickListener(this)
        vb.feedbackEmailLayout.setOnClickListener(this)
        vb.wxMpLayout.setOnClickListener(this)
        vb.debugLogLayout.setOnClickListener(this)
        vb.goToSeeSeeBtn.setOnClickListener(this)
        vb.purchaseLayout.setOnClickListener(this)
        vb.foreverBootEntryTv.setOnClickListener(this)
        vb.checkUpdateLayout.setOnClickListener(this)

        // The version text is a fixed literal put into the version format.
        vb.versionInfoTv.text = String.format(
            Locale.getDefault(),
            getString(R.string.cur_version_format),
            "5.5.21_20260613"
        )
    }

    /**
     * Returns true for any view, which consumes the long press so no click follows; other views
     * get no action.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == vb.feedbackQqLayout) {
            AlphaUtil.copyToClipboard(requireContext(), "123456789")
            ToastUtils.showRes(R.string.copied)
        } else if (v == vb.feedbackXhsLayout) {
            AlphaUtil.copyToClipboard(requireContext(), "987654321")
            ToastUtils.showRes(R.string.copied)
        }
        return true
    }

    /**
     * Attaches the account observer first, then the remote config observer; both use view models
     * set in onInit.
     */
    override fun onObserve() {
        accountObserve()
        remoteConfigObserve()
    }

    fun remoteConfigObserve() {
        // Only the first new event is shown; a null config, a null list or an empty list hides the
        // row and clears its listener.
        appViewModel.remoteConfigViewModelData.observe(this) {
            val item = it?.newEvent?.getOrNull(0)
            if (item != null) {
                vb.remoteItemLayout.isVisible = true
                vb.remoteItemTitleTv.text = item.title
                vb.remoteItemSubTitleTv.text = item.subTitle
                // The lambda captures this item, so each emission replaces the listener with one
                // for the latest event.
                vb.remoteItemLayout.setOnClickListener {
                    IntentUtil.openUrl(requireContext(), item.viewUrl, null)
                }
            } else {
                vb.remoteItemLayout.isVisible = false
                vb.remoteItemLayout.setOnClickListener(null)
            }
        }
    }

    companion object {
        /** "Share" in the export dialog (DialogActionHandler2 0): the log archive through the chooser. */
        @JvmStatic
        fun shareLogFile(fragment: BaseProfileFragment, file: File, dialog: CommAlertDialog, which: View?) = with(fragment) {
                // Dismisses the dialog before any check, so a missing file leaves only the toast.
                dialog.dismiss()
                val context = requireContext()
                val path = file.getAbsolutePath()
                // Existence is checked at tap time, since the file could have been removed after
                // the dialog opened.
                val filePath = File(path)
                if (filePath.exists()) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // The authority must match a FileProvider declared in the manifest, and
                    // getUriForFile throws IllegalArgumentException for a file outside its
                    // configured paths.
                    var fileUri: Uri? = FileProvider.getUriForFile(context,
                        "com.example.raccoon.dialogwidget.fileprovider",
                        filePath)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setType("application/octet-stream")
                    // setFlags replaces every flag set so far, including the read grant above, so
                    // the grant is added again on the next line.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Started from the context through a chooser; the new-task flag lets the send
                    // intent run in a task of its own.
                    context.startActivity(Intent.createChooser(shareIntent,
                        context.getString(R.string.share_file)))
                } else {
                    ToastUtils.showRes(R.string.share_file_not_exists)
                }
        }

        /** Archives the logs for export; a null archive becomes an error whose message is shown. */
        @JvmStatic
        fun exportLogFile(fragment: BaseProfileFragment, jsonWriter: SingleEmitter<Any>) {
            // Runs synchronously on the thread that subscribes, and each call signals exactly one
            // of onError or onSuccess.
            val file = LogFileUtils.archive()
            if (file == null) {
                jsonWriter.onError(Exception(fragment.getString(R.string.log_export_failed)))
            } else {
                jsonWriter.onSuccess(file)
            }
        }

        @JvmStatic
        fun onItemClick(fragment: BaseProfileFragment, view: View) = with(fragment) {
            // Uses the same index as the Hmos icon in updatePlatformIcons: 0 for Hmos, 2 for
            // Android, 1 for Apple; the view argument is not read.
            if (accountViewModel.platformFlags[0] == '1')
                ToastUtils.showText(getString(R.string.platform_hos_activated))
            else
                ToastUtils.showText(getString(R.string.platform_hos_not_activated))
        }

        @JvmStatic
        fun showAndroidPlatformStatus(fragment: BaseProfileFragment, view: View) = with(fragment) {
            if (accountViewModel.platformFlags[2] == '1')
                ToastUtils.showText(getString(R.string.platform_android_activated))
            else
                ToastUtils.showText(getString(R.string.platform_android_not_activated))
        }

        @JvmStatic
        fun showApplePlatformStatus(fragment: BaseProfileFragment, view: View) = with(fragment) {
            if (accountViewModel.platformFlags[1] == '1')
                ToastUtils.showText(getString(R.string.platform_apple_activated))
            else
                ToastUtils.showText(getString(R.string.platform_apple_not_activated))
        }

        fun onProfileDialogClick(dialog: CommAlertDialog?, view: View?) {
            dialog!!.dismiss()
        }

        @JvmStatic
        fun forceRefreshWidgets(fragment: BaseProfileFragment, dialog: CommAlertDialog, view: View?) = with(fragment) {
            // If the rebuild throws, the error is logged, WidgetNotifier is used as a fallback and
            // no success toast appears; the dialog is dismissed either way.
            try {
                ViewTreeUtils.refresh()
                toast(R.string.force_refresh_success_tips)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.e("rebind service err:" + e.message)
                WidgetNotifier.notifyAllWidgets()
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun openQqGroupLink(fragment: BaseProfileFragment, oneLayout: CommAlertDialog, dialog: CommAlertDialog, view: View?) = with(fragment) {
            // Closes the group dialog captured when the listener was built, not the dialog
            // argument.
            IntentUtil.openUrl(context, "https://h5.qun.qq.com/s/ExampleGroup", null)
            oneLayout.dismiss()
        }

        @JvmStatic
        fun archiveLogFromDialog(fragment: BaseProfileFragment, dialog: CommAlertDialog, view: View?) = with(fragment) {
            // The confirm dialog closes before archiveLog opens its progress dialog, so the two
            // never overlap.
            dialog.dismiss()
            archiveLog()
        }
    }
}
