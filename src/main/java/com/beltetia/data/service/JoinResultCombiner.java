/*
 * Combines two stream values with one object captured at construction and passes all three to a
 * static method picked by id. Id 0 treats the capture as a JoinResult.Team alongside a User and an
 * AbTestBucketListModel. Any other id treats it as an EndorsementPresenter alongside skill
 * endorsements and a List.
 */
package com.beltetia.data.service;

import com.beltetia.domain.models.abtests.AbTestBucketListModel;
import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;
import com.beltetia.beltetia.views.endorsement.EndorsementPresenter;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class JoinResultCombiner implements BiFunction {

    /**
     * Typed as Object because its real type depends on id; it is cast on each call, so a capture
     * that does not match the id fails with ClassCastException in apply rather than at
     * construction.
     */
    public final Object captured;

    // Selects which combination this instance runs.
    public final int id;

    public JoinResultCombiner(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return MeApiImpl.createTeam$lambda23((JoinResult.Team) this.captured, (User) obj, (AbTestBucketListModel) obj2);
            default:
                return EndorsementPresenter.load$lambda2((EndorsementPresenter) this.captured, (GroupOfSkillsEndorsements) obj, (List) obj2);
        }
    }
}
