/*
 * Plays a feed post's video inside a media post card, with its own play/pause, mute, seek bar and
 * elapsed-time controls. onFeedPost sets the aspect ratio and prepares the video. When the view
 * leaves the window, the playback position is stored in localSaveState, and the next attach
 * replays it into showVideo, so a recycled card resumes where it stopped. Visibility callbacks
 * start playback only when at least half the card is on screen, and in stories presentation a
 * hidden card rewinds to the start. Positions move between calls in a Bundle under
 * KEY_SAVED_POSITION.
 */
package com.beltetia.ui.view.feedposts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.AspectRatioFrameLayout
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.LayoutFeedStoryBinding
import com.beltetia.ui.postDetailViewVideoScrub
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.VideoReplayOverlayView
import com.beltetia.ui.view.widget.VideoSeekBar
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("UnsafeOptInUsageError")
class MediaVideoFeedPostView
constructor(
    context: Context
) : Hilt_MediaVideoFeedPostView(context, LAYOUT) {

    companion object {
        val LAYOUT = R.layout.feed_story_media_video
        const val KEY_SAVED_POSITION = "MediaVideoFeedStoryView.KEY_SAVED_POSITION"
    }

    // Set in onSeekStart and read in onSeekEnd, so a drag on the seek bar resumes playback only if
    // the video was already meant to play.
    private var wasPlayingBeforeSeek = false

    // Filled on detach, then used and cleared on the next attach.
    private var localSaveState: Bundle? = null

    val videoView by lazy { findViewById<BeltetiaVideoPlayerView>(R.id.beltetia_video_player_view) }

    val aspectRatioFrameLayout: AspectRatioFrameLayout by lazy { videoView.findViewById(androidx.media3.ui.R.id.exo_content_frame) }

    private val replayOverlay: VideoReplayOverlayView by lazy { findViewById(R.id.view_replay_overlay) }

    override val overlayCta: View by lazy { findViewById(R.id.overlay_cta) }

    private val videoPlayerControls by lazy { findViewById<View>(R.id.video_player_controls) }
    private val buttonPlayPause by lazy { findViewById<ImageView>(R.id.button_play_pause) }
    private val videoPlayerSeekBar by lazy { findViewById<VideoSeekBar>(R.id.video_player_seek_bar) }
    private val textVideoTime by lazy { findViewById<TextView>(R.id.text_video_time) }
    private val buttonMute by lazy { findViewById<ImageView>(R.id.button_mute) }

    init {
        if (!isInEditMode) {
            inject()
        }

        setupNewControls()

        replayOverlay.setupWithVideoPlayer(videoView)
    }

    // Captures the position into a fresh bundle through onSaveState first, then unbinds the
    // player.
    private fun localUnbind() {
        val bundle = Bundle()
        localSaveState = bundle
        onSaveState { bundle }
        videoView.unbind()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun onVideoProgress(playbackPosition: Long, feedPost: FeedPost, duration: Long) {
        videoView.setShowBuffering(1)
        videoPlayerSeekBar.setCurrentPosition(playbackPosition)
        updateVideoTime(playbackPosition)
        updatePlayPauseButton()
    }

    // Wires every control once at construction. The control strip starts invisible until
    // refreshControlsAndTracking fades it in.
    private fun setupNewControls() = videoView.run {
        // Play/pause button
        buttonPlayPause.onClick {
            toggle()
            updatePlayPauseButton()
        }

        // Mute action
        buttonMute.onClick {
            val audioEnabled = toggleMute()
            // Publishes the new mute state to the shared subject, which showVideo reads when it
            // prepares any later video.
            UiApp.isVideoAudioEnabled().onNext(audioEnabled)
            updateMuteButton()
        }

        // Seek bar
        videoPlayerSeekBar.setOnSeekBarChangeListener(object : VideoSeekBar.OnSeekBarChangeListener {
            override fun onSeekChanged(position: Long, progress: Float) {
                updateVideoTime(position)
            }

            // Tracks the scrub with the duration in whole seconds, so a 95,500 ms video is
            // reported as 95.
            override fun onSeekEnd(position: Long) {
                videoView.seekTo(position)
                if (wasPlayingBeforeSeek) {
                    videoView.play()
                }
                feedPost?.let { feedPost ->
                    Tracker.postDetailViewVideoScrub(feedPost, (videoPlayerSeekBar.duration / 1000).toInt())
                }
            }

            override fun onSeekStart() {
                // Uses playWhenReady, the play intent, so a video that is buffering but meant to
                // play still counts as playing.
                wasPlayingBeforeSeek = player?.playWhenReady == true
                videoView.pause()
            }
        })

        videoPlayerControls.invisible()

        updateMuteButton()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun BeltetiaVideoPlayerView.showVideo(
        feedPost: FeedPost,
        mediaItem: MediaItem,
        savedState: Bundle?
    ) {
        // A detached view does nothing here, and onAttachedToWindow calls this again later.
        if (!this@MediaVideoFeedPostView.isAttachedToWindow) {
            return
        }

        val url = mediaItem.url
        // Re-binding or re-attaching with the URL already prepared is a no-op, so playback is not
        // restarted.
        if (currentUrl != null && url == currentUrl) {
            return
        }

        loopEnabled = true
        maxLoopCount = 2

        audioEnabled = UiApp.isVideoAudioEnabled().value!!
        // Autoplay starts only when at least half of this card is visible.
        val canPlay = this@MediaVideoFeedPostView.isVisibleOnScreen(minVisibleRatio = 0.5f)
        playWhenReady = canPlay
        trackVideoViewedMediaId = mediaItem.id

        if (url != null) {
            onProgressUpdatedListener = { position, duration ->
                onVideoProgress(position, feedPost, duration)
            }
            onDurationUpdatedListener = ::updateDuration
            trackPlayPause = BeltetiaVideoPlayerView.TrackPlayPause(OrPair.first(mediaItem), presentationContext)
            setOnPlayerError {
                this@MediaVideoFeedPostView.showErrorView()
            }
            onStartPlaying = {
                this@MediaVideoFeedPostView.removeErrorView()
            }

            // A position already held by the player takes precedence. Otherwise the bundle value
            // wins over feedPost.continuePosition. Bundle.getLong returns 0 for a missing key, so
            // continuePosition is used only when savedState itself is null.
            if (savedPosition == null) {
                val savedPosition = savedState?.getLong(KEY_SAVED_POSITION)
                    ?: feedPost.continuePosition
                this.savedPosition = savedPosition

                if (savedPosition != null) {
                    setShowBuffering(0)
                }
            }

            prepareVideo(url)

            updateMuteButton()
        }
    }

    private fun updateDuration(duration: Long) {
        videoPlayerSeekBar.setDuration(duration)
    }

    private fun updateMuteButton() = videoView.run {
        val drawableRes =
            if (audioEnabled) {
                R.drawable.ic_volume_up
            } else {
                R.drawable.ic_volume_off
            }
        buttonMute.setImageResource(drawableRes)
    }

    private fun updatePlayPauseButton() = videoView.run {
        val drawableRes =
            if (player?.playWhenReady == true) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            }
        buttonPlayPause.setImageResource(drawableRes)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun updateVideoAspectRatio(mediaItem: MediaItem) {
        val height = mediaItem.height
        val width = mediaItem.width

        if (width > 0 && height > 0) {
            // Width over height, for example 1080x1920 gives 0.5625. The call is skipped when
            // either dimension is zero or negative.
            aspectRatioFrameLayout.setAspectRatio(width / height.toFloat())
        }
    }

    private fun updateVideoTime(position: Long) {
        // For 125,300 ms, seconds = 125 % 60 = 5 and minutes = 2, which gives "02:05". Minutes
        // wrap at 60, so hours never appear.
        val seconds = (position / 1000) % 60
        val minutes = (position / (1000 * 60) % 60)
        textVideoTime.text = "%02d:%02d".format(minutes, seconds)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        feedPost?.let {
            // Assumes that a bound feed post always has a media item.
            videoView.showVideo(it, mediaItem!!, localSaveState)
        }
        // Cleared so that a stale position is not replayed on a later attach.
        localSaveState = null
    }

    override fun onDetachedFromWindow() {
        // Position is saved and the player unbound before the base class handles the detach.
        localUnbind()
        super.onDetachedFromWindow()
    }

    override fun onFeedPost(feedPost: FeedPost, savedState: Bundle?) {
        super.onFeedPost(feedPost, savedState)

        // Only posts that carry a media item may be bound to this view.
        val mediaItem = feedPost.mediaItem!!
        updateVideoAspectRatio(mediaItem)
        this@MediaVideoFeedPostView.videoView.showVideo(
            feedPost,
            mediaItem,
            savedState
        )

        // Seeds the seek bar with the known duration before the player reports its own through
        // updateDuration.
        mediaItem.duration?.let {
            updateDuration(it)
        }
    }

    override fun onItemVisible(
        visibleState: VisibleItemsChecker.ItemVisibleState,
        position: Int
    ) {
        super.onItemVisible(visibleState, position)

        // Playing needs both a visible state from the checker and at least 50% of the card on
        // screen.
        val canPlay = visibleState.asVisible != null && isVisibleOnScreen(minVisibleRatio = 0.5f)
        videoView.playWhenReady = canPlay
        videoView.onVideoVisible(visibleState.isVisible)
        // In stories, a card that cannot play is rewound to zero and loses its saved position, so
        // it starts fresh next time.
        if (presentationType == FeedDetailPresentationType.STORIES && !canPlay) {
            videoView.clearSavedPosition()
            videoView.player?.seekTo(0)
        }
        if (canPlay && presentationType == FeedDetailPresentationType.STORIES) {
            // Hides the player's built-in play/pause in stories, where the custom controls are
            // used instead.
            val player = this.videoView.findViewById<View>(R.id.exo_play_pause)
            player.invisible()
            controllerViewFlag = true
        }
    }

    // Asks the player to record its position, then copies it into the bundle and clears it.
    // saveState is invoked only when a position exists.
    override fun onSaveState(saveState: () -> Bundle) {
        videoView.savePosition()
        videoView.savedPosition?.let { position ->
            saveState()
                .putLong(KEY_SAVED_POSITION, position)
        }
        videoView.clearSavedPosition()
    }

    // Releases the player before the base class finishes unbinding.
    override fun onUnbind(saveState: () -> Bundle) {
        videoView.unbind()
        super.onUnbind(saveState)
    }

    private var controllerViewFlag = false

    override fun updateLayout() {
        super.updateLayout()

        val binding = binding as LayoutFeedStoryBinding

        // Keeps the controls 8dp above the post toolbar and the CTA label above the controls. This
        // uses their current measured heights, so it needs a completed layout.
        val height = binding.postToolbar.height + 8.dp(context)
        videoPlayerControls.updateMargins(bottom = height)
        binding.textCtaLabel.updateMargins(bottom = videoPlayerControls.height)
    }

    override fun refreshControlsAndTracking() {
        super.refreshControlsAndTracking()

        // Controls show while the UI controls are visible or the details are expanded, and fade
        // out otherwise.
        val show = uiControlsVisible || detailsExpanded
        videoPlayerControls.showHideFade(show)
    }
}
