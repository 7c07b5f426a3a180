/*
 * Decides whether a generic item T appears as a still thumbnail or in the video player. update
 * stores the latest item and picks the mode: when thumbnail mode is off, it shows video if
 * ignoreNetwork is set or the active network is unmetered, and otherwise it shows the thumbnail.
 * Both show methods return early when their view is already visible, so repeated updates do not
 * reload. Thumbnail visibility goes to the optional callback if one is given, or else toggles
 * thumbnailImage directly.
 */
package com.beltetia.ui.view.widget

import android.view.View
import android.widget.ImageView
import com.beltetia.lib.extension.android.isActiveNetworkMetered
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.extension.clear
import com.beltetia.ui.extension.load

class ThumbnailVideoViewPresenter<T>(
    val videoView: BeltetiaVideoPlayerView,
    val thumbnailImage: ImageView,
    val thumbnailVisibility: ((Boolean, Boolean) -> Unit)? = null,
    val getThumbnailUrl: ((T) -> String?)? = null,
    val getVideoUrl: ((T) -> String?)? = null,
    val videoViewHideVisibility: Int = View.GONE
) {
    init {
        // Both the video and the thumbnail start hidden until the first update.
        videoView.visibility = videoViewHideVisibility
        setThumbnailVisibility(false, false)
    }

    // Custom show video code
    var customShowVideo: ((BeltetiaVideoPlayerView, T) -> Unit)? = null

    var ignoreNetwork = false
    var thumbnailModeEnabled = false

    private var value: T? = null

    private fun showThumbnail(value: T) {
        // Skips the work when the thumbnail is already shown, so the image is not reloaded and the
        // player is not unbound again.
        if (thumbnailImage.visibility == View.VISIBLE) return

        getThumbnailUrl?.invoke(value)?.let { thumbnailImage.load(it) }
        videoView.visibility = videoViewHideVisibility
        setThumbnailVisibility(true, false)
        videoView.unbind()
    }

    private fun showVideo(value: T) {
        // Skips the work when the video is already shown, so the video is not prepared twice.
        if (videoView.visibility == View.VISIBLE) return

        videoView.visible()
        setThumbnailVisibility(false, true)

        // customShowVideo takes precedence, and getVideoUrl is used only without it; a null URL
        // leaves the player visible but unprepared.
        customShowVideo?.also { custom ->
            custom(videoView, value)
        } ?: getVideoUrl?.invoke(value)?.let {
            videoView.prepareVideo(it)
        }
    }

    fun autoPlay() {
        // Re-running update lets the current network change the mode before playing, and playback
        // starts only if the video ended up visible.
        value?.also { update(it) }
        if (videoView.visibility == View.VISIBLE) videoView.play()
    }

    fun onUnbind() {
        thumbnailImage.clear()
        videoView.unbind()
    }

    fun play() {
        // Forces the video view regardless of thumbnail mode or network, then plays.
        value?.also { showVideo(it) }
        videoView.play()
    }

    fun update(value: T) {
        this.value = value
        // in the case thumbnail mode is not activated, we will check network mode
        // if in unmetered network such as wifi, we will show video always
        if (!thumbnailModeEnabled) {
            // Example: with thumbnail mode off and ignoreNetwork false on a metered network,
            // neither return fires and the thumbnail is shown.
            if (ignoreNetwork) return showVideo(value)
            if (!videoView.context.isActiveNetworkMetered) return showVideo(value)
        }
        return showThumbnail(value)
    }

    private fun setThumbnailVisibility(visible: Boolean, showVideo: Boolean) {
        // The callback receives (thumbnail visible, video shown): (false,false) at init,
        // (true,false) for the thumbnail and (false,true) for the video.
        thumbnailVisibility?.also {
            it(visible, showVideo)
        } ?: run {
            thumbnailImage.visibleGone(visible)
        }
    }

    fun pause() {
        videoView.pause()
    }

    /**
     * A visible item goes through autoPlay and its network check, while a hidden one only pauses.
     */
    fun playPause(visible: Boolean) {
        if (visible) autoPlay() else pause()
    }
}
