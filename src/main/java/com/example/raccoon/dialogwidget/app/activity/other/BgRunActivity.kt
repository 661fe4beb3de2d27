/*
 * Gathers the settings that let the app keep running in the background into one screen:
 * battery-optimization exemption, auto-start, a foreground service and a tip about locking the
 * task card. initViews wires the cards to listeners built with this activity and a numeric code,
 * and the companion functions forward to the private actions. The status icons are redrawn by
 * updatePermissionStatus, which runs in onCreate and again in every onResume, so returning from a
 * system settings page refreshes them. The battery permission object lives in the shared
 * PermissionGroups.CACHE and is created lazily on first lookup.
 */
package com.example.raccoon.dialogwidget.app.activity.other

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.utils.AppCoreServiceUtils
import com.example.raccoon.dialogwidget.databinding.ActivityBgRunBinding
import com.example.raccoon.dialogwidget.databinding.DialogTaskLockTipBinding
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.XXPermissionInterceptor
import com.dalsatec.core.utils.ToastUtils

import unnamed.ActivityStyleHelper
import unnamed.AutoStartUtils
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher2
import unnamed.ClickDispatcherB
import unnamed.ClickHandler
import unnamed.DispatchClickListener
import unnamed.VersionUpdateHandler
import unnamed.BatteryOptimizationPermission
import unnamed.KeyValueCache
import unnamed.PermissionItem
import unnamed.PermissionGroups
import unnamed.PermissionRequest

/**
 * 整合了后台运行相关的系统设置权限项
 */
class BgRunActivity : BaseAppActivity<ActivityBgRunBinding>() {

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so the caller's context must be able to start an
         * activity without it, such as an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, BgRunActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onBgRunClick(activity: BgRunActivity, view: View) {
            activity.requestBatteryOptimization()
        }

        @JvmStatic
        fun onGoSettingClick(activity: BgRunActivity, view: View) {
            activity.openAutoStartSettings()
        }

        @JvmStatic
        fun handleBackClick(activity: BgRunActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun handleForegroundServiceClick(activity: BgRunActivity, view: View) {
            activity.startForegroundService()
        }

        @JvmStatic
        fun handleTaskLockClick(activity: BgRunActivity, view: View) {
            activity.showTaskLockTipDialog()
        }

        fun onBgRunDialogClick(dialog: CommAlertDialog?, view: View?) {
            // The !! throws NullPointerException if this is called with a null dialog.
            dialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        initViews()
        updatePermissionStatus()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads both statuses whenever the screen comes back to the front, since the user may
        // have changed them in system settings.
        updatePermissionStatus()
    }

    private fun initViews() {
        // 设置工具栏
        vb.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 1))

        // 设置点击事件
        vb.batteryOptimizationCard.setOnClickListener(DispatchClickListener(this, 4))

        vb.autoStartCard.setOnClickListener(ClickDispatcherB(this, 5))

        vb.backgroundAppCard.setOnClickListener(ClickDispatcher2(this, 3))


