/*
 * Shows the header row of a league table card by putting an element's title, points,
 * goal-difference and played-matches labels into four bound text views. init inflates the binding
 * before any element is set. When an action is given, setAction turns the whole row into a flat,
 * tappable deep link.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LeagueTableHeaderElement
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementLeagueTableHeaderBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources

class LeagueTableHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<LeagueTableHeaderElement>(context, attrs, defStyleAttr),
    ViewBindingView<CardElementLeagueTableHeaderBinding> {

    override fun init() {
        super.init()
        inflate()
        // The day background stays until setAction replaces it with the accent selector, which
        // happens only for rows that carry an action.
        setBackgroundResource(R.color.backgroundDay)
    }

    override fun onSetElement(element: LeagueTableHeaderElement) {
        binding {
            // Any exception while reading the element data goes to handle, so a bad element leaves
            // empty or earlier labels instead of stopping the bind.
            try {
                textLeftTv.text = element.data.titleText
                textDescription1Tv.text = element.data.pointsText
                textDescription2Tv.text = element.data.goalDifferenceText
                textDescription3Tv.text = element.data.playedMatchesText
            } catch (e: Exception) {
                e.handle()
            }
        }
    }

    override fun setAction(element: LeagueTableHeaderElement, action: Action?) {
        if (action != null) {
            DeeplinkController.applyDeepLink(this, action.getDeeplink(element.source))
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorAccent))
            // Together with zeroing the elevation, this keeps the tappable row flat. Both steps
            // run only when an action exists.
            DeeplinkController.removeElevationStateListAnimator(this)
            elevation = 0f
        }
    }
}
