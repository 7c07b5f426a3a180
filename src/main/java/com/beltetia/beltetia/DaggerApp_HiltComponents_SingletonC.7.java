package com.beltetia.beltetia;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.domain.interactor.UploadMedia;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel;
import com.beltetia.beltetia.views.login.LoginViewModel;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel;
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
import com.beltetia.ui.view.feedstories.paging.StoriesChannelPagingSource;
import com.beltetia.ui.view.followables.FollowableListPagingSource;
import com.beltetia.ui.view.followables.FollowableListViewModel;
import com.beltetia.ui.view.gallery.CreatorGalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryViewModel;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.inviteoverview.UserSelectionPagingSource;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel;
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
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel;
import com.beltetia.ui.view.media.upload.MatchViewModel;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel;
import com.beltetia.ui.view.media.upload.MediaUploadService;
import com.beltetia.ui.view.media.upload.MediaUploadService_MembersInjector;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel;
import com.beltetia.ui.view.media.upload.TeamUsersPagingSource;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel;
import com.beltetia.ui.view.membership.ManageMembershipViewModel;
import com.beltetia.ui.view.notifications.NotificationsPagingSource;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.PartnerChannelViewModel;
import com.beltetia.ui.view.partner.StoryChannelsPagingSource;
import com.beltetia.ui.view.partner.BeltetiaUnitedViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel;
import com.beltetia.ui.view.profile.UserProfileViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsPagingSource;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel;
import com.beltetia.ui.view.search.SearchPageViewModel;
import com.beltetia.ui.view.search.SearchPagingSource;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel;
import com.beltetia.ui.view.shortlist.ShortlistUsersPagingSource;
import com.beltetia.ui.view.shortlist.ShortlistViewModel;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel;
import com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel;
import com.beltetia.ui.view.skills.userSkill.UserSkillGalleryPagingSource;
import com.beltetia.ui.view.support.ReportPlayerSelectionViewModel;
import com.beltetia.ui.view.supportRequest.SupportRequestViewModel;
import com.beltetia.ui.view.team.TeamMainViewModel;
import com.beltetia.ui.view.team.TeamViewModel;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentTeamPagingSource;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel;
import com.beltetia.ui.view.user.MeViewModel;
import com.beltetia.ui.view.user.UserRoleViewModel;
import com.beltetia.ui.view.user.UserViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the application-wide component. The nested service, retained-activity and ViewModel
 * components each hold a reference back to it to reach shared bindings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // This self-reference lets code inside this class and its nested classes use the same field
  // name, singletonC, whether it runs on the outer or a nested instance.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // This is the component used to inject Android services. It keeps only the singleton reference,
  // so all its dependencies resolve through the application component or static factories.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * This fills the service's fields and hands back the same instance, so callers may ignore the
     * return value. Injection order here is user interactor first, then the upload use case.
     */
    @CanIgnoreReturnValue
    private MediaUploadService injectMediaUploadService2(MediaUploadService instance) {
      // provideUserCache() is called again on each injection rather than being cached in this
      // component.
      MediaUploadService_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The raw provider's result has to be cast to UploadMedia. The provider belongs to the
      // singleton component, so every injected service draws from the same source.
      MediaUploadService_MembersInjector.injectUploadMedia(instance, (UploadMedia) DaggerApp_HiltComponents_SingletonC.mediaUploaderProvider(singletonC).get());
      return instance;
    }

    /**
     * Only singletonC is stored from these arguments.
     */
    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * This delegates to a private helper with the same suffix scheme as the media upload override
     * below.
     */
    @Override
    public void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService service) {
      injectCustomFirebaseMessagingService2(service);
    }

    /**
     * This delegates to the private helper. The "2" suffix keeps the helper from clashing with
     * this override of the same name and parameter type.
     */
    @Override
    public void injectMediaUploadService(MediaUploadService service) {
      injectMediaUploadService2(service);
    }
  }

  // This component lives across configuration changes of one activity. It owns a single
  // ActivityRetainedLifecycle and creates activity component builders.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * This self-reference is passed to children such as the switching provider and activity
     * builders, so they bind to this specific retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * This field is non-final because it is assigned in initialize(), not in the field
     * declaration. It must not be read before the private constructor completes.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    // The int argument is ignored.
    public ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC c, int i) {
      // This forwards to the private constructor, which also initializes the lifecycle provider.
      this(c);
    }

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // This must run after singletonC is assigned, because the switching provider built in
      // initialize() captures singletonC at construction time.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the switching provider. The first get() builds the lifecycle and
      // every later get() returns that same object, even across threads. Without the wrapper, each
      // call would create a new lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder tied to this retained component. Builders are not reused.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This returns the same lifecycle object on every call for this component, because
      // lifecycleProvider is memoized.
      return lifecycleProvider.get();
    }

    /**
     * A single provider class serves every binding of this component, selected by id. The
     * constructor always sets id to 0, so only the first case is reachable here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // This creates a new lifecycle on every call. The one-per-component guarantee comes only
          // from the DoubleCheck wrapper in initialize().
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Reaching this means a provider was built with an id that has no binding. The id is
          // carried in the error to identify it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This is the component that supplies ViewModels and paging sources. It is bound to one
  // SavedStateHandle, so state injected from here belongs to the ViewModel it was created for.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This holds the saved state of the ViewModel this component serves. It is fixed per component
     * instance.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This self-reference is passed to per-binding providers so they resolve dependencies against
     * this ViewModel component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is non-final and is declared without a value. Any read before
     * assignment would see null.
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

    private Provider<ProfileViewsPagingSource> profileViewsPagingSourceProvider;

    private Provider<ProfileViewsViewModel> profileViewsViewModelProvider;

    private Provider<PromotedContentViewModel> promotedContentViewModelProvider;

    private Provider<RankingListViewModel> rankingListViewModelProvider;

    private Provider<ReportPlayerSelectionViewModel> reportPlayerSelectionViewModelProvider;

    private Provider<SearchPageViewModel> searchPageViewModelProvider;

    private Provider<SearchPagingSource> searchPagingSourceProvider;

    private Provider<SelectMatchViewModel> selectMatchViewModelProvider;

    private Provider<SelectMatchesOwnerViewModel> selectMatchesOwnerViewModelProvider;

    private Provider<SelectSkillVideoViewModel> selectSkillVideoViewModelProvider;

    private Provider<SelectionProcessViewModel> selectionProcessViewModelProvider;

    private Provider<SettingsTeamsViewModel> settingsTeamsViewModelProvider;

    private Provider<ShareCoachPlayerSelectionViewModel> shareCoachPlayerSelectionViewModelProvider;

    private Provider<ShieldPickerViewModel> shieldPickerViewModelProvider;

    private Provider<ShortlistUsersPagingSource> shortlistUsersPagingSourceProvider;

    private Provider<ShortlistViewModel> shortlistViewModelProvider;

    private Provider<ShowPlaylistViewModel> showPlaylistViewModelProvider;

    private Provider<SkillsGalleryViewModel> skillsGalleryViewModelProvider;

    private Provider<SkillsOverviewViewModel> skillsOverviewViewModelProvider;

    private Provider<StoriesChannelPagingSource> storiesChannelPagingSourceProvider;

    private Provider<StoryChannelsPagingSource> storyChannelsPagingSourceProvider;

    private Provider<SupportMatchIssuesViewModel> supportMatchIssuesViewModelProvider;

    private Provider<SupportRequestViewModel> supportRequestViewModelProvider;

    private Provider<TeamFeedbackViewModel> teamFeedbackViewModelProvider;

    private Provider<TeamMainViewModel> teamMainViewModelProvider;

    private Provider<TeamPreviewViewModel> teamPreviewViewModelProvider;

    private Provider<TeamUsersPagingSource> teamUsersPagingSourceProvider;

    private Provider<TeamUsersViewModel> teamUsersViewModelProvider;

    private Provider<TeamViewModel> teamViewModelProvider;

    private Provider<BeltetiaUnitedViewModel> beltetiaUnitedViewModelProvider;

    private Provider<TrophiesCompletedViewModel> trophiesCompletedViewModelProvider;

    private Provider<TrophiesLockedViewModel> trophiesLockedViewModelProvider;

    private Provider<UiPostCardsViewModel> uiPostCardsViewModelProvider;

    private Provider<UnreadNotificationsViewModel> unreadNotificationsViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<UserRoleViewModel> userRoleViewModelProvider;

    private Provider<UserSelectionPagingSource> userSelectionPagingSourceProvider;

    private Provider<UserSelectionViewModel> userSelectionViewModelProvider;

    private Provider<UserSkillGalleryPagingSource> userSkillGalleryPagingSourceProvider;

    private Provider<UserViewModel> userViewModelProvider;

    // The int argument is ignored.
    public ViewModelCImpl(DaggerApp_HiltComponents_SingletonC c, ActivityRetainedCImpl impl,
        SavedStateHandle handle, int i) {
      // This forwards to the three-argument constructor, dropping the int.
      this(c, impl, handle);
    }
  }
}
