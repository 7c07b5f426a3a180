/*
 * RxJava BiFunction that combines a skills group with a list by passing both, along with the
 * stored presenter and flag, to EndorsementPresenter.applySkillList.
 */
package com.beltetia.beltetia.views.endorsement;

import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class PresenterCombineFunction implements BiFunction {
    public final boolean flag;
    public final EndorsementPresenter presenter;

    public PresenterCombineFunction(EndorsementPresenter endorsementPresenter, boolean flag) {
        this.presenter = endorsementPresenter;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The untyped arguments are cast here, so values of any other type fail with
        // ClassCastException.
        return EndorsementPresenter.applySkillList(this.presenter, this.flag, (GroupOfSkillsEndorsements) obj, (List) obj2);
    }
}
