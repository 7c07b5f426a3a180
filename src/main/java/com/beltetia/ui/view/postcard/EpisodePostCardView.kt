/*
 * Shows an episode post card by passing the card's episode and source to the channel info layout,
 * which does all the rendering; the base class is built with an extra false argument.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.EpisodePostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_episode.*

class EpisodePostCardView @JvmOverloads constructor(context: Context,
                          attrs:   AttributeSet? = null,
                          defStyle: Int = 0)
    : PostCardView<EpisodePostCard>(context, attrs, defStyle, false) {
    // Reads postCard.data without a null check, unlike the other cards here.
    override fun onBindView(postCard: EpisodePostCard) {
        val episode = postCard.data.episode

        layout_channel_info.setEpisode(episode, postCard.source)
    }

    override fun layout(): Int = R.layout.postcard_episode

}
