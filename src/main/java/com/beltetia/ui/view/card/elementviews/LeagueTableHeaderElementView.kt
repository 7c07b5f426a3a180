/*
 * Shows the header row of a league table: a title plus column labels for points, goal difference
 * and played matches. Setup happens in the overridden init, after super.init, which inflates the
 * layout and sets the backgroundDay colour. setAction turns the whole row into a deeplink target
 * only when an action exists.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LeagueTableHeaderElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.card_element_league_table_header.*

class LeagueTableHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ElementLinearLayout<LeagueTableHeaderElement>(context, attrs, defStyle) {

    override fun init() {
        super.init()
        View.inflate(context, R.layout.card_element_league_table_header, this)
        setBackgroundResource(R.color.backgroundDay)
    }

    override fun onSetElement(element: LeagueTableHeaderElement) {
        try {
            text_left_tv.text = element.data.titleText
            text_description_1_tv.text = element.data.pointsText
            text_description_2_tv.text = element.data.goalDifferenceText
            text_description_3_tv.text = element.data.playedMatchesText
        } catch (e: Exception) {
            handle(e)
        }
    }

    // With an action, the accent-coloured selector replaces the backgroundDay colour set in init,
    // and elevation is forced to 0 after the animator removal call. With a null action nothing
    // changes and the day background stays.
    override fun setAction(element: LeagueTableHeaderElement, action: Action?) {
        if (action != null) {
            DeeplinkController.applyDeepLink(this, action.getDeeplink(element.source))
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorAccent))
            DeeplinkController.removeElevationStateListAnimator(this)
            this.elevation = 0f
        }
    }
}
