/*
 * Sends the team preview's cancel and joined outcomes to TeamJoinFlow. Only the JoinResult.Team
 * case reaches onTeamJoined, and the flow comes from flowProvider at each call.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.domain.models.team.JoinResult
import com.beltetia.ui.view.team.join.preview.TeamPreviewFragment

class TeamPreviewFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : TeamPreviewFragment.Navigator {
    override fun onCancel() {
        flowProvider.invoke().onTeamPreviewCancel()
    }

    override fun onComplete(result: JoinResult.Team) {
        flowProvider.invoke().onTeamJoined(result)
    }
}
