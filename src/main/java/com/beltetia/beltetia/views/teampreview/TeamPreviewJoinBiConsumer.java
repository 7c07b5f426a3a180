/*
 * Takes an RxJava value-and-error pair and hands both to one of two TeamPreviewViewModel
 * completion handlers by kind: 0 for a loaded Team, any other value for a join result.
 */
package com.beltetia.beltetia.views.teampreview;

import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.BiConsumer;

public final class TeamPreviewJoinBiConsumer implements BiConsumer {
    public final int kind;
    public final TeamPreviewViewModel viewModel;

    public TeamPreviewJoinBiConsumer(TeamPreviewViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // kind selects which view model handler receives the result
        switch (kind) {
            case 0:
                // Casting null succeeds in Java, so an absent value or absent throwable reaches
                // the handler as null.
                viewModel.onTeamLoadFinished((Team) obj, (Throwable) obj2);
                return;
            default:
                viewModel.onJoinFinished((JoinResult.Team) obj, (Throwable) obj2);
                return;
        }
    }
}
