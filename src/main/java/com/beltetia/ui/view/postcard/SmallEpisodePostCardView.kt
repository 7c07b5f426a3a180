/*
 * Shows a small fixed-width episode card with a thumbnail and a duration label taken from the
 * card's media item. The width is fixed at 144dp, and the thumbnail container may fill all of it.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.SmallEpisodePostCard
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.partial_small_episode.view.*

class SmallEpisodePostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<SmallEpisodePostCard>(context, attrs, defStyle, false) {

    // The width is fixed at 144dp, converted to pixels through the dp extension when the view is
    // created.
    override var cardWidth: Int? = 144.dp

    init {
        // A maximum of 1.0f lets the thumbnail take up the full card width.
        container_thumbnail.widthMaxPercentage = 1.0f
    }

    override fun onBindView(postCard: SmallEpisodePostCard) {
        val data: SmallEpisodePostCard.Data = postCard.data ?: return

        val mediaItem = data.mediaItem
        image_view.loadImage(mediaItem?.thumbnailUrl)

        // The duration is stored in seconds and turned into display text; a missing media item or
        // duration hides the label.
        text_duration.textOrGone(mediaItem?.duration?.let { it.secondsToVideoDuration() })
    }

    override fun layout(): Int {
        return R.layout.partial_small_episode
    }
}
