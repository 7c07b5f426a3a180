/*
 * Binds a portrait media placeholder card by putting the card's title into its single text view
 * through textOrGone.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.PortraitMediaPlaceholderPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.postcard_portrait_media_placeholder.view.*

class PortraitMediaPlaceholderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PortraitPostCardView<PortraitMediaPlaceholderPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_portrait_media_placeholder

    override fun onBindView(postCard: PortraitMediaPlaceholderPostCard) {
        // Null data skips the update and leaves whatever title the view showed before.
        postCard.data?.let {
            text_view.textOrGone(it.title)
        }
    }
}
