/*
 * Ties a VideoView's playback to a lifecycle owner. At construction it registers itself as an
 * observer and wraps the prepared callback so the MediaPlayer is kept before the caller's listener
 * runs. On pause it records the position and play state and then pauses. On resume it seeks back
 * and restarts playback only if it had been playing. On destroy it releases the kept player.
 */
package com.beltetia.ui.util

import android.media.MediaPlayer
import android.widget.VideoView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

import com.beltetia.lib.extension.android.delegate

class VideoViewDelegate<V : VideoView>(
    val videoView: V,
    val state: SavedStateHandle,
    val lifecycleOwner: LifecycleOwner,
    val onPreparedListener: MediaPlayer.OnPreparedListener,
) : DefaultLifecycleObserver {

    private var mediaPlayer: MediaPlayer? = null

    val lifecycle: Lifecycle
        get() = lifecycleOwner.lifecycle

    /**
     * Read and written through the SavedStateHandle, starting at 0, unlike isPlaying, which lives
     * only in this object.
     */
    private var playbackPosition by state.delegate(0)
    /**
     * Starts true, so the first onResume starts playback.
     */
    private var isPlaying = true

    init {
        lifecycle.addObserver(this)

        videoView.setOnPreparedListener { mediaPlayer ->
            this.mediaPlayer = mediaPlayer
            onPreparedListener.onPrepared(mediaPlayer)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Read before pause() so the position and isPlaying reflect live playback.
        playbackPosition = videoView.currentPosition
        isPlaying = videoView.isPlaying

        pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        videoView.seekTo(playbackPosition)

        if (isPlaying) start() // resumes playback only if it was playing before
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun pause() {
        videoView.pause()
    }

    fun release() {
        mediaPlayer?.release()
        // Cleared so a later release() finds nothing and does nothing.
        mediaPlayer = null
    }

    fun start() {
        videoView.start()
    }
}
