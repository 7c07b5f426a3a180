/*
 * Maps a User from a stream to a result built together with a GqlSuccess captured at construction.
 * The id picks one of four static support-related methods, and the same captured success is passed
 * as the first argument to whichever one runs.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class GqlSuccessUserFunction implements Function {

    /**
     * Set once in the constructor and reused on every apply call, so one instance always pairs
     * incoming users with this same success value.
     */
    public final GqlSuccess success;

    // Selects which mapping this instance runs.
    public final int id;

    public GqlSuccessUserFunction(GqlSuccess gqlSuccess, int id) {
        this.id = id;
        this.success = gqlSuccess;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return MeApiImpl.removeSupport$lambda24(this.success, (User) obj);
            case 1:
                return MeApiImpl.removeSupportNewFlow$lambda26(this.success, (User) obj);
            case 2:
                return SupportRequestApiImpl.sendResponse$lambda16(this.success, (User) obj);
            // Any id other than 0, 1 or 2 runs this branch.
            default:
                return SupportRequestApiImpl.acceptASupporter$lambda5(this.success, (User) obj);
        }
    }
}
