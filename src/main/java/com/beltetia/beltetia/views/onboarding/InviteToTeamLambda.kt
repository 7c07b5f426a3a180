/*
 * Turns the team-invite onboarding step into a function from a user to an observable that emits
 * that same user once the invite step is done. Coaching users go through the team invite
 * controller's players-only flow. Other users see a team invite fragment and continue when the
 * flow's continue observable emits.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import io.reactivex.Observable

class InviteToTeamLambda(private val flow: OnboardingFlow, private val teamSlug: String) : (User) -> Observable<User> {

    override fun invoke(user: User): Observable<User> {
        flow.log("inviteToTeam")
        return if (user.isCoaching) {
            // This is set before the present call so that the controller has the onboarding
            // container id when it presents.
            flow.teamInviteFlowController.fragmentContainerId = flow.fragmentContainerId
            flow.teamInviteFlowController.presentPlayersOnlyFlow(
                null,
                user.isCoaching,
                teamSlug,
                ViewOrigin.ONBOARDING
            )
            // Each team emitted by the done action is mapped back to the input user, and the team
            // is dropped.
            flow
                .teamInviteFlowController
                .doneAction
                .outputs
                .map { team: Team -> user }
        } else {
            val fragment = TeamInviteFragment(
                TeamInviteFragment.Params(teamSlug, ViewOrigin.ONBOARDING)
            )
            flow.showFragment(fragment)
            flow
                .teamInviteContinueObservable
                .map { unit: Unit -> user }
        }
    }
}
