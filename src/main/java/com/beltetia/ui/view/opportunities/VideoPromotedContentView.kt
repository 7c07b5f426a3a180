/*
 * Shows promoted content as a video with a thumbnail, passing loading and playback to a
 * ThumbnailVideoViewPresenter. Binding stores the model, sets the media id the player tracks, then
 * updates the presenter. Visibility changes go only to the player. Unbinding first reports the
 * view as hidden, then unbinds the presenter.
 */
package com.beltetia.ui.view.opportunities

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.ThumbnailVideoViewPresenter
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.imageview.WebImageView

class VideoPromotedContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : PromotedContentView(context, attrs, defStyleAttr, LAYOUT) {

    companion object {
        val LAYOUT: Int = R.layout.partial_promoted_content_video
    }

    /**
     * The thumbnail group is shown or hidden from the first lambda argument only; the second is
     * ignored. The thumbnail comes from thumbnailUrl and the video from mediaUrl.
     */
    val thumbnailVideo: ThumbnailVideoViewPresenter<PromotedContent> = ThumbnailVideoViewPresenter(
        videoView = findViewById<BeltetiaVideoPlayerView>(R.id.video_view),
        thumbnailImage = findViewById<WebImageView>(R.id.image_view),
        thumbnailVisibility = { visible, gone ->
            findViewById<Group>(R.id.group_image).visibleGone(visible)
        },
        getThumbnailUrl = {
            it.thumbnailUrl
        },
        getVideoUrl = {
            it.mediaUrl
        }
    )

    override fun bindContent(model: PromotedContent) {
        this.model = model
        // A null brandImpression leaves the tracked media id null.
        thumbnailVideo.videoView.trackVideoViewedMediaId = model.brandImpression?.mediaId
        update(model)
    }

    override fun onUnbind() {
        // The player is told it is hidden before the presenter is unbound.
        onVisibilityChanged(false)
        thumbnailVideo.onUnbind()
    }

    override fun setTextsVisible(visible: Boolean) {
        super.setTextsVisible(visible)

        // The play icon sits above the title while texts are shown, otherwise at the bottom of the parent
        val imagePlay: ImageView = findViewById(R.id.image_play)
        val layoutParams = imagePlay.layoutParams as ConstraintLayout.LayoutParams
        if (visible) {
            layoutParams.bottomToTop = R.id.text_title
            // Clearing the other bottom constraint leaves the icon with only one bottom anchor in
            // each state.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Setting the params back requests a new layout, so the moved constraint takes effect.
        imagePlay.layoutParams = layoutParams
    }

    private fun update(model: PromotedContent) {
        thumbnailVideo.update(model)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        thumbnailVideo.videoView.onVideoVisible(visible)
    }
}
