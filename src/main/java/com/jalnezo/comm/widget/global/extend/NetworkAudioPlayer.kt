package com.jalnezo.comm.widget.global.extend

import android.media.MediaPlayer

/**
 * The app's one audio player: plays a URL (file:// or http) through Android's MediaPlayer, one at a
 * time. A new play or release stops the current one and tells its stop listener.
 */
class NetworkAudioPlayer private constructor() {

    private var player: MediaPlayer? = null
    private var onStop: (() -> Unit)? = null

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun playUrl(
        url: String,
        onPreparedListener: () -> Unit = {},
        onCompletionListener: () -> Unit = {},
        onErrorListener: () -> Unit = {},
        onStopListener: () -> Unit = {}
    ) {
        // Stops any earlier audio first, so its stop listener runs before the new one replaces it.
        release()
        onStop = onStopListener
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            it.start()
            onPreparedListener()
        }
        mediaPlayer.setOnCompletionListener {
            free(it)
            onCompletionListener()
        }
        // Returning true keeps MediaPlayer from also calling the completion listener.
        mediaPlayer.setOnErrorListener { mp, _, _ ->
            free(mp)
            onErrorListener()
            true
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            free(mediaPlayer)
            onErrorListener()
        }
    }

    /** Stops and frees the playing audio, telling its stop listener. */
    fun release() {
        val mediaPlayer = player ?: return
        // Captured first, because free() clears onStop.
        val listener = onStop
        free(mediaPlayer)
        listener?.invoke()
    }

    private fun free(mediaPlayer: MediaPlayer) {
        // A late callback from an older player must not clear the current player's state.
        if (player === mediaPlayer) {
            player = null
            onStop = null
        }
        mediaPlayer.release()
    }

    companion object {
        /**
         * lazy is synchronized, so get() returns one instance across threads.
         */
        private val instance by lazy { NetworkAudioPlayer() }

        @JvmStatic
        fun get(): NetworkAudioPlayer = instance
    }
}
