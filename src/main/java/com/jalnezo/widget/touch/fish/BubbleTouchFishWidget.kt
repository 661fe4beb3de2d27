/*
 * A bubble widget that shows a generated name, refreshes itself when the date changes, and
 * launches a user-configured command when its image is tapped. onCreate registers a date-change
 * callback with the shared BroadcastHelper, and onDestroy unregisters that same callback object,
 * so the two calls stay paired. onUpdateView builds the view from the style's background radius
 * and the current dark-mode state. onItemPreviewView seeds a default background color before
 * deferring to the base preview.
 */
package com.jalnezo.widget.touch.fish

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.BroadcastHelper
import unnamed.BubbleViewBuilder
import unnamed.DarkModeUtils
import unnamed.DefaultNameGenerator
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 0x3a,
    widgetName = "摸鱼人#2",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 1,
    previewWidth = 4,
    previewHeight = 1,
    searchId = 0x422
)
@WidgetDesign(BubbleTouchFishWidgetDesign::class)
public class BubbleTouchFishWidget(
    context: Context,
    widgetSerialId: String
) : SDKWidget(context, widgetSerialId) {

    /**
     * The callback is kept in a field so the instance registered in onCreate is the one
     * unregistered in onDestroy. Only ACTION_DATE_CHANGED triggers notifyWidget; other actions are
     * ignored.
     */
    private val broadcastCall = object : BroadcastHelper.Callback {
        override fun call(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_DATE_CHANGED) {
                notifyWidget()
            }
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val intentFilter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastHelper.instance.register(intentFilter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.instance.unregister(broadcastCall)
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val style = this.style
        // Only chat_img launches anything. A tap on parent_layout, which also gets a listener in
        // onUpdateView, reaches this method but does nothing, and so does an empty command.
        if (viewId == R.id.chat_img) {
            val cmd = CommLaunchFeature.getCmd(style)
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd)
            }
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val backgroundInfo = CommBgRadiusFeature.getRadius(res.style, DarkModeUtils.isDarkMode)
        // A new generator is built with argument 2 on every update, and its toString result
        // becomes the bubble text.
        val name = DefaultNameGenerator(2).toString()
        val builder = BubbleViewBuilder(res, backgroundInfo, 1)
        builder.setText(name)
        // Both click targets get bare Intents with no extras, so onClick tells the taps apart only
        // by viewId.
        builder.setOnClickListener(R.id.parent_layout, Intent())
        builder.setOnClickListener(R.id.chat_img, Intent())
        return builder
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // Outside preview mode, the style receives 0xFFCC80 as its default background color before
        // the base class renders. In preview mode the style is left unchanged.
        if (!res.isPreview) {
            val style = res.style
            CommBgColorFeature.setDefaultColor(style, 0xFFCC80)
        }
        return super.onItemPreviewView(res)
    }
}
