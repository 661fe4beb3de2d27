/*
 * Renders a film-strip widget of two or three pictures. onUpdateView checks whether comm_picture_3
 * exists in the widget's files directory, builds one cell layout per picture, adds a row of hole
 * views above and below each cell, and stacks the cells into img_layout. Before decoding, it
 * shrinks the target picture width until the estimated size for all cells fits
 * WidgetRenderParams.getMaxPixels(). loadImage then fills each cell's img view from comm_picture_1
 * to comm_picture_3, or from a bundled drawable. Taps on parent_layout run the launch command from
 * the style, and every options change calls notifyWidget.
 */
package com.jalnezo.widget.picture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.io.File
import unnamed.CalendarGridAdapter
import unnamed.DayCellLayout
import unnamed.DarkModeUtils
import unnamed.ImageTransform
import unnamed.Image2Holder
import unnamed.Image4Holder
import unnamed.Image5Holder
import unnamed.RemoteContext
import unnamed.RemoteViewHolder
import unnamed.RequestProvider
import unnamed.SquareImageWidget
import unnamed.WidgetInfo
import unnamed.WidgetDesign
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 153,
    searchId = 1153,
    widgetName = "胶卷照片#1",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 2,
    previewWidth = 2,
    previewHeight = 2,
    needVip = true,
)
@WidgetDesign(PictureStyle3Design::class)
class PictureStyle3Widget(
    context: Context,
    widgetSerialId: String
) : SDKWidget(context, widgetSerialId) {

    /**
     * Extension on a cell's RemoteContext: a null receiver returns at once, so with only two cells
     * the call made through list[2] does nothing. Otherwise it sets R.id.img inside that cell to
     * the decoded file, or to defaultResId when the file is absent or the load throws.
     */
    private fun RemoteContext?.loadImage(dir: File, fileName: String, @DrawableRes defaultResId: Int, defImgWidth: Int) {
        this ?: return
        val file = File(dir, fileName)
        if (!file.exists()) {
            setImageViewResource(R.id.img, defaultResId)
            return
        }
        // 图片文件，哪怕异常也不崩溃
        kotlin.runCatching {
            val context = this@PictureStyle3Widget.context
            // get() blocks until Glide finishes, override caps the decode at defImgWidth on each
            // side, and skipMemoryCache makes each render decode the file again.
            Glide.with(context).asBitmap()
                .load(file)
                .skipMemoryCache(true)
                .apply(ImageTransform.centerCrop)
                .override(defImgWidth)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
        }.apply {
            onSuccess {
                setImageViewBitmap(R.id.img, it)
            }
            onFailure {
                setImageViewResource(R.id.img, defaultResId)
            }
        }

    }

    /**
     * Every options change calls notifyWidget.
     */
    override fun onAppWidgetOptionsChanged(style: WidgetStyle, newOptions: Bundle) {
        notifyWidget()
    }

    /**
     * Only parent_layout is handled, and other ids are ignored.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val appWidgetStyle = getStyle()
        when {
            viewId == R.id.parent_layout -> {
                val launchCommand = CommLaunchFeature.getCmd(appWidgetStyle)
                LaunchUtils.launch(context, launchCommand)
            }
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        // 1.获取配置
        val appWidgetStyle = res.style
        // 2.获取配置项
        val isSquare = CommSquareFeature.isSquareEnabled(appWidgetStyle, false)
        val gravity = CommAndroidSquareGravityFeature.getGravity(appWidgetStyle, Gravity.LEFT or Gravity.TOP)
        val displayMetrics = context.resources.displayMetrics
        val screenSize = intArrayOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val screenWidth = minOf(screenSize[0], screenSize[1])
        // Declared var because it starts at 60% of the shorter screen side (648 px on a 1080-wide
        // screen) and may be reduced by the memory loop below.
        var picDefaultWidth = (screenWidth * 0.6f).toInt()
        val squareImageWidget = SquareImageWidget(
            res,
            false,
            true
        ).also {
            // Black background behind the film strip.
            it.imageView.setBackground(
                res,
                Color.BLACK,
                255,
                DarkModeUtils.flag,
                false,
            )
        }


        val remoteViews = RemoteContext(res, R.layout.appwidget_picture_style_3)
        val remoteService = HashMap<Int, Any>()
        val parentLayout = RVRelativeLayout(remoteViews, R.id.parent_layout)
        remoteService[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(remoteViews, R.id.wgt_view_layout)
        remoteService[R.id.wgt_view_layout] = wgtViewLayout
        val squareImg = RVImageView(remoteViews, R.id.square)
        remoteService[R.id.square] = squareImg
        val bgLayout = RVFrameLayout(remoteViews, R.id.bg_layout)
        remoteService[R.id.bg_layout] = bgLayout
        val imgLayout = RVFrameLayout(remoteViews, R.id.img_layout)
        remoteService[R.id.img_layout] = imgLayout
        val wgtTopLayout = RVFrameLayout(remoteViews, R.id.wgt_top_layout)
        remoteService[R.id.wgt_top_layout] = wgtTopLayout

        bgLayout.removeAllViews()
        bgLayout.addView(squareImageWidget)
        squareImg.setVisibility(isSquare)

        wgtViewLayout.setGravity(gravity)

        // film strip holes above and below each picture
        val calendarGridAdapter = CalendarGridAdapter<String>(res, { index, key ->
            val holeViews = RemoteContext(res, R.layout.appwidget_picture_style_3_hole_layout)
            val remoteService = HashMap<Int, Any>()
            holeViews
        }, 8, 1)
        calendarGridAdapter.setItems(arrayListOf("", "", "", "", "", "", "", ""))
        val list = arrayOfNulls<RequestProvider?>(3)
        // parent becomes the number of picture cells: 3 when comm_picture_3 exists, using the
        // img_3, img_4 and img_5 layouts, or otherwise 2 using the img_1 and img_2 layouts, which
        // leaves list[2] null.
        val parent = if (File(res.getWidgetFilesDir(), "comm_picture_3").exists()) {
            val appwidgetPictureStyle3Img3Layout = RemoteContext(res, R.layout.appwidget_picture_style_3_img_3_layout)
            list[0] = RemoteViewHolder(appwidgetPictureStyle3Img3Layout, 2)
            val appwidgetPictureStyle3Img4Layout = RemoteContext(res, R.layout.appwidget_picture_style_3_img_4_layout)
            list[1] = Image4Holder(appwidgetPictureStyle3Img4Layout, 0)
            val appwidgetPictureStyle3Img5Layout = RemoteContext(res, R.layout.appwidget_picture_style_3_img_5_layout)
            list[2] = Image5Holder(appwidgetPictureStyle3Img5Layout, 0)
           3
        } else {
            val appwidgetPictureStyle3Img1Layout = RemoteContext(res, R.layout.appwidget_picture_style_3_img_1_layout)
            list[0] = DayCellLayout(appwidgetPictureStyle3Img1Layout, 1)
            val appwidgetPictureStyle3Img2Layout = RemoteContext(res, R.layout.appwidget_picture_style_3_img_2_layout)
            list[1] = Image2Holder(appwidgetPictureStyle3Img2Layout)
            2
        }


        // shrink the pictures until their bitmaps fit in the allowed memory
        while (
            picDefaultWidth * picDefaultWidth * 4 * 1.5 * parent > WidgetRenderParams.getMaxPixels()
        ) {
            // Each pass cuts the width by 10% and truncates it. With three cells the test compares
            // width squared times 18 against the limit: 648 gives 7,558,272, so a limit of
            // 6,000,000 takes it to 583 (6,118,002, still over) and then to 524 (4,942,368), where
            // the loop stops.
            picDefaultWidth = (picDefaultWidth * 0.9f).toInt()
        }

        // Empties img_layout so that only this render's cells are stacked in it.
        imgLayout.removeAllViews()

        // Cells are added in list order; for each one, top_layout and bottom_layout are cleared
        // and then given the shared hole strip.
        for (i in 0 until parent) {
            list[i]?.let { item ->
                item.getRequest().removeAllViews(R.id.top_layout)
                item.getRequest().removeAllViews(R.id.bottom_layout)
                item.getRequest().addView(R.id.top_layout, calendarGridAdapter)
                item.getRequest().addView(R.id.bottom_layout, calendarGridAdapter)
                imgLayout.addView(item.getRequest())
            }
        }
        // Pictures map to cells by index, comm_picture_1 to cell 0, comm_picture_2 to cell 1 and
        // comm_picture_3 to cell 2, and each has its own fallback drawable.
        list[0]?.getRequest().loadImage(
            res.getWidgetFilesDir(),
            "comm_picture_1",
            R.drawable.img_avatar_16,
            picDefaultWidth
        )


        list[1]?.getRequest().loadImage(
            res.getWidgetFilesDir(),
            "comm_picture_2",
            R.drawable.img_avatar_15,
            picDefaultWidth
        )

        // list[2] is null in the two-cell case, so loadImage returns without touching any view.
        list[2]?.getRequest().loadImage(
            res.getWidgetFilesDir(),
            "comm_picture_3",
            R.drawable.img_avatar_3,
            picDefaultWidth
        )


        // Only the whole widget is made clickable here, which matches the single branch in
        // onClick.
        parentLayout.setOnClickListener(Intent())

        return remoteViews
    }
}
