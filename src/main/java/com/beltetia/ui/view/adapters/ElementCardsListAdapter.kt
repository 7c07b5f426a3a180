/*
 * Binds ElementCard items into BeltetiaElementCardView rows, and DIFF_CALLBACK decides which rows
 * change when a new list is submitted. Stable ids come from each card's idAsString, the same key
 * the diff callback uses for identity.
 */
package com.beltetia.ui.view.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.lib.util.ViewUtils
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView

class ElementCardsListAdapter : ListAdapter<ElementCard, ElementCardsListAdapter.CardViewHolder>(
    DIFF_CALLBACK
) {
    init {
        setHasStableIds(true)
    }

    private var cardsInHorizontalAdapter: Boolean = false

    /**
     * This is read in bind, so a change only reaches rows bound after it.
     */
    var cardClicksEnabled: Boolean = true

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val elementCard = getItem(position) ?: return
        holder.bind(elementCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val cardView = BeltetiaElementCardView(parent.context)
        if (cardsInHorizontalAdapter) {
            val params = cardView.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams = params
        }
        return CardViewHolder(cardView)
    }

    override fun getItemId(position: Int): Long {
        // The 32-bit String hashCode is widened to Long, so a given idAsString always yields the
        // same id across updates.
        return getItem(position).idAsString.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type only splits recycling pools. onCreateViewHolder builds every type the same
        // way.
        return getItem(position).cardViewType
    }

    inner class CardViewHolder(itemView: BeltetiaElementCardView) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * It is an inner class so bind can read the adapter's cardClicksEnabled.
         */
        fun bind(elementCard: ElementCard) {
            (itemView as BeltetiaElementCardView).set(elementCard)
            // Enables or disables the whole card view tree to match cardClicksEnabled.
            ViewUtils.enableDisableView(itemView, cardClicksEnabled)
        }
    }
}
