/*
 * Tells TeamJoinFlow that the invite step is done, getting the flow through flowProvider.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.ui.view.invite.team.TeamInviteFragment

class TeamInviteFragmentNavigator(
    val flowProvider: () -> TeamJoinFlow,
) : TeamInviteFragment.Navigator {
    override fun onContinue() {
        flowProvider.invoke().onInviteDone()
    }
}
