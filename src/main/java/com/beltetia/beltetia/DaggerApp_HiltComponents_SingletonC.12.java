package com.beltetia.beltetia;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel;
import com.beltetia.beltetia.views.login.LoginViewModel;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.ui.view.CurrentUserViewModel;
import com.beltetia.ui.view.billing.BillingViewModel;
import com.beltetia.ui.view.bio.BioOverviewViewModel;
import com.beltetia.ui.view.bio.edit.EditBioViewModel;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel;
import com.beltetia.ui.view.club.ClubMembersViewModel;
import com.beltetia.ui.view.club.ClubTeamsViewModel;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel;
import com.beltetia.ui.view.drafts.DraftsViewModel;
import com.beltetia.ui.view.events.EventMeasurementsViewModel;
import com.beltetia.ui.view.events.EventViewModel;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel;
import com.beltetia.ui.view.explore.ExploreViewModel;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel;
import com.beltetia.ui.view.followables.FollowableListViewModel;
import com.beltetia.ui.view.gallery.GalleryViewModel;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.journey.JourneyTasksViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel;
import com.beltetia.ui.view.matches.MatchesViewModel;
import com.beltetia.ui.view.matches.page.MatchPageViewModel;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel;
import com.beltetia.ui.view.media.upload.MatchViewModel;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel;
import com.beltetia.ui.view.membership.ManageMembershipViewModel;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.PartnerChannelViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel;
import com.beltetia.ui.view.search.SearchPageViewModel;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel;
import com.beltetia.ui.view.shortlist.ShortlistViewModel;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel;
import com.beltetia.ui.view.support.ReportPlayerSelectionViewModel;
import com.beltetia.ui.view.team.TeamViewModel;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel;
import com.beltetia.ui.view.user.MeViewModel;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Singleton-scope implementation of App_HiltComponents.SingletonC. It is final, so it cannot be
 * subclassed to change bindings. Changes belong in the modules and annotated classes it is built
 * from.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {

  /**
   * ViewModel-level component nested in the singleton component, so one instance can reach the
   * singleton's bindings through the enclosing component. Its only public view of the providers is
   * the name-keyed map. Code outside this class looks up ViewModels by class name and never
   * touches the fields directly.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each field holds the provider for exactly one ViewModel type and is exposed through
     * getHiltViewModelMap under that type's fully qualified class name. A new ViewModel needs both
     * a field here and a matching put entry. A field left null makes the map build fail.
     */
    private Provider<BillingViewModel> billingViewModelProvider;

    private Provider<BioOverviewViewModel> bioOverviewViewModelProvider;

    private Provider<BrandPlacementModalViewModel> brandPlacementModalViewModelProvider;

    private Provider<ClubMembersViewModel> clubMembersViewModelProvider;

    private Provider<ClubTeamsViewModel> clubTeamsViewModelProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private Provider<CountryStateSelectionViewModel> countryStateSelectionViewModelProvider;

    private Provider<CurrentUserViewModel> currentUserViewModelProvider;

    private Provider<DraftsViewModel> draftsViewModelProvider;

    private Provider<EditBioViewModel> editBioViewModelProvider;

    private Provider<EventApplicationViewModel> eventApplicationViewModelProvider;

    private Provider<EventMeasurementsViewModel> eventMeasurementsViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FeedStoriesPlaybackViewModel> feedStoriesPlaybackViewModelProvider;

    private Provider<FeedStoriesViewModel> feedStoriesViewModelProvider;

    private Provider<FollowableListViewModel> followableListViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GenericPostCardsPagingListViewModel> genericPostCardsPagingListViewModelProvider;

    private Provider<HighlightUserSkillsViewModel> highlightUserSkillsViewModelProvider;

    private Provider<InviteOverviewViewModel> inviteOverviewViewModelProvider;

    private Provider<InviteViaAppButtonsViewModel> inviteViaAppButtonsViewModelProvider;

    private Provider<JourneyTasksViewModel> journeyTasksViewModelProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<LeaderboardZoneViewModel> leaderboardZoneViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainNavigationActivityViewModel> mainNavigationActivityViewModelProvider;

    private Provider<ManageMembershipViewModel> manageMembershipViewModelProvider;

    private Provider<MatchDetailsViewModel> matchDetailsViewModelProvider;

    private Provider<MatchInviteReceivedViewModel> matchInviteReceivedViewModelProvider;

    private Provider<MatchPageViewModel> matchPageViewModelProvider;

    private Provider<MatchViewModel> matchViewModelProvider;

    private Provider<MatchesViewModel> matchesViewModelProvider;

    private Provider<MeViewModel> meViewModelProvider;

    private Provider<MediaAnnotationViewModel> mediaAnnotationViewModelProvider;

    private Provider<MediaUploadViewModel> mediaUploadViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<MotMOverviewViewModel> motMOverviewViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OpportunitiesViewModel> opportunitiesViewModelProvider;

    private Provider<OriginalChannelViewModel> originalChannelViewModelProvider;

    private Provider<PartnerChannelViewModel> partnerChannelViewModelProvider;

    private Provider<PeerAssessmentViewModel> peerAssessmentViewModelProvider;

    private Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    private Provider<ProfileInsightsViewModel> profileInsightsViewModelProvider;

    private Provider<ProfileViewsViewModel> profileViewsViewModelProvider;

    private Provider<PromotedContentViewModel> promotedContentViewModelProvider;

    private Provider<RankingListViewModel> rankingListViewModelProvider;

    private Provider<ReportPlayerSelectionViewModel> reportPlayerSelectionViewModelProvider;

    private Provider<SearchPageViewModel> searchPageViewModelProvider;

    private Provider<SelectMatchViewModel> selectMatchViewModelProvider;

    private Provider<SelectMatchesOwnerViewModel> selectMatchesOwnerViewModelProvider;

    private Provider<SelectSkillVideoViewModel> selectSkillVideoViewModelProvider;

    private Provider<SelectionProcessViewModel> selectionProcessViewModelProvider;

    private Provider<SettingsTeamsViewModel> settingsTeamsViewModelProvider;

    private Provider<ShareCoachPlayerSelectionViewModel> shareCoachPlayerSelectionViewModelProvider;

    private Provider<ShieldPickerViewModel> shieldPickerViewModelProvider;

    private Provider<ShortlistViewModel> shortlistViewModelProvider;

    private Provider<ShowPlaylistViewModel> showPlaylistViewModelProvider;

    private Provider<SkillsGalleryViewModel> skillsGalleryViewModelProvider;

    private Provider<TeamViewModel> teamViewModelProvider;

    // Maps each ViewModel's fully qualified class name to the provider that creates it
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(77).put("com.beltetia.ui.view.billing.BillingViewModel", ((Provider) billingViewModelProvider)).put("com.beltetia.ui.view.bio.BioOverviewViewModel", ((Provider) bioOverviewViewModelProvider)).put("com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel", ((Provider) brandPlacementModalViewModelProvider)).put("com.beltetia.ui.view.club.ClubMembersViewModel", ((Provider) clubMembersViewModelProvider)).put("com.beltetia.ui.view.club.ClubTeamsViewModel", ((Provider) clubTeamsViewModelProvider)).put("com.beltetia.ui.view.countryState.CountrySelectionViewModel", ((Provider) countrySelectionViewModelProvider)).put("com.beltetia.ui.view.countryState.CountryStateSelectionViewModel", ((Provider) countryStateSelectionViewModelProvider)).put("com.beltetia.ui.view.CurrentUserViewModel", ((Provider) currentUserViewModelProvider)).put("com.beltetia.ui.view.drafts.DraftsViewModel", ((Provider) draftsViewModelProvider)).put("com.beltetia.ui.view.bio.edit.EditBioViewModel", ((Provider) editBioViewModelProvider)).put("com.beltetia.ui.view.events.tryouts.EventApplicationViewModel", ((Provider) eventApplicationViewModelProvider)).put("com.beltetia.ui.view.events.EventMeasurementsViewModel", ((Provider) eventMeasurementsViewModelProvider)).put("com.beltetia.ui.view.events.EventViewModel", ((Provider) eventViewModelProvider)).put("com.beltetia.ui.view.explore.ExploreViewModel", ((Provider) exploreViewModelProvider)).put("com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel", ((Provider) feedStoriesPlaybackViewModelProvider)).put("com.beltetia.ui.view.feedstories.FeedStoriesViewModel", ((Provider) feedStoriesViewModelProvider)).put("com.beltetia.ui.view.followables.FollowableListViewModel", ((Provider) followableListViewModelProvider)).put("com.beltetia.ui.view.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel", ((Provider) genericPostCardsPagingListViewModelProvider)).put("com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel", ((Provider) highlightUserSkillsViewModelProvider)).put("com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel", ((Provider) inviteOverviewViewModelProvider)).put("com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel", ((Provider) inviteViaAppButtonsViewModelProvider)).put("com.beltetia.ui.view.journey.JourneyTasksViewModel", ((Provider) journeyTasksViewModelProvider)).put("com.beltetia.ui.view.leaderboard.LeaderboardViewModel", ((Provider) leaderboardViewModelProvider)).put("com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel", ((Provider) leaderboardZoneViewModelProvider)).put("com.beltetia.beltetia.views.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.beltetia.beltetia.views.main.MainNavigationActivityViewModel", ((Provider) mainNavigationActivityViewModelProvider)).put("com.beltetia.ui.view.membership.ManageMembershipViewModel", ((Provider) manageMembershipViewModelProvider)).put("com.beltetia.beltetia.views.match.details.MatchDetailsViewModel", ((Provider) matchDetailsViewModelProvider)).put("com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel", ((Provider) matchInviteReceivedViewModelProvider)).put("com.beltetia.ui.view.matches.page.MatchPageViewModel", ((Provider) matchPageViewModelProvider)).put("com.beltetia.ui.view.media.upload.MatchViewModel", ((Provider) matchViewModelProvider)).put("com.beltetia.ui.view.matches.MatchesViewModel", ((Provider) matchesViewModelProvider)).put("com.beltetia.ui.view.user.MeViewModel", ((Provider) meViewModelProvider)).put("com.beltetia.ui.view.media.upload.MediaAnnotationViewModel", ((Provider) mediaAnnotationViewModelProvider)).put("com.beltetia.ui.view.media.upload.MediaUploadViewModel", ((Provider) mediaUploadViewModelProvider)).put("com.beltetia.ui.view.media.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.beltetia.ui.view.overview.MotMOverviewViewModel", ((Provider) motMOverviewViewModelProvider)).put("com.beltetia.ui.view.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.beltetia.ui.view.opportunities.OpportunitiesViewModel", ((Provider) opportunitiesViewModelProvider)).put("com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel", ((Provider) originalChannelViewModelProvider)).put("com.beltetia.ui.view.partner.PartnerChannelViewModel", ((Provider) partnerChannelViewModelProvider)).put("com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel", ((Provider) peerAssessmentViewModelProvider)).put("com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel", ((Provider) phoneLoginViewModelProvider)).put("com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel", ((Provider) profileInsightsViewModelProvider)).put("com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel", ((Provider) profileViewsViewModelProvider)).put("com.beltetia.ui.view.opportunities.PromotedContentViewModel", ((Provider) promotedContentViewModelProvider)).put("com.beltetia.beltetia.views.rankings.list.RankingListViewModel", ((Provider) rankingListViewModelProvider)).put("com.beltetia.ui.view.support.ReportPlayerSelectionViewModel", ((Provider) reportPlayerSelectionViewModelProvider)).put("com.beltetia.ui.view.search.SearchPageViewModel", ((Provider) searchPageViewModelProvider)).put("com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel", ((Provider) selectMatchViewModelProvider)).put("com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel", ((Provider) selectMatchesOwnerViewModelProvider)).put("com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel", ((Provider) selectSkillVideoViewModelProvider)).put("com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel", ((Provider) selectionProcessViewModelProvider)).put("com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel", ((Provider) settingsTeamsViewModelProvider)).put("com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel", ((Provider) shareCoachPlayerSelectionViewModelProvider)).put("com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel", ((Provider) shieldPickerViewModelProvider)).put("com.beltetia.ui.view.shortlist.ShortlistViewModel", ((Provider) shortlistViewModelProvider)).put("com.beltetia.ui.view.media.show.ShowPlaylistViewModel", ((Provider) showPlaylistViewModelProvider)).put("com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel", ((Provider) skillsGalleryViewModelProvider)).put("com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel", ((Provider) skillsOverviewViewModelProvider)).put("com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel", ((Provider) supportMatchIssuesViewModelProvider)).put("com.beltetia.ui.view.supportRequest.SupportRequestViewModel", ((Provider) supportRequestViewModelProvider)).put("com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel", ((Provider) teamFeedbackViewModelProvider)).put("com.beltetia.ui.view.team.TeamMainViewModel", ((Provider) teamMainViewModelProvider)).put("com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel", ((Provider) teamPreviewViewModelProvider)).put("com.beltetia.ui.view.media.upload.TeamUsersViewModel", ((Provider) teamUsersViewModelProvider)).put("com.beltetia.ui.view.team.TeamViewModel", ((Provider) teamViewModelProvider)).put("com.beltetia.ui.view.partner.BeltetiaUnitedViewModel", ((Provider) beltetiaUnitedViewModelProvider)).put("com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel", ((Provider) trophiesCompletedViewModelProvider)).put("com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel", ((Provider) trophiesLockedViewModelProvider)).put("com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel", ((Provider) uiPostCardsViewModelProvider)).put("com.beltetia.ui.view.notifications.UnreadNotificationsViewModel", ((Provider) unreadNotificationsViewModelProvider)).put("com.beltetia.ui.view.profile.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.beltetia.ui.view.user.UserRoleViewModel", ((Provider) userRoleViewModelProvider)).put("com.beltetia.ui.view.inviteoverview.UserSelectionViewModel", ((Provider) userSelectionViewModelProvider)).put("com.beltetia.ui.view.user.UserViewModel", ((Provider) userViewModelProvider)).build();
    }

    // Single provider class whose id selects which ViewModel it creates
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * All four fields are final and assigned once in the constructor, so the components a
       * provider refers to and the ViewModel it selects never change after construction.
       */
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Distinct ids must map to distinct ViewModels. Two providers built with the same id and the
       * same components select the same ViewModel.
       */
      private final int id;

      /**
       * The constructor stores the references exactly as passed, with no null check. A null
       * component is only noticed when the provider later uses it.
       */
      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
