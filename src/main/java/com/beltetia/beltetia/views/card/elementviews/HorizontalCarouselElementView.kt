/*
 * Shows a horizontal carousel element as a horizontally scrolling row of cards. On each bind,
 * onSetElement builds a fresh ElementCardsAdapter and restyles cards for the tiles type. It then
 * sizes the row from the carousel type. Only after that does it install a horizontal
 * LinearLayoutManager and the adapter. Any exception during this setup is passed to handle()
 * instead of being thrown.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.HorizontalCarouselElement
import com.beltetia.beltetia.views.card.adapter.ElementCardsAdapter
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setPaddingDp
import com.beltetia.ui.view.widget.ElementRecyclerView

class HorizontalCarouselElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementRecyclerView<HorizontalCarouselElement>(
    context,
    attrs,
    defStyle
) {

    init {
        // With clipToPadding and clipChildren turned off, cards draw and scroll into the padded
        // area instead of being cut at the padding edge.
        setPaddingDp(21, right = 21, bottom = 8)
        isNestedScrollingEnabled = false
        clipChildren = false
        clipToPadding = false
    }

    override fun onSetElement(element: HorizontalCarouselElement) {
        try {
            val adapter = ElementCardsAdapter()

            // TILES carousels force every card to the TILE style before the adapter gets them,
            // which changes the element's own card objects.
            if (element.data.type == HorizontalCarouselElement.Data.Type.TILES) {
                element.data.cards?.forEach {
                    it.style = ElementCard.Style.TILE
                }
            }

            // A null card list becomes an empty data set.
            adapter.setDataSet(element.data.cards.orEmpty())
            // EVENT and LEAGUE_HIGHLIGHTS rows get a fixed 260 dp height converted to pixels, and
            // TILES rows wrap their content. Any other type yields null, which leaves the current
            // layout height unchanged.
            val cellHeight = when (element.data.type) {
                HorizontalCarouselElement.Data.Type.EVENT,
                HorizontalCarouselElement.Data.Type.LEAGUE_HIGHLIGHTS -> {
                    ScreenParameters.toPx(260f)
                }
                HorizontalCarouselElement.Data.Type.TILES -> {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                else -> null
            }
            cellHeight?.let { height ->
                layoutParams.height = height.toInt()
            }

            adapter.setCardsInHorizontalAdapter(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        } catch (e: Exception) {
            e.handle()
        }
    }
}
