/*
 * Renders a 4x2 home-screen widget with a game account's daily note: resin, home coin, resin
 * discounts, commissions, the transformer and up to five expeditions. requestData starts
 * asynchronous API calls for the selected role. Their callbacks write JSON, status code, message
 * and timestamp into the widget store and then call notifyWidget. onUpdateView makes no API calls;
 * it rebuilds the views from the stored values and the role saved in the style. A stored flag,
 * flipped by clicking the expedition area, switches recovery and expedition times between clock
 * times and remaining durations, and getCircleBitmap draws the expedition progress rings.
 */
package com.jalnezo.widget.mihoyo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.example.raccoon.dialogwidget.R
import com.google.gson.Gson
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.ApiCallback
import unnamed.AppContextHolder
import unnamed.AppUtils
import unnamed.ApiResult
import unnamed.ApiClient
import unnamed.AlphaUtil
import unnamed.DailyNoteLayout
import unnamed.DarkModeUtils
import unnamed.Logger2
import unnamed.NetworkCall
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetClickHandler
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * Registers the widget's catalog metadata: its id, search id, display name and tags, with both
 * preview and required size set to 4 by 2 cells.
 */
@WidgetInfo(
    widgetId = 110,
    widgetName = "原神便笺",
    widgetDescription = "",
    previewWidth = 4,
    previewHeight = 2,
    needWidth = 4,
    needHeight = 2,
    searchId = 1110,
    tags = [
        "原神",
        "便笺"
    ]
)
@WidgetDesign(GenshinDailyNote4x2WidgetDesign::class)
class GenshinDailyNote4x2Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * The role looked up here is not used afterwards, so attaching does not start a request; data
     * first arrives through onCall, a refresh click or onTimeline.
     */
    override fun onAttachToDesktop(systemWidgetId: Int) {
        super.onAttachToDesktop(systemWidgetId)
        //先调用获取用户角色id
        val style = getStyle()
        val role = MihoyoGameRolesFeature.getRole(style)
    }

    /**
     * Only a GameRoleList.Role argument starts a request, with tips on so the user sees toasts;
     * any other object is passed to super and otherwise ignored.
     */
    override fun onCall(obj: Any?) {
        super.onCall(obj)
        if (obj is GameRoleList.Role) {
            requestData(obj, true)
        }
    }

    /**
     * Dispatches by view id: the parent layout runs the launch command saved in the style, the
     * refresh button re-requests data for the saved role, and either expedition view toggles the
     * time display mode.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (viewId == R.id.parent_layout) {
            val style = getStyle()
            val cmd = CommLaunchFeature.getCmd(style)
            // An empty launch command means nothing is configured, so the click does nothing.
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd)
            }
        } else if (viewId == R.id.refresh) {
            val style = getStyle()
            val role = MihoyoGameRolesFeature.getRole(style)
            // tips is true because the user asked for the refresh and should get feedback; a null
            // role skips the network and only re-renders the unbound state.
            requestData(role, true)
        } else if (viewId == R.id.wrap_expedition_images || viewId == R.id.wrap_expedition_info) {
            // The flag defaults to false, which shows clock times. Flipping it and calling
            // notifyWidget redraws at once from cached data, with no new request.
            val showExpeditionRemainedTime = getStore().getBoolean("showExpeditionRemainedTime", false)
            getStore().putBoolean("showExpeditionRemainedTime", !showExpeditionRemainedTime)
            notifyWidget()
        }
    }

    /**
     * The catalog preview is a static drawable, chosen by res.isDark, not a render of live data.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val iv = ImageView(AppContextHolder.get())
        iv.setImageResource(if (res.isDark) R.drawable.appwidget_mihoyo_img_preview_genshin_daily_note_night else R.drawable.appwidget_mihoyo_img_preview_genshin_daily_note)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        return iv
    }

    /**
     * Runs on the periodic schedule with tips off, so background refreshes never toast; the
     * callbacks in requestData redraw the widget themselves.
     */
    override fun onTimeline(res: WidgetRenderParams): Boolean {
        //定时从网络请求数据
        val style = getStyle()
        val role = MihoyoGameRolesFeature.getRole(style)
        requestData(role, false)
        //定时任务不需要主动刷新小组件，因为requestData方法中会调用刷新
        return super.onTimeline(res)
    }

    /**
     * Picks one of five states in this order: no role saved, account status 1034, status 0 with
     * cached data, status 0 without data, or any other status. It then colors the views, fills the
     * chosen layout and binds the click targets.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val widgetStyle = res.style
        val context = res.context
        //获取选中的缓存角色
        val role = MihoyoGameRolesFeature.getRole(style)
        // A missing key yields the empty default, which Gson turns into null, and malformed JSON
        // is caught. Either way the note stays null and the empty-data branch is used.
        var genshinDailyNote: GenshinDailyNote? = null
        try {
            genshinDailyNote =
                Gson().fromJson(getStore().getString("genshinDailyNote", ""), GenshinDailyNote::class.java) as GenshinDailyNote?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Parsed the same way as the note; when it is null, the level text is left blank in every
        // branch.
        var genshinAppIndex: GenshinAppIndex? = null
        try {
            genshinAppIndex =
                Gson().fromJson(getStore().getString("genshinAppIndex", ""), GenshinAppIndex::class.java) as GenshinAppIndex?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //上次更新时间
        val genshinDailyNoteUpdateTime = getStore().getLong("genshinDailyNoteUpdateTime", 0L)
        // A stored status of 0 counts as "no error", and a missing key also reads as 0. So a
        // widget that has never completed a request still reaches the data branch and shows empty
        // data, because no note is cached.
        val genshinAccountStateCode = getStore().getLong("genshinAccountStateCode", 0L)
        val genshinAccountErrorMessage = getStore().getString("genshinAccountErrorMessage", "")
        val showExpeditionRemainedTime = getStore().getBoolean("showExpeditionRemainedTime", false)

        //fontSize
        val fontSize = CommFontSizeFeature.getFontSize(widgetStyle, 16)
        //color
        var color0 = CommTemplateColor0Feature.loadColorWithAlpha(widgetStyle, 0xFDF8F0, 255)
        // In dark mode the style color is replaced by a fixed white at low alpha, used as the icon
        // tint.
        if (res.isDark) {
            color0 = 0x1affffff
        }
        var color1 = CommTemplateColor1Feature.loadColorWithAlpha(widgetStyle, 0x7D7144, 255)
        if (res.isDark) {
            color1 = res.accentColor
        }
        // Title text reuses color1 but with alpha capped at 0x99 (153). For example, 0xFF7D7144
        // has alpha 255, which is over 153, so it becomes 0x997D7144 while the RGB is kept. Colors
        // already at or below 153 are left alone.
        var colorTitle = color1
        val alpha1 = Color.alpha(colorTitle)
        if (alpha1 > 153) {
            colorTitle = (colorTitle and 0xffffff) or 0x99000000.toInt()
        }
        var color2 = CommTemplateColor2Feature.loadColorWithAlpha(widgetStyle, 0, 255)
        if (res.isDark) {
            color2 = res.accentColor
        }
        // Same alpha cap as colorTitle, applied to color2 for secondary data such as recovery
        // times and counters.
        var colorData = color2
        val alpha2 = Color.alpha(colorData)
        if (alpha2 > 153) {
            colorData = (colorData and 0xffffff) or 0x99000000.toInt()
        }
        // color3 colors the ring of ongoing expeditions; dark mode forces an opaque version of the
        // same default RGB.
        var color3 = CommTemplateColor3Feature.loadColor(widgetStyle, 0xAEA081)
        if (res.isDark) {
            color3 = 0xffaea081.toInt()
        }
        val colorOngoing = color3

        // Builds the square background child; the light-mode background is 0xEEE5D7 at full alpha,
        // and DarkModeUtils.backgroundColor is passed for dark mode.
        val squareImageWidget = SquareImageWidget(res, false, true)
        squareImageWidget.imageView.setBackground(
            res, 0xEEE5D7, 255, DarkModeUtils.backgroundColor)

        val remoteContext = RemoteContext(res, R.layout.appwidget_mihoyo_genshin_daily_note)
        val view = DailyNoteLayout(remoteContext)
        // The root is cleared before the background is added, so the root holds only that one
        // child when views are rebuilt.
        view.rootLayout.removeAllViews()
        view.rootLayout.addView(squareImageWidget)
        view.resinIcon.setColorFilterWidthAlpha(color0)
        view.homeCoinIcon.setColorFilterWidthAlpha(color0)
        view.taskIcon.setColorFilterWidthAlpha(color0)
        view.expeditionIcon.setColorFilterWidthAlpha(color0)
        view.nicknameText.setTextColor(color1)
        view.levelText.setTextColor(colorTitle)
        view.updateTimeText.setTextColor(colorTitle)
        view.transformerIcon.setColorFilterWidthAlpha(colorTitle)
        view.statusText.setTextColor(color2)
        view.dailyTitle.setTextColor(color2)
        view.resinLabel.setTextColor(color2)
        view.currentResinText.setTextColor(color2)
        view.maxResinLabel.setTextColor(color2)
        view.maxResinText.setTextColor(color2)
        view.resinRecoveryText.setTextColor(colorData)
        view.homeCoinLabel.setTextColor(color2)
        view.currentHomeCoinText.setTextColor(color2)
        view.maxHomeCoinLabel.setTextColor(color2)
        view.maxHomeCoinText.setTextColor(color2)
        view.homeCoinRecoveryText.setTextColor(colorData)
        view.discountLabel.setTextColor(color2)
        view.resinDiscountText.setTextColor(colorData)
        view.taskLabel.setTextColor(color2)
        view.taskCountText.setTextColor(colorData)
        view.transformerLabel.setTextColor(color2)
        view.transformerText.setTextColor(colorData)
        view.expeditionLabel.setTextColor(color2)
        view.expeditionCountText.setTextColor(colorData)
        // Sizes are offsets from the configured font size. Values under about 7 would give zero or
        // negative sizes for the recovery lines, which are fontSize minus 6.
        view.resinLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.currentResinText.setTextSizeDp(fontSize.toFloat())
        view.maxResinText.setTextSizeDp((fontSize - 4).toFloat())
        view.resinRecoveryText.setTextSizeDp((fontSize - 6).toFloat())
        view.homeCoinLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.currentHomeCoinText.setTextSizeDp(fontSize.toFloat())
        view.maxHomeCoinText.setTextSizeDp((fontSize - 4).toFloat())
        view.homeCoinRecoveryText.setTextSizeDp((fontSize - 6).toFloat())
        view.discountLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.resinDiscountText.setTextSizeDp((fontSize - 4).toFloat())
        view.taskLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.taskCountText.setTextSizeDp((fontSize - 4).toFloat())
        view.transformerLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.transformerText.setTextSizeDp((fontSize - 4).toFloat())
        view.expeditionLabel.setTextSizeDp((fontSize - 4).toFloat())
        view.expeditionCountText.setTextSizeDp((fontSize - 4).toFloat())

        // No role saved in the style: only the placeholder title and the "not bound" message are
        // shown, and the data area is hidden.
        if (role == null) {
            view.unboundLayout.visibility = View.VISIBLE
            view.dataLayout.visibility = View.GONE
            view.nicknameText.text = context.getString(R.string.mihoyo_genshin_daily_note)
            view.statusText.text = context.getString(R.string.mihoyo_not_bound_genshin_role)
            view.updateTimeText.text = ""
        } else if (genshinAccountStateCode == 1034L) {
            view.unboundLayout.visibility = View.VISIBLE
            view.dataLayout.visibility = View.GONE
            view.nicknameText.text = role.nickname
            view.levelText.text = if (genshinAppIndex?.role != null) context.getString(R.string.level_format, genshinAppIndex.role?.level) else ""
            view.statusText.text = context.getString(R.string.mihoyo_need_verify_account)
            view.updateTimeText.text = ""
            //拉起米游社进行验证
            if (isInstallHyperion(context)) {
                val intent2 = Intent(Intent.ACTION_VIEW)
                // The same deep link, built from URL_MIHOYO_DAILY_NOTE with the link parameter
                // URL-encoded, is what isInstallHyperion resolves, so the check and the launch
                // stay consistent.
                intent2.data = Uri.parse("mihoyobbs://webview?link=" + AppUtils.urlEncode(URL_MIHOYO_DAILY_NOTE))
                view.unboundLayout.setOnClickListener(
                    createActivityPendingIntent(
                        res.requestCode,
                        intent2
                    )
                )
            }
        } else {
            // Status 0 with a cached note shows the full data layout; status 0 with no note falls
            // through to the empty-data message.
            if (genshinAccountStateCode == 0L) { //无错误
                if (genshinDailyNote != null) { //有数据
                    view.unboundLayout.visibility = View.GONE
                    view.dataLayout.visibility = View.VISIBLE
                    view.nicknameText.text = role.nickname
                    view.levelText.text = if (genshinAppIndex?.role != null) context.getString(R.string.level_format, genshinAppIndex.role?.level) else ""
                    // The update time shows only hours and minutes when it falls on today's date;
                    // otherwise month and day are added, so a stale timestamp is easy to spot.
                    val dateFormat = if (DateUtils.isToday(genshinDailyNoteUpdateTime)) {
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                            Date(genshinDailyNoteUpdateTime)
                        )
                    } else {
                        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(
                            Date(genshinDailyNoteUpdateTime)
                        )
                    }
                    view.updateTimeText.text = String.format(
                        Locale.getDefault(), context.getString(
                            R.string.update_time_placeholder
                        ), dateFormat
                    )
                    view.currentResinText.text = genshinDailyNote.currentResin.toString()
                    view.maxResinText.text = genshinDailyNote.maxResin.toString()
                    // The API sends recovery time as seconds in a string, and the exact string "0"
                    // means fully restored. Any other value is parsed with toLong or toInt inside
                    // the try block.
                    if ("0" == genshinDailyNote.resinRecoveryTime) {
                        view.resinRecoveryText.text = context.getString(R.string.mihoyo_all_restored)
                    } else {
                        try {
                            // Duration mode: seconds are turned into milliseconds for
                            // AppUtils.formatDuration and prefixed with the "rest" string.
                            if (showExpeditionRemainedTime) {
                                view.resinRecoveryText.text =
                                    context.getString(R.string.rest) + AppUtils.formatDuration(
                                        genshinDailyNote.resinRecoveryTime.toLong() * 1000
                                    )
                            } else {
                                // Clock mode adds the remaining seconds to the current time. For
                                // example, 3600 seconds at 22:30 gives 23:30, shown with the
                                // "today" text; 7200 seconds gives 00:30 the next day, shown with
                                // the "tomorrow" text. Anything later gets a month-day prefix.
                                val resinCalendar = Calendar.getInstance()
                                resinCalendar.add(
                                    Calendar.SECOND,
                                    genshinDailyNote.resinRecoveryTime.toInt()
                                )
                                if (DateUtils.isToday(resinCalendar.timeInMillis)) {
                                    view.resinRecoveryText.setText(
                                        String.format(
                                            Locale.getDefault(),
                                            context.getString(R.string.mihoyo_today_recover_placeholder),
                                            SimpleDateFormat(
                                                "HH:mm",
                                                Locale.getDefault()
                                            ).format(resinCalendar.time)
                                        )
                                    )
                                } else if (AlphaUtil.isTomorrow(resinCalendar.timeInMillis)) {
                                    view.resinRecoveryText.setText(
                                        String.format(
                                            Locale.getDefault(),
                                            context.getString(R.string.mihoyo_tomorrow_recover_placeholder),
                                            SimpleDateFormat(
                                                "HH:mm",
                                                Locale.getDefault()
                                            ).format(resinCalendar.time)
                                        )
                                    )
                                } else {
                                    view.resinRecoveryText.setText(
                                        SimpleDateFormat(
                                            "MM-dd HH:mm",
                                            Locale.getDefault()
                                        ).format(resinCalendar.time) + context.getString(R.string.recover)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.resinRecoveryText.text = ""
                        }
                    }
                    view.currentHomeCoinText.text = genshinDailyNote.currentHomeCoin.toString()
                    view.maxHomeCoinText.text = genshinDailyNote.maxHomeCoin.toString()
                    // A maximum of 0 means the feature is unavailable for this account, so the
                    // recovery time is not read at all.
                    if (genshinDailyNote.maxHomeCoin == 0) {
                        view.homeCoinRecoveryText.text =
                            context.getString(R.string.mihoyo_genshin_home_coinnot_opened)
                    } else {
                        // Same three-way formatting as resin: "0" means full, otherwise a duration
                        // or a today, tomorrow or dated clock time.
                        if ("0" == genshinDailyNote.homeCoinRecoveryTime) {
                            view.homeCoinRecoveryText.text =
                                context.getString(R.string.mihoyo_all_restored)
                        } else {
                            try {
                                if (showExpeditionRemainedTime) {
                                    view.homeCoinRecoveryText.text =
                                        context.getString(R.string.rest) + AppUtils.formatDuration(
                                            genshinDailyNote.homeCoinRecoveryTime.toLong() * 1000
                                        )
                                } else {
                                    // The variable name is reused from the resin block, but this
                                    // calendar holds the home-coin recovery time.
                                    val resinCalendar = Calendar.getInstance()
                                    resinCalendar.add(
                                        Calendar.SECOND,
                                        genshinDailyNote.homeCoinRecoveryTime.toInt()
                                    )
                                    if (DateUtils.isToday(resinCalendar.timeInMillis)) {
                                        view.homeCoinRecoveryText.setText(
                                            String.format(
                                                Locale.getDefault(),
                                                context.getString(R.string.mihoyo_today_recover_placeholder),
                                                SimpleDateFormat(
                                                    "HH:mm",
                                                    Locale.getDefault()
                                                ).format(resinCalendar.time)
                                            )
                                        )
                                    } else if (AlphaUtil.isTomorrow(resinCalendar.timeInMillis)) {
                                        view.homeCoinRecoveryText.setText(
                                            String.format(
                                                Locale.getDefault(),
                                                context.getString(R.string.mihoyo_tomorrow_recover_placeholder),
                                                SimpleDateFormat(
                                                    "HH:mm",
                                                    Locale.getDefault()
                                                ).format(resinCalendar.time)
                                            )
                                        )
                                    } else {
                                        view.homeCoinRecoveryText.setText(
                                            SimpleDateFormat(
                                                "MM-dd HH:mm",
                                                Locale.getDefault()
                                            ).format(resinCalendar.time) + context.getString(R.string.recover)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                view.homeCoinRecoveryText.text = ""
                            }
                        }
                    }
                    // When the transformer has not been obtained, only the "not yet obtained" text
                    // is shown and the recovery fields are not read.
                    if (genshinDailyNote.transformer.obtained) {
                        if (genshinDailyNote.transformer.recoveryTime.reached) {
                            view.transformerText.text =
                                context.getString(R.string.can_be_used)
                        } else {
                            // Builds a compact countdown from day, hour, minute and second fields
                            // with Chinese unit suffixes, skipping fields that are zero.
                            val sb =
                                StringBuilder()
                            val day = genshinDailyNote.transformer.recoveryTime.day
                            if (day != 0) {
                                sb.append(day)
                                sb.append("天")
                            }
                            if (genshinDailyNote.transformer.recoveryTime.hour != 0 && "" != sb.toString()) {
                                sb.append(genshinDailyNote.transformer.recoveryTime.hour)
                                sb.append("时")
                            }
                            if (genshinDailyNote.transformer.recoveryTime.minute != 0 && "" != sb.toString()) {
                                sb.append(genshinDailyNote.transformer.recoveryTime.minute)
                                sb.append("分")
                            }
                            if (genshinDailyNote.transformer.recoveryTime.second != 0 && "" != sb.toString()) {
                                sb.append(genshinDailyNote.transformer.recoveryTime.second)
                                sb.append("秒")
                            }
                            view.transformerText.text = sb.toString()
                        }
                    } else {
                        view.transformerText.text =
                            context.getString(R.string.mihoyo_not_yet_obtained)
                    }
                    // Shows "used up" only when none remain and a limit exists; a limit of 0 falls
                    // through and displays "0/0".
                    if (genshinDailyNote.remainResinDiscountNum == 0 && genshinDailyNote.resinDiscountNumLimit > 0) {
                        view.resinDiscountText.text =
                            context.getString(R.string.mihoyo_used_up)
                    } else {
                        view.resinDiscountText.text = String.format(
                            Locale.getDefault(),
                            "%d/%d",
                            genshinDailyNote.remainResinDiscountNum,
                            genshinDailyNote.resinDiscountNumLimit
                        )
                    }
                    // A total of 0 means the feature is off. Equal finished and total counts, such
                    // as 4 of 4, show "all completed"; otherwise e.g. "2/4".
                    if (genshinDailyNote.totalTaskNum == 0) { //委托任务
                        view.taskCountText.text =
                            context.getString(R.string.mihoyo_function_not_turned_on)
                    } else {
                        if (genshinDailyNote.finishedTaskNum == genshinDailyNote.totalTaskNum) {
                            view.taskCountText.text =
                                context.getString(R.string.mihoyo_all_completed)
                        } else {
                            view.taskCountText.text = String.format(
                                Locale.getDefault(),
                                "%d/%d",
                                genshinDailyNote.finishedTaskNum,
                                genshinDailyNote.totalTaskNum
                            )
                        }
                    }
                    // The counter comes from the summary fields, not from the expedition list, so
                    // it is filled even when the list below is empty.
                    view.expeditionCountText.text =
                        String.format(
                            Locale.getDefault(),
                            "%d/%d",
                            genshinDailyNote.currentExpeditionNum,
                            genshinDailyNote.maxExpeditionNum
                        )
                    // A null or empty list hides the five-slot area and shows the empty
                    // placeholder instead.
                    if (genshinDailyNote.expeditions == null || genshinDailyNote.expeditions.size == 0) {
                        view.expeditionEmpty.visibility = View.VISIBLE
                        view.expeditionLayout.visibility = View.GONE
                    } else {
                        view.expeditionEmpty.visibility = View.GONE
                        view.expeditionLayout.visibility = View.VISIBLE
                        // The three id arrays are read by the same index: slot i uses the i-th
                        // image, background ring and time label. They must stay the same length.
                        // Expeditions after the fifth are not shown.
                        val expeditionImgIds = intArrayOf(R.id.expedition_img_1, R.id.expedition_img_2, R.id.expedition_img_3, R.id.expedition_img_4, R.id.expedition_img_5)
                        val expeditionImgBgIds = intArrayOf(R.id.expedition_img_bg_1, R.id.expedition_img_bg_2, R.id.expedition_img_bg_3, R.id.expedition_img_bg_4, R.id.expedition_img_bg_5)
                        val expeditionRemainedTimeIds = intArrayOf(R.id.expedition_remained_time_1, R.id.expedition_remained_time_2, R.id.expedition_remained_time_3, R.id.expedition_remained_time_4, R.id.expedition_remained_time_5)
                        for (index in expeditionImgIds.indices) {
                            val imgId = expeditionImgIds[index]
                            // The casts expect DailyNoteLayout.views to hold these ids as image
                            // and text views; a different type throws ClassCastException, which is
                            // not caught here.
                            val imgView = view.views[imgId] as RVImageView
                            val imgBgId = expeditionImgBgIds[index]
                            val imgBgView = view.views[imgBgId] as RVImageView
                            val remainedTimeId = expeditionRemainedTimeIds[index]
                            val remainedTimeView = view.views[remainedTimeId] as RVTextView
                            if (index < genshinDailyNote.expeditions.size) {
                                val expedition = genshinDailyNote.expeditions[index]
                                try {
                                    // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the icon
                                    // loads at full size. get() blocks until the load finishes,
                                    // and any load error clears the slot's image.
                                    val bitmap = Glide.with(AppContextHolder.get())
                                        .asBitmap().load(expedition.avatarSideIcon).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                                    imgView.setImageBitmap(bitmap)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    imgView.setImageBitmap(null)
                                }
                                // The status string picks the ring color: "Finished" is an opaque
                                // fixed green, "Ongoing" uses colorOngoing, and any other status
                                // uses 0, which draws only the grey track.
                                val color =
                                    if ("Finished" == expedition.status) 0xff71b755.toInt() else if ("Ongoing" == expedition.status) colorOngoing else 0
                                // remainedTime is in seconds and is capped at 72000, so the ring
                                // shows the share of that span already used. For example, 36000
                                // left gives 100 * 36000 / 72000 = 50 percent, 0 left gives 100,
                                // and anything over 72000 gives 0.
                                var remainedTime = expedition.remainedTime.toInt()
                                val per100 = 72000
                                if (remainedTime > per100) {
                                    remainedTime = per100
                                }
                                val value = 100 * (per100 - remainedTime) / per100
                                imgBgView.setImageBitmap(getCircleBitmap(context, value, color))
                                if (showExpeditionRemainedTime) {
                                    remainedTimeView.visibility = View.VISIBLE
                                    // Seconds are turned into milliseconds and then split. For
                                    // example, 5400 seconds gives 5,400,000 ms, shown as 1 hour
                                    // and 30 minutes on two lines. Under 60 seconds shows 0
                                    // minutes, and under an hour shows whole minutes only.
                                    val second = expedition.remainedTime.toLong() * 1000
                                    val text: String =
                                        if (second < 60 * 1000) {
                                            "0分钟"
                                        } else if (second < 60 * 60 * 1000) {
                                            "${second / (60 * 1000)}分钟"
                                        } else {
                                            String.format(
                                                Locale.getDefault(), "%d时\n%d分",
                                                second / (60 * 60 * 1000),
                                                second % (60 * 60 * 1000) / (60 * 1000)
                                            )
                                        }
                                    remainedTimeView.text = text
                                } else {
                                    remainedTimeView.visibility = View.GONE
                                }
                            } else {
                                imgView.setImageBitmap(null)
                                imgBgView.setImageBitmap(getCircleBitmap(context, 0, 0))
                                remainedTimeView.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // Status 0 but no parsed note, for example before the first successful
                    // request, shows the empty-data message in place of the data area.
                    view.unboundLayout.visibility = View.VISIBLE
                    view.dataLayout.visibility = View.GONE
                    view.nicknameText.text = role.nickname
                    view.levelText.text = if (genshinAppIndex?.role != null) context.getString(R.string.level_format, genshinAppIndex.role?.level) else ""
                    view.statusText.text = context.getString(R.string.empty_data)
                    view.updateTimeText.text = ""
                }
            } else {
                // Any other status shows the stored code in the request-error template, followed
                // by the stored message when one exists, e.g. "-100, message".
                view.unboundLayout.visibility = View.VISIBLE
                view.dataLayout.visibility = View.GONE
                view.nicknameText.text = role.nickname
                view.levelText.text = if (genshinAppIndex?.role != null) context.getString(R.string.level_format, genshinAppIndex.role?.level) else ""
                view.statusText.text = String.format(
                    Locale.getDefault(),
                    context.getString(R.string.request_placeholder), genshinAccountStateCode.toString() + (if (TextUtils.isEmpty(genshinAccountErrorMessage)) "" else ", $genshinAccountErrorMessage")
                )
                view.updateTimeText.text = ""
            }
        }
        // These click bindings run in every state, so refresh and the expedition toggle are always
        // wired. The root opens the design activity.
        view.rootClick.setOnClickListener(getDesignActivity(res))
        WidgetClickHandler.bindIntentClick(view.refreshButton)
        WidgetClickHandler.bindIntentClick(view.expeditionLayout)
        WidgetClickHandler.bindIntentClick(view.infoButton)
        return view.remoteViews
    }

    /**
     * Starts three independent async calls for one role. Their callbacks may finish in any order,
     * and each one that gets a body calls notifyWidget, so the widget can redraw up to twice per
     * refresh. tips controls most toasts.
     */
    private fun requestData(role: GameRoleList.Role?, tips: Boolean) {
        // With no role there is nothing to query. The widget is only redrawn, which lands in the
        // unbound branch of onUpdateView.
        if (role == null) {
            //未绑定角色
            notifyWidget()
            return
        } else {
            val settings = ApiClient.settings
            val mihoyoApi = ApiClient.Mihoyo.api
            //未读消息接口
            mihoyoApi.unreadInfo().enqueue(object : ApiCallback<BaseMihoyoResp<UnreadInfoResp>> {
                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<UnreadInfoResp>>,
                    throwable: Throwable
                ) {
                }

                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<UnreadInfoResp>>,
                    response: ApiResult<BaseMihoyoResp<UnreadInfoResp>>
                ) {
                }

            })
            // Daily-note request keyed by the role's region and game uid; its result drives the
            // status code, error message, timestamp and cached note read by onUpdateView.
            mihoyoApi.dailyNote(role.region, role.gameUid).enqueue(object : ApiCallback<BaseMihoyoResp<GenshinDailyNote?>> {

                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<GenshinDailyNote?>>,
                    response: ApiResult<BaseMihoyoResp<GenshinDailyNote?>>
                ) {
                    // An HTTP-level failure stops before anything is written and does not redraw,
                    // so the widget keeps its previous cached state.
                    if (!response.raw.isSuccessful) {
                        if (tips) {
                            toast(response.raw.message())
                        }
                        return
                    }
                    val body = response.body
                    if (body != null) {
                        getStore().putLong(
                            body.retcode.toLong(),
                            "genshinAccountStateCode"
                        )
                        getStore().putString(
                            "genshinAccountErrorMessage",
                            body.message
                        )
                        // On 1034 the previously cached note is not overwritten; onUpdateView
                        // hides it anyway because of the status branch.
                        if (body.retcode == 1034) {
                            //需要去验证
                            if (tips) {
                                toast(R.string.mihoyo_need_verify_toast)
                            }
                        } else if (body.retcode == 0) {
                            // Only a status of 0 refreshes the timestamp and cache, so the
                            // "updated at" text tracks the last good fetch rather than the last
                            // attempt.
                            getStore().putLong(
                                System.currentTimeMillis(),
                                "genshinDailyNoteUpdateTime"
                            )
                            getStore().putString(
                                "genshinDailyNote",
                                Gson().toJson(body.data)
                            )
                            //注意：请求成功
                            if (tips) {
                                toast(R.string.refresh_success)
                            }
                        } else {
                            toast(String.format(
                                    Locale.getDefault(),
                                    AppContextHolder.get()
                                        .getString(R.string.request_placeholder),
                                    "(" + body.retcode + ")" + body.message
                                ))
                        }
                        // Called after every parsed body, whatever the status, so error and
                        // verification states show without waiting for the next scheduled update.
                        notifyWidget()
                    }
                }

                // Network or parsing errors are logged and, when tips is set, toasted; the stored
                // state is not changed and the widget is not redrawn.
                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<GenshinDailyNote?>>,
                    throwable: Throwable
                ) {
                    Logger2.logInfo("request dailyNote onFailure=" + throwable.message)
                    if (tips) {
                        toast(throwable.message)
                    }
                }
            })
            // Separate request for the index data; onUpdateView uses only its role level, for the
            // level text.
            mihoyoApi.appIndex(
                role.region,
                role.gameUid
            ).enqueue(object : ApiCallback<BaseMihoyoResp<GenshinAppIndex?>?> {
                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<GenshinAppIndex?>?>,
                    response: ApiResult<BaseMihoyoResp<GenshinAppIndex?>?>
                ) {
                    if (!response.raw.isSuccessful) {
                        if (tips) {
                            toast(response.raw.message())
                        }
                        return
                    }
                    val body = response.body
                    if (body != null) {
                        // On 1034 nothing is stored or shown here; the verification message comes
                        // from the daily-note call.
                        if (body.retcode == 1034) {

                        } else if (body.retcode == 0) {
                            // Stored as JSON and parsed again by onUpdateView; a null data field
                            // is stored as the JSON null literal and parses back to null.
                            getStore().putString(
                                "genshinAppIndex",
                                Gson().toJson(body.data)
                            )
                        } else {
                            Logger2.logInfo("request genshinAppIndex code=" + body.retcode)
                            if (tips) {
                                toast(body.message)
                            }
                        }
                        // Redraws after any parsed body so a newly stored level appears even if
                        // the daily-note call has already finished.
                        notifyWidget()
                    }
                }

                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<GenshinAppIndex?>?>,
                    throwable: Throwable
                ) {
                    Logger2.logInfo("request genshinAppIndex onFailure=" + throwable.message)
                    if (tips) {
                        toast(throwable.message)
                    }
                }
            })
        }

    }

    companion object {
        /**
         * Draws a square ring bitmap for expedition progress. percent runs from 0 to 100: 0 draws
         * only the grey track and 100 draws a full colored circle.
         */
        fun getCircleBitmap(context: Context, percent: Int, color: Int): Bitmap {
            val sizeWP = 40
            // The side is 40 dp in pixels; the stroke is 10 percent of that, and the oval is inset
            // by half the stroke so the stroke stays inside the bitmap. For example, 120 px gives
            // a 12 px stroke and bounds from 6 to 114.
            val size = AppUtils.dpToPx(context, sizeWP.toFloat()).toInt()
            val wdp = 0.1f * size
            val wdp2 = wdp / 2

            // The AND keeps the RGB of grey_500 and limits its alpha to at most 0x2f, giving a
            // faint track drawn under the colored arc.
            val grayColor = context.resources.getColor(R.color.grey_500) and 0x2fffffff
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.style = Paint.Style.STROKE
            paint.color = color
            paint.strokeWidth = wdp
            val left: Float = 0 + wdp2
            val top: Float = 0 + wdp2
            val right: Float = size - wdp2
            val bottom: Float = size - wdp2
            val rectF = RectF(left, top, right, bottom)
            paint.color = grayColor
            //正圆
            canvas.drawArc(rectF, -90f, 360f, false, paint)
            //圆弧
            paint.color = color
            // The arc starts at -90 degrees, the top, and sweeps clockwise. For example, 50
            // percent gives 180 degrees and ends at the bottom.
            val sweepAngle = 360f * (percent.toFloat() / 100f)
            canvas.drawArc(
                rectF, (-90f),
                sweepAngle, false, paint
            )
            return bitmap
        }

        /**
         * 是否安装了米游社
         */
        fun isInstallHyperion(context: Context): Boolean {
            try {
                // Resolves the same deep-link intent that onUpdateView attaches, and returns true
                // only if one of the matching activities belongs to the package named below.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("mihoyobbs://webview?link=" + AppUtils.urlEncode(URL_MIHOYO_DAILY_NOTE))
                val pkgInfoList = context.packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
                // Scans the resolved activities from last to first and stops at the first match;
                // an empty result skips the loop and returns false.
                var index = pkgInfoList.size - 1
                while (index >= 0) {
                    val pn = pkgInfoList[index].activityInfo.packageName
                    if ("com.mihoyo.hyperion" == pn) {
                        return true
                    }
                    index--
                }
                return false
            } catch (e: Exception) {
                // Any failure during the lookup is logged and reported as not installed, so the
                // verification click is simply left unset.
                e.printStackTrace()
                Logger2.logError("isInstallHyperion err " + e.message)
            }
            return false
        }

        /**
         * Web page for the daily note. It is passed, URL-encoded, as the link parameter of the app
         * deep link in both the install check and the verification click.
         */
        const val URL_MIHOYO_DAILY_NOTE =
            "https://webstatic.mihoyo.com/app/community-game-records/index.html?mhy_presentation_style=fullscreen&bbs_auth_required=true#/ys/daily"
    }
}
