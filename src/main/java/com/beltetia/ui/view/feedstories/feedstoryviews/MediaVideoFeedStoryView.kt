/*
 * A feed story view that plays one video item through the player widget and ties playback to
 * scrolling visibility and saved state. onFeedStory passes video items to showVideo, which sets up
 * the player only when the item's URL differs from the loaded one. In the stories presentation it
 * also sends progress and completion to the playback view model. Otherwise it restores a saved
 * position. onItemVisible starts or stops playback depending on how much of the view is on screen.
 * In stories mode it rewinds hidden videos and hides the play/pause control until
 * controllerViewFlag lets the next progress update show it again.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.orSecond
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaItemVisible
import com.beltetia.ui.view.feedstories.FeedStoryPlayback
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType.STORIES
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker

class MediaVideoFeedStoryView(context: Context) :
    MediaFeedStoryView(context, R.layout.feed_story_media_video) {

    companion object {
        /**
         * Bundle key under which onSaveState writes the player position and showVideo reads it
         * back.
         */
        const val KEY_SAVED_POSITION = "MediaVideoFeedStoryView.KEY_SAVED_POSITION"
    }

    /**
     * Looked up by id on every access rather than cached.
     */
    val videoView: BeltetiaVideoPlayerView
        get() {
            return findViewById(R.id.beltetia_video_player_view)
        }


    init {
        findViewById<View>(R.id.view_overlay).onClick {
            videoView.toggle()
        }
    }

    private fun showVideo(feedStory: MediaFeedStory, mediaItem: MediaItem, savedState: Bundle?) {
        val currentVideoUrl = videoView.currentUrl
        // Skips all setup when the player already holds this URL, so rebinding the same video does
        // not reset its settings or prepare it again.
        if (currentVideoUrl == null || currentVideoUrl != mediaItem.url) {
            // Looping is off only in stories, so playback there can end and reach
            // onCompletedListener.
            videoView.loopEnabled = presentationType != STORIES
            videoView.audioEnabled = true
            videoView.controllerEnabled = true
            // Playback begins only once onItemVisible finds at least half the view on screen.
            videoView.playWhenReady = false
            videoView.trackVideoViewedMediaId = mediaItem.id
            mediaItem.url?.let { url ->
                if (presentationType == STORIES) {
                    // Every update forwards position and duration to the playback view model. The
                    // first update after onItemVisible hid the play/pause control also posts a
                    // call to show it again.
                    videoView.onProgressUpdatedListener = { duration, currentPosition ->
                        if (controllerViewFlag) {
                            post { videoView.findViewById<View>(R.id.exo_play_pause).visible() }
                            controllerViewFlag = false
                        }
                        playbackViewModel?.post(FeedStoryPlayback(feedStory, currentPosition, duration))
                    }
                    videoView.onCompletedListener = {
                        playbackViewModel?.postCompletion()
                    }
                }
                videoView.trackPlayPause = BeltetiaVideoPlayerView.TrackPlayPause(feedStory.orSecond(), requirePresentationContext)
                videoView.onFirstRender = { playWhenReady, timeMs ->
                    if (playWhenReady) {
                        Tracker.mediaItemVisible(timeMs, mediaItem, presentationContext)
                    }
                }
                // Restores only outside stories, when a bundle exists and the player has no
                // position of its own. getLong yields 0 if the key is absent.
                if (presentationType != STORIES && savedState != null && videoView.savedPosition == null) {
                    val savedPosition = savedState.getLong(KEY_SAVED_POSITION)
                    videoView.savedPosition = savedPosition
                }
                videoView.prepareVideo(url)
            }
            // Landscape videos fit the view, portrait ones are zoomed to fill it
            val isLandscape = mediaItem.width >= mediaItem.height
            videoView.resizeMode = when (isLandscape) {
                true -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                else -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
    }

    override fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        super.onItemVisible(visibleState, position)
        val visibleItems = visibleState.asVisible
        // Requires both a visible state from the checker and at least half of this view on screen.
        val videoIsVisibleOnScreen: Boolean = visibleItems != null && isVisibleOnScreen(minVisibleRatio = 0.5f)
        videoView.playWhenReady = videoIsVisibleOnScreen
        videoView.onVideoVisible(visibleState.isVisible)

        // In stories, a video that leaves the screen drops its saved position and rewinds, so
        // returning to it plays from 0.
        if (presentationType == STORIES && !videoIsVisibleOnScreen) {
            videoView.clearSavedPosition()
            videoView.player?.seekTo(0)
        }

        // The hidden control comes back through the progress listener, which checks
        // controllerViewFlag.
        if (videoIsVisibleOnScreen && presentationType == STORIES) {
            videoView.findViewById<View>(R.id.exo_play_pause).invisible()
            controllerViewFlag = true
        }
    }

    override fun onSaveState(saveState: () -> Bundle) {
        videoView.savePosition()
        // Writes to the bundle only when savePosition produced a value. The position is then
        // cleared from the player either way.
        if (videoView.savedPosition != null) {
            saveState().putLong(KEY_SAVED_POSITION, videoView.savedPosition!!.toLong())
        }
        videoView.clearSavedPosition()
    }

    override fun onUnbind(saveState: () -> Bundle) {
        videoView.unbind()
        super.onUnbind(saveState)
    }

    override fun onFeedStory(feedStory: MediaFeedStory, savedState: Bundle?) {
        super.onFeedStory(feedStory, savedState)

        // Non-video items get no player setup; their title and subtitle are hidden instead.
        if (mediaItem?.type == MediaItem.Type.VIDEO) {
            showVideo(feedStory, mediaItem!!, savedState)
        } else {
            hideTitleAndSubtitle()
        }

    }

    /**
     * Set when onItemVisible hides the play/pause control in stories mode. It is cleared by the
     * first progress update that shows the control again.
     */
    private var controllerViewFlag = false
}
