/*
 * Renders a notice widget whose whole area opens the app's main activity and tells it which widget
 * was tapped. onUpdateView first picks one of two layouts from the widget's pixel height. It then
 * creates the views on a RemoteContext for that layout, chaining the mapper calls so each one
 * takes the view made by the call before. Last, it attaches a PendingIntent to the root layout.
 * The lifecycle overrides only call through to the superclass.
 */
package com.jalnezo.widget.config

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.sdk.SDKDefaultWidget

import unnamed.ClickRouter
import unnamed.DefaultNameGenerator
import unnamed.LayoutViewMapper
import unnamed.RemoteContext
import unnamed.ResponseClickRouter
import unnamed.TextViewMapper
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 隐私政策提示
 */
@WidgetInfo(
    searchId = 0,
    widgetId = -3,
    widgetName = "隐私政策提示",
    widgetDescription = "隐私政策提示"
)
class PrivacyPolicyTipWidget(context: Context, widgetSerialId: String) :
    SDKDefaultWidget(context, widgetSerialId) {
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val widgetSize = res.getWidgetSizePx()
        val context = res.context
        // 100dp is converted to pixels with the screen density so it can be compared with the
        // pixel size. At density 3 this gives 300px, so a widget 250px tall gets the horizontal
        // layout and one 300px or taller gets the vertical layout.
        val limitHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100f,
            context.resources.displayMetrics
        )
        // Widgets lower than 100dp use the horizontal layout
        val layoutId = if (limitHeight > widgetSize.y) {
            R.layout.widget_config_privacy_policy_tip_hor
        } else {
            R.layout.widget_config_privacy_policy_tip
        }

        val remoteContext = RemoteContext(res, layoutId)
        val hashMapOf = HashMap<Int, Any>()

        val parentLayout = RVRelativeLayout(remoteContext, R.id.parent_layout)

        val wgtViewLayout = LayoutViewMapper.putAndCreateRelativeLayout(
            R.id.parent_layout, hashMapOf, parentLayout, remoteContext, R.id.wgt_view_layout
        )

        val bgImg = ResponseClickRouter.putAndCreateImageView(
            R.id.wgt_view_layout, hashMapOf, wgtViewLayout, remoteContext, R.id.bg_img
        )

        val tipTitleTv = ClickRouter.putAndCreateTextView(
            R.id.bg_img, hashMapOf, bgImg, remoteContext, R.id.tip_title_tv
        )

        val tipTv = TextViewMapper.putAndCreateTextView(
            R.id.tip_title_tv, hashMapOf, tipTitleTv, remoteContext, R.id.tip_tv
        )
        hashMapOf[R.id.tip_tv] = tipTv

        val wgtTopLayout = RVFrameLayout(remoteContext, R.id.wgt_top_layout)
        hashMapOf[R.id.wgt_top_layout] = wgtTopLayout


        val openIntent = Intent()
        // The target activity is named by a class-name string, so renaming that class is not
        // caught at compile time.
        openIntent.component =
            ComponentName(
                context, "com.example.raccoon.dialogwidget." +
                        "app.activity.main.MainActivity"
            )
        // These extras tell the activity which widget started it: the system id, the serial id and
        // the widgetInfo id.
        openIntent.putExtra("_system_widget_id", res.systemWidgetId)
        openIntent.putExtra("_widget_serial_id", res.widgetSerialId)
        openIntent.putExtra("_widget_id", res.widgetInfo.widgetId)
        // FLAG_ACTIVITY_NEW_TASK lets the activity start when the caller is not an activity.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        // From Android 12 on, a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE or its
        // creation throws, and FLAG_MUTABLE exists only from that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = flag or PendingIntent.FLAG_MUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            DefaultNameGenerator.nextRequestCode(),
            openIntent,
            flag
        )
        parentLayout.setOnClickListener(pendingIntent)


        return remoteContext
    }


    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
