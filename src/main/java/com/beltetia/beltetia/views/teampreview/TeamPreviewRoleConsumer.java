/*
 * Delivers an RxJava success value to TeamPreviewViewModel together with the UserRole.Type
 * captured at construction. Kind 0 routes a loaded Team to onTeamLoaded; any other kind routes a
 * join result to onJoinResult, each handler also receiving that role type.
 */
package com.beltetia.beltetia.views.teampreview;

import com.beltetia.domain.models.role.UserRole;
import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Consumer;

public final class TeamPreviewRoleConsumer implements Consumer {
    public final int kind;
    public final TeamPreviewViewModel viewModel;
    /**
     * Stored once and passed unchanged to whichever handler runs, for every emitted value.
     */
    public final UserRole.Type type;

    public TeamPreviewRoleConsumer(TeamPreviewViewModel viewModel, UserRole.Type type, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // kind selects which view model handler receives the value
        switch (kind) {
            case 0:
                viewModel.onTeamLoaded(type, (Team) obj);
                return;
            default:
                viewModel.onJoinResult(type, (JoinResult.Team) obj);
                return;
        }
    }
}
