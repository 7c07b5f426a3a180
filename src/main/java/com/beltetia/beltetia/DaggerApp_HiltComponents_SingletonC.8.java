package com.beltetia.beltetia;

import androidx.lifecycle.SavedStateHandle;
import com.beltetia.beltetia.views.login.LoginViewModel;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel;
import com.beltetia.ui.view.CurrentUserViewModel;
import com.beltetia.ui.view.billing.BillingViewModel;
import com.beltetia.ui.view.bio.BioOverviewViewModel;
import com.beltetia.ui.view.bio.edit.EditBioViewModel;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel;
import com.beltetia.ui.view.club.ClubMembersPagingSource;
import com.beltetia.ui.view.club.ClubMembersViewModel;
import com.beltetia.ui.view.club.ClubTeamsViewModel;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel;
import com.beltetia.ui.view.drafts.DraftsViewModel;
import com.beltetia.ui.view.events.EventMeasurementsPagingSource;
import com.beltetia.ui.view.events.EventMeasurementsViewModel;
import com.beltetia.ui.view.events.EventViewModel;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel;
import com.beltetia.ui.view.explore.ExploreViewModel;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.HashtagFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaSingleFeedStoryPagingSource;
import com.beltetia.ui.view.followables.FollowableListPagingSource;
import com.beltetia.ui.view.followables.FollowableListViewModel;
import com.beltetia.ui.view.gallery.CreatorGalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryViewModel;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.journey.JourneyTasksViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardPagingSource;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel;
import com.beltetia.ui.view.match.MatchesPagingSource;
import com.beltetia.ui.view.matches.MatchesViewModel;
import com.beltetia.ui.view.matches.page.MatchPageViewModel;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel;
import com.beltetia.ui.view.media.upload.MatchViewModel;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel;
import com.beltetia.ui.view.membership.ManageMembershipViewModel;
import com.beltetia.ui.view.notifications.NotificationsPagingSource;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.PartnerChannelViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentTeamPagingSource;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel;
import com.beltetia.ui.view.user.MeViewModel;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Alias of this, handed to each SwitchingProvider. Nested static classes have no outer instance
   * of their own, so this field is how they call back into the singleton-scoped bindings.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Static nested class, so it holds no hidden reference to the enclosing component. It reaches
   * the singleton graph only through the singletonC reference passed into every SwitchingProvider
   * below.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Provider fields are not final because they are filled in by initialize rather than the
     * constructor. Until initialize has run they are null, and a request for any of these types
     * would fail with a NullPointerException.
     */
    private Provider<BillingViewModel> billingViewModelProvider;

    private Provider<BioOverviewViewModel> bioOverviewViewModelProvider;

    private Provider<BrandPlacementModalViewModel> brandPlacementModalViewModelProvider;

    private Provider<ClubMembersPagingSource> clubMembersPagingSourceProvider;

    private Provider<ClubMembersViewModel> clubMembersViewModelProvider;

    private Provider<ClubTeamsViewModel> clubTeamsViewModelProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private Provider<CountryStateSelectionViewModel> countryStateSelectionViewModelProvider;

    private Provider<CreatorGalleryPagingSource> creatorGalleryPagingSourceProvider;

    private Provider<CurrentUserViewModel> currentUserViewModelProvider;

    private Provider<DraftsViewModel> draftsViewModelProvider;

    private Provider<EditBioViewModel> editBioViewModelProvider;

    private Provider<EventApplicationViewModel> eventApplicationViewModelProvider;

    private Provider<EventMeasurementsPagingSource> eventMeasurementsPagingSourceProvider;

    private Provider<EventMeasurementsViewModel> eventMeasurementsViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FeedStoriesPagingSource> feedStoriesPagingSourceProvider;

    private Provider<FeedStoriesPlaybackViewModel> feedStoriesPlaybackViewModelProvider;

    private Provider<FeedStoriesViewModel> feedStoriesViewModelProvider;

    private Provider<FollowableListPagingSource> followableListPagingSourceProvider;

    private Provider<FollowableListViewModel> followableListViewModelProvider;

    private Provider<GalleryPagingSource> galleryPagingSourceProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GenericPostCardsPagingListViewModel> genericPostCardsPagingListViewModelProvider;

    private Provider<HashtagFeedStoriesPagingSource> hashtagFeedStoriesPagingSourceProvider;

    private Provider<HighlightUserSkillsViewModel> highlightUserSkillsViewModelProvider;

    private Provider<InviteOverviewViewModel> inviteOverviewViewModelProvider;

    private Provider<InviteViaAppButtonsViewModel> inviteViaAppButtonsViewModelProvider;

    private Provider<JourneyTasksViewModel> journeyTasksViewModelProvider;

    private Provider<LeaderboardPagingSource> leaderboardPagingSourceProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<LeaderboardZoneViewModel> leaderboardZoneViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainNavigationActivityViewModel> mainNavigationActivityViewModelProvider;

    private Provider<ManageMembershipViewModel> manageMembershipViewModelProvider;

    private Provider<MatchDetailsViewModel> matchDetailsViewModelProvider;

    private Provider<MatchInviteReceivedViewModel> matchInviteReceivedViewModelProvider;

    private Provider<MatchPageViewModel> matchPageViewModelProvider;

    private Provider<MatchViewModel> matchViewModelProvider;

    private Provider<MatchesPagingSource> matchesPagingSourceProvider;

    private Provider<MatchesViewModel> matchesViewModelProvider;

    private Provider<MeViewModel> meViewModelProvider;

    private Provider<MediaAnnotationViewModel> mediaAnnotationViewModelProvider;

    private Provider<MediaFeedStoriesPagingSource> mediaFeedStoriesPagingSourceProvider;

    private Provider<MediaSingleFeedStoryPagingSource> mediaSingleFeedStoryPagingSourceProvider;

    private Provider<MediaUploadViewModel> mediaUploadViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<MotMOverviewViewModel> motMOverviewViewModelProvider;

    private Provider<NotificationsPagingSource> notificationsPagingSourceProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OpportunitiesViewModel> opportunitiesViewModelProvider;

    private Provider<OriginalChannelViewModel> originalChannelViewModelProvider;

    private Provider<PartnerChannelViewModel> partnerChannelViewModelProvider;

    private Provider<PeerAssessmentTeamPagingSource> peerAssessmentTeamPagingSourceProvider;

    private Provider<PeerAssessmentViewModel> peerAssessmentViewModelProvider;

    private Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    private Provider<ProfileInsightsViewModel> profileInsightsViewModelProvider;

    private Provider<RankingListViewModel> rankingListViewModelProvider;

    /**
     * The unchecked warning comes from storing one generic SwitchingProvider type in many
     * differently typed Provider fields. Each provider's get() hands back an object cast to the
     * field's type, and the compiler cannot check that cast. Because of erasure, a wrong id fails
     * only at the caller's use of the result, with a ClassCastException, not at this assignment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Every field in this method gets a distinct integer id, from 0 through 97. The
      // SwitchingProvider picks what to build by that id, not by the field it is stored in. Moving
      // a line leaves its behaviour unchanged, but editing a number, or reusing one, changes what
      // that provider returns.
      this.billingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.bioOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.brandPlacementModalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      // The ids do not follow the order of the lines. The paging source here has id 4 and is
      // assigned before the view model with id 3. Assigning a provider builds nothing, so this
      // order does not decide when objects are created. Only each line's id has to stay the same.
      this.clubMembersPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.clubMembersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.clubTeamsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.countrySelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.countryStateSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.currentUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.draftsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.editBioViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.eventApplicationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      // Same pattern as above: the paging source has id 13, one above the view model with id 12 on
      // the next line.
      this.eventMeasurementsPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.eventMeasurementsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.feedStoriesPlaybackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      // These five paging sources take ids 18 to 22 and are all assigned before
      // feedStoriesViewModelProvider, which has id 17. The gap between 16 and 18 belongs to that
      // view model.
      this.mediaSingleFeedStoryPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.mediaFeedStoriesPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.feedStoriesPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.hashtagFeedStoriesPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      // storiesChannelPagingSourceProvider takes id 22, the last of the consecutive run from 18.
      // It ends the group of five before the view model that has id 17.
      this.storiesChannelPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.feedStoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.followableListPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.followableListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      // Two paging sources with ids 26 and 27 come before the gallery view model with id 25. Any
      // new source for that view model would need an id outside 0 to 97 to avoid a collision.
      this.galleryPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.creatorGalleryPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.genericPostCardsPagingListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.highlightUserSkillsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.inviteOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.inviteViaAppButtonsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.journeyTasksViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      // This group breaks the neighbouring pattern. The view model has id 33, the paging source on
      // the next line has 35, and the zone view model after it has 34. Keep each number with its
      // own field when reordering these lines.
      this.leaderboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      // Id 35 sits between 33 and 34 only in line order. What this provider returns is decided by
      // 35 alone.
      this.leaderboardPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.leaderboardZoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.mainNavigationActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.manageMembershipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.matchDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.matchInviteReceivedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.matchPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.matchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.matchesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.meViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.mediaAnnotationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.mediaUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.motMOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      // Paging source with id 50, assigned just before the notifications view model with id 49.
      this.notificationsPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.opportunitiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.originalChannelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.partnerChannelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      // Paging source with id 55, assigned before the peer assessment view model with id 54.
      this.peerAssessmentTeamPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.peerAssessmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.phoneLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.profileInsightsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      // Paging source with id 59 and view model with id 58 follow the same pairing pattern as the
      // earlier groups.
      this.profileViewsPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
      this.profileViewsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      this.promotedContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.rankingListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
      this.reportPlayerSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
      // Paging source with id 64, assigned before the view model with id 63.
      this.searchPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 64);
      this.searchPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 63);
      // matchesPagingSourceProvider appears here, not beside matchesViewModelProvider (id 43). Its
      // id 66 is one above selectMatchViewModelProvider (65) on the next line.
      this.matchesPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 66);
      this.selectMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 65);
      this.selectMatchesOwnerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 67);
      this.selectSkillVideoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 68);
      this.selectionProcessViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 69);
      this.settingsTeamsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 70);
      this.shareCoachPlayerSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 71);
      this.shieldPickerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 72);
      // Paging source with id 74, assigned before the shortlist view model with id 73.
      this.shortlistUsersPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 74);
      this.shortlistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 73);
      this.showPlaylistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 75);
      // Paging source with id 77, assigned before the skills gallery view model with id 76.
      this.userSkillGalleryPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 77);
      this.skillsGalleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 76);
      this.skillsOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 78);
      this.supportMatchIssuesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 79);
      this.supportRequestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 80);
      this.teamFeedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 81);
      this.teamMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 82);
      this.teamPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 83);
      // Paging source with id 85, assigned before the team users view model with id 84.
      this.teamUsersPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 85);
      this.teamUsersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 84);
      this.teamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 86);
      // Paging source with id 88, assigned before the view model with id 87. The pairing pattern
      // holds here, with the source one above its neighbour.
      this.storyChannelsPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 88);
      this.beltetiaUnitedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 87);
      this.trophiesCompletedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 89);
      this.trophiesLockedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 90);
      this.uiPostCardsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 91);
      this.unreadNotificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 92);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 93);
      this.userRoleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 94);
      // Paging source with id 96, assigned before the user selection view model with id 95.
      this.userSelectionPagingSourceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 96);
      this.userSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 95);
      // Highest id in this method. Ids 0 to 97 give 98 providers, one per line from the first
      // assignment to this one, with no number used twice.
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 97);
    }
  }
}
