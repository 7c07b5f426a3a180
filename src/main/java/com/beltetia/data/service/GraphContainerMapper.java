/*
 * Converts stream values, mostly GraphContainer responses, by handing each to one static method
 * chosen by the constructor's id. The targets span the me, media, post-card, search, shortlist,
 * stories and support-request API classes. Instances keep only the id, so an instance behaves the
 * same on every call, and the output type depends wholly on the chosen case.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.feedstories.Like;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class GraphContainerMapper implements Function {

    // Selects which mapping this instance runs.
    public final int id;

    /**
     * The id is stored without validation; any value not listed in apply falls to the default
     * branch.
     */
    public GraphContainerMapper(int id) {
        this.id = id;
    }

    /**
     * obj is cast to the type the chosen method takes, so a mismatch throws ClassCastException,
     * while a null passes through to the target.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return MeApiImpl.getBioProfile$lambda4((GraphContainer) obj);
            case 1:
                return MeApiImpl.getHighlightRequest$lambda6((GraphContainer) obj);
            case 2:
                return MeApiImpl.findDisconnectSupport$lambda19((GraphContainer) obj);
            // Cases 3, 26 and 28 expect a GqlSuccess rather than a GraphContainer, so the upstream
            // for these ids must emit that type.
            case 3:
                return MeApiImpl.withoutSupport$lambda31((GqlSuccess) obj);
            case 4:
                return MediaGraphQLAPIImpl.create$lambda14((GraphContainer) obj);
            case 5:
                return MediaGraphQLAPIImpl.updateSkillsAfterAdd$lambda7((GraphContainer) obj);
            case 6:
                return MediaGraphQLAPIImpl.fetch$lambda11((GraphContainer) obj);
            case 7:
                return MediaGraphQLAPIImpl.unlike$lambda31((GraphContainer) obj);
            // Case 8 is the only branch fed a Like, and case 12 the only one fed a List.
            case 8:
                return MediaGraphQLAPIImpl.hasUserLiked$lambda32((Like) obj);
            case 9:
                return MediaGraphQLAPIImpl.tag$lambda15((GraphContainer) obj);
            case 10:
                return MediaGraphQLAPIImpl.updateTaggedUsers$lambda41((GraphContainer) obj);
            case 11:
                return MediaGraphQLAPIImpl.fetchMySkills$lambda8((GraphContainer) obj);
            case 12:
                return MediaGraphQLAPIImpl.assignSkills$lambda17((List) obj);
            case 13:
                return MediaGraphQLAPIImpl.fetchMyTaggedFeed$lambda49((GraphContainer) obj);
            case 14:
                return MediaGraphQLAPIImpl.fetchLikedFeed$lambda48((GraphContainer) obj);
            case 15:
                return MediaGraphQLAPIImpl.fetchForEditing$lambda43((GraphContainer) obj);
            case 16:
                return MediaGraphQLAPIImpl.update$lambda20((GraphContainer) obj);
            case 17:
                return MediaGraphQLAPIImpl.fetchMyUserSkills$lambda42((GraphContainer) obj);
            // Case 18 receives a Single itself rather than a value emitted by one, so the result
            // is whatever submitPostData$lambda20 builds from that Single.
            case 18:
                return PostCardAPIImpl.submitPostData$lambda20((Single) obj);
            case 19:
                return SearchGqlApiImpl.getUsers$lambda3((GraphContainer) obj);
            case 20:
                return SearchGqlApiImpl.getAutocomplete$lambda0((GraphContainer) obj);
            case 21:
                return ShortlistApiImpl.getShortlistSearchResults$lambda7((GraphContainer) obj);
            case 22:
                return ShortlistApiImpl.getNewShortlistFilters$lambda3((GraphContainer) obj);
            case 23:
                return StoriesChannelGqlApiImpl.fetchMyStories$lambda1((GraphContainer) obj);
            case 24:
                return StoriesChannelGqlApiImpl.fetchAllStories$lambda2((GraphContainer) obj);
            case 25:
                return SupportRequestApiImpl.acceptASupporter$lambda0((GraphContainer) obj);
            case 26:
                return SupportRequestApiImpl.acceptASupporter$lambda3((GqlSuccess) obj);
            case 27:
                return SupportRequestApiImpl.postAcceptedRequestToBecomeSupporter$lambda9((GraphContainer) obj);
            case 28:
                return SupportRequestApiImpl.requestToBecomeSupporter$lambda12((GqlSuccess) obj);
            // Ids outside 0 to 28 land here; for example, id 30 calls
            // postAcceptedRequestToBecomeSupporter$lambda10 with the input cast to GraphContainer.
            default:
                return SupportRequestApiImpl.postAcceptedRequestToBecomeSupporter$lambda10((GraphContainer) obj);
        }
    }
}
