/*
 * Shows a 2x2 voice widget that plays an audio file stored for this widget instance and swaps
 * between a static volume icon and a playback animation. A tap on parent_layout stops playback if
 * audio is already playing. Otherwise it starts playing the file in the widget's directory, or
 * opens the design activity when no file exists. Playback callbacks write a flag of 1 or 0 into
 * the widget store and call notifyWidget. onUpdateView reads that flag to choose which view to
 * show, and onDestroy releases the shared player.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.extend.NetworkAudioPlayer
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVViewFlipper
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import java.io.File
import java.util.HashMap

import kotlin.random.Random

import unnamed.DefaultWriter
import unnamed.FrameLayoutBinder
import unnamed.RVImageViewMapper as ImageViewBinder
import unnamed.RelativeLayoutBinder
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    needHeight = 2,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 2,
    searchId = 1158,
    widgetDescription = "",
    widgetId = 158,
    widgetName = "语音组件",
)
@WidgetDesign(SoundWidgetDesign::class)
class SoundWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {


    override fun onClick(
        context: Context,
        intent: CyIntent,
        viewId: Int
    ) {
        // Only the outermost layout reacts; clicks reported with any other viewId are ignored.
        if(viewId == R.id.parent_layout){
            // The path is built from widgetSerialId, so each placed widget looks for its own file
            // under its own directory.
            val file = File(DefaultWriter.getWidgetDir(widgetSerialId), "video/video_file")
            if(file.exists()){
                // 使用视频自动提取的mp3
                val audio = NetworkAudioPlayer.get()
                // A tap during playback acts as stop: release is called and the method returns
                // before playUrl, so the same tap never restarts the sound.
                if(audio.isPlaying){
                    audio.release()
                    return
                }
                // The stored "flag" drives the render: 1 while audio is prepared and playing, 0 on
                // completion, error or stop. Each callback re-renders so the animation matches
                // playback.
                audio.playUrl(Uri.fromFile(file).toString(), onPreparedListener = {
                    getStore().putInt(1, "flag")
                    notifyWidget()
                }, onCompletionListener = {
                    getStore().putInt(0, "flag")
                    notifyWidget()
                }, onErrorListener = {
                    getStore().putInt(0, "flag")
                    notifyWidget()
                    toast(R.string.audio_play_failed)
                }, onStopListener = {
                    getStore().putInt(0, "flag")
                    notifyWidget()
                })
            }else{
                // With no file present, the tap opens the design activity instead of trying to
                // play.
                startDesignActivity(context, intent)
            }
        }
    }

    /**
     * Releases the shared player when the widget goes away so playback does not continue after it;
     * the stored flag is left unchanged.
     */
    override fun onDestroy() {
        super.onDestroy()
        val audioPlayer = NetworkAudioPlayer.get()
        audioPlayer.release()
    }

    /**
     * Picks one of three preview drawables at random on each call; nextInt(3) yields 0 to 2,
     * matching the array length, so adding a drawable also needs that bound raised.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(context).apply {
            setImageResource(arrayOf(
                R.drawable.appwidget_interesting_img_soundwidget_474x474_1744167162615_preview,
                R.drawable.appwidget_interesting_img_soundwidget_474x474_1744167214686_preview,
                R.drawable.appwidget_interesting_img_soundwidget_474x474_1744167239665_preview,
            )[Random.nextInt(3)])
        }
    }

    /**
     * Rebuilds the full tree on every render; the stored flag is its only persisted input, so the
     * visible state follows the last playback callback.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val isSquare = CommSquareFeature.isSquare(res.style, true)
        val squareGravity = CommAndroidSquareGravityFeature.getGravity(res.style, Gravity.TOP or Gravity.LEFT)

        // 使用 RemoteView API 构建一个简单的 UI
        val rContext = RemoteContext(res, R.layout.appwidget_constellation_sound)
        val views = HashMap<Int, RemoteView>()
        val parentLayout = RVRelativeLayout(rContext, R.id.parent_layout)
        val viewLayout = RelativeLayoutBinder.putAndCreate(R.id.parent_layout, views, parentLayout, rContext,
            R.id.wgt_view_layout)

        // 方形 ImageView（背景部分）
        val squareLayout = ImageViewBinder.putAndCreate(R.id.wgt_view_layout, views, viewLayout, rContext, R.id.square)
        // 方形布局内容
        val squareContentLayout = FrameLayoutBinder.putAndCreate(R.id.square, views, squareLayout, rContext,
            R.id.bg_layout)
        views[R.id.bg_layout] = squareContentLayout
        // 语音音量播放动画
        val voiceFlipper = RVViewFlipper(rContext, R.id.view_flipper)
        views[R.id.view_flipper] = voiceFlipper
        // 音量图标与顶部布局
        val volumeIconImg = RVImageView(rContext, R.id.volume_icon_img)
        // Nests wgt_top_layout under the volume icon with the same putAndCreate pattern used for
        // the square chain.
        val textLayout = FrameLayoutBinder.putAndCreate(R.id.volume_icon_img, views, volumeIconImg, rContext,
            R.id.wgt_top_layout)
        views[R.id.wgt_top_layout] = textLayout

        // 添加背景图
        val square = SquareImageWidget(res, true, true)

        // 1f in square mode and -1f otherwise; for example, a non-square style passes -1f as the
        // width to setBackground.
        val bgWidth = if (isSquare) 1f else -1f
        square.imageView.setBackground(res, true, bgWidth)

        // Defaults to 0 when nothing is stored, so a fresh widget shows the icon. Exactly one of
        // the two views is visible: flag 1 shows the animation, and any other value shows the
        // icon.
        val state = getStore().getInt("flag", 0)
        // 播放
        if(state == 1) {
            voiceFlipper.setViewVisible()
            volumeIconImg.setViewGone()
        }else{
            voiceFlipper.setViewGone()
            volumeIconImg.setViewVisible()
        }

        // Gravity positions the square inside the outer layout, with top-left as the fallback read
        // above.
        viewLayout.setGravity(squareGravity)
        // 方形显示控制（可根据业务逻辑控制是否显示）
        squareLayout.setVisibility(if (isSquare) View.VISIBLE else View.GONE)

        // 设置点击事件
        parentLayout.setOnClickListener(Intent())

        // bg_layout is cleared before the background is added so repeated renders keep a single
        // copy.
        squareContentLayout.removeAllViews()
        squareContentLayout.addView(square)
        // The root context is the update result; every view above was created against it.
        return rContext
    }
}
