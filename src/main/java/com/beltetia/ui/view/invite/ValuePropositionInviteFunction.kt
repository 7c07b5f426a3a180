/*
 * Shows a value proposition screen and continues the invite flow from each of its outputs. A
 * PLAYER proposition leads on to the controller's invite-buttons step, and other types emit at
 * once. Every emission is mapped to the team passed in.
 */
package com.beltetia.ui.view.invite

import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.team.Team
import com.beltetia.ui.view.onboarding.single.ValuePropositionFragment
import io.reactivex.Observable

internal class ValuePropositionInviteFunction(
    private val controller: TeamInviteFlowController,
    private val team: Team
) : (ValueProposition) -> Observable<Team> {
    override fun invoke(valueProposition: ValueProposition): Observable<Team> {
        valueProposition.source = controller.source
        return ValuePropositionFragment.newInstance(valueProposition)
            .apply { controller.changeFragment(this) }
            .doneAction.outputs
            .flatMap {
                if (valueProposition.type == ValueProposition.Type.PLAYER) {
                    controller.invitePlayers(team)
                } else {
                    Observable.just(team)
                }
            }
            .map { team }
    }
}
