/*
 * Forwards the matches step's JoinResult to TeamJoinFlow, getting the flow from flowProvider each time
 * onComplete runs instead of keeping a reference to it.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.domain.models.team.JoinResult
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesFragment

class CoachVerificationMatchesFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : CoachVerificationMatchesFragment.Navigator {

    override fun onComplete(result: JoinResult) {
        flowProvider.invoke().onCoachMatchesVerified(result)
    }
}
