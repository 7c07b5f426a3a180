/*
 * Binds a subheader post card: the title goes into text_view through textProLabel, and the card's
 * type decides whether image_help is hidden or shown as an edit icon wired to the card's action.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.SubheaderPostCard
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.image_help
import com.beltetia.ui.references.text_view
import com.beltetia.ui.view.BeltetiaProText.textProLabel

class SubheaderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<SubheaderPostCard>(context, attrs, defStyle) {
    override fun layout(): Int = R.layout.postcard_subheader

    override fun bind(card: SubheaderPostCard) {
        super.bind(card)

        // A card without data returns right after the base bind and leaves the views as an earlier
        // bind set them.
        val data = card.data ?: return

        textProLabel(text_view, data.title)

        when (data.type) {
            null -> image_help.visibility = View.GONE
            SubheaderPostCard.Type.EDIT -> {
                image_help.visibility = View.VISIBLE
                image_help.setImageResource(R.drawable.ic_edit_clay)
                data.ctaAction?.applyTo(image_help, card.source)
            }
        }
    }
}
