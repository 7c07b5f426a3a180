/*
 * Maps each SkillCategory in an RxJava stream through EndorsementPresenter.zipCategorySkills,
 * passing along the hidden-item flag and the combiner captured at construction.
 */
package com.beltetia.beltetia.views.endorsement;

import com.beltetia.domain.models.staticdata.SkillCategory;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class EndorsementSkillFunction implements Function {
    public final boolean includeHidden;
    /**
     * Held as the BiFunction interface, though the constructor only accepts a
     * PresenterCombineFunction.
     */
    public final BiFunction combiner;
    public EndorsementSkillFunction(boolean includeHidden, PresenterCombineFunction combiner) {
        this.includeHidden = includeHidden;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object o) {
        return EndorsementPresenter.zipCategorySkills(includeHidden, combiner, (SkillCategory) o);
    }
}
