/*
 * Shows one league-table row: rank, title, played matches, goal difference and points, with a
 * different background for highlighted rows. init inflates the layout and sets a minimum height
 * from league_table_row_height. onSetElement binds the numbers as text, and setAction can make the
 * row a deeplink target. Both binding methods choose the background from isHighlight.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LeagueTableRowElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.card_element_league_table_row.*

class LeagueTableRowElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ElementLinearLayout<LeagueTableRowElement>(context, attrs, defStyle) {

    override fun init() {
        super.init()
        View.inflate(context, R.layout.card_element_league_table_row, this)
        minimumHeight = resources.getDimension(R.dimen.league_table_row_height).toInt()
    }

    override fun onSetElement(element: LeagueTableRowElement) {
        try {
            title_tv.text = element.data.title
            // Numbers are shown with plain toString. A goal difference of -3 reads "-3", but +3
            // reads "3" with no sign.
            rank_place_tv.text = element.data.leagueRanking.toString()
            league_entry_played_matches.text = element.data.playedMatches.toString()
            league_entry_goals_difference.text = element.data.goalDifference.toString()
            league_entry_points.text = element.data.points.toString()
            setBackgroundResource(
                if (element.data.isHighlight) R.drawable.selector_list_item_background_highlighted
                else R.drawable.selector_list_item_background_white
            )
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setAction(element: LeagueTableRowElement, action: Action?) {
        if (action != null) {
            DeeplinkController.applyDeepLink(this, action.getDeeplink(element.source))
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorAccent))
            DeeplinkController.removeElevationStateListAnimator(this)
            this.elevation = 0f
        }

        // This runs last and without a condition. Whenever an action exists, it overrides the
        // accent selector set just above. A row therefore shows its highlighted or white
        // background, whichever of the two binding methods ran most recently.
        setBackgroundResource(
            if (element.data.isHighlight) R.drawable.selector_list_item_background_highlighted
            else R.drawable.selector_list_item_background_white
        )
    }
}
