/*
 * Renders the ShiChen entry for the current hour as a remote widget. onUpdateView reads font size,
 * font colour, accent colour, square visibility and gravity from the saved style, binds wrapper
 * objects to the ids of one layout, fills images and texts from the entry, and returns the
 * RemoteContext as the update result. A tap on parent_layout comes back through onClick, which
 * opens the launch target stored in the style, if there is one, and then asks for a redraw. No
 * state is kept between calls: every update rebuilds the whole view from the style and the clock.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.interesting.data.CharToImage
import com.jalnezo.widget.interesting.data.ShiChen

import java.util.Calendar

import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * searchId and widgetId differ from YangShenStyle2Widget's 1193 and 193; this variant previews at
 * 2 by 2 and does not set needVip.
 */
@WidgetInfo(
    searchId = 1192,
    widgetId = 192,
    widgetName = "养身天时",
    widgetDescription = "",
    previewWidth = 2,
    previewHeight = 2,
    tags = ["养身", "天时", "十二时辰", "打工人"]
)
@WidgetDesign(YangShenStyle1Design::class)
class YangShenStyle1Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * The picker preview is a fixed drawable, not a rendering of the live layout, so changes to
     * the layout do not show here until the image is replaced.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(context).apply {
            setImageResource(R.drawable.appwidget_interesting_img_yangshenstyle1widget_192_preview)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        // The second argument of each getter is the value used when the style holds none. A new
        // widget therefore renders at size 14 with black text, the default accent colour and the
        // square shown.
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        val androidSquareGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)
        val openSquare = CommSquareFeature.get(style, true)
        val fontColor = CommFontColorFeature.get(style, Color.BLACK)
        val templateColor = CommTemplateColor0Feature.loadColor(style, Color.parseColor("#913934"))
        // Every RV wrapper below is built on this context, so all their setters write into the one
        // layout that is returned at the end.
        val remoteContext = RemoteContext(res, R.layout.appwidget_interesting_yangshen_style_1)
        // view id -> remote view of this layout
        val rMap = HashMap<Int, RemoteView>()
        val parentLayout: RVRelativeLayout = RVRelativeLayout(remoteContext, R.id.parent_layout).apply {
            rMap.put(R.id.parent_layout, this)
        }
        val wgtViewLayout: RVRelativeLayout = RVRelativeLayout(remoteContext, R.id.wgt_view_layout).apply {
            rMap.put(R.id.wgt_view_layout, this)
        }
        val squareImage: RVImageView = RVImageView(remoteContext, R.id.square).apply {
            rMap.put(R.id.square, this)
        }
        val bgLayout: RVFrameLayout = RVFrameLayout(remoteContext, R.id.bg_layout).apply {
            rMap.put(R.id.bg_layout, this)
        }
        val lunarBgImg: RVImageView = RVImageView(remoteContext, R.id.lunar_bg_img).apply {
            rMap.put(R.id.lunar_bg_img, this)
        }
        val lunarHour1Img: RVImageView = RVImageView(remoteContext, R.id.lunar_hour_1_img).apply {
            rMap.put(R.id.lunar_hour_1_img, this)
        }
        val lunarHour2Img: RVImageView = RVImageView(remoteContext, R.id.lunar_hour_2_img).apply {
            rMap.put(R.id.lunar_hour_2_img, this)
        }
        val danglingTv = RVTextView(remoteContext, R.id.dangling_tv).apply {
            rMap.put(R.id.dangling_tv, this)
        }
        val yiTv = RVTextView(remoteContext, R.id.yi_tv).apply {
            rMap.put(R.id.yi_tv, this)
        }
        val jiTv = RVTextView(remoteContext, R.id.ji_tv).apply {
            rMap.put(R.id.ji_tv, this)
        }
        val timeRangeTv = RVTextView(remoteContext, R.id.time_range_tv).apply {
            rMap.put(R.id.time_range_tv, this)
        }
        val wgtTopLayout = RVFrameLayout(remoteContext, R.id.wgt_top_layout).apply {
            rMap.put(R.id.wgt_top_layout, this)
        }


        val squareImageWidget = SquareImageWidget(res, true, true)
        // alphaScale is 1 when the square is on and -1 when it is off. It is passed unchanged to
        // setBackground along with the paper drawable.
        val alphaScale = if (openSquare) 1f else -1f
        squareImageWidget.imageView.setBackground(
            res, true, alphaScale,
            R.drawable.img_guofen_paper_2
        )
        // Clearing bg_layout before adding means it holds only the background built in this
        // update.
        bgLayout.removeAllViews()
        bgLayout.addView(squareImageWidget)

        // The square image and alphaScale both follow openSquare, so turning the square off hides
        // the image and changes the background call together.
        squareImage.setVisibility(if (openSquare) View.VISIBLE else View.GONE)

        wgtViewLayout.setGravity(androidSquareGravity)

        // HOUR_OF_DAY runs from 0 to 23 in the device time zone and is read only at update time.
        // The shown entry changes only when the widget is next updated.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        val shiChen: ShiChen.ShiChenItem = ShiChen.getShiChenByHour(hour)
        lunarBgImg.setColorFilter(templateColor)
        // name[0] and name[1] require the entry name to have at least two characters. Each
        // character becomes a drawable through CharToImage and is tinted white over the
        // accent-tinted lunar_bg_img.
        lunarHour1Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.name[0]))
        lunarHour2Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.name[1]))
        lunarHour1Img.setColorFilter(Color.WHITE)
        lunarHour2Img.setColorFilter(Color.WHITE)



        // The dangling line is the entry's fz text with a fixed suffix. It is drawn in the accent
        // colour, while yi and ji use the font colour.
        danglingTv.setText(shiChen.fz + "当令")
        yiTv.setText(shiChen.yi)
        jiTv.setText(shiChen.ji)
        timeRangeTv.setText(shiChen.timeRange)

        // With the default 14, the dangling line is 16, yi and ji are 14, and the time range is
        // 12. A stored size of 2 or less makes the time range 0 or negative.
        danglingTv.setTextSizeDp((fontSize + 2).toFloat())
        yiTv.setTextSizeDp(fontSize.toFloat())
        jiTv.setTextSizeDp(fontSize.toFloat())
        timeRangeTv.setTextSizeDp(fontSize.toFloat() - 2)

        danglingTv.setTextColor(templateColor)
        yiTv.setTextColor(fontColor)
        jiTv.setTextColor(fontColor)
        timeRangeTv.setTextColor(templateColor)


        // parent_layout is the one view given a click intent here, and its id is the one onClick
        // matches.
        parentLayout.setOnClickListener(Intent())
        return remoteContext
    }

    /**
     * The launch target is read from the current style at click time, and an empty value opens
     * nothing. notifyWidget runs for every clicked id, including ones the when does not match.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        when (viewId) {
            R.id.parent_layout -> {
                val launch = CommLaunchFeature.get(style)
                if (!TextUtils.isEmpty(launch)) {
                    LaunchUtils.launch(context, launch)
                }
            }
        }
        notifyWidget()
    }
}
