package com.beltetia.beltetia;
import androidx.lifecycle.SavedStateHandle;
import com.beltetia.domain.interactor.BrandsInteractor;
import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.ExploreInteractor;
import com.beltetia.domain.interactor.FeedStoriesInteractor;
import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.GenericAPIInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.UserFollowers;
import com.beltetia.domain.interactor.UserInteractor;
import com.beltetia.beltetia.injection.module.AppModule_BootstrapFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel;
import com.beltetia.beltetia.views.login.LoginViewModel;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel;
import com.beltetia.ui.view.CurrentUserViewModel;
import com.beltetia.ui.view.billing.BillingRepository;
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
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceFactory;
import com.beltetia.ui.view.feedstories.paging.HashtagFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaSingleFeedStoryPagingSource;
import com.beltetia.ui.view.feedstories.paging.StoriesChannelPagingSource;
import com.beltetia.ui.view.followables.FollowableListPagingSource;
import com.beltetia.ui.view.followables.FollowableListViewModel;
import com.beltetia.ui.view.gallery.CreatorGalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryPagingSource;
import com.beltetia.ui.view.gallery.GalleryPagingSourceFactory;
import com.beltetia.ui.view.gallery.GalleryViewModel;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.journey.JourneyTasksViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardPagingSource;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel;
import com.beltetia.ui.view.login.FacebookLoginProvider;
import com.beltetia.ui.view.login.phonelogin.FirebaseLoginProvider;
import com.beltetia.ui.view.match.MatchesPagingSource;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel;
import com.beltetia.ui.view.media.upload.TeamUsersPagingSource;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel;
import com.beltetia.ui.view.partner.StoryChannelsPagingSource;
import com.beltetia.ui.view.partner.BeltetiaUnitedViewModel;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel;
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
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Root object graph for the app. Everything reached through singletonC lives as long as this
 * object, and nested components only ever reach it, never copy it.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self-reference handed to every nested component, so app-wide providers can be looked up from
   * any depth by the same name.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Hilt builds one ViewModelC for each ViewModel it creates. That is why the SavedStateHandle and
   * the two gallery provider fields belong to a single ViewModel and are never shared between
   * screens.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Not final and read only by galleryPagingSourceFactory, which passes it through unchanged. It
     * must be assigned before any gallery view model is built, or the factory receives null.
     */
    private Provider<CreatorGalleryPagingSource> creatorGalleryPagingSourceProvider;
    private Provider<GalleryPagingSource> galleryPagingSourceProvider;

    /**
     * Parent links are kept only to reach providers held higher up. This object owns neither of
     * them.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The handle of the one ViewModel this component serves. It carries that screen's arguments
     * and saved state, and it survives process death.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Both parent components must already be fully built, because factory methods dereference
     * singletonC on first use.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after the three fields are assigned, so anything initialize sets up can already read
      // them.
      initialize(savedStateHandleParam);

    }

    /**
     * The static access methods let code outside this class reach the private factory methods.
     * Each call builds a new object: nothing at this level caches a view model.
     */
    public static ProfileInsightsViewModel accessProfileInsightsViewModel(ViewModelCImpl impl) {
      return impl.profileInsightsViewModel();
    }

    public static EventMeasurementsViewModel accessEventMeasurementsViewModel(ViewModelCImpl impl) {
      return impl.eventMeasurementsViewModel();
    }

    public static ProfileViewsViewModel accessProfileViewsViewModel(ViewModelCImpl impl) {
      return impl.profileViewsViewModel();
    }

    /**
     * Paging sources are exposed as well as view models. Android Paging forbids reusing a
     * PagingSource once it is invalidated, so every call here must and does return a fresh
     * instance.
     */
    public static EventMeasurementsPagingSource accessEventMeasurementsPagingSource(ViewModelCImpl impl) {
      return impl.eventMeasurementsPagingSource();
    }

    public static ProfileViewsPagingSource accessProfileViewsPagingSource(ViewModelCImpl impl) {
      return impl.profileViewsPagingSource();
    }

    public static EventViewModel accessEventViewModel(ViewModelCImpl impl) {
      return impl.eventViewModel();
    }

    public static PromotedContentViewModel accessPromotedContentViewModel(ViewModelCImpl impl) {
      return impl.promotedContentViewModel();
    }

    public static ExploreViewModel accessExploreViewModel(ViewModelCImpl impl) {
      return impl.exploreViewModel();
    }

    public static RankingListViewModel accessRankingListViewModel(ViewModelCImpl impl) {
      return impl.rankingListViewModel();
    }

    public static FeedStoriesViewModel accessFeedStoriesViewModel(ViewModelCImpl impl) {
      return impl.feedStoriesViewModel();
    }

    public static ReportPlayerSelectionViewModel accessReportPlayerSelectionViewModel(ViewModelCImpl impl) {
      return impl.reportPlayerSelectionViewModel();
    }

    public static MediaSingleFeedStoryPagingSource accessMediaSingleFeedStoryPagingSource(ViewModelCImpl impl) {
      return impl.mediaSingleFeedStoryPagingSource();
    }

    public static SearchPageViewModel accessSearchPageViewModel(ViewModelCImpl impl) {
      return impl.searchPageViewModel();
    }

    public static MediaFeedStoriesPagingSource accessMediaFeedStoriesPagingSource(ViewModelCImpl impl) {
      return impl.mediaFeedStoriesPagingSource();
    }

    public static SearchPagingSource accessSearchPagingSource(ViewModelCImpl impl) {
      return impl.searchPagingSource();
    }

    public static FeedStoriesPagingSource accessFeedStoriesPagingSource(ViewModelCImpl impl) {
      return impl.feedStoriesPagingSource();
    }

    public static SelectMatchViewModel accessSelectMatchViewModel(ViewModelCImpl impl) {
      return impl.selectMatchViewModel();
    }

    public static HashtagFeedStoriesPagingSource accessHashtagFeedStoriesPagingSource(ViewModelCImpl impl) {
      return impl.hashtagFeedStoriesPagingSource();
    }

    public static MatchesPagingSource accessMatchesPagingSource(ViewModelCImpl impl) {
      return impl.matchesPagingSource();
    }

    public static StoriesChannelPagingSource accessStoriesChannelPagingSource(ViewModelCImpl impl) {
      return impl.storiesChannelPagingSource();
    }

    public static SelectMatchesOwnerViewModel accessSelectMatchesOwnerViewModel(ViewModelCImpl impl) {
      return impl.selectMatchesOwnerViewModel();
    }

    public static FollowableListViewModel accessFollowableListViewModel(ViewModelCImpl impl) {
      return impl.followableListViewModel();
    }

    public static SelectSkillVideoViewModel accessSelectSkillVideoViewModel(ViewModelCImpl impl) {
      return impl.selectSkillVideoViewModel();
    }

    public static FollowableListPagingSource accessFollowableListPagingSource(ViewModelCImpl impl) {
      return impl.followableListPagingSource();
    }

    public static SelectionProcessViewModel accessSelectionProcessViewModel(ViewModelCImpl impl) {
      return impl.selectionProcessViewModel();
    }

    public static GalleryViewModel accessGalleryViewModel(ViewModelCImpl impl) {
      return impl.galleryViewModel();
    }

    public static SettingsTeamsViewModel accessSettingsTeamsViewModel(ViewModelCImpl impl) {
      return impl.settingsTeamsViewModel();
    }

    public static GalleryPagingSource accessGalleryPagingSource(ViewModelCImpl impl) {
      return impl.galleryPagingSource();
    }

    public static ShareCoachPlayerSelectionViewModel accessShareCoachPlayerSelectionViewModel(ViewModelCImpl impl) {
      return impl.shareCoachPlayerSelectionViewModel();
    }

    public static CreatorGalleryPagingSource accessCreatorGalleryPagingSource(ViewModelCImpl impl) {
      return impl.creatorGalleryPagingSource();
    }

    public static ShieldPickerViewModel accessShieldPickerViewModel(ViewModelCImpl impl) {
      return impl.shieldPickerViewModel();
    }

    public static GenericPostCardsPagingListViewModel accessGenericPostCardsPagingListViewModel(ViewModelCImpl impl) {
      return impl.genericPostCardsPagingListViewModel();
    }

    public static ShortlistViewModel accessShortlistViewModel(ViewModelCImpl impl) {
      return impl.shortlistViewModel();
    }

    public static HighlightUserSkillsViewModel accessHighlightUserSkillsViewModel(ViewModelCImpl impl) {
      return impl.highlightUserSkillsViewModel();
    }

    public static ShortlistUsersPagingSource accessShortlistUsersPagingSource(ViewModelCImpl impl) {
      return impl.shortlistUsersPagingSource();
    }

    public static InviteOverviewViewModel accessInviteOverviewViewModel(ViewModelCImpl impl) {
      return impl.inviteOverviewViewModel();
    }

    public static ShowPlaylistViewModel accessShowPlaylistViewModel(ViewModelCImpl impl) {
      return impl.showPlaylistViewModel();
    }

    public static SkillsGalleryViewModel accessSkillsGalleryViewModel(ViewModelCImpl impl) {
      return impl.skillsGalleryViewModel();
    }

    public static UserSkillGalleryPagingSource accessUserSkillGalleryPagingSource(ViewModelCImpl impl) {
      return impl.userSkillGalleryPagingSource();
    }

    public static SkillsOverviewViewModel accessSkillsOverviewViewModel(ViewModelCImpl impl) {
      return impl.skillsOverviewViewModel();
    }

    public static SupportMatchIssuesViewModel accessSupportMatchIssuesViewModel(ViewModelCImpl impl) {
      return impl.supportMatchIssuesViewModel();
    }

    public static SupportRequestViewModel accessSupportRequestViewModel(ViewModelCImpl impl) {
      return impl.supportRequestViewModel();
    }

    public static TeamFeedbackViewModel accessTeamFeedbackViewModel(ViewModelCImpl impl) {
      return impl.teamFeedbackViewModel();
    }

    public static TeamMainViewModel accessTeamMainViewModel(ViewModelCImpl impl) {
      return impl.teamMainViewModel();
    }

    public static InviteViaAppButtonsViewModel accessInviteViaAppButtonsViewModel(ViewModelCImpl impl) {
      return impl.inviteViaAppButtonsViewModel();
    }

    public static TeamPreviewViewModel accessTeamPreviewViewModel(ViewModelCImpl impl) {
      return impl.teamPreviewViewModel();
    }

    public static JourneyTasksViewModel accessJourneyTasksViewModel(ViewModelCImpl impl) {
      return impl.journeyTasksViewModel();
    }

    public static TeamUsersViewModel accessTeamUsersViewModel(ViewModelCImpl impl) {
      return impl.teamUsersViewModel();
    }

    /**
     * Each dependency is fetched at construction time. Replacing a get() with a stored value would
     * freeze whatever instance the provider returned first.
     */
    private BillingViewModel billingViewModel() {
      return new BillingViewModel((BillingRepository) DaggerApp_HiltComponents_SingletonC.billingRepositoryProvider(singletonC).get(),
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private BioOverviewViewModel bioOverviewViewModel() {
      return new BioOverviewViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private BrandPlacementModalViewModel brandPlacementModalViewModel() {
      return new BrandPlacementModalViewModel((BrandsInteractor) DaggerApp_HiltComponents_SingletonC.brandsInteractorProvider(singletonC)
          .get());
    }

    public static LeaderboardViewModel accessLeaderboardViewModel(ViewModelCImpl impl) {
      return impl.leaderboardViewModel();
    }

    public static TeamUsersPagingSource accessTeamUsersPagingSource(ViewModelCImpl impl) {
      return impl.teamUsersPagingSource();
    }

    /**
     * Unscoped, so a refresh gets a new source while still sharing the club interactor held by the
     * root.
     */
    private ClubMembersPagingSource clubMembersPagingSource() {
      return new ClubMembersPagingSource((ClubInteractor) DaggerApp_HiltComponents_SingletonC.clubInteractorProvider(singletonC).get());
    }

    /**
     * Takes a provider rather than a ClubMembersPagingSource. The view model can then ask for a
     * new source after each invalidation instead of holding one dead instance.
     */
    private ClubMembersViewModel clubMembersViewModel() {
      return new ClubMembersViewModel(pagingSourceProviderOfClubMembersPagingSource());
    }

    private ClubTeamsViewModel clubTeamsViewModel() {
      return new ClubTeamsViewModel((ClubInteractor) DaggerApp_HiltComponents_SingletonC.clubInteractorProvider(singletonC).get());
    }

    private CountrySelectionViewModel countrySelectionViewModel() {
      return new CountrySelectionViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private CountryStateSelectionViewModel countryStateSelectionViewModel() {
      return new CountryStateSelectionViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private CreatorGalleryPagingSource creatorGalleryPagingSource() {
      return new CreatorGalleryPagingSource((GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProvider(singletonC)
          .get());
    }

    private CurrentUserViewModel currentUserViewModel() {
      return new CurrentUserViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    public static LeaderboardZoneViewModel accessLeaderboardZoneViewModel(ViewModelCImpl impl) {
      return impl.leaderboardZoneViewModel();
    }

    public static TeamViewModel accessTeamViewModel(ViewModelCImpl impl) {
      return impl.teamViewModel();
    }

    /**
     * The Application context, not an Activity, is injected. The view model can outlive rotations
     * without keeping a destroyed Activity reachable.
     */
    private DraftsViewModel draftsViewModel() {
      return new DraftsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.applicationContextModule(singletonC)));
    }

    public static LeaderboardPagingSource accessLeaderboardPagingSource(ViewModelCImpl impl) {
      return impl.leaderboardPagingSource();
    }

    public static BeltetiaUnitedViewModel accessBeltetiaUnitedViewModel(ViewModelCImpl impl) {
      return impl.beltetiaUnitedViewModel();
    }

    private EditBioViewModel editBioViewModel() {
      return new EditBioViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    /**
     * The SavedStateHandle goes in as the last argument. Constructor arguments are positional, so
     * reordering parameters in EventApplicationViewModel means reordering them here.
     */
    private EventApplicationViewModel eventApplicationViewModel() {
      return new EventApplicationViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC)
          .get(), savedStateHandle);
    }

    private EventMeasurementsPagingSource eventMeasurementsPagingSource() {
      return new EventMeasurementsPagingSource((UserInteractor) DaggerApp_HiltComponents_SingletonC.userInteractorProvider(singletonC)
          .get());
    }

    /**
     * Takes the paging provider and the saved state together. The source is rebuilt on refresh
     * while the screen arguments in savedStateHandle stay fixed for the life of the view model.
     */
    private EventMeasurementsViewModel eventMeasurementsViewModel() {
      return new EventMeasurementsViewModel(pagingSourceProviderOfEventMeasurementsPagingSource(),
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), savedStateHandle);
    }

    private EventViewModel eventViewModel() {
      return new EventViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC)
          .get());
    }

    private ExploreViewModel exploreViewModel() {
      return new ExploreViewModel((ExploreInteractor) DaggerApp_HiltComponents_SingletonC.exploreInteractorProvider(singletonC).get());
    }

    public static LoginViewModel accessLoginViewModel(ViewModelCImpl impl) {
      return impl.loginViewModel();
    }

    public static StoryChannelsPagingSource accessStoryChannelsPagingSource(ViewModelCImpl impl) {
      return impl.storyChannelsPagingSource();
    }

    /**
     * Facebook and Firebase providers are built from the same loginProviderDependency. Each call
     * still yields a separate provider object.
     */
    private FacebookLoginProvider facebookLoginProvider() {
      return new FacebookLoginProvider(DaggerApp_HiltComponents_SingletonC.loginProviderDependency(singletonC));
    }

    private FeedStoriesPagingSource feedStoriesPagingSource() {
      return new FeedStoriesPagingSource((FeedStoriesInteractor) DaggerApp_HiltComponents_SingletonC.feedStoriesInteractorProvider(singletonC)
          .get());
    }

    /**
     * Five providers, one per feed source type, in constructor order. All are passed lazily, so no
     * source is built until the factory asks for one.
     */
    private FeedStoriesPagingSourceFactory feedStoriesPagingSourceFactory() {
      return new FeedStoriesPagingSourceFactory(pagingSourceProviderOfMediaSingleFeedStoryPagingSource(),
          pagingSourceProviderOfMediaFeedStoriesPagingSource(),
          pagingSourceProviderOfFeedStoriesPagingSource(),
          pagingSourceProviderOfHashtagFeedStoriesPagingSource(),
          pagingSourceProviderOfStoriesChannelPagingSource());
    }

    /**
     * Combines the per-type paging factory, the app bootstrap and this view model's saved state.
     * The factory is new for every FeedStoriesViewModel.
     */
    private FeedStoriesViewModel feedStoriesViewModel() {
      return new FeedStoriesViewModel(feedStoriesPagingSourceFactory(),
          AppModule_BootstrapFactory.bootstrap(DaggerApp_HiltComponents_SingletonC.appModule(singletonC)),
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), savedStateHandle);
    }

    private FirebaseLoginProvider firebaseLoginProvider() {
      return new FirebaseLoginProvider(DaggerApp_HiltComponents_SingletonC.loginProviderDependency(singletonC));
    }

    /**
     * The object behind userInteractorProvider is cast to UserFollowers here and to UserInteractor
     * in eventMeasurementsPagingSource. It must implement both, or one of these casts throws
     * ClassCastException at runtime.
     */
    private FollowableListPagingSource followableListPagingSource() {
      return new FollowableListPagingSource((UserFollowers) DaggerApp_HiltComponents_SingletonC.userInteractorProvider(singletonC)
          .get(), (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC).get(),
          (MediaInteractor) DaggerApp_HiltComponents_SingletonC.mediaInteractorProvider(singletonC).get());
    }

    private FollowableListViewModel followableListViewModel() {
      return new FollowableListViewModel(pagingSourceProviderOfFollowableListPagingSource());
    }

    public static MainNavigationActivityViewModel accessMainNavigationActivityViewModel(ViewModelCImpl impl) {
      return impl.mainNavigationActivityViewModel();
    }

    public static TrophiesCompletedViewModel accessTrophiesCompletedViewModel(ViewModelCImpl impl) {
      return impl.trophiesCompletedViewModel();
    }

    /**
     * Like creatorGalleryPagingSource, this builds a new source on every call from the shared
     * gallery interactor held by the root.
     */
    private GalleryPagingSource galleryPagingSource() {
      return new GalleryPagingSource((GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProvider(singletonC).get());
    }

    /**
     * Uses the two stored provider fields rather than building providers on the spot. Both
     * providers live as long as this ViewModelC and are reused by every factory made from it.
     */
    private GalleryPagingSourceFactory galleryPagingSourceFactory() {
      return new GalleryPagingSourceFactory(galleryPagingSourceProvider, creatorGalleryPagingSourceProvider);
    }

    /**
     * Each GalleryViewModel gets its own factory, but that factory wraps the same two provider
     * fields of this component.
     */
    private GalleryViewModel galleryViewModel() {
      return new GalleryViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          galleryPagingSourceFactory(), savedStateHandle);
    }

    private GenericPostCardsPagingListViewModel genericPostCardsPagingListViewModel() {
      return new GenericPostCardsPagingListViewModel((GenericAPIInteractor) DaggerApp_HiltComponents_SingletonC.genericAPIInteractorProvider(singletonC)
          .get());
    }
  }
}
