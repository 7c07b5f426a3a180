/*
 * Shows a player's relative statistics as a list. On each bind, a StatsAdapter is built with the
 * horizontal card margin and the card theme, attached to the recycler with a themed divider, and
 * fed one entry per item of the card's data. Tapping an entry runs that entry's CTA action with
 * the card's source, if the entry has one.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.PlayerRelativeStatsPostCard
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.dimenRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.adapters.StatsAdapter
import com.beltetia.ui.view.postCardListDivider24dp
import kotlinx.android.synthetic.main.postcard_player_relative_stats.view.*

class PlayerRelativeStatsPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<PlayerRelativeStatsPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_player_relative_stats
    private lateinit var adapter: StatsAdapter

    override fun onBindView(postCard: PlayerRelativeStatsPostCard) {

        val margin = R.dimen.post_card_margin_horizontal.dimenRes(context)
        // A new adapter replaces the previous one on every bind, so the click lambda always holds
        // the current postCard's source.
        adapter = StatsAdapter(margin, cardTheme.toAppTheme()) {
            it.ctaAction?.execute(context, postCard.source)
        }
        recycler_entries.adapter = adapter
        recycler_entries.withDividerItemDecoration(cardTheme.postCardListDivider24dp)
        adapter.submitList(postCard.data.entries.map {
            StatsAdapter.Entry(
                title = it.title,
                value = it.value,
                progression = it.progression,
                ctaAction = it.ctaAction
            )
        })
    }
}
