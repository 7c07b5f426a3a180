/*
 * Maps the team search's outcomes onto TeamJoinFlow: team not found for a gender, back, and join
 * result. Each callback calls flowProvider to get the flow.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.ui.view.team.join.FindTeamFragment

class FindTeamFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : FindTeamFragment.Navigator {
    /**
     * The gender is passed on unchanged.
     */
    override fun cantFindTeam(gender: Gender) {
        flowProvider.invoke().onCantFindTeam(gender)
    }

    override fun onBack() {
        flowProvider.invoke().back()
    }

    override fun onComplete(result: JoinResult) {
        flowProvider.invoke().onTeamSearchCompleted(result)
    }
}
