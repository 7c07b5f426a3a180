/*
 * Shows trophies in a RecyclerView, each item as a programmatically built TrophyView. ListAdapter
 * diffs submitted lists with DIFF_CALLBACK, and a tap passes the tapped Trophy to
 * onItemClickListener.
 */
package com.beltetia.ui.view.element.trophies

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.model.trophy.DIFF_CALLBACK
import com.beltetia.ui.view.widget.trophy.TrophyView

internal class TrophiesListAdapter(
    val onItemClickListener: (item: Trophy) -> Unit
) : ListAdapter<Trophy, TrophiesListAdapter.TrophyViewHolder>(DIFF_CALLBACK) {

    /**
     * Every row uses the same view type, so each holder wraps a new TrophyView and no layout is
     * inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophyViewHolder {
        val trophyView = TrophyView(parent.context)
        return TrophyViewHolder(trophyView)
    }

    override fun onBindViewHolder(holder: TrophyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TrophyViewHolder(
        itemView: TrophyView
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The rebound effect is attached once, when the holder is created, and not on every
         * rebind.
         */
        init {
            itemView.enableRebound()
        }

        /**
         * The click listener is set again on each bind, but it holds no trophy. It reads the
         * position when tapped, so it stays correct after the list shifts.
         */
        fun bind(trophy: Trophy) {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder has no current adapter position, for example while
                // its item is being removed. The tap is then dropped rather than calling getItem
                // with -1.
                if (position != RecyclerView.NO_POSITION) onItemClickListener(getItem(position))
            }
            (itemView as TrophyView).setTrophy(trophy)
        }
    }
}
