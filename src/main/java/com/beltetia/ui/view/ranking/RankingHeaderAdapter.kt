/*
 * Provides one static header row, inflated from the rankings header layout, that withHeader places
 * together with the ranked player list in a combined adapter. It binds no data.
 */
package com.beltetia.ui.view.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.ui.R

class RankingHeaderAdapter(
    val ranking: Ranking,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        return newViewHolder(parent, R.layout.header_rankings)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header layout is static; nothing to bind.
    }

    /**
     * Always exactly one row, whatever ranking is passed in.
     */
    override fun getItemCount(): Int = 1

}
