/*
 * Base class for portrait post cards. It fixes them at medium elevation with dynamic sizing off
 * and a default width span of 2.4. It also supplies the placeholder card colors used for the night
 * and day backgrounds.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView

abstract class PortraitPostCardView<T: PostCard> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): PostCardView<T>(context, attrs, defStyle, allowDynamicSizing = false, postCardElevation = PostCardView.Elevation.MEDIUM) {

    companion object {
        /**
         * Default widthSpan for every portrait card unless a subclass overrides the property.
         */
        const val PORTRAIT_CARD_SPAN = 2.4f
    }

    override var widthSpan: Float? = PORTRAIT_CARD_SPAN
    override fun setDarkBackground() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_placeholder_bg_night))
    }

    override fun setNormalBackground() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_placeholder_bg_day))
    }
}
