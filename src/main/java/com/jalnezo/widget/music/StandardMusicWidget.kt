/*
 * Renders a 4 by 2 music widget from the media session that the notification listener service
 * exposes, and forwards its button taps to that session. onUpdateView first paints a default
 * paused, no-app state from the style options. When notification access is granted, it then fills
 * in title, artist, play state, app icon and album art, falling back to values saved in store when
 * the session has no metadata. Unless it is night or a custom background is allowed, album art is
 * also blurred into a tinted, rounded background, and Palette colors from that blur retint the
 * text and buttons. onCreate and onDestroy keep this instance's serial id in the service's shared
 * set for as long as the widget exists.
 */
package com.jalnezo.widget.music

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.media.session.PlaybackState
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import com.bumptech.glide.Glide
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAllowCustomBgFeature
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.music.feature.MusicAppFeature

import java.util.concurrent.ExecutionException

import kotlin.math.min

import unnamed.AppUtils
import unnamed.BlurTransformation
import unnamed.CenterCropTransform
import unnamed.RadiusTransform as CornerRadiusTransform
import unnamed.DarkModeUtils
import unnamed.DefaultTimeSource
import unnamed.DensityUtils
import unnamed.DrawableUtils
import unnamed.ImageClickUtils
import unnamed.LayoutClickUtils
import unnamed.Logger2
import unnamed.RadiusTransform
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetLayout
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * The 4 by 2 footprint declared here is the same shape the design page pins with its fixed_to_4x2
 * tip.
 */
@WidgetInfo(
    widgetId = 78,
    widgetName = "音乐小部件#1",
    needWidth = 4,
    needHeight = 2,
    previewWidth = 4,
    previewHeight = 2,
    widgetDescription = "",
    searchId = 1078
)
/**
 * Links the widget to StandardMusicWidgetDesign, whose option fragments store the style values
 * that onUpdateView and onClick read back.
 */
@WidgetDesign(StandardMusicWidgetDesign::class)
class StandardMusicWidget(context: Context, widgetSerialId: String) : BaseMusicWidget(context, widgetSerialId) {
    override fun onCreate(res: WidgetRenderParams) {
        super.onCreate(res)
        // Adds this instance's serial id to the set held by CommNotificationListenerService.
        // onDestroy removes it, so the two calls must stay paired or a stale id stays in the set
        // after the widget is gone.
        CommNotificationListenerService.widgetSerialIds.add(widgetSerialId)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommNotificationListenerService.widgetSerialIds.remove(widgetSerialId)
    }

