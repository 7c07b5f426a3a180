/*
 * Shows an image media item inside a feed story and, in the STORIES presentation, drives a
 * five-second timed playback for it. When the item becomes at least half visible, a lazily created
 * pausable countdown starts; each tick posts progress to the playback view model and its finish
 * posts completion. Scrolling away cancels the timer and reports an impression with the elapsed
 * time, and unbinding also cancels it. Remote images load through Glide with a listener that
 * reports how long the image took to appear.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.letNotNull
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaItemVisible
import com.beltetia.ui.R
import com.beltetia.ui.extension.loadFitToScreen
import com.beltetia.ui.view.feedstories.FeedStoryPlayback
import com.beltetia.ui.view.widget.imageview.WebImageView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import kotlinx.android.synthetic.main.feed_story_media_image.*

class MediaImageFeedStoryView(
    context: Context
) : MediaFeedStoryView(
    context,
    R.layout.feed_story_media_image
) {

    // Created on the first visible STORIES pass and then reused; it stays null in other
    // presentation types.
    var timer: PausableCountDownTimer? = null

    /** Used for tracking */
    var prepareTime: Long? = null

    init {
        // Taps do nothing until playback has started once, because the timer is still null before
        // that.
        image_view.onClick { timer?.playPause() }
    }

    // onTick receives the time remaining, so the posted progress counts upward: 3000 ms left posts
    // 2000 ms played. The play icon is shown whenever the timer is not running.
    private fun newTimer() = PausableCountDownTimer(
        millisInFuture = PLAYBACK_DURATION_MS,
        countDownInterval = PLAYBACK_RATE_MS,
        onStartPause = { isRunning ->
            val shouldPause = isRunning.not()
            image_play.visibleGone(shouldPause)
        },
        onTick = { timeLeft ->
            postPlayback(PLAYBACK_DURATION_MS - timeLeft)
        },
        onFinish = {
            playbackViewModel?.postCompletion()
        }
    )

    // Nothing is posted while no feed story is bound.
    private fun postPlayback(playbackTimeMs: Long) {
        feedStory?.let {
            playbackViewModel?.post(FeedStoryPlayback(
                feedStory = feedStory!!,
                current = playbackTimeMs,
                duration = PLAYBACK_DURATION_MS
            ))
        }
    }

    private fun showImage(media: MediaItem) {
        image_view.visible()
        prepareTime = System.currentTimeMillis()

        // Media counts as local when its URL resolves to a drawable resource. Local images are not
        // loaded through Glide here, so the request listener never reports their load time.
        val isLocal = WebImageView
            .checkDrawableResIdUrl(image_view, media.url) != null

        if (isLocal) {
            image_view.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            image_view.scaleType = ImageView.ScaleType.FIT_CENTER

            image_view.loadFitToScreen(
                imageUrl = media.url,
                width = media.width,
                height = media.height,
                customBuilder = { request ->
                    request
                        .addListener(requestListener)
                        .transition(DrawableTransitionOptions.withCrossFade())
                })
        }

        // Only STORIES playback uses the timer, so the play icon would have no meaning elsewhere.
        if (presentationType != FeedStoriesPresentationType.STORIES) {
            image_play.gone()
        }
    }

    override fun onFeedStory(feedStory: MediaFeedStory, savedState: Bundle?) {
        super.onFeedStory(feedStory, savedState)

        // Any type other than IMAGE, including a null media item, leaves the image hidden and
        // removes the title and subtitle.
        when (mediaItem?.type) {
            MediaItem.Type.IMAGE -> showImage(mediaItem!!)
            else -> hideTitleAndSubtitle()
        }
    }

    private fun startPlayback() {
        // Reuses the existing instance instead of replacing it on each visibility change.
        if (timer == null) {
            timer = newTimer()
        }
        timer?.start()
    }

    override fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        super.onItemVisible(visibleState, position)

        // Visibility requires both a visible state from the checker and at least half of the view
        // on screen.
        val isVisibleNow = visibleState.asVisible != null && isVisibleOnScreen(minVisibleRatio = 0.5f)

        // The impression uses the timer's elapsed time, or 0 when no timer was ever created.
        if (isVisibleNow.not()) {
            mediaItem?.id?.let { mediaId ->
                impressionsInteractor.trackMediaView(mediaId, timer?.elapsedTime ?: 0L)
            }
        }

        // Timed playback
        if (presentationType == FeedStoriesPresentationType.STORIES) {
            if (isVisibleNow) {
                startPlayback()
            } else {
                timer?.cancel()
            }
        }
    }

    override fun onUnbind(saveState: () -> Bundle) {
        super.onUnbind(saveState)
        // Stops ticks from reaching the view model after the view has been unbound.
        timer?.cancel()

    }

    // Built once per view and shared by every image request it makes.
    private val requestListener: RequestListener<Drawable?> by lazy { buildRequestListener() }

    private fun buildRequestListener() = object : RequestListener<Drawable?> {
        // The duration runs from the moment the image was prepared in showImage to when the
        // resource is ready. For example, prepared at 1000 and ready at 1350 gives 350 ms.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            (prepareTime to mediaItem).letNotNull { duration, mediaItem ->
                Tracker.mediaItemVisible(
                    duration = System.currentTimeMillis() - duration,
                    mediaItem = mediaItem,
                    context = presentationContext
                )
            }
            // Returning false lets Glide go on and put the drawable into the image view.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
            return false
        }
    }

    companion object {
        /**
         * At an 8 ms interval, one playback produces about 625 ticks.
         */
        const val PLAYBACK_DURATION_MS = 5000L
        const val PLAYBACK_RATE_MS = 8L
    }
}
