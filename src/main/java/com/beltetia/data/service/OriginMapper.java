/*
 * Threads a fixed Origin into card-processing and response-mapping helpers on several API
 * implementation classes, for use as an RxJava map step. Each apply call passes the stored origin
 * together with the input, cast to the type the chosen helper expects. Cases 0 to 2 expect a
 * GraphContainer, case 4 a MeAPI.Startup, case 13 a single ElementCard, and every other case a
 * List. Unlike ApiResponseMapper, apply declares no checked exceptions, so only unchecked failures
 * such as a bad cast reach the stream.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.beltetia.networking.services.implementations.FeedAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;

import io.reactivex.functions.Function;

import java.util.List;

// Shared mapping function with a captured origin; index selects the mapping.
public final class OriginMapper implements Function {
    /**
     * Values 0 to 15 select named cases, and any other value reaches the PartnerChannelsApiImpl
     * default.
     */
    public final int index;
    /**
     * The origin is forwarded unchanged to every branch, with no null check here.
     */
    public final Origin origin;

    public OriginMapper(Origin origin, int index) {
        this.index = index;
        this.origin = origin;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // For example, new OriginMapper(origin, 13) applied to an ElementCard returns
        // FeedAPIImpl.setCardSource(origin, card). With index 14, a List goes to
        // FeedAPIImpl.processCards instead.
        switch (this.index) {
            case 0:
                return FeedStoriesGraphQLAPIImpl.mapFeedStoriesResponse(this.origin, (GraphContainer) input);
            case 1:
                return FeedStoriesGraphQLAPIImpl.mapProcessedFeedStoriesResponse(this.origin, (GraphContainer) input);
            case 2:
                return FeedStoriesGraphQLAPIImpl.mapFeedStoriesWithHashtagResponse(this.origin, (GraphContainer) input);
            case 3:
                return MatchAPIImpl.processPostCards(this.origin, (List) input);
            case 4:
                return MeApiImpl.buildStartupDeeplink(this.origin, (MeAPI.Startup) input);
            case 5:
                return MeApiImpl.processSeasonCards(this.origin, (List) input);
            case 6:
                return MeApiImpl.processPostCards(this.origin, (List) input);
            case 7:
                return MeApiImpl.processPendingCards(this.origin, (List) input);
            case 8:
                return OpportunitiesAPIImpl.processOpportunityPostCards(this.origin, (List) input);
            case 9:
                return TeamApiImpl.processCards(this.origin, (List) input);
            case 10:
                return UserAPIImpl.processCards(this.origin, (List) input);
            case 11:
                return UserAPIImpl.processTrophyCards(this.origin, (List) input);
            case 12:
                return UserAPIImpl.processCareerCards(this.origin, (List) input);
            case 13:
                return FeedAPIImpl.setCardSource(this.origin, (ElementCard) input);
            case 14:
                return FeedAPIImpl.processCards(this.origin, (List) input);
            case 15:
                return LeagueAPIImpl.processPostCards(this.origin, (List) input);
            // An unmatched index runs this branch and casts the input to List, which fails if the
            // input is not a List.
            default:
                return PartnerChannelsApiImpl.processElementCards(this.origin, (List) input);
        }
    }
}
