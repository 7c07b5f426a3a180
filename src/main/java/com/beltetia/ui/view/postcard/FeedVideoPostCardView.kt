/*
 * Shows a feed post card holding one video and drives its BeltetiaVideoPlayerView from binding,
 * window attachment, on-screen visibility and a shared audio flag. Binding sets the aspect ratio
 * and calls showVideo, which prepares the player only while attached and only when the URL
 * changed. Attaching repeats that call and subscribes to the audio flag. Visibility callbacks ask
 * shouldPlay, which checks the VideoPlaybackViewModel from the view tree before playing. Error and
 * processing overlays are created on demand, filling the root layout.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.media3.common.PlaybackException
import androidx.media3.ui.AspectRatioFrameLayout
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.postcard.FeedMediaPostCard
import com.beltetia.domain.models.postcard.FeedVideoPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.PostcardFeedVideoBinding
import com.beltetia.ui.view.widget.MediaErrorStateView
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class FeedVideoPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    Hilt_FeedVideoPostCardView<FeedVideoPostCard>(context, attrs, defStyleAttr),
    ViewBindingPostCard<PostcardFeedVideoBinding> {

    /**
     * Created by showErrorView and nulled by removeErrorView (on unbind or when playback starts),
     * so the next error builds a fresh overlay.
     */
    private var errorStateView: MediaErrorStateView? = null
    /**
     * Built once by showProcessingView and reused by later calls.
     */
    private var processingStateView: View? = null
    /**
     * Kotlin's lazy caches the first result, so if no ViewModelStoreOwner is found on first access
     * this stays null; shouldPlay then skips notifications and never plays.
     */
    private val playbackViewModel: VideoPlaybackViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[VideoPlaybackViewModel::class.java]
        }
    }

    /**
     * Kept so a repeated attach can dispose the old subscription before making a new one, and
     * detach can release it.
     */
    private var videoMuteDisposable: Disposable? = null

    /**
     * Read fresh on every access from the shared subject's current value.
     */
    private val isAudioEnabled: Boolean
        get() = UiApp.isVideoAudioEnabled().value == true

    /**
     * Starts true so the first time the card becomes visible the player seeks to 0, then it is
     * cleared; it is public so callers can request another rewind.
     */
    var resetVideo : Boolean = true

    @SuppressLint("SetTextI18n")
    override fun onBindView(postCard: FeedVideoPostCard) {
        val data = postCard.data
        val videoWidth = data.width
        val videoHeight = data.height

        FeedMediaPostCardView.applyAspectRatio(videoWidth, binding.videoView, videoHeight)

        // No saved state is passed, so the savedPosition branch is skipped; if the view is not
        // attached yet this does nothing and onAttachedToWindow repeats the call.
        showVideo(binding.videoView, data, null)
        updateAudioToggleIcon(isAudioEnabled)
    }

    override fun onInitView() {
        binding {
            // Only flips the shared flag; the icon and player volume change through the
            // subscription made in onAttachedToWindow.
            audioToggle.onClick { UiApp.isVideoAudioEnabled().onNext(!isAudioEnabled) }
            viewReplayOverlay.setupWithVideoPlayer(videoView)
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers a bind that happened before attach; the URL check in showVideo keeps an
        // already-prepared video from restarting.
        postCard?.let { showVideo(binding.videoView, it.data, null) }
        videoMuteDisposable?.dispose()
        videoMuteDisposable = UiApp.isVideoAudioEnabled().subscribe { isEnabled ->
            updateAudioToggleIcon(isEnabled)
            binding.videoView.audioEnabled = isEnabled
        }
    }

    private fun updateAudioToggleIcon(isEnabled: Boolean) {
        val audioToggleImage = if (isEnabled) {
            R.drawable.ic_sound_on
        } else {
            R.drawable.ic_sound_off
        }
        binding.audioToggle.setImageResource(audioToggleImage)
    }

    /**
     * Hiding resets the loop count, so the two-loop limit set in showVideo starts over the next
     * time the card is shown.
     */
    override fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        super.onVisible(visibleState)
        binding {
            val play = shouldPlay(visibleState)
            videoView.playWhenReady = play
            videoView.onVideoVisible(play)
            if (!visibleState.isVisible) {
               videoView.resetLoopCount()
            } else {
                if(resetVideo) {
                    videoView.player?.seekTo(0)
                    resetVideo = false
                }
            }
        }
    }

    final override fun onDetachedFromWindow() {
        videoMuteDisposable?.dispose()
        videoMuteDisposable = null
        // Releases the player before the superclass detaches, matching the unbind done in
        // onUnbindView.
        localUnbind()
        super.onDetachedFromWindow()
    }

    private fun localUnbind() {
        binding.videoView.unbind()
    }

    override fun onUnbindView() {
        // Drops any error overlay so a card rebound to another post does not show a stale error.
        removeErrorView()
        binding.videoView.unbind()
        super.onUnbindView()
    }

    private fun removeErrorView() {
        errorStateView?.let {
            binding.root.removeView(it)
            errorStateView = null
        }
    }

    /**
     * A null state (as passed from showVideo) skips the visibility flag and relies on the
     * on-screen check alone. For example, with 40% of the card on screen and a 0.5 threshold, the
     * view model is told the post is hidden and false is returned.
     */
    private fun shouldPlay(visibleState: VisibleItemsChecker.ItemVisibleState?): Boolean {
        val videoPost = postCard ?: return false
        val postId = videoPost.id ?: return false
        return if (visibleState?.isVisible == false) {
            playbackViewModel?.notifyNotVisible(postId)
            false
        } else if (!isVisibleOnScreen(minVisibleRatio = PAGE_VISIBILITY_THRESHOLD_PERCENTAGE)) {
            playbackViewModel?.notifyNotVisible(postId)
            false
        } else {

            // The card position, as a float, goes to requestPlay; a missing view model or position
            // falls back to false or 0.
            playbackViewModel?.requestPlay(postId, postCard?.position?.toFloat() ?: 0f)?: false
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun showVideo(
        videoView: BeltetiaVideoPlayerView,
        data: FeedMediaPostCard.Data,
        savedInstanceState: Bundle?,
    ) {
        // A detached view never prepares a player.
        if (!isAttachedToWindow) {
            return
        }

        when (data.status) {
            MediaItem.Status.PROCESSING -> showProcessingView()
            MediaItem.Status.ERRORED -> showErrorView()
            else -> {
                processingStateView?.visibility = View.GONE
                val videoUrl = data.url
                val currentUrl = videoView.currentUrl
                // Re-showing the same URL leaves current playback untouched; only a new or absent
                // URL reconfigures and prepares.
                if (currentUrl == null || currentUrl != videoUrl) {
                    videoView.loopEnabled = true
                    videoView.maxLoopCount = 2
                    videoView.audioEnabled = isAudioEnabled
                    videoView.controllerEnabled = false
                    videoView.playWhenReady = shouldPlay(null)
                    // Errors show the overlay, and a later successful start removes it.
                    videoView.onPlayerError = { _: PlaybackException -> showErrorView() }
                    videoView.onStartPlaying = { removeErrorView() }
                    // A stored savedPosition wins; the bundle only fills it when none is set.
                    if (
                        savedInstanceState != null &&
                        videoView.savedPosition == null
                    ) {
                        videoView.savedPosition =
                            savedInstanceState.getLong("MediaVideoFeedStoryView.KEY_SAVED_POSITION")
                    }
                    videoView.prepareVideo(videoUrl)
                    // Landscape videos fit the view, portrait videos are zoomed to fill it
                    videoView.resizeMode = if (data.width >= data.height) {
                        AspectRatioFrameLayout.RESIZE_MODE_FIT
                    } else {
                        AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    }
                }
            }
        }
    }

    private fun showErrorView() {
        if (errorStateView == null) {
            // Width and height 0 with all four edges constrained to the parent make the overlay
            // fill the root ConstraintLayout.
            errorStateView = MediaErrorStateView(context).apply {
                id = View.generateViewId()
                this@FeedVideoPostCardView.binding.root.addView(
                    this, ConstraintLayout.LayoutParams(0, 0).apply {
                        topToTop = ConstraintSet.PARENT_ID
                        bottomToBottom = ConstraintSet.PARENT_ID
                        startToStart = ConstraintSet.PARENT_ID
                        endToEnd = ConstraintSet.PARENT_ID
                    }
                )
            }
        }

        errorStateView?.visible()
    }

    private fun showProcessingView() {
        if (processingStateView == null) {
            // Same fill-parent placement as the error overlay, inflated from the loading layout.
            processingStateView = View.inflate(context, R.layout.layout_feed_loading_page, null).apply {
                id = View.generateViewId()
                binding.root.addView(
                    this, ConstraintLayout.LayoutParams(0, 0).apply {
                        topToTop = ConstraintSet.PARENT_ID
                        bottomToBottom = ConstraintSet.PARENT_ID
                        startToStart = ConstraintSet.PARENT_ID
                        endToEnd = ConstraintSet.PARENT_ID
                    }
                )
            }
        }

        processingStateView?.visible()
    }

    companion object {
        private const val MAX_RATIO = 1.91f
        private const val MIN_RATIO = 0.8f
        /**
         * Passed to isVisibleOnScreen as the threshold below which shouldPlay reports the post as
         * not visible.
         */
        private const val PAGE_VISIBILITY_THRESHOLD_PERCENTAGE = 0.5f
    }
}
