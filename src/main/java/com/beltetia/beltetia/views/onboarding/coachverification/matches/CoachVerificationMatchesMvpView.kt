package com.beltetia.beltetia.views.onboarding.coachverification.matches

import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.team.Team
import com.beltetia.beltetia.views.onboarding.coachverification.ListItemSelectionMvpView

/**
 * Represents the view for the coach verification *Matches* step.
 */
interface CoachVerificationMatchesMvpView : ListItemSelectionMvpView<MatchResultElement> {

    /**
     * Passes the server's verification outcome and team to the next step, whether or not
     * verification passed.
     */
    fun continueFlow(verified: Boolean, team: Team)

    /**
     * Hide or show the *Navigation* button.
     */
    fun setNavigationButtonVisible(isVisible: Boolean)

}