        vb.taskLockCard.setOnClickListener(ClickHandler(this, 2))
    }

    /**
     * 打开自启动设置
     */
    private fun openAutoStartSettings() {
        // Any exception from opening the auto-start page is printed and swallowed, so the user
        // stays on this screen with no message.
        try {
            AutoStartUtils.open(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求电池优化白名单权限
     */
    private fun requestBatteryOptimization() {
        val cache: KeyValueCache<String, PermissionItem> = PermissionGroups.CACHE
        // The same cache lookup and lazy insert appear again in this method and in
        // updatePermissionStatus, so all three calls share one BatteryOptimizationPermission instance under
        // this key.
        var permission: PermissionItem? = cache.get("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        if (permission == null) {
            permission = BatteryOptimizationPermission()
            cache.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", permission)
        }
        // When the exemption is already granted, the tap does nothing.
        if (!permission.isGranted(this)) {
            // 授权后刷新状态
            val onGranted = Runnable { updatePermissionStatus() }
            val requester = PermissionRequest(this)
            // This second lookup finds the instance fetched or stored above, unless the cache
            // entry changed in between.
            var requestPermission: PermissionItem? = cache.get("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            if (requestPermission == null) {
                requestPermission = BatteryOptimizationPermission()
                cache.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", requestPermission)
            }
            requester.addPermission(requestPermission)
            requester.interceptor = XXPermissionInterceptor(
                R.string.tips,
                R.string.list_wgt_bg_run_tip,
                R.string.reject,
                R.string.go_to_close
            )
            // The status is refreshed here only when no permission was denied; after a denial it
            // is redrawn on the next onResume.
            requester.request { denied -> if (denied.isEmpty()) onGranted.run() }
        }
    }

    /**
     * 显示任务卡片锁定提示对话框
     */
    private fun showTaskLockTipDialog() {
        val bd = DialogTaskLockTipBinding.inflate(LayoutInflater.from(this))
        val dialog = CommAlertDialog(this, false)
        dialog
            .setTitle("锁定后台任务卡片")
            .setContentView(bd.root)
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setFirstBtn("我知道了", VersionUpdateHandler(2))
        dialog.show();
    }

    /**
     * 显示Toast消息
     */
    private fun showToast(message: String) {
        ToastUtils.show(message)
    }

    /**
     * 启动前台服务
     */
    private fun startForegroundService() {
        // 检查服务是否已经在运行
        if (AppCoreServiceUtils.isAppCoreServiceRunning(this)) {
            showToast("前台服务已经在运行中")
            // Returns early so a running service is not started a second time.
            return
        }

        // 尝试启动前台服务
        showToast("正在启动前台服务...")
        
        // The returned flag is kept for the delayed toast. The icon comes from a fresh running
        // check made after the delay, so the two can differ.
        val success = AppCoreServiceUtils.ensureAppCoreServiceRunning(this)
        
        // 延迟检查服务状态并更新UI
        vb.root.postDelayed({
            updateForegroundServiceStatus()
            if (success) {
                showToast("前台服务启动成功")
            } else {
                showToast("前台服务启动失败，请检查权限设置")
            }
        }, 1000)
    }

    /**
     * 更新前台服务状态
     */
    private fun updateForegroundServiceStatus() {
        val serviceRunning = AppCoreServiceUtils.isAppCoreServiceRunning(this)
        
        // A running service gives a green check icon and anything else a red cancel icon; the
        // image and tint read the same flag, so they stay in step.
        vb.backgroundAppStatus.setImageResource(
            if (serviceRunning) R.drawable.vector_check_circle_24px
            else R.drawable.vector_cancel_24px
        )
        vb.backgroundAppStatus.imageTintList =
            if (serviceRunning) ColorStateList.valueOf(getColor(R.color.green_500))
            else ColorStateList.valueOf(getColor(R.color.red_500))
    }

    /**
     * 更新权限状态显示
     */
    private fun updatePermissionStatus() {
        val cache: KeyValueCache<String, PermissionItem> = PermissionGroups.CACHE
        var permission: PermissionItem? = cache.get("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        if (permission == null) {
            permission = BatteryOptimizationPermission()
            cache.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", permission)
        }
        val isIgnoringBatteryOptimizations = permission.isGranted(this)
        
        vb.batteryOptimizationStatus.setImageResource(
            if (isIgnoringBatteryOptimizations) R.drawable.vector_check_circle_24px
            else R.drawable.vector_cancel_24px
        )
        vb.batteryOptimizationStatus.imageTintList =
            if (isIgnoringBatteryOptimizations) ColorStateList.valueOf(getColor(R.color.green_500))
            else ColorStateList.valueOf(getColor(R.color.red_500))
        
        // 更新前台服务状态
        updateForegroundServiceStatus()
    }
}
