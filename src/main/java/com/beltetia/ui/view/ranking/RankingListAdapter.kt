/*
 * Shows ranked players as RankedPlayerElementView rows and diffs items by the user id string, so
 * updates are applied per player. Each row gets the current card theme when it is created and
 * again on every bind. A click looks up the item at the row's position at that moment. withHeader
 * joins this list with the one-row header adapter into a ConcatAdapter.
 */
package com.beltetia.ui.view.ranking

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.view.element.RankItem
import com.beltetia.ui.view.element.RankedPlayerElementView

class RankingListAdapter(
    cardTheme: ElementCard.Theme = ElementCard.Theme.NORMAL,
    val horizontalPadding: Int? = null,
    val onItemClickListener: (RankItem) -> Unit
) :
    ListAdapter<RankItem, RankingListAdapter.RankingViewHolder>(
        itemCallbackById { it.rank.user.idAsString }
    ) {

    companion object {
        fun withHeader(
            ranking: Ranking,
            cardTheme: ElementCard.Theme,
            onItemClickListener: (RankItem) -> Unit
        ): ConcatAdapter {
            // The list is built without horizontal padding, so its rows keep the element view's
            // own padding.
            return RankingHeaderAdapter(ranking).plus(
                RankingListAdapter(cardTheme, onItemClickListener = onItemClickListener)
            )
        }
    }

    var cardTheme: ElementCard.Theme = cardTheme
        set(value) {
            // Only a real change triggers a redraw. notifyDataSetChanged rebinds every visible
            // row, which makes bind apply the new theme.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val itemView = RankedPlayerElementView(parent.context)
        horizontalPadding?.let {
            itemView.setPaddingHorizontal(it)
        }
        itemView.setTheme(cardTheme)
        itemView.view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RankingViewHolder(itemView)
    }

    inner class RankingViewHolder(itemView: RankedPlayerElementView) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(rankItem: RankItem) {
            itemView.setOnClickListener {
                // A row that is being removed or is not yet laid out has no position, and getItem
                // would fail on it.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is read at click time rather than taken from rankItem, so the click
                // reports the row's current data after list updates.
                val item = getItem(bindingAdapterPosition)
                onItemClickListener(item)
            }
            (itemView as RankedPlayerElementView).set(rankItem, cardTheme)
        }
    }
}
