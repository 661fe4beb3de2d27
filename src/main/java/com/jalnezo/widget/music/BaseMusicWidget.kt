package com.jalnezo.widget.music

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaDescription
import android.media.session.MediaController
import android.os.SystemClock
import android.view.KeyEvent
import com.jalnezo.comm.widget.sdk.SDKWidget
import java.io.File
import java.io.FileOutputStream

/**
 * Base of the music widgets: the album cover of the playing track (with a small cache by title, so a
 * player that stops sending the cover keeps its art) and the media keys sent to the player.
 */
abstract class BaseMusicWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /** The cover the player gives with the track description, or null. */
    protected fun getAlbumBitmap(title: String, description: MediaDescription, pkg: String?): Bitmap? {
        return description.iconBitmap
    }

    protected fun cacheAlbumBitmap(title: String, bitmap: Bitmap) {
        try {
            // PNG is lossless, so the quality of 100 has no effect. A write error is only printed,
            // and no cover is cached.
            FileOutputStream(albumFile(title)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun getAlbumBitmapByCache(title: String): Bitmap? {
        val file = albumFile(title)
        // A missing file gives null, and so does a file that cannot be decoded.
        return if (file.isFile) BitmapFactory.decodeFile(file.path) else null
    }

    private fun albumFile(title: String): File {
        val dir = File(context.cacheDir, "music_album")
        dir.mkdirs()
        // The file is named by the hex of title.hashCode(): "abc" hashes to 96354, so its file is
        // "17862". Titles with equal hashes share one file.
        return File(dir, Integer.toHexString(title.hashCode()))
    }

    /** Codes 0, 1 and 2: previous, play/pause and next, sent as a key press (down and up). */
    protected fun sendMediaButtonKey(controller: MediaController, code: Int) {
        // Any code but 0 and 2, not just 1, sends play/pause.
        val keyCode = when (code) {
            0 -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
            2 -> KeyEvent.KEYCODE_MEDIA_NEXT
            else -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        }
        val time = SystemClock.uptimeMillis()
        // Down and up carry the same timestamp and form one press.
        controller.dispatchMediaButtonEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0))
        controller.dispatchMediaButtonEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0))
    }
}
