/*
 * Displays a post card whose content is one underlined text view, filled from the card data on
 * bind. It also sets its own top padding for the content.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.LinkTextPostCard
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.underline
import com.beltetia.ui.R
import com.beltetia.ui.references.text_view

class LinkTextPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<LinkTextPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_link_text

    init {
        text_view.underline()
    }

    override fun bind(postCard: LinkTextPostCard) {
        super.bind(postCard)
        postCard.data?.let { data ->
            text_view.text(data.text)
        }
    }

    /**
     * super runs first so that its padding is kept on the left, right and bottom, and the top
     * alone is then forced to 8dp.
     */
    override fun setCardMargins() {
        super.setCardMargins()
        val padding = 8.dp(context)
        contentPostCardView.setPadding(contentPostCardView.paddingLeft, padding, contentPostCardView.paddingRight, contentPostCardView.paddingBottom)
    }
}
