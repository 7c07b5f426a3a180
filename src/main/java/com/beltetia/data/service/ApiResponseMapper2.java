/*
 * Adapts single-argument callbacks into one RxJava Function type. Each instance keeps only an
 * integer id, and apply uses it to pick one of thirty static methods across the support-request,
 * team, user, endorse, hashtag and partner-channel classes. The input is cast to the type that
 * method takes, and the method's result is returned. The id passed to the constructor is the only
 * way a caller chooses the behaviour.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.followers.FollowersPage;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;

import io.reactivex.functions.Function;

import java.util.List;

public final class ApiResponseMapper2 implements Function {

    // Selects which mapping this instance runs.
    public final int id;

    /**
     * No range check happens here; an id with no matching case is accepted and runs the default
     * branch when apply is called.
     */
    public ApiResponseMapper2(int id) {
        this.id = id;
    }

    /**
     * Each branch casts obj before the call, so an input of the wrong type throws
     * ClassCastException at the cast, while a null input passes the cast and reaches the target
     * method as null.
     */
    @Override
    public final Object apply(Object obj) {
        // apply reads only the final id field, so one instance gives the same mapping on every
        // call and can be handed to several streams.
        switch (this.id) {
            case 0:
                return SupportRequestApiImpl.acceptASupporter$lambda4((GqlSuccess) obj);
            case 1:
                return SupportRequestApiImpl.sendResponse$lambda18((GraphContainer) obj);
            case 2:
                return SupportRequestApiImpl.sendResponse$lambda19((GqlSuccess) obj);
            case 3:
                return TeamApiImpl.fetchEverything$lambda10((GraphContainer) obj);
            case 4:
                return TeamApiImpl.fetchPeerAssessment$lambda25((GraphContainer) obj);
            // Cases 5, 10 and 20 take a raw List rather than a GraphContainer, so element types
            // are not checked here.
            case 5:
                return TeamApiImpl.fetchPostCards$lambda29((List) obj);
            case 6:
                return UserAPIImpl.fetchEverything$lambda2((GraphContainer) obj);
            case 7:
                return UserAPIImpl.fetchEverything$lambda36((GraphContainer) obj);
            case 8:
                return UserAPIImpl.getReportPlayerCheck$lambda37((GraphContainer) obj);
            case 9:
                return UserAPIImpl.fetchEverything$lambda20((GraphContainer) obj);
            case 10:
                return UserAPIImpl.mapUsers$lambda41((List) obj);
            case 11:
                return UserAPIImpl.fetchEverything$lambda0((GraphContainer) obj);
            case 12:
                return UserAPIImpl.fetchEverything$lambda1((GraphContainer) obj);
            // Case 13 is the only branch fed a FollowersPage, while cases 0 and 2 are the only
            // ones here fed a GqlSuccess.
            case 13:
                return UserAPIImpl.fetchEverything$lambda3((FollowersPage) obj);
            case 14:
                return UserAPIImpl.getReportPlayerCheck$lambda55((GraphContainer) obj);
            case 15:
                return UserAPIImpl.fetchEverything$lambda21((GraphContainer) obj);
            case 16:
                return UserAPIImpl.fetchEverything$lambda26((GraphContainer) obj);
            case 17:
                return UserAPIImpl.fetchEverything$lambda28((GraphContainer) obj);
            case 18:
                return UserAPIImpl.fetchEverything$lambda5((GraphContainer) obj);
            case 19:
                return UserAPIImpl.fetchEverything$lambda6((GraphContainer) obj);
            case 20:
                return UserAPIImpl.fetchMigrationNews$lambda52((List) obj);
            case 21:
                return UserAPIImpl.getReportPlayerCheck$lambda23((GraphContainer) obj);
            case 22:
                return UserAPIImpl.fetchEverything$lambda22((GraphContainer) obj);
            case 23:
                return UserAPIImpl.fetchEverything$lambda24((GraphContainer) obj);
            case 24:
                return EndorseController.endorseUser$lambda1((GraphContainer) obj);
            case 25:
                return HashtagAPIImpl.fetchHashtagCards$lambda4((GraphContainer) obj);
            case 26:
                return PartnerChannelsApiImpl.fetchCoachJourneyScouts$lambda7((GraphContainer) obj);
            case 27:
                return PartnerChannelsApiImpl.fetchEverything$lambda10((GraphContainer) obj);
            case 28:
                return PartnerChannelsApiImpl.fetchEverything$lambda15((GraphContainer) obj);
            // Every id outside 0 to 28, negative ones included, lands here; for example ids 29 and
            // -1 both call fetchEverything$lambda14 and cast the input to GraphContainer.
            default:
                return PartnerChannelsApiImpl.fetchEverything$lambda14((GraphContainer) obj);
        }
    }
}
