/*
 * RxJava Function that maps one upstream value to another for many screens, choosing a static
 * mapping by id in 0 to 24. Many ids come in pairs: one turns a successful response into a page or
 * load result, the other turns a Throwable into an error result. A stream can then map with the
 * first and recover with the second. Other ids reshape users, post cards, matches or team events.
 * The instance holds nothing but the id, so it can be shared across subscriptions.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.interactor.PostCardsPageResult;
import com.beltetia.domain.models.match.Match;
import com.beltetia.domain.models.notifications.NotificationsResponse;
import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight;
import com.beltetia.domain.models.search.SearchQueryResult;
import com.beltetia.domain.models.shortlist.Shortlist;
import com.beltetia.domain.models.skill.UserSkill;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.TeamModifiedEvent;
import com.beltetia.domain.responses.PagedListResponse;
import com.beltetia.lib.util.VideoDataUri;
import com.beltetia.ui.view.notifications.NotificationsPagingSource;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.StoryChannelsPagingSource;
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsPagingSource;
import com.beltetia.ui.view.search.SearchPagingSource;
import com.beltetia.ui.view.shortlist.ShortlistUsersPagingSource;
import com.beltetia.ui.view.skills.userSkill.UserSkillGalleryPagingSource;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.team.TeamMainViewModel;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentTeamPagingSource;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsDataSource;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    /**
     * Any value above 23, or below 0, selects the GenericPostCardsDataSource error branch.
     */
    public final int id;

    public ResultMapper(int i) {
        this.id = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // Builds UriMediaDetails from a VideoDataUri through the companion of
                // UriMediaDetails.
                return UriMediaDetails.Companion.createVideoDetails((VideoDataUri) obj);
            case 1:
                // Ids 1 and 2 are the notifications pair: 2 maps a NotificationsResponse, and 1
                // maps a failure of the same load.
                return NotificationsPagingSource.toErrorLoadResult$lambda$1((Throwable) obj);
            case 2:
                return NotificationsPagingSource.toLoadResult$lambda$0((NotificationsResponse) obj);
            case 3:
                // Ids 3 and 4 handle both outcomes of creating a highlight request: the
                // NewRequestHighlight on success, and the Throwable on failure.
                return NotificationsViewModel.onHighlightRequestCreated$lambda$23((NewRequestHighlight) obj);
            case 4:
                return NotificationsViewModel.handleHighlightRequestError$lambda$24((Throwable) obj);
            case 5:
                // Ids 5 and 6 take the same User type but map it through two different
                // MotMOverviewViewModel methods.
                return MotMOverviewViewModel.toNotOnLineupUser((User) obj);
            case 6:
                return MotMOverviewViewModel.toUnvotedUser((User) obj);
            case 7:
                // Id 7 covers only the failure side for story channels; no success mapping for it
                // appears in this class.
                return StoryChannelsPagingSource.toLoadError$lambda$3((Throwable) obj);
            case 8:
                // Id 8 maps a general PostCard through EndorseMatchSkillMultiplePostCardView.
                return EndorseMatchSkillMultiplePostCardView.asEndorseMatchSkillMultiplePostCard((PostCard) obj);
            case 9:
                // Ids 9 to 16 are four success and error pairs, for profile views, search,
                // shortlist users and user-skill gallery paging.
                return ProfileViewsPagingSource.toPageResult$lambda$0((PagedListResponse) obj);
            case 10:
                return ProfileViewsPagingSource.toErrorResult$lambda$1((Throwable) obj);
            case 11:
                return SearchPagingSource.toLoadResult$lambda$0((SearchQueryResult) obj);
            case 12:
                return SearchPagingSource.toErrorLoadResult$lambda$1((Throwable) obj);
            case 13:
                return ShortlistUsersPagingSource.toPage((Shortlist) obj);
            case 14:
                return ShortlistUsersPagingSource.toErrorResult((Throwable) obj);
            case 15:
                return UserSkillGalleryPagingSource.toPageResult((UserSkill) obj);
            case 16:
                return UserSkillGalleryPagingSource.toErrorResult$lambda$1((Throwable) obj);
            case 17:
                // Ids 17 to 19 take a User or a TeamModifiedEvent and pass it to a static method
                // of a fragment or view model.
                return SupporterFindPlayerFragment.mapUserToUnit((User) obj);
            case 18:
                return TeamMainViewModel.getModifiedTeamSlug((TeamModifiedEvent) obj);
            case 19:
                return TeamMainViewModel.getOptionalTeam((User) obj);
            case 20:
                // Ids 20 and 21 are both error mappings for peer-assessment paging, one used for
                // team loads and one for match loads.
                return PeerAssessmentTeamPagingSource.teamLoadError((Throwable) obj);
            case 21:
                return PeerAssessmentTeamPagingSource.matchLoadError((Throwable) obj);
            case 22:
                // Maps a Match through PeerAssessmentViewModel.
                return PeerAssessmentViewModel.initialVerificationForMatch((Match) obj);
            case 23:
                // Id 23 maps a PostCardsPageResult; the default below is its error counterpart.
                return GenericPostCardsDataSource.toPageResult((PostCardsPageResult) obj);
            default:
                return GenericPostCardsDataSource.toErrorResult((Throwable) obj);
        }
    }
}
