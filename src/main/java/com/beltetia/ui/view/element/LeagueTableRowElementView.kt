/*
 * Renders one team row of a league table: rank, title, played matches, goal difference and points
 * come from the element's data, and the highlight flag picks one of two background selectors.
 * onSetElement and setAction both apply that same background, so it is set whichever of them runs
 * last. When an action is present, the row also becomes a flat deep link with no elevation.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LeagueTableRowElement
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementLeagueTableRowBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources

class LeagueTableRowElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<LeagueTableRowElement>(context, attrs, defStyleAttr),
    ViewBindingView<CardElementLeagueTableRowBinding> {

    override fun init() {
        super.init()
        inflate()
        // getDimension returns pixels as a float and toInt truncates, so a 47.6px dimension gives
        // a 47px minimum height.
        minimumHeight = resources.getDimension(R.dimen.league_table_row_height).toInt()
    }

    override fun onSetElement(element: LeagueTableRowElement) {
        binding {
            with(element.data) {
                try {
                    textTitle.text = title
                    // The numeric fields are turned into strings with templates because text takes
                    // a CharSequence; for example, a ranking of 3 shows as "3".
                    rankPlaceTv.text = "$leagueRanking"
                    leagueEntryPlayedMatches.text = "$playedMatches"
                    leagueEntryGoalsDifference.text = "$goalDifference"
                    leagueEntryPoints.text = "$points"
                    // isHighlight true picks the highlighted selector and false picks the white
                    // one; the same choice is repeated in setAction.
                    val background = when {
                        isHighlight -> R.drawable.selector_list_item_background_highlighted
                        else -> R.drawable.selector_list_item_background_white
                    }
                    // The qualified this targets the row view itself rather than the binding or
                    // element.data receivers of the enclosing scopes.
                    this@LeagueTableRowElementView.setBackgroundResource(background)
                } catch (e: Exception) {
                    e.handle()
                }
            }
        }
    }

    override fun setAction(element: LeagueTableRowElement, action: Action?) {
        if (action != null) {
            DeeplinkController.applyDeepLink(this, action.getDeeplink(element.source))
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorAccent))
            DeeplinkController.removeElevationStateListAnimator(this)
            elevation = 0f
        }
        // This runs for every element, with or without an action, so it sets the highlight-based
        // background again after the accent selector call above.
        val background = when {
            element.data.isHighlight -> R.drawable.selector_list_item_background_highlighted
            else -> R.drawable.selector_list_item_background_white
        }
        setBackgroundResource(background)
    }
}
