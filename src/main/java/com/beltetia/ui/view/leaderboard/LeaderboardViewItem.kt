/*
 * Describes the rows of a leaderboard list as a sealed family of items, each carrying its row
 * data, a string id and the layout id of the view it needs. Views are created through the newView
 * map in the companion, keyed by that layout id, and then handed back to bindView, which forwards
 * them to the subclass's typed bind. A view must come from the factory matching the item's
 * layoutId, because the only type check happens when the typed bind runs.
 */
package com.beltetia.ui.view.leaderboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.leaderboard.LeaderboardRankedPlayer
import com.beltetia.lib.orFirst
import com.beltetia.lib.orSecond
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView

/**
 * id joins the subclass name with a row-specific suffix, so items of different subclasses never
 * share an id even when their suffixes match; layoutId also serves as the key into newView.
 */
sealed class LeaderboardViewItem<V : View>(
    val id: String,
    @LayoutRes val layoutId: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun bindView(view: View) {
        // V is erased, so this cast checks nothing; a view of the wrong type fails with
        // ClassCastException only when the overriding bind receives it.
        bind(view as V)
    }

    abstract fun bind(view: V)

    class ZoneEmpty(
        val zoneName: String,
        val zoneNumber: Int,
    ) : LeaderboardViewItem<ImageSimpleEmptyView>(
        id = ZoneEmpty::class.java.name + ":$zoneNumber",
        layoutId = LAYOUT
    ) {
        companion object {
            val LAYOUT = ImageSimpleEmptyView.LAYOUT
        }

        override fun bind(view: ImageSimpleEmptyView) {
            view.titleTextView.text(
                R.string.united_leaderboard_zone_empty_title.stringRes(view.context, "zone" to zoneName)
            )
            view.subtitleTextView.text(
                if (zoneNumber <= 1) {
                    R.string.united_leaderboard_zone_empty_subtitle_first
                        .stringRes(view.context)
                } else {
                    R.string.united_leaderboard_zone_empty_subtitle
                        .stringRes(view.context, "previous_level_number" to zoneNumber - 1)
                }
            )
        }
    }

    class ZoneFooter(
        val zoneId: String,
        val count: Int,
    ) : LeaderboardViewItem<ZoneFooterView>(
        id = ZoneFooter::class.java.name + ":$zoneId",
        layoutId = LAYOUT
    ) {
        companion object {
            val LAYOUT = ZoneFooterView.LAYOUT
        }

        override fun bind(view: ZoneFooterView) {
            view.text = R.string.united_leaderboard_zone_footer
                .stringRes(view.context, "total_count" to count)
        }
    }

    data class User(
        val user: LeaderboardRankedPlayer,
        val isCurrentUser: Boolean
    ) : LeaderboardViewItem<RankedPlayerElementView>(
        id = User::class.java.name + ":" + user.user?.identifier,
        layoutId = LAYOUT
    ) {
        override fun bind(view: RankedPlayerElementView) {
            view.update(
                highlight = isCurrentUser,
                rankPlace = user.rank,
                rankValue = user.points?.toString(),
                progression = user.previousRank?.let { (user.rank ?: 0) - it } ?: 0,
                image = user.user?.pictureUrl,
                inForm = user.user?.inForm ?: false,
                texts = user.user?.orFirst() ?: ("" to "").orSecond<com.beltetia.domain.models.user.User, Pair<String, String?>>()
            )
            view.highlightUser(isCurrentUser)
        }

        companion object {
            val LAYOUT = RankedPlayerElementView.LAYOUT
        }
    }

    class Header(val text: String) : LeaderboardViewItem<TextView>(
        id = Header::class.java.name + ":$text",
        layoutId = LAYOUT
    ) {
        companion object {
            val LAYOUT = R.layout.text_subheader_ns
        }

        override fun bind(view: TextView) {
            view.text = text
        }
    }

    class ZoneHeader(val text: String) : LeaderboardViewItem<ZoneHeaderView>(
        id = ZoneHeader::class.java.name + ":$text",
        layoutId = LAYOUT
    ) {
        companion object {
            val LAYOUT = ZoneHeaderView.LAYOUT
        }

        override fun bind(view: ZoneHeaderView) {
            // Kotlin's uppercase() uses invariant locale rules, so the result does not depend on
            // the device language.
            view.text = text.uppercase()
        }
    }

    companion object {
        // View factories keyed by the layout id of each item type
        val newView: Map<Int, (ViewGroup) -> View> by lazy {
            mapOf<Int, (ViewGroup) -> View>(
                Header.LAYOUT to { parent ->
                    parent.inflate(R.layout.text_headline_ns).apply {
                        // Only the top padding becomes 32dp; the other sides keep what the
                        // inflated layout set.
                        val paddingTop = 32.dp(parent.context)
                        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    }
                },
                ZoneHeader.LAYOUT to { parent ->
                    ZoneHeaderView(parent.context).apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            R.dimen.margin_northstar_horizontal.dimenRes(context),
                            32.dp(context),
                            R.dimen.margin_northstar_horizontal.dimenRes(context),
                            20.dp(context)
                        )
                        // Assigning the params back passes them through setLayoutParams, so the
                        // changed margins are applied to the view.
                        layoutParams = layoutParams
                    }
                },
                User.LAYOUT to { parent ->
                    RankedPlayerElementView(parent.context).apply {
                        // Falls back to the NORMAL theme when either call in the chain yields
                        // null.
                        setTheme(parent.context.globalTheme()?.toElementCardTheme() ?: ElementCard.Theme.NORMAL)
                    }
                },
                ZoneFooter.LAYOUT to { parent ->
                    ZoneFooterView(parent.context).apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                            lp.setMargins(
                                R.dimen.margin_northstar_horizontal.dimenRes(context),
                                24.dp(context),
                                R.dimen.margin_northstar_horizontal.dimenRes(context),
                                lp.bottomMargin
                            )
                            // Keeps the view's existing bottom margin and replaces only the other
                            // three sides.
                            layoutParams = lp
                        }
                    }
                },
                ZoneEmpty.LAYOUT to { parent ->
                    ImageSimpleEmptyView(parent.context).apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            R.dimen.margin_northstar_horizontal.dimenRes(context),
                            24.dp(context),
                            R.dimen.margin_northstar_horizontal.dimenRes(context),
                            24.dp(context)
                        )
                        // As with the zone header, reassigning the params applies the 24dp
                        // vertical margins.
                        layoutParams = layoutParams
                    }
                }
            )
        }
    }
}
