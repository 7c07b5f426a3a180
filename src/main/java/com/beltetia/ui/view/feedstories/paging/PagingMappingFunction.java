/*
 * Packs many unrelated one-argument mapping steps into a single RxJava Function type, picked by an
 * integer id fixed at construction. apply() switches on that id, casts its untyped argument to the
 * type the chosen static method expects and returns whatever that method returns. The id and the
 * value's type must agree: passing a FeedResponse to an instance built with id 0 fails the cast
 * with ClassCastException. The targets span feed stories, followables, gallery, invites,
 * leaderboard, matches, shows, media upload and team users code.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.domain.interactor.FollowersModel;
import com.beltetia.domain.models.followers.FollowersPage;
import com.beltetia.domain.models.leaderboard.Leaderboard;
import com.beltetia.domain.models.match.UserMatches;
import com.beltetia.domain.models.media.Gallery;
import com.beltetia.domain.models.media.MediaItem;
import com.beltetia.domain.models.partner.PartnerChannel;
import com.beltetia.domain.models.team.Team;
import com.beltetia.domain.responses.FeedResponse;
import com.beltetia.domain.responses.PagedListResponse;
import com.beltetia.ui.view.followables.FollowableListPagingSource;
import com.beltetia.ui.view.gallery.GalleryPagingSource;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.inviteoverview.UserSelectionPagingSource;
import com.beltetia.ui.view.leaderboard.LeaderboardPagingSource;
import com.beltetia.ui.view.match.MatchesPagingSource;
import com.beltetia.ui.view.media.show.ShowPlaylistDataSource;
import com.beltetia.ui.view.media.upload.MediaUploadFragment;
import com.beltetia.ui.view.media.upload.PreviewMediaUploadFragment;
import com.beltetia.ui.view.media.upload.TeamUsersPagingSource;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Implements the raw Function type, so callers get no compile-time check that an instance's input
 * matches its id; the casts inside apply() are the only check.
 */
public final class PagingMappingFunction implements Function {
    // Selects which of the shared mapping functions apply() delegates to.
    public final int functionId;

    public PagingMappingFunction(int functionId) {
        this.functionId = functionId;
    }

    /**
     * Example: new PagingMappingFunction(3).apply(response) casts response to FeedResponse and
     * returns MediaSingleFeedStoryPagingSource.mapFeedResponse(response).
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Ids 0, 5, 7, 9, 11, 13, 17, 19, 23 and 25, plus the default branch, expect a Throwable,
        // which suits RxJava operators that hand an error to a Function; every other id expects a
        // data value.
        switch (this.functionId) {
            case 0:
                return BaseFeedStoriesPagingSource.mapLoadFirstPageError((Throwable) obj);
            case 1:
                return FeedStoriesPagingSource.mapFeedResponse((FeedResponse) obj);
            case 2:
                return HashtagFeedStoriesPagingSource.mapFeedResponse((FeedResponse) obj);
            case 3:
                return MediaSingleFeedStoryPagingSource.mapFeedResponse((FeedResponse) obj);
            case 4:
                return FollowableListPagingSource.mapFollowersModel((FollowersModel) obj);
            case 5:
                return FollowableListPagingSource.mapFollowersError((Throwable) obj);
            case 6:
                return FollowableListPagingSource.mapMediaItem((MediaItem) obj);
            case 7:
                return FollowableListPagingSource.mapMediaItemError((Throwable) obj);
            case 8:
                return FollowableListPagingSource.mapFirstPagedListResponse((PagedListResponse) obj);
            case 9:
                return FollowableListPagingSource.mapFirstPagedListError((Throwable) obj);
            case 10:
                return FollowableListPagingSource.mapSecondPagedListResponse((PagedListResponse) obj);
            case 11:
                return FollowableListPagingSource.mapSecondPagedListError((Throwable) obj);
            case 12:
                return GalleryPagingSource.mapGallery((Gallery) obj);
            case 13:
                return GalleryPagingSource.mapGalleryError((Throwable) obj);
            case 14:
                // The argument is cast to a raw List, so the element type is not checked here.
                return InviteOverviewViewModel.mapNextMatchResult((List) obj);
            case 15:
                return UserSelectionPagingSource.mapFollowersPage((FollowersPage) obj);
            case 16:
                return UserSelectionPagingSource.mapFollowersModel((FollowersModel) obj);
            case 17:
                return UserSelectionPagingSource.mapItemsError((Throwable) obj);
            case 18:
                return LeaderboardPagingSource.mapLeaderboard((Leaderboard) obj);
            case 19:
                return LeaderboardPagingSource.mapLeaderboardError((Throwable) obj);
            case 20:
                return MatchesPagingSource.mapFirstPagedListResponse((PagedListResponse) obj);
            case 21:
                return MatchesPagingSource.mapSecondPagedListResponse((PagedListResponse) obj);
            case 22:
                return MatchesPagingSource.mapUserMatches((UserMatches) obj);
            case 23:
                return MatchesPagingSource.mapMatchesError((Throwable) obj);
            case 24:
                return ShowPlaylistDataSource.mapPartnerChannel((PartnerChannel) obj);
            case 25:
                return ShowPlaylistDataSource.mapPartnerChannelError((Throwable) obj);
            case 26:
                // Cases 26 and 27 take an Object[], the form RxJava passes to a combiner when
                // joining several sources; checking each element's type is left to the target
                // method.
                return MediaUploadFragment.combineObservedChanges((Object[]) obj);
            case 27:
                return PreviewMediaUploadFragment.combineObservedChanges((Object[]) obj);
            case 28:
                return TeamUsersPagingSource.mapTeam((Team) obj);
            // Any id not listed above, including negatives and values above 28, lands here, so a
            // wrong id fails only when the input is not a Throwable.
            default:
                return TeamUsersPagingSource.mapTeamError((Throwable) obj);
        }
    }
}
