/*
 * Maps one stream value by calling a static MeApiImpl method chosen by id, with the MeApiImpl
 * instance captured at construction as the first argument. Inputs vary by case: JoinResult.Team,
 * retrofit Response, GqlSuccess, Boolean or User. The id must therefore match what the upstream
 * emits.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;
import com.beltetia.domain.models.team.JoinResult;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class MeApiFunction implements Function {

    /**
     * Shared by every call on this instance; each target method receives it as its first argument.
     */
    public final MeApiImpl meApi;

    // Selects which mapping this instance runs.
    public final int id;

    public MeApiFunction(MeApiImpl meApiImpl, int id) {
        this.id = id;
        this.meApi = meApiImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return MeApiImpl.joinTeam$lambda21(this.meApi, (JoinResult.Team) obj);
            case 1:
                return MeApiImpl.joinClub$lambda41(this.meApi, (Response) obj);
            case 2:
                return MeApiImpl.requestToBecomeSupporter$lambda22(this.meApi, (GqlSuccess) obj);
            // Case 3 casts to Boolean, so a null value passes through the cast as null rather than
            // being read as false.
            case 3:
                return MeApiImpl.patchUser$lambda9(this.meApi, (Boolean) obj);
            case 4:
                return MeApiImpl.setProfilePicture$lambda11(this.meApi, (User) obj);
            case 5:
                return MeApiImpl.patchProfile$lambda17(this.meApi, (User) obj);
            case 6:
                return MeApiImpl.deleteCurrentUser$lambda14(this.meApi, (User) obj);
            case 7:
                return MeApiImpl.getCurrentUser$lambda1(this.meApi, (User) obj);
            case 8:
                return MeApiImpl.shieldUser$lambda37(this.meApi, (Response) obj);
            case 9:
                return MeApiImpl.supportRemoveComplete$lambda29(this.meApi, (GqlSuccess) obj);
            // Any id other than 0 to 9 runs changeUsState$lambda13 with the input cast to User.
            default:
                return MeApiImpl.changeUsState$lambda13(this.meApi, (User) obj);
        }
    }
}
