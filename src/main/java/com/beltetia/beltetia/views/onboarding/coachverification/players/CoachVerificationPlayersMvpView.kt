/*
 * View contract for the player step: list selection of users, plus continuing the flow and
 * toggling the next button.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players

import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.views.onboarding.coachverification.ListItemSelectionMvpView

interface CoachVerificationPlayersMvpView: ListItemSelectionMvpView<User> {
    fun continueFlow(userSlug: String?, matches: List<MatchResultElement>)
    fun setNavigationButtonVisible(isVisible: Boolean)
}
