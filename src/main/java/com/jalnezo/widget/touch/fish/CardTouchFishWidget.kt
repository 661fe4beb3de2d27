/*
 * Builds a 2x2 app widget card that shows one name drawn at random from DefaultNameGenerator.names
 * over a paper background, using the user's font, shape and gravity settings. onCreate registers
 * broadcastCall for date-change broadcasts and onDestroy removes it. A date change or a tap on the
 * text view calls notifyWidget, and each onUpdateView run draws a new name. Taps elsewhere run the
 * launch command saved through CommLaunchFeature.
 */
package com.jalnezo.widget.touch.fish

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.HashMap
import java.util.Random
import unnamed.AlphaUtil
import unnamed.BroadcastHelper
import unnamed.DefaultNameGenerator
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    needWidth = 2,
    needHeight = 2,
    widgetId = 59,
    previewWidth = 2,
    previewHeight = 2,
    widgetName = "摸鱼人#1",
    widgetDescription = "",
    searchId = 1059,
)
@WidgetDesign(CardTouchFishWidgetDesign::class)
class CardTouchFishWidget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {

    /**
     * Kept in a field so the instance passed to register in onCreate is the same one passed to
     * unregister in onDestroy. It reacts only to ACTION_DATE_CHANGED and ignores any other action.
     */
    private val broadcastCall = object : BroadcastHelper.BroadcastCall {
        override fun call(context: Context, intent: Intent) {
            if (Intent.ACTION_DATE_CHANGED == intent.action) {
                notifyWidget()
            }
        }
    }

    /**
     * A tap on touch_fish_text_tv only refreshes the card, and the early return keeps it from also
     * running the launch command. Any other viewId falls through to the command, and an empty or
     * null command launches nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        //点击获取新的摸鱼语言
        if (viewId == R.id.touch_fish_text_tv) {
            notifyWidget()
            return
        }

        val value = CommLaunchFeature.getCmd(getStyle())
        if (!TextUtils.isEmpty(value)) {
            LaunchUtils.launch(context, value)
        }
    }

    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        BroadcastHelper.instance.register(filter, broadcastCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.instance.unregister(broadcastCall)
    }

    /**
     * Reads the style settings, binds wrappers to the views of appwidget_touch_fish_card, then
     * sets background, shape, colours and text. The RemoteContext built here is the result
     * returned.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style

        //读取字体与形状配置
        val fontColor = AlphaUtil.getColor(res, 0x823f35)
        val fontSize = CommFontSizeFeature.getFontSize(style, 12)
        val isSquare = CommSquareFeature.isSquare(style, true)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)

        //创建Widget
        val context = RemoteContext(res, R.layout.appwidget_touch_fish_card)

        val idsMap = HashMap<Int, Any>()
        val parent_layout = RVRelativeLayout(context, R.id.parent_layout).apply {
            idsMap[R.id.parent_layout] = this
        }
        val wgt_view_layout = RVRelativeLayout(context, R.id.wgt_view_layout).apply {
            idsMap[R.id.wgt_view_layout] = this
        }

        //添加正方形容器
        val square = RVImageView(context, R.id.square).apply {
            idsMap[R.id.square] = this
        }
        val bg_layout = RemoteView(context, R.id.bg_layout).apply {
            idsMap[R.id.bg_layout] = this
        }

        val wgt_border_img = RVImageView(context, R.id.wgt_border_img).apply {
            idsMap[R.id.wgt_border_img] = this
        }
        val wgt_border_2_img = RVImageView(context, R.id.wgt_border_2_img).apply {
            idsMap[R.id.wgt_border_2_img] = this
        }

        val title_tv = RVTextView(context, R.id.title_tv).apply {
            idsMap[R.id.title_tv] = this
        }

        val fenge_line_tv = RVTextView(context, R.id.fenge_line_tv).apply {
            idsMap[R.id.fenge_line_tv] = this
        }
        val touch_fish_text_tv = RVTextView(context, R.id.touch_fish_text_tv).apply {
            idsMap[R.id.touch_fish_text_tv] = this
        }

        val wgt_top_layout = RVFrameLayout(context, R.id.wgt_top_layout).apply {
            idsMap[R.id.wgt_top_layout] = this
        }

        //设置背景
        SquareImageWidget(res, true, true)
            .apply {
                // mirror is 1f for a square card and -1f otherwise, and it is handed to
                // setBackground together with the paper drawable.
                val mirror = if (isSquare) 1f else -1f
                imageView.setBackground(
                    res, true, mirror,
                    R.drawable.img_guofen_paper_3
                )
                // Clearing bg_layout before adding keeps only this render's background in it.
                bg_layout.removeAllViews()
                bg_layout.addView(this)
            }
        wgt_view_layout.setGravity(gravity)
        square.setVisibility(if (isSquare) View.VISIBLE else View.GONE)

        //设置字体颜色
        val alpha_fontColor = 0xFF000000.toInt() or fontColor
        // OR-ing in 0xFF000000 sets the alpha byte to fully opaque and keeps the RGB, so 0x823f35
        // becomes 0xFF823F35. The borders and fenge_line_tv use this opaque value, while both text
        // views get fontColor as returned.
        wgt_border_img.setColorFilter(alpha_fontColor)
        wgt_border_2_img.setColorFilter(alpha_fontColor)
        title_tv.apply {
            setTextColor(fontColor)
            // The title is 4 dp larger than the body text, so a font size of 12 gives a 16 dp
            // title and 12 dp text.
            setTextSizeDp((fontSize + 4).toFloat())
        }
        fenge_line_tv.apply {
            setBackgroundColor(alpha_fontColor)
        }
        touch_fish_text_tv.apply {
            setTextColor(fontColor)
            setTextSizeDp(fontSize.toFloat())

            val fontBold = CommFontBoldFeature.isBold(style)
            //设置摸鱼人名称
            val random = Random().nextInt(7)
            // nextInt(7) returns 0 to 6, so names must hold at least seven entries or this throws,
            // and only the first seven can ever appear. The bold setting is applied together with
            // the text.
            setText(DefaultNameGenerator.names[random], fontBold)
        }

        // Both the whole card and the text view get a click intent, and onClick tells them apart
        // by viewId.
        parent_layout.setOnClickListener(Intent())
        touch_fish_text_tv.setOnClickListener(Intent())
        return context

    }
}
