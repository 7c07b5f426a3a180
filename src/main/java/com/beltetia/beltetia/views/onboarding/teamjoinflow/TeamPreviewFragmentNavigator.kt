/*
 * Sends the team preview's cancel and joined outcomes to TeamJoinFlow. Only the JoinResult.Team
 * case reaches onTeamJoined, and the flow comes from t at each call.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.domain.models.team.JoinResult
import com.beltetia.ui.view.team.join.preview.TeamPreviewFragment

class TeamPreviewFragmentNavigator(
    val t: () -> TeamJoinFlow,
) : TeamPreviewFragment.Navigator {
    override fun onCancel() {
        t.invoke().onTeamPreviewCancel()
    }

    override fun onComplete(result: JoinResult.Team) {
        t.invoke().onTeamJoined(result)
    }
}
