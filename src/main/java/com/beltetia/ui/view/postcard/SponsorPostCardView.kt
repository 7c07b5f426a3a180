package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import androidx.core.view.updatePadding
import com.beltetia.domain.models.postcard.SponsorPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.branchTapped
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_title
import com.beltetia.ui.util.loadImage

/**
 * A sponsor post card that shows a title and a logo image. It reports taps to the tracker with the
 * partner name and action URL. It replaces the base card margins with vertical padding on the
 * content.
 */
class SponsorPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<SponsorPostCard>(context, attrs, defStyle) {

    /**
     * Nothing is tracked when no card is bound or the card has no data; a missing name or URL is
     * sent as an empty string.
     */
    override val cardActionListener: (() -> Unit) = {
        postCard?.let { postCard ->
            postCard.data?.let {
                Tracker.branchTapped(
                    partnerName = it.name.orEmpty(),
                    actionUrl = postCard.action?.url.orEmpty(),
                    source = postCard.source
                )
            }
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_sponsor
    }

    override fun bind(card: SponsorPostCard) {
        super.bind(card)
        card.data?.let { data ->
            text_title.textOrGone(data.title)
            image_view.loadImage(
                data.logoUrl,
                customSize = Size(Int.MIN_VALUE, image_view.measuredHeight)
            )
        }
    }

    override fun setCardMargins() {
        // Does not call `super`: margins are removed and 12dp of top and bottom padding goes on
        // the content view instead.
        clearMargins()
        val padding = 12.dp(context)
        contentPostCardView.updatePadding(
            top = padding,
            bottom = padding
        )
    }
}
