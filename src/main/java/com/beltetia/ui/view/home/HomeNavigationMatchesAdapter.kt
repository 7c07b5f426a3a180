/*
 * Binds club matches to rows in a list that has one invisible padding row before the matches and
 * one after. Adapter positions are therefore one ahead of list indexes: getItem undoes the shift,
 * the view type marks the two ends, and click callbacks report the list index. Each row shows the
 * opponent's logo and name, a subtitle made of the date plus either the score or a side
 * abbreviation, and the match's selected state.
 */
package com.beltetia.ui.view.home

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.domain.models.match.hasResult
import com.beltetia.domain.models.match.isDraw
import com.beltetia.domain.models.match.opponentClub
import com.beltetia.domain.models.match.userLost
import com.beltetia.domain.models.match.userWon
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.getMatchDateTextShort
import com.beltetia.ui.extension.getSideAbbreviation
import com.beltetia.ui.view.widget.imageview.LogoView
import kotlin.math.max

class HomeNavigationMatchesAdapter(
    val onItemClickListener: (Int, NavigationMatch) -> Unit
) : ListAdapter<NavigationMatch, HomeNavigationMatchesAdapter.MatchViewHolder>(DIFF_CALLBACK) {

    private val winColor = ContextCompat.getColor(UiApp.app, R.color.accentNegative)
    private val lossColor = ContextCompat.getColor(UiApp.app, R.color.error)

    /**
     * The subtitle is the short date, or "-" if there is none, plus a suffix. Both scores known
     * gives " (home:away)", for example 2 and 1 give " (2:1)". A played match with no scores gives
     * " (-:-)". Otherwise the side abbreviation follows after a space, or nothing is added.
     */
    private fun getMatchDateTextShort(context: Context, match: Match): SpannableString {
        val dateText = match.getMatchDateTextShort(context) ?: "-"
        val score = if (match.homeTeamScore != null && match.awayTeamScore != null) {
            // The outcome is evaluated but no colour is applied to the text
            if (match.hasResult() && !match.isDraw() && !match.userLost()) {
                match.userWon()
            }
            " (${match.homeTeamScore}:${match.awayTeamScore})"
        } else if (match.hasBeenPlayed()) {
            " (-:-)"
        } else {
            val abbr = match.getSideAbbreviation(context)
            abbr?.let { " $it" } ?: ""
        }

        return SpannableString(dateText + score)
    }

    /**
     * This maps an adapter position to a list index by taking away one, with a floor of 0. With
     * three matches, itemCount is 5: positions 1 to 3 map to indexes 0 to 2, position 0 also maps
     * to 0, and position 4 maps to index 3. That index is out of range, so the exception is caught
     * and null comes back.
     */
    override fun getItem(i: Int): NavigationMatch? {
        return try {
            super.getItem(max(i - 1, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onCurrentListChanged(previousList: List<NavigationMatch>, currentList: List<NavigationMatch>) {
        // The differ tells the list data indexes, which the leading padding item shifts by one, so
        // every row is bound again at its own position.
        notifyDataSetChanged()
    }

    /**
     * The extra two are the padding rows, so an empty list still shows two invisible rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == itemCount - 1) {
            INVISIBLE_ITEM
        } else
            MATCH
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        when (holder.itemViewType) {
            MATCH -> {
                // The non-null assertion holds because MATCH positions run from 1 to size, which
                // map to indexes 0 through size minus 1.
                val item = getItem(position)!!
                holder.bind(item)
            }
            else -> {
                holder.itemView.invisible()
            }
        }
    }

    companion object {
        const val MATCH = 1
        const val INVISIBLE_ITEM = 2
    }

    /**
     * Both view types inflate the match layout, so each padding row takes up the same space as a
     * match row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        return MatchViewHolder(parent.inflate(R.layout.list_item_home_navigation_match))
    }

    inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(navigationMatch: NavigationMatch) {
            // The listener looks up the holder's position when the click happens, so a row that
            // has moved since it was bound still reports its current item.
            itemView.setOnClickListener { handleClick(this) }
            val match = navigationMatch.match
            itemView.findViewById<LogoView>(R.id.logo_view).apply {
                val opponentClub = match.opponentClub
                set(opponentClub?.logoUrl)
            }
            itemView.findViewById<TextView>(R.id.text_view_club_name).text =
                match.opponentClub?.name ?: "-"
            itemView.findViewById<TextView>(R.id.text_view_subtitle).text =
                getMatchDateTextShort(itemView.context, match)

            itemView.findViewById<ConstraintLayout>(R.id.constraint_layout_content).isSelected =
                navigationMatch.isSelected

            // The row is made visible again here because bind is where the match's content is
            // shown.
            itemView.visible()
        }

        private fun handleClick(holder: MatchViewHolder) {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound to a position, for example during
            // removal, so the click is dropped.
            if (position == RecyclerView.NO_POSITION) return
            // The listener gets the list index, not the adapter position, along with the item at
            // that row.
            onItemClickListener.invoke(position - 1, getItem(position)!!)
        }
    }
}
