/*
 * Lists matches for navigation, with each row showing the opponent's logo and name, a short date
 * line carrying the score or side, and a selected state. The adapter puts an invisible padding row
 * before and after the data, so adapter positions run one ahead of list indexes: getItemCount adds
 * two, getItemViewType marks the ends, and getItem subtracts one. Clicks report the list index and
 * the NavigationMatch to onItemClickListener, and every list change rebinds all rows.
 */
package com.beltetia.ui.view.matches

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.domain.models.match.hasResult
import com.beltetia.domain.models.match.isDraw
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

class MatchesNavigationAdapter(val onItemClickListener: (position: Int, match: NavigationMatch) -> Unit) :
    ListAdapter<NavigationMatch, MatchesNavigationAdapter.MatchViewHolder>(DIFF_CALLBACK) {

    private val winColor = ContextCompat.getColor(UiApp.app, R.color.accentNegative)
    private val lossColor = ContextCompat.getColor(UiApp.app, R.color.error)
    /**
     * Takes an adapter position, not a list index: position 3 reads list item 2, and position 0 is
     * clamped to item 0. Any read that fails is caught and yields null.
     */
    public override fun getItem(position: Int): NavigationMatch? {
        return try {
            super.getItem(max(position - 1, 0))
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Builds the subtitle from the short date, or "-" when there is none. It then appends the
     * score when both scores are known, "(-:-)" for a played match with no score, or otherwise the
     * user's side abbreviation.
     */
    private fun getMatchDateTextShort(context: Context, match: Match): SpannableString {
        var text = match.getMatchDateTextShort(context) ?: "-"
        val teamOneScore = match.homeTeamScore.score
        val teamTwoScore = match.awayTeamScore.score

        text += if (teamOneScore != null && teamTwoScore != null) {
            val resultColor = when {
                !match.hasResult() -> Color.BLACK
                match.isDraw() || match.userLost() -> lossColor
                match.userWon() -> winColor
                else -> Color.BLACK
            }

            " (${teamOneScore}:${teamTwoScore})"
        } else {
            if (match.hasBeenPlayed()) {
                " (-:-)"
            } else {
                val side = match.getSideAbbreviation(context)
                if (side != null) " $side" else ""
            }
        }
        return SpannableString(text)
    }

    companion object {
        const val MATCH = 1
        const val INVISIBLE_ITEM = 2

        // Items are the same match when their slugs match; the selection flag is part of the
        // contents, so a change of selection rebinds the row.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NavigationMatch>() {
            override fun areItemsTheSame(oldItem: NavigationMatch, newItem: NavigationMatch) =
                oldItem.match.slug == newItem.match.slug

            override fun areContentsTheSame(oldItem: NavigationMatch, newItem: NavigationMatch) =
                oldItem == newItem
        }
    }

    override fun onCurrentListChanged(previousList: List<NavigationMatch>, currentList: List<NavigationMatch>) {
        // The differ tells the list data indexes, which the leading padding item shifts by one, so
        // every row is bound again at its own position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        // One padding row sits at each end, so an empty list still gives two rows, both invisible.
        return super.getItemCount() + 2
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 || position == itemCount - 1) {
            return INVISIBLE_ITEM
        } else {
            return MATCH
        }
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {

        if (holder.itemViewType == MATCH) {
            // Rows between the two padding rows map to list indexes 0 through size-1, so getItem
            // finds an item here.
            val match = getItem(position)!!
            holder.bind(match)
        } else {
            // Padding rows use the same layout and are only hidden.
            holder.itemView.invisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        // Both view types inflate the same layout; onBindViewHolder and bind decide what is shown.
        return MatchViewHolder(parent.inflate(R.layout.list_item_home_navigation_match))
    }

    inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(navigationMatch: NavigationMatch) {
            itemView.setOnClickListener {
                // The position is read at click time because the row may have moved since it was
                // bound; NO_POSITION means it is being removed or the data is waiting for layout.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener(position - 1, getItem(position)!!)
            }

            val match = navigationMatch.match
            // Falls back to the away team when the user's opponent cannot be determined.
            val opponent = match.getUserOpponentTeam() ?: match.awayTeam

            itemView.findViewById<LogoView>(R.id.logo_view).set(opponent?.logoUrl)
            itemView.findViewById<AppCompatTextView>(R.id.text_view_club_name).text = opponent?.displayName ?: "-"
            itemView.findViewById<AppCompatTextView>(R.id.text_view_subtitle).text = getMatchDateTextShort(itemView.context, match)
            itemView.findViewById<ConstraintLayout>(R.id.constraint_layout_content).isSelected = navigationMatch.isSelected

            itemView.visible()
        }
    }
}