    /**
     * The preview is a static image picked only by the night flag, so it needs no media session or
     * notification access.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(res.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(
                if (res.isNight) R.drawable.appwidget_music_standard_img_preview_night
                else R.drawable.appwidget_music_standard_img_preview
            )
        }
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // No media controller can be reached without notification access, so every tap opens the
        // design screen on the notifications tab instead of acting.
        if (!DefaultTimeSource.hasNotificationPermission(context)) {
            startDesignActivityCheckTab(context, context.getString(R.string.design_notifications))
            return
        }
        val widgetStyle = style
        // Resolved from store and style by MusicAppFeature, so it may be null or empty when no app
        // was picked.
        val pkg = MusicAppFeature.getAppPackage(store, widgetStyle)
        // A tap on the album only launches the chosen app and never controls playback. An empty
        // package makes it a no-op.
        if (viewId == R.id.album) {
            if (!TextUtils.isEmpty(pkg)) {
                LaunchUtils.launch(context, pkg)
            }
            return
        }
        // Maps button ids to codes for sendMediaButtonKey: previous is 0, play is 1 and next is 2.
        // Any other view id does nothing.
        if (viewId == R.id.prev_btn) {
            controlMusic(pkg, 0)
        } else if (viewId == R.id.play_btn) {
            controlMusic(pkg, 1)
        } else if (viewId == R.id.next_btn) {
            controlMusic(pkg, 2)
        }
    }

    /**
     * When getMediaController finds no controller for pkg, the app is launched instead, so a tap
     * on a player that is not running opens it rather than being dropped.
     */
    private fun controlMusic(pkg: String?, code: Int) {
        val controller = CommNotificationListenerService.getMediaController(pkg)
        if (null != controller) {
            sendMediaButtonKey(controller, code)
        } else {
            LaunchUtils.launch(context, pkg)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val widgetStyle = res.style
        val fontColor = CommFontColorFeature.getFontColor(widgetStyle, DarkModeUtils.getDefaultFontColor())
        var albumTitleFontColor = fontColor
        // Caps the secondary text alpha at 0x99. For example, opaque white 0xFFFFFFFF becomes
        // 0x99FFFFFF, while a color whose alpha is already 0x99 or lower is used unchanged.
        if (Color.alpha(fontColor) > 0x99) {
            albumTitleFontColor = fontColor and 0xFFFFFF or 0x99000000.toInt()
        }
        val textSize = CommFontSizeFeature.getFontSize(widgetStyle, 17)
        // Button padding is 8 dp minus the stored progress: the default 4 gives 4 dp, 8 gives 0 dp
        // and 0 gives 8 dp.
        val padding = DensityUtils.dpToPx(context, 8 - CommTemplateProgress0Feature.getProgress(widgetStyle, 4))
        // Read from the style under launch_app_package_name. When it is empty and a controller is
        // still returned, that controller's own package is adopted further down.
        val cachePkg = widgetStyle.get(null, String::class.java, "launch_app_package_name")
        var launchApp = MusicAppFeature.getAppPackage(store, widgetStyle)
        val showPackageIcon = CommTemplateBoolean0Feature.getBoolean(widgetStyle, true)
        val radius = CommBgRadiusFeature.getRadius(widgetStyle, DarkModeUtils.DEFAULT_BG_RADIUS)
        val square = CommSquareFeature.isSquare(widgetStyle, true)
        val allowCustomBg = CommAllowCustomBgFeature.isAllowCustomBg(widgetStyle)

        // cy is built from res with two true flags and becomes the only child of the container.
        // Its image view first gets the 2.125 background and later the blurred album image.
        val cy = SquareImageWidget(res, true, true)
        val backgroundImage = cy.imageView
        backgroundImage.setBackground(res, true, 2.125f)

        val wgt = RemoteContext(res, R.layout.appwidget_music_standard)
        val wgtLayout = WidgetLayout(wgt)
        wgtLayout.container.apply {
            // Clears the container first so that cy ends up as its only child.
            removeAllViews()
            addView(cy)
        }
        // The placeholder is shown only in square mode, which is on by default.
        wgtLayout.placeholder.setVisibility(if (square) View.VISIBLE else View.GONE)
        wgtLayout.frame.setGravity(CommAndroidSquareGravityFeature.getGravity(widgetStyle, Gravity.LEFT or Gravity.TOP))
        // Every view is first given the default paused, app-not-running look. The branches below
        // only overwrite what they actually learn from the session or store.
        wgtLayout.appIcon.apply {
            setColorFilterWidthAlpha(fontColor)
            setImageBitmap(null)
        }
        wgtLayout.playButton.apply {
            setImageResource(R.drawable.appwidget_music_standard_ic_play)
            setColorFilterWidthAlpha(fontColor)
            setPadding(padding)
        }
        wgtLayout.prevButton.apply {
            setColorFilterWidthAlpha(fontColor)
            setPadding(padding)
        }
        wgtLayout.nextButton.apply {
            setColorFilterWidthAlpha(fontColor)
            setPadding(padding)
        }
        wgtLayout.statusText.apply {
            setText(context.getString(R.string.paused))
            setTextColor(albumTitleFontColor)
            // Secondary lines are 5 smaller than the title, so the default size of 17 gives 12.
            setTextSizeDp(textSize - 5)
        }
        wgtLayout.titleText.apply {
            setText(context.getString(R.string.music_app_not_run))
            setTextColor(fontColor)
            setTextSizeDp(textSize)
        }
        wgtLayout.artistText.apply {
            setText("")
            setTextColor(albumTitleFontColor)
            setTextSizeDp(textSize - 5)
        }
        val hasPermission = DefaultTimeSource.hasNotificationPermission(context)
        val mediaAlbum = wgtLayout.albumView
        // Without permission, only the title changes to the permission message. The icon keeps a
        // null bitmap and the buttons keep the font-color tint.
        if (!hasPermission) {
            wgtLayout.titleText.setText(context.getString(R.string.not_music_permissions))
        } else {
            val controller = CommNotificationListenerService.getMediaController(cachePkg)
            // The session's package is saved as cur_music_pkg and used for the icon only when no
            // package was configured.
            if (TextUtils.isEmpty(cachePkg) && null != controller) {
                store.put("cur_music_pkg", controller.packageName)
                launchApp = controller.packageName
            }

            if (showPackageIcon) {
                try {
                    wgtLayout.appIcon.apply {
                        setViewVisible()
                        // A null launchApp or an unknown package throws here, and the catch below
                        // hides the icon.
                        val applicationIcon = context.packageManager.getApplicationIcon(launchApp!!)
                        // Drops the font-color tint set earlier so the app icon shows in its own
                        // colors at full opacity.
                        setColorFilter(Color.TRANSPARENT)
                        setImageAlpha(255)
                        setImageBitmap(DrawableUtils.toBitmap(applicationIcon))
                    }
                } catch (e: Exception) {
                    Logger2.log(e.localizedMessage)
                    wgtLayout.appIcon.setViewGone()
                }
            } else {
                wgtLayout.appIcon.setViewGone()
            }
            val mediaMetadata = if (null != controller) controller.metadata else null
            val mediaPlaybackState: PlaybackState? =
                if (null != controller) controller.playbackState else null

            var albumBitmap: Bitmap? = null
            // Missing title or subtitle shows as "--". Both are saved to store so that a later
            // update without metadata can still show the last track.
            if (null != controller && null != mediaMetadata) {
                val mediaDescription = mediaMetadata.description
                val title = if (null != mediaDescription.title) mediaDescription.title.toString()
                    else "--"
                val artist = if (null != mediaDescription.subtitle) mediaDescription.subtitle.toString()
                    else "--"
                wgtLayout.titleText.setText(title)
                wgtLayout.artistText.setText(artist)
                store.put("current_music_title", title)
                store.put("current_music_artist", artist)

                // Art that is found is cached under its title. If none is found, an image cached
                // earlier for the same title is used instead.
                albumBitmap = getAlbumBitmap(title, mediaDescription, launchApp)

                if (null != albumBitmap) cacheAlbumBitmap(title, albumBitmap)
                if (null == albumBitmap) albumBitmap = getAlbumBitmapByCache(title)
            } else {
                // Without session metadata, the last saved title and artist are shown. The title
                // defaults to the app-not-running text and the artist to empty, and cached art is
                // looked up by that title.
                val title = store.getString(
                    "current_music_title",
                    context.getString(R.string.music_app_not_run)
                )
                val artist = store.getString("current_music_artist", "")
                wgtLayout.titleText.setText(title)
                wgtLayout.artistText.setText(artist)
                albumBitmap = getAlbumBitmapByCache(title!!)
            }
            // Only STATE_PLAYING switches to the pause icon and playing text. Every other state,
            // or no state at all, leaves the play icon and paused text.
            if (null != mediaPlaybackState && mediaPlaybackState.state == PlaybackState.STATE_PLAYING) {
                wgtLayout.statusText.setText(context.getString(R.string.playing))
                wgtLayout.playButton.setImageResource(R.drawable.appwidget_music_standard_ic_pause)
            } else {
                wgtLayout.statusText.setText(context.getString(R.string.paused))
            }
            if (null != albumBitmap) {
                mediaAlbum.setImageBitmap(getRoundAlbum(albumBitmap))
                // At night or with a custom background the blur is skipped, which keeps the
                // background from setBackground and the font colors set above.
                val blurBitmap = if (!res.isNight && !allowCustomBg) getBlurBitmap(albumBitmap) else null
                if (null != blurBitmap) {
                    val bgColor = getBgColor(blurBitmap)
                    var point = res.screenSize()
                    // In square mode the screen size is trimmed to a 2.125 width-to-height ratio.
                    // A 1080x2340 screen (ratio 0.46) gives 1080x508, and a 2400x1080 screen
                    // (ratio 2.22) gives 2295x1080.
                    val was = if (square) 2.125f else -1f
                    point = if (was < 0) point else {
                        val scaleSize = point.x * 1.0f / point.y
                        if (scaleSize < was) Point(point.x, (point.x / was).toInt())
                            else Point((point.y * was).toInt(), point.y)
                    }
                    // The blur succeeded here; getBlurBitmap returns null when Glide
                    // throws ExecutionException or InterruptedException.
                    val blurBitmap2 = getBlurRoundBitmap(point.x, point.y, blurBitmap,
                        DensityUtils.dpToPx(context, radius), bgColor)
                    backgroundImage.apply {
                        setColorFilter(0)
                        setImageAlpha(255)
                        setImageBitmap(blurBitmap2)
                    }
                    // Palette targets are tried in this order: vibrant, light vibrant, dark
                    // vibrant, muted, dark muted, then the first swatch found. All controls fall
                    // back to white when there is none.
                    val from = Palette.Builder(blurBitmap).generate()
                    var swatch = from.getSwatchForTarget(Target.VIBRANT)
                    if (null == swatch) swatch = from.getSwatchForTarget(Target.LIGHT_VIBRANT)
                    if (null == swatch) swatch = from.getSwatchForTarget(Target.DARK_VIBRANT)
                    if (null == swatch) swatch = from.getSwatchForTarget(Target.MUTED)
                    if (null == swatch) swatch = from.getSwatchForTarget(Target.DARK_MUTED)
                    if (null == swatch) {
                        val swatches: List<Palette.Swatch> = from.swatches
                        if (swatches.size > 0) {
                            swatch = swatches[0]
                        }
                    }
                    var titleColor = Color.WHITE
                    if (swatch != null) {
                        val color = swatch.titleTextColor
                        // A swatch title color of pure white at any alpha is replaced with opaque
                        // Color.WHITE, while other colors keep their own alpha.
                        titleColor = if (Color.red(color) == 255 && Color.green(color) == 255 && Color.blue(
                                color
                            ) == 255
                        ) {
                            Color.WHITE
                        } else {
                            color
                        }
                        // The status and artist lines take the swatch body color, while the title
                        // and all three buttons share the title color.
                        val bodyTextColor = swatch.bodyTextColor
                        wgtLayout.statusText.setTextColor(bodyTextColor)
                        wgtLayout.artistText.setTextColor(bodyTextColor)
                        wgtLayout.titleText.setTextColor(titleColor)
                        wgtLayout.prevButton.setColorFilterWidthAlpha(titleColor)
                        wgtLayout.playButton.setColorFilterWidthAlpha(titleColor)
                        wgtLayout.nextButton.setColorFilterWidthAlpha(titleColor)
                    } else {
                        wgtLayout.statusText.setTextColor(Color.WHITE)
                        wgtLayout.artistText.setTextColor(Color.WHITE)
                        wgtLayout.titleText.setTextColor(Color.WHITE)
                        wgtLayout.prevButton.setColorFilterWidthAlpha(Color.WHITE)
                        wgtLayout.playButton.setColorFilterWidthAlpha(Color.WHITE)
                        wgtLayout.nextButton.setColorFilterWidthAlpha(Color.WHITE)
                    }
                }
            }
        }
        // Click listeners are attached only after all content is set, on the root, the album and
        // the three buttons.
        LayoutClickUtils.setEmptyClickListener(wgtLayout.rootLayout)
        ImageClickUtils.setEmptyClickListener(mediaAlbum)
        ImageClickUtils.setEmptyClickListener(wgtLayout.prevButton)
        ImageClickUtils.setEmptyClickListener(wgtLayout.playButton)
        ImageClickUtils.setEmptyClickListener(wgtLayout.nextButton)
        return wgtLayout.remoteViews
    }

    /**
     * The fill color behind the blur comes from AppUtils.contrastColor applied to
     * RaccoonComm.getGrey of the blurred bitmap.
     */
    private fun getBgColor(paletteBitmap: Bitmap?): Int {
        return AppUtils.contrastColor(RaccoonComm.getGrey(paletteBitmap))
    }

    /**
     * Returns null if Glide fails or is interrupted. onUpdateView then keeps the default
     * background and colors.
     */
    private fun getBlurBitmap(srcBitmap: Bitmap): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Int.MIN_VALUE keeps the original size
            bitmap = Glide.with(context)
                .asBitmap()
                .load(srcBitmap)
                .transform(BlurTransformation(BLUR_RADIUS, 0))
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun getBlurRoundBitmap(
        maxWidth: Int,
        maxHeight: Int,
        blurBitmap: Bitmap,
        radius: Int,
        shadowColor: Int
    ): Bitmap {
        // An alpha of 153 draws the opaque blur at 60% over the shadowColor fill, so about 40% of
        // the fill shows through.
        val paint = Paint()
        paint.alpha = BG_BLUR_ALPHA
        paint.isAntiAlias = true
        paint.isDither = true
        // The composite keeps the blurred bitmap's own size. Cropping to maxWidth by maxHeight
        // happens only in the Glide step below.
        val bitmap = Bitmap.createBitmap(
            blurBitmap.width, blurBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(shadowColor)
        canvas.drawBitmap(blurBitmap, Matrix(), paint)
        // If Glide fails, the composite is returned uncropped and without rounded corners.
        var bitmap2 = bitmap
        try {
            bitmap2 = Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .override(maxWidth, maxHeight)
                .transform(CenterCropTransform(), RadiusTransform(radius))
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return bitmap2
    }

    /**
     * Center-crops to a square on the shorter side with a corner radius of one sixteenth of it.
     * For example, 512x640 becomes a 512 square with a radius of 32.
     */
    private fun getRoundAlbum(bitmap: Bitmap): Bitmap {
        var bitmap2: Bitmap? = bitmap
        try {
            val minXY = min(bitmap.width, bitmap.height)
            bitmap2 = Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .override(minXY)
                .transform(CenterCropTransform(), CornerRadiusTransform(minXY / 16))
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // On failure bitmap2 still holds the input bitmap, so the returned value is non-null.
        return bitmap2!!
    }

    companion object {
        /**
         * BLUR_RADIUS is the first argument to BlurTransformation. BG_BLUR_ALPHA is the paint
         * alpha used in getBlurRoundBitmap.
         */
        private const val BLUR_RADIUS = 100
        private const val BG_BLUR_ALPHA = 153
    }
}
