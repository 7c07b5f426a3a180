/*
 * Shows a clickable overlay, centered over a background colour, that follows a video player's
 * state. setupWithVideoPlayer registers the player's loop-limit callback to show the overlay and
 * its start-playing callback to hide it. It also stores a replay action that resets the player's
 * loop count and plays again. A click runs that action and then hides the overlay.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewVideoReplayOverlayBinding
import com.beltetia.ui.view.base.ViewBindingView

/**
 * An overlay view that is shown when the video player reaches its loop limit.
 * Clicking it replays the video and hides the overlay.
 */
class VideoReplayOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewBindingView<ViewVideoReplayOverlayBinding> {

    /**
     * Null until setupWithVideoPlayer runs, so an earlier click only hides the overlay. Each setup
     * call replaces it, so the newest player wins.
     */
    private var onReplayClickListener: (() -> Unit)? = null

    init {
        // Initialize the view with layout
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(context.getColor(R.color.midnight_dark_40))
        inflate()
        
        // Clicking the overlay triggers the replay listener and hides the overlay
        onClick { handleOverlayClick() }
    }

    /**
     * Set up the overlay to work with a BeltetiaVideoPlayerView.
     * This connects the overlay to the video's loop limit callbacks.
     * 
     * @param videoPlayer The BeltetiaVideoPlayerView to monitor
     */
    fun setupWithVideoPlayer(videoPlayer: BeltetiaVideoPlayerView) {
        // Set up callbacks to show/hide based on video state
        videoPlayer.onLoopLimitReached = { showOverlay() }
        // Also fires for the play() started by restartVideo, so the overlay is hidden again if
        // playback begins any other way.
        videoPlayer.onStartPlaying = { hideOverlay() }
        
        // Set up the click listener to restart the video
        onReplayClickListener = { restartVideo(videoPlayer) }
    }

    private fun handleOverlayClick() {
        onReplayClickListener?.invoke()
        // Runs after the replay action and even when none is set, so a click always dismisses the
        // overlay.
        hideOverlay()
    }

    private fun showOverlay() {
        visible()
    }

    private fun hideOverlay() {
        gone()
    }

    private fun restartVideo(videoPlayer: BeltetiaVideoPlayerView) {
        // Reset loop count to allow playing again
        videoPlayer.resetLoopCount()
        // Start playing again
        videoPlayer.play()
    }
}
