/*
 * Passes the players step's result, which holds the team slug, an optional user slug and the
 * answered matches, on to TeamJoinFlow. Each call gets the flow afresh from flowProvider.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersFragment
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersResult

class CoachVerificationPlayersFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : CoachVerificationPlayersFragment.Navigator {

    override fun onComplete(result: CoachVerificationPlayersResult) {
        flowProvider.invoke().onCoachPlayersVerified(result)
    }
}
