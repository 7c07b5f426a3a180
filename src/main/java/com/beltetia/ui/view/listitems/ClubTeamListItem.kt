/*
 * Shows a club or a team as one row of a FlexibleAdapter list, and both kinds share one layout.
 * The sealed base class binds the row. It dims and disables rows that cannot be navigated to,
 * passes the logo URL to the logo view and to its visibility toggle, and asks the subclass for the
 * title and subtitle text. ClubItem builds a plural player count with the number highlighted, and
 * TeamItem describes the teammates who joined and never has a logo. Each row's id is the slug of
 * its club or team.
 */
package com.beltetia.ui.view.listitems

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.highlightSubstring
import com.beltetia.ui.extension.teammatesJoinedText
import com.beltetia.ui.references.logo_view
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

sealed class ClubTeamListItem(
    val id: String,
    open val canNavigate: Boolean
) : AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    override fun getLayoutRes() = LAYOUT_RES_ID

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.itemView.apply {
            alpha = if (canNavigate) 1.0f else 0.3f

            logo_view.url = logoUrl
            logo_view.visibleGone(logoUrl)
            text_title.text = title(context)
            text_subtitle.text = subtitle(context)
            isEnabled = canNavigate
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): RecyclerView.ViewHolder {
        // Tags the view with the layout id it was inflated from, so code that reads this tag can
        // tell which layout produced the view.
        view.setTag(R.id.tag_layout_res_id, layoutRes)
        return ViewHolder(view, adapter)
    }

    abstract fun subtitle(context: Context): CharSequence?

    abstract fun title(context: Context): CharSequence?

    abstract val logoUrl: String?

    class ViewHolder(
        itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(itemView, adapter)

    /**
     * The id falls back to an empty string when the club has no slug, so all slugless clubs share
     * the same id. Data-class equality still compares the club and canNavigate, not the id.
     */
    data class ClubItem(val club: Club, override val canNavigate: Boolean = true) : ClubTeamListItem(
        club.slug ?: "",
        canNavigate
    ) {

        override fun title(context: Context) = club.name

        override fun subtitle(context: Context): CharSequence {
            val playersInClub = club.totalPlayers

            // For example, totalPlayers = 12 picks the plural form for 12. The text "12" is then
            // passed to highlightSubstring along with the color resolved from the theme's
            // colorAccent attribute.
            return R.plurals.number_of_players_in_club.pluralRes(context, playersInClub ?: 0)
                .highlightSubstring(
                    (playersInClub ?: 0).toString(),
                    R.attr.colorAccent.resolveResId(context).colorRes(context)
                )
        }

        override val logoUrl: String? = club.logoUrl
    }

    data class TeamItem(val team: Team, override val canNavigate: Boolean = true) : ClubTeamListItem(
        team.slug,
        canNavigate
    ) {
        override fun title(context: Context) = team.displayName

        override fun subtitle(context: Context): CharSequence {
            // A null teammate list is handled as an empty list, so the subtitle is still built.
            return (team.users ?: emptyList()).teammatesJoinedText(context)
        }

        /**
         * The type Nothing? means a team row never has a logo URL.
         */
        override val logoUrl: Nothing? = null

    }

    companion object {
        /**
         * This is a var, so reassigning it changes the layout used by every row created after the
         * change, because getLayoutRes and the view tag both read it at call time.
         */
        var LAYOUT_RES_ID = R.layout.list_item_club_team
    }
}
