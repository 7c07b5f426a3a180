/*
 * Shows a feed post's image and ties image loading to impression tracking. Each load goes through
 * loadFitToScreen with a cross-fade and a listener that shows the inherited error overlay on
 * failure and removes it on success. Starting a load sets the first flag. The next visible state
 * consumes the flag and reports one media view for the item's id. Leaving the screen sets the flag
 * again. Tapping the image toggles the UI controls.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FeedStoryMediaImageBinding
import com.beltetia.ui.extension.loadFitToScreen
import com.beltetia.ui.view.base.viewBinding
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaImageFeedPostView @JvmOverloads constructor(
    context: Context
) : Hilt_MediaImageFeedPostView(context, LAYOUT) {

    private var loadedImageUrl: String? = null
    val imageBinding: FeedStoryMediaImageBinding by lazy { viewBinding(FeedStoryMediaImageBinding::class.java) }
    override val overlayCta: View by lazy { findViewById(R.id.overlay_cta) }
    /**
     * Built once and reused for every image load.
     */
    private val requestListener by lazy { buildRequestListener() }
    var first = false
    var prepareTime: Long? = null

    private fun buildRequestListener(): RequestListener<Drawable?> {
        return object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                showErrorView()
                // Returning false lets Glide continue its normal failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                removeErrorView()
                // Returning false lets Glide still hand the drawable to the target, so the image
                // is displayed.
                return false
            }
        }
    }

    init {
        if (!isInEditMode) {
            inject()
        }
        imageBinding.imageView.setOnClickListener { toggleUiControlsVisible() }
    }

    override fun onFeedPost(feedPost: FeedPost, savedState: Bundle?) {
        super.onFeedPost(feedPost, savedState)

        // The post must carry a media item. A post without one throws here.
        showImage(imageBinding, feedPost.mediaItem!!)
    }

    private fun showImage(
        binding: FeedStoryMediaImageBinding,
        mediaItem: MediaItem
    ) {
        if (loadedImageUrl == mediaItem.url) return
        loadedImageUrl = mediaItem.url
        // Sets up a single impression for this image, which onItemVisible consumes.
        first = true

        binding.imageView.run {
            visible()
            // Records the wall-clock time at which this load started.
            prepareTime = System.currentTimeMillis()
            scaleType = ImageView.ScaleType.FIT_CENTER

            // The lambda adjusts the Glide request builder to attach the shared listener and a
            // cross-fade.
            loadFitToScreen(
                imageUrl = mediaItem.url,
                mediaItem.width,
                mediaItem.height,
                { builder -> builder.addListener(requestListener).transition(DrawableTransitionOptions.withCrossFade()) }
            )
        }
    }

    override fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        // Trace: a new image sets first to true. When the view becomes visible, first turns false
        // and trackMediaView fires once. Later visible callbacks skip tracking. Scrolling off
        // screen sets first back to true, so the next appearance counts again.
        if (visibleState.isVisible && first) {
            first = false
            // When the item has no id, nothing is tracked, but first is still cleared.
            this.mediaItem?.id?.let { id ->
                impressionsInteractor.trackMediaView(id, null)
            }
        }
        // The base handling runs on every call, after the impression check.
        super.onItemVisible(visibleState, position)
        if (!visibleState.isVisible) {
            first = true
        }
    }
    companion object {
        val LAYOUT = R.layout.feed_story_media_image
    }
}
