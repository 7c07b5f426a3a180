/*
 * Binds an ElementPostCard by passing its element card to the inner element_card_view. For the
 * EDGE_TO_EDGE style it also resets the margins, clears the horizontal ones, and trims the outer
 * padding of the first and last element views. When the post card has no element card, the view is
 * hidden and the error is reported through handle instead of being thrown.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.ElementPostCard
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_element.*

class ElementPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<ElementPostCard>(context, attrs, defStyle, false) {
    // Turns off clipping so children can draw past this view's bounds and padding, and removes the
    // background resource.
    init {
        clipChildren = false
        clipToPadding = false
        setBackgroundResource(0)
    }

    override fun onBindView(postCard: ElementPostCard) {
        postCard.data?.elementCard?.let { elementCard ->
            visible()
            // The post card's source is copied onto the element card before set, so the inner view
            // receives it with the data.
            elementCard.source = postCard.source
            element_card_view.set(elementCard)

            when (elementCard.style) {
                ElementCard.Style.EDGE_TO_EDGE -> {
                    // just ensure margins are set to default when EDGE_TO_EDGE
                    setDefaultMargins()
                    // This runs after setDefaultMargins, so the defaults apply first and then only
                    // the left and right margins are removed.
                    clearHorizontalMargins()

                    element_card_view.elementViews?.firstOrNull()?.view?.apply {
                        // Only the top padding of the first element view is zeroed; its left,
                        // right and bottom padding are kept.
                        setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                    }

                    // a missing last element view is treated like a missing card
                    element_card_view.elementViews?.lastOrNull()?.view?.apply {
                        setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                }
                else -> Unit
            }
        } ?: run {
            // Hidden first, so a post card without an element card takes no space while the error
            // is reported.
            gone()
            handle(RuntimeException("ElementPostCardView: elementCard value does not exist"))
        }
    }

    override fun layout() = R.layout.postcard_element
}
