/*
 * Shows a player stats card: an owner header, a top divider and a list of title/value entries. The
 * adapter is created with the card theme and attached to the list in init. onBindView first
 * reapplies the dividers and theme from the current cardTheme, then fills the header and submits
 * the entries. The dark and normal styling hooks switch only the header's theme.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.postcard.PlayerAbsoluteStatsPostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.postCardListDivider24dp
import com.beltetia.ui.view.adapters.StatsAdapter
import com.beltetia.ui.view.user.UserListItemView

class PlayerAbsoluteStatsPostCardView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : OpenPostCardView<PlayerAbsoluteStatsPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_player_absolute_stats

    /**
     * Tapping an entry without ctaAction does nothing. Otherwise its uri runs with the source of
     * the card currently stored in postCard.
     */
    private val adapter = StatsAdapter(R.dimen.post_card_margin_horizontal.dimenRes(context), theme = cardTheme.toAppTheme(), onItemClickListener = { item ->
        item.ctaAction?.let { uri -> uri.execute(context, postCard!!.source) }
    })

    init {
        findViewById<RecyclerView>(R.id.recycler_entries).adapter = adapter
    }

    override fun onBindView(postCard: PlayerAbsoluteStatsPostCard) {
        // Dividers and the adapter theme are taken from cardTheme on every bind, so a bind after a
        // theme change picks up the new look.
        val divider24dp = cardTheme.postCardListDivider24dp
        findViewById<View>(R.id.top_divider).setBackgroundResource(divider24dp)
        findViewById<RecyclerView>(R.id.recycler_entries).withDividerItemDecoration(divider24dp)
        adapter.theme = cardTheme.toAppTheme()

        val data = postCard.data.statsSubject

        // Header and divider are shown first because the view may still have them hidden from an
        // earlier card without an action.
        findViewById<View>(R.id.top_divider).visible()
        findViewById<UserListItemView>(R.id.owner_header).apply {
            visible()
            setTitle(data.titleText)
            setSubtitle(data.subtitleText)
            loadProfileImage(data.logoUrl)

            // With an action, it is applied to the header. Without one, both the header and the
            // top divider are hidden, even though their text was already set.
            data.ctaAction?.also {
                it.applyTo(this, postCard.source)
            } ?: run {
                this@PlayerAbsoluteStatsPostCardView.findViewById<UserListItemView>(R.id.owner_header).gone()
                this@PlayerAbsoluteStatsPostCardView.findViewById<View>(R.id.top_divider).gone()
            }
        }

        // Only title and value are passed; the two remaining Entry fields are always null for this
        // card.
        adapter.submitList(postCard.data.entries.map { item ->
            StatsAdapter.Entry(
                    item.title,
                    item.value,
                    null,
                    null
            )
        })
    }

    override fun styleForDarkTheme() {
        findViewById<UserListItemView>(R.id.owner_header)?.updateTheme(theme = Theme.DARK)
    }

    override fun styleForNormalTheme() {
        findViewById<UserListItemView>(R.id.owner_header)?.updateTheme(theme = Theme.NORMAL)
    }
}
