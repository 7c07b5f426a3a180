/*
 * Tells TeamJoinFlow that the invite step is done, getting the flow through t.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.beltetia.ui.view.invite.team.TeamInviteFragment

class TeamInviteFragmentNavigator(
    val t: () -> TeamJoinFlow,
) : TeamInviteFragment.Navigator {
    override fun onContinue() {
        t.invoke().onInviteDone()
    }
}
