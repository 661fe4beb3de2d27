/*
 * Builds a two-picture home-screen widget. onUpdateView reads the style's square, gravity, padding
 * and two weight settings, then fills a RemoteContext inflated from appwidget_picture_style_2. It
 * uses the loadImage extension to decode comm_picture_1 and comm_picture_2 from the widget's files
 * directory into the two image views. A missing or undecodable file falls back to a bundled
 * drawable, so a render always shows two pictures. Clicks come back through onClick keyed by view
 * id, where each picture's layout runs its own launch command from the style, while
 * onItemPreviewView returns a fixed drawable instead of a live render.
 */
package com.jalnezo.widget.picture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress2Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.io.File
import unnamed.AppContextHolder
import unnamed.DefaultWriter
import unnamed.DarkModeUtils
import unnamed.ImageTransform
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetInfo
import unnamed.WidgetDesign
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 152,
    searchId = 1152,
    widgetName = "照片#1",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 2,
    previewWidth = 2,
    previewHeight = 2,
)
@WidgetDesign(PictureStyle2Design::class)
class PictureStyle2Widget(
    context: Context,
    widgetSerialId: String
) : SDKWidget(context, widgetSerialId) {
    /**
     * Decodes the file synchronously with Glide and puts the bitmap on this image view, or shows
     * defaultResId when the file is absent or anything in the load throws. override(defImgWidth)
     * bounds the decoded size to defImgWidth on both sides, and skipMemoryCache keeps the bitmap
     * out of Glide's in-memory cache, so each render decodes the file again.
     */
    private fun RVImageView.loadImage(dir: File, fileName: String, @DrawableRes defaultResId: Int, defImgWidth: Int) {
        val file = File(dir, fileName)
        if (!file.exists()) {
            setImageResource(defaultResId)
            return
        }
        // 图片文件，哪怕异常也不崩溃
        kotlin.runCatching {
            val context = this@PictureStyle2Widget.context
            // get() blocks the calling thread until the decode finishes, and any exception from
            // get() or from the decode is caught by runCatching and handled in onFailure.
            Glide.with(context).asBitmap()
                .load(file)
                .skipMemoryCache(true)
                .apply(ImageTransform.centerCrop)
                .override(defImgWidth)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
        }.apply {
            onSuccess {
                setImageBitmap(it)
            }
            onFailure {
                setImageResource(defaultResId)
            }
        }

    }

    /**
     * The picker preview is a static image created from the app context, not a render of the
     * widget, so no style setting affects it.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(AppContextHolder.getAppContext()).apply {
            setImageResource(R.drawable.appwidget_picture_img_picturestyle2widget_550x550_1736500640767_preview)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Dispatches on the clicked view id: img_1_layout runs the command from CommLaunchFeature,
     * img_2_layout runs the one from CommLaunchFeature0, and any other id, including
     * parent_layout, does nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        val appWidgetStyle = getStyle()
        if (viewId == R.id.img_1_layout) {
            val launchCommand = CommLaunchFeature.getCmd(appWidgetStyle)
            LaunchUtils.launch(context, launchCommand)
        } else if (viewId == R.id.img_2_layout) {
            val launchCommand = CommLaunchFeature0.getCmd(appWidgetStyle)
            LaunchUtils.launch(context, launchCommand)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        // 1.获取配置
        val appWidgetStyle = res.style
        // 2.获取配置项
        val isSquare = CommSquareFeature.isSquareEnabled(appWidgetStyle, false)
        // Unset settings fall back to top-left gravity, 6 dp of padding and a weight progress of 7
        // for each picture.
        val gravity = CommAndroidSquareGravityFeature.getGravity(appWidgetStyle, Gravity.LEFT or Gravity.TOP)
        val paddingDp = CommTemplateProgress0Feature.getPaddingDp(appWidgetStyle, 6)
        val padding = DefaultWriter.dpToPx(context, paddingDp)
        // Progress is divided by ten, so the default of 7 gives a weight of 0.7.
        val img1Weight = CommTemplateProgress1Feature.getWeightProgress(appWidgetStyle, 7) / 10f
        val img2Weight = CommTemplateProgress2Feature.getWeightProgress(appWidgetStyle, 7) / 10f
        val displayMetrics = context.resources.displayMetrics
        val screenSize = intArrayOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val screenWidth = minOf(screenSize[0], screenSize[1])
        // Half the shorter screen side, so portrait and landscape give the same size; a 1080 x
        // 2400 screen gives 540 px.
        val picDefaultWidth = (screenWidth * 0.5f).toInt()
        val squareImageWidget = SquareImageWidget(
            res,
            false,
            true
        ).also {
            // White background behind both pictures, with DarkModeUtils.flag passed through to the
            // background.
            it.imageView.setBackground(
                res,
                Color.WHITE,
                255,
                DarkModeUtils.flag,
                false,
            )
        }
        val remoteViews = RemoteContext(res, R.layout.appwidget_picture_style_2)
        val remoteService = HashMap<Int, Any>()
        val parentLayout = RVRelativeLayout(remoteViews, R.id.parent_layout)
        remoteService[R.id.parent_layout] = parentLayout
        val wgtViewLayout = RVRelativeLayout(remoteViews, R.id.wgt_view_layout)
        remoteService[R.id.wgt_view_layout] = wgtViewLayout
        val squareImg = RVImageView(remoteViews, R.id.square)
        remoteService[R.id.square] = squareImg
        val bgLayout = RVFrameLayout(remoteViews, R.id.bg_layout)
        remoteService[R.id.bg_layout] = bgLayout
        val img1RootLayout = RVLinearLayout(remoteViews, R.id.img_1_root_layout)
        remoteService[R.id.img_1_root_layout] = img1RootLayout
        val flag1TV = RVTextView(remoteViews, R.id.flag_1_tv)
        remoteService[R.id.flag_1_tv] = flag1TV
        val square1IMG = RVImageView(remoteViews, R.id.square_img1)
        remoteService[R.id.square_img1] = square1IMG
        val img1Layout = RVLinearLayout(remoteViews, R.id.img_1_layout)
        remoteService[R.id.img_1_layout] = img1Layout
        val pictureImg = RVImageView(remoteViews, R.id.picture_img)
        remoteService[R.id.picture_img] = pictureImg
        val img2RootLayout = RVLinearLayout(remoteViews, R.id.img_2_root_layout)
        remoteService[R.id.img_2_root_layout] = img2RootLayout
        val flag2TV = RVTextView(remoteViews, R.id.flag_2_tv)
        remoteService[R.id.flag_2_tv] = flag2TV
        val square2IMG = RVImageView(remoteViews, R.id.square_img2)
        remoteService[R.id.square_img2] = square2IMG
        val img2Layout = RVLinearLayout(remoteViews, R.id.img_2_layout)
        remoteService[R.id.img_2_layout] = img2Layout
        val picture2Img = RVImageView(remoteViews, R.id.picture2_img)
        remoteService[R.id.picture2_img] = picture2Img
        val wgtTopLayout = RVFrameLayout(remoteViews, R.id.wgt_top_layout)
        remoteService[R.id.wgt_top_layout] = wgtTopLayout


        // Clears bg_layout first so the square background is the only child it holds.
        bgLayout.removeAllViews()
        bgLayout.addView(squareImageWidget)

        squareImg.setVisibility(isSquare)
        wgtViewLayout.setGravity(gravity)
        // Each render writes the current epoch milliseconds, so both flag texts change on every
        // update.
        flag1TV.setText(System.currentTimeMillis().toString())
        flag2TV.setText(System.currentTimeMillis().toString())
        // The weightSum is 0.1 divided by the weight: the default 0.7 gives about 0.143, and a
        // larger progress gives a smaller sum.
        img1RootLayout.setWeightSum(0.1f / img1Weight)
        img2RootLayout.setWeightSum(0.1f / img2Weight)

        pictureImg.loadImage(
            res.getWidgetFilesDir(),
            "comm_picture_1",
            R.drawable.img_avatar_15,
            picDefaultWidth
        )
        picture2Img.loadImage(
            res.getWidgetFilesDir(),
            "comm_picture_2",
            R.drawable.img_avatar_16,
            picDefaultWidth
        )
        // Bottom padding is twice the side padding, all in pixels returned by dpToPx.
        img1Layout.setPadding(padding, padding, padding, padding * 2)
        img2Layout.setPadding(padding, padding, padding, padding * 2)

        // All three views are made clickable, but onClick acts only on the two picture layouts.
        parentLayout.setOnClickListener(Intent())
        img1Layout.setOnClickListener(Intent())


        img2Layout.setOnClickListener(Intent())

        return remoteViews
    }
}
