/*
 * Adapts an RxJava Function so that each loaded Team is mapped by one of two
 * PeerAssessmentTeamPagingSource helpers, with the captured LoadParams passed along; kind chooses
 * the helper.
 */
package com.beltetia.ui.view.team.peerassessment;

import androidx.paging.PagingSource;

import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Function;

public final class PagingLoadFunction implements Function {
    public final PagingSource.LoadParams params;
    public final int kind;

    public PagingLoadFunction(PagingSource.LoadParams loadParams, int i) {
        this.kind = i;
        this.params = loadParams;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kind 0 takes the team-load mapping; any other value, not only 1, falls to the match-load
        // mapping.
        switch (this.kind) {
            case 0:
                return PeerAssessmentTeamPagingSource.teamLoadPage$lambda$1(this.params, (Team) obj);
            default:
                return PeerAssessmentTeamPagingSource.matchLoadPage$lambda$3(this.params, (Team) obj);
        }
    }
}
