/*
 * Renders a wider variant of the same ShiChen widget. Besides the name images and the yi and ji
 * texts, it shows today's lunar date, the entry's fz as two or three character images, an advice
 * text, and the time range split into start and end. onUpdateView reads the style, binds wrappers
 * for one layout, fills them from LunarDateConverter and the entry for the current hour, and
 * returns the RemoteContext; onClick handles taps on parent_layout. Nothing is stored between
 * updates, so the output depends only on the style and the clock at update time.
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
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.interesting.data.CharToImage
import com.jalnezo.widget.interesting.data.ShiChen

import java.util.Calendar
import java.util.Date

import unnamed.LunarDateConverter
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SolarDate
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * needVip is set here but not on YangShenStyle1Widget, and this variant previews at 4 by 2 instead
 * of 2 by 2.
 */
@WidgetInfo(
    needVip = true,
    searchId = 1193,
    widgetId = 193,
    widgetName = "养身天时#2",
    widgetDescription = "",
    previewWidth = 4,
    previewHeight = 2,
    tags = arrayOf("养身", "天时", "十二时辰", "打工人")
)
@WidgetDesign(YangShenStyle2Design::class)
class YangShenStyle2Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(context).apply {
            setImageResource(R.drawable.appwidget_interesting_img_yangshenstyle2widget_193_preview)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val fontSize = CommFontSizeFeature.getFontSize(style, 14)
        val androidSquareGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)
        // The defaults match YangShenStyle1Widget except for the square, which stays off unless
        // the style turns it on. YangShenStyle2Design offers no square toggle.
        val openSquare = CommSquareFeature.get(style, false)
        val fontColor = CommFontColorFeature.get(style, Color.BLACK)
        val templateColor = CommTemplateColor0Feature.loadColor(style, Color.parseColor("#913934"))
        val remoteContext = RemoteContext(res, R.layout.appwidget_interesting_yangshen_style_2)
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
        RVRelativeLayout(remoteContext, R.id.lunar_layout).apply {
            rMap.put(R.id.lunar_layout, this)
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
        val lunarDateTv = RVTextView(remoteContext, R.id.lunar_date_tv).apply {
            rMap.put(R.id.lunar_date_tv, this)
        }
        val yiTv = RVTextView(remoteContext, R.id.yi_tv).apply {
            rMap.put(R.id.yi_tv, this)
        }
        val jiTv = RVTextView(remoteContext, R.id.ji_tv).apply {
            rMap.put(R.id.ji_tv, this)
        }
        val adviceTv = RVTextView(remoteContext, R.id.advice_tv).apply {
            rMap.put(R.id.advice_tv, this)
        }
        RVRelativeLayout(remoteContext, R.id.dangling_layout).apply {
            rMap.put(R.id.dangling_layout, this)
        }
        val danglingBgImg = RVImageView(remoteContext, R.id.dangling_bg_img).apply {
            rMap.put(R.id.dangling_bg_img, this)
        }
        val dangling1Img = RVImageView(remoteContext, R.id.dangling_1_img).apply {
            rMap.put(R.id.dangling_1_img, this)
        }
        val dangling2Img = RVImageView(remoteContext, R.id.dangling_2_img).apply {
            rMap.put(R.id.dangling_2_img, this)
        }
        val dangling3Img = RVImageView(remoteContext, R.id.dangling_3_img).apply {
            rMap.put(R.id.dangling_3_img, this)
        }
        val timeRangeLayout = RVLinearLayout(remoteContext, R.id.time_range_layout).apply {
            rMap.put(R.id.time_range_layout, this)
        }
        val timeRangeSTv = RVTextView(remoteContext, R.id.time_range_s_tv).apply {
            rMap.put(R.id.time_range_s_tv, this)
        }
        val timeRangeCTv = RVTextView(remoteContext, R.id.time_range_c_tv).apply {
            rMap.put(R.id.time_range_c_tv, this)
        }
        val timeRangeETv = RVTextView(remoteContext, R.id.time_range_e_tv).apply {
            rMap.put(R.id.time_range_e_tv, this)
        }
        val wgtTopLayout = RVFrameLayout(remoteContext, R.id.wgt_top_layout).apply {
            rMap.put(R.id.wgt_top_layout, this)
        }


        // The first flag here and the second argument to setBackground are false, where
        // YangShenStyle1Widget passes true to both. alphaScale is still 1 with the square on and
        // -1 with it off.
        val squareImageWidget = SquareImageWidget(res, false, true)
        val alphaScale = if (openSquare) 1f else -1f
        squareImageWidget.imageView.setBackground(
            res, false, alphaScale,
            R.drawable.img_guofen_paper_2
        )
        // Clearing before adding leaves a single background child in bg_layout.
        bgLayout.removeAllViews()
        bgLayout.addView(squareImageWidget)

        squareImage.setVisibility(if (openSquare) View.VISIBLE else View.GONE)

        wgtViewLayout.setGravity(androidSquareGravity)

        // The lunar date comes from Date(), and the hour below comes from a separate Calendar
        // read; both use the device clock at update time.
        val lunarDate: LunarDateConverter = LunarDateConverter(SolarDate(Date()))

        // The text is concatenated in this order: yearGan, yearZhi, 年, month, 月, day. No separator
        // follows the day.
        lunarDateTv.setText(lunarDate.yearGan + lunarDate.yearZhi + "年" + lunarDate.month + "月" + lunarDate.day)

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        val shiChen: ShiChen.ShiChenItem = ShiChen.getShiChenByHour(hour)
        lunarBgImg.setColorFilter(templateColor)
        // As in YangShenStyle1Widget, name[0] and name[1] need a name of at least two characters.
        // Both images are tinted white over the accent-tinted lunar_bg_img.
        lunarHour1Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.name[0]))
        lunarHour2Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.name[1]))
        lunarHour1Img.setColorFilter(Color.WHITE)
        lunarHour2Img.setColorFilter(Color.WHITE)



        danglingBgImg.setColorFilter(templateColor)
        // The third image is hidden before the check below. A two-character fz therefore leaves it
        // gone, and only a longer fz makes it visible; a fourth or later character is never shown.
        dangling3Img.setViewGone()

        // fz[0] and fz[1] are read unconditionally, so fz must have at least two characters.
        dangling1Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.fz[0]))
        dangling2Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.fz[1]))
        // the third image is only shown for three-character names
        if (shiChen.fz.length > 2) {
            dangling3Img.setImageResource(CharToImage.getInstance().getDrawableResIdOrThrow(shiChen.fz[2]))
            dangling3Img.setViewVisible()
        }
        dangling1Img.setColorFilter(Color.WHITE)
        dangling2Img.setColorFilter(Color.WHITE)
        // The third image is tinted even while gone, so it is white whenever it is shown.
        dangling3Img.setColorFilter(Color.WHITE)

        adviceTv.setText(shiChen.advice)


        // timeRange must contain " - " at least once, or split[1] is out of range. For "A - B" the
        // split gives ["A", "B"]: A goes to the start text and B to the end text. Any further
        // segments are ignored.
        val split = shiChen.timeRange.split(" - ")
        timeRangeSTv.setText(split[0])
        timeRangeETv.setText(split[1])

        yiTv.setText(shiChen.yi)
        jiTv.setText(shiChen.ji)


        // Only yi and ji follow the font size setting. The lunar date, advice and time range texts
        // keep the sizes set in the layout.
        yiTv.setTextSizeDp(fontSize.toFloat())
        jiTv.setTextSizeDp(fontSize.toFloat())


        lunarDateTv.setTextColor(fontColor)
        yiTv.setTextColor(fontColor)
        jiTv.setTextColor(fontColor)
        adviceTv.setTextColor(fontColor)
        timeRangeSTv.setTextColor(templateColor)
        // time_range_c_tv gets no text here, so it shows whatever the layout holds, tinted with
        // the accent like the start and end texts.
        timeRangeCTv.setTextColor(templateColor)
        timeRangeETv.setTextColor(templateColor)


        // parent_layout is the one view given a click intent here, and its id is the one onClick
        // matches.
        parentLayout.setOnClickListener(Intent())
        return remoteContext
    }

    /**
     * The handling matches YangShenStyle1Widget. The launch target is read from the style at click
     * time, an empty value opens nothing, and notifyWidget runs for any clicked id.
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
