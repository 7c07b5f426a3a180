/*
 * Shows an empty-state card whose title and subtitle are filled through textOrGone from the card
 * data, which may be null. Each theme override runs the parent styling first and then recolours
 * both text views. The dark theme uses the negative and disabled typography colours, and the
 * normal theme uses primary and secondary.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.EmptyStatePostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_empty_state.*

class EmptyStatePostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<EmptyStatePostCard>(context, attrs, defStyle, false) {
    override fun styleForDarkTheme() {
        super.styleForDarkTheme()
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_negative))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_disabled))
    }

    override fun styleForNormalTheme() {
        super.styleForNormalTheme()
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_primary))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_secondary))
    }

    // The parent bind runs before the text fields are filled, so the parent's binding steps happen
    // first.
    override fun bind(card: EmptyStatePostCard) {
        super.bind(card)
        title_tv.textOrGone(card.data?.title)
        subtitle_tv.textOrGone(card.data?.subtitle)
    }

    override fun layout() = R.layout.postcard_empty_state
}
