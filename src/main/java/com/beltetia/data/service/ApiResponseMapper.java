/*
 * Turns upstream values in RxJava streams into results by handing each value to one of 29 static
 * helpers on the API implementation classes. The int given at construction picks the helper on
 * every apply call. Each case casts the input to the type its helper expects, so an instance must
 * only be used in a stream that emits that type, or apply throws ClassCastException. Because the
 * index never changes after construction, one instance always performs the same conversion and can
 * be reused across subscriptions.
 */
package com.beltetia.data.service;

import com.beltetia.data.result.GqlSuccess;
import com.beltetia.domain.apimodels.GraphContainer;
import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

// Shared mapping function; index selects which API response mapping is applied.
public final class ApiResponseMapper implements Function {
    /**
     * Values 0 to 28 select named cases. Any other value, including negatives, falls through to
     * the default branch.
     */
    public final int index;

    public ApiResponseMapper(int index) {
        this.index = index;
    }

    /**
     * The throws clause lets a checked exception raised by a helper escape apply, which RxJava
     * then delivers downstream as an error signal instead of an item.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) throws Exception {
        // Most cases expect a GraphContainer, but not all of them. Case 0 expects the Cognito
        // identity provider type, cases 11 and 20 a List, case 7 a retrofit Response, cases 25 and
        // 28 a User, and case 27 a GqlSuccess. For example, new ApiResponseMapper(25) applied to a
        // User returns MeApiImpl.extractTeams(user).
        switch (this.index) {
            case 0:
                return AuthAPIImpl.toCredentialsProvider((AuthAPIImpl.BeltetiaAWSBasicCognitoIdentityProvider) input);
            case 1:
                return ClubApiImpl.getPlayers((GraphContainer) input);
            case 2:
                return ClubApiImpl.getCoaches((GraphContainer) input);
            case 3:
                return ClubApiImpl.getSupporters((GraphContainer) input);
            case 4:
                return ClubApiImpl.getClubForSeasonFilters((GraphContainer) input);
            case 5:
                return GalleryGraphQLAPIImpl.mapGalleryResponse((GraphContainer) input);
            case 6:
                return GalleryGraphQLAPIImpl.mapCreatorGalleryResponse((GraphContainer) input);
            case 7:
                return IntercomApiImpl.requireSuccessful((Response) input);
            case 8:
                return JourneyLeaderboardApiImpl.leaderboardWithReversedZones((GraphContainer) input);
            case 9:
                return JourneyLeaderboardApiImpl.extractLeaderboard((GraphContainer) input);
            case 10:
                return JourneyLeaderboardApiImpl.toJourneyLeaderboard((GraphContainer) input);
            case 11:
                return MatchAPIImpl.toElementPostCards((List) input);
            case 12:
                return MatchAPIImpl.buildAwayTeamAssessment((GraphContainer) input);
            case 13:
                return MatchAPIImpl.buildHomeTeamAssessment((GraphContainer) input);
            case 14:
                return MatchesApiImpl.toUserMatch2((GraphContainer) input);
            case 15:
                return MatchesApiImpl.getHighlightRequestUsers((GraphContainer) input);
            case 16:
                return MatchesApiImpl.getRecentlyPlayedHomeMatches2((GraphContainer) input);
            case 17:
                return MatchesApiImpl.getVideoScoutMatches((GraphContainer) input);
            case 18:
                return MatchesApiImpl.getActiveTeamMatches((GraphContainer) input);
            case 19:
                return MatchesApiImpl.getMatchFromSlug2((GraphContainer) input);
            case 20:
                return MatchesApiImpl.getFirstPostCard((List) input);
            case 21:
                return MatchesApiImpl.getMatchWithTeams((GraphContainer) input);
            case 22:
                return MeApiImpl.extractMe((GraphContainer) input);
            case 23:
                return MeApiImpl.extractBioUser((GraphContainer) input);
            case 24:
                return MeApiImpl.extractPlayersToReport((GraphContainer) input);
            case 25:
                return MeApiImpl.extractTeams((User) input);
            case 26:
                return MeApiImpl.extractCancelSupport((GraphContainer) input);
            case 27:
                return MeApiImpl.completeSupportUpdate((GqlSuccess) input);
            case 28:
                return MeApiImpl.extractShield((User) input);
            // Any index without a matching case runs this branch. An unexpected index therefore
            // calls extractVideoScoutMatches, and it fails on the cast if the input is not a
            // GraphContainer.
            default:
                return MeApiImpl.extractVideoScoutMatches((GraphContainer) input);
        }
    }
}
