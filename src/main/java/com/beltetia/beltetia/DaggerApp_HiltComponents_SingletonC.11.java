package com.beltetia.beltetia;
import androidx.lifecycle.SavedStateHandle;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.LeagueInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.PromotedContentInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.domain.interactor.ShortlistInteractor;
import com.beltetia.domain.interactor.SkillsInteractor;
import com.beltetia.domain.interactor.StoriesChannelInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.domain.interactor.UserFollowers;
import com.beltetia.domain.interactor.UserInteractor;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.CurrentUserViewModel;
import com.beltetia.ui.view.bio.edit.EditBioViewModel;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel;
import com.beltetia.ui.view.club.ClubMembersPagingSource;
import com.beltetia.ui.view.club.ClubMembersViewModel;
import com.beltetia.ui.view.club.ClubTeamsViewModel;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel;
import com.beltetia.ui.view.drafts.DraftsViewModel;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel;
import com.beltetia.ui.view.feedstories.paging.StoriesChannelPagingSource;
import com.beltetia.ui.view.inviteoverview.UserSelectionPagingSource;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel;
import com.beltetia.ui.view.media.show.ShowPlaylistDataSourceFactory;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel;
import com.beltetia.ui.view.media.upload.TeamUsersPagingSource;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel;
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
import com.beltetia.ui.view.user.UserRoleViewModel;
import com.beltetia.ui.view.user.UserViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Points at this same instance so the nested component classes can reach the singleton bindings.
   * They are static, so they do not capture the outer instance and must be handed it.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds each ViewModel and PagingSource with a plain constructor call, so every call to a
   * factory method returns a new object. Shared state comes only from the singletonC providers it
   * reads.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * One handle per ViewModel component. Every ViewModel built here that takes a SavedStateHandle
     * gets this same one.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Static accessors on the outer class take this reference as an argument, because this class
     * has no implicit link to an outer instance.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private PartnerChannelViewModel partnerChannelViewModel() {
      // The provider result is cast to the parameter type. If the binding behind the provider
      // stops implementing that type, the code still compiles but fails with a ClassCastException
      // when this ViewModel is first built.
      return new PartnerChannelViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC
          .getPartnerChannelsApiImplProvider(singletonC).get());
    }

    private PeerAssessmentTeamPagingSource peerAssessmentTeamPagingSource() {
      // Needs both the team and match interactors. Any change to either binding's type affects
      // this source and PeerAssessmentViewModel together.
      return new PeerAssessmentTeamPagingSource((TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get());
    }

    private PeerAssessmentViewModel peerAssessmentViewModel() {
      // Arguments follow the constructor's parameter order. The team and match interactors are
      // fetched again here, separately from the ones the PagingSource provider fetches.
      return new PeerAssessmentViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), pagingSourceProviderOfPeerAssessmentTeamPagingSource(), savedStateHandle);
    }

    private PhoneLoginViewModel phoneLoginViewModel() {
      // The login provider comes from this component, not from singletonC. Its scope is decided
      // here rather than at the singleton level.
      return new PhoneLoginViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), firebaseLoginProvider());
    }

    private ProfileInsightsViewModel profileInsightsViewModel() {
      return new ProfileInsightsViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), savedStateHandle);
    }

    private ProfileViewsPagingSource profileViewsPagingSource() {
      return new ProfileViewsPagingSource((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private ProfileViewsViewModel profileViewsViewModel() {
      return new ProfileViewsViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), pagingSourceProviderOfProfileViewsPagingSource(), savedStateHandle);
    }

    private PromotedContentViewModel promotedContentViewModel() {
      return new PromotedContentViewModel((PromotedContentInteractor) DaggerApp_HiltComponents_SingletonC.getOpportunitiesAPIImplProvider(singletonC).get());
    }

    private RankingListViewModel rankingListViewModel() {
      // Casts to the concrete RankingAPIImpl rather than an interface, so this binding cannot be
      // swapped for another implementation without changing this ViewModel's constructor.
      return new RankingListViewModel((RankingAPIImpl) DaggerApp_HiltComponents_SingletonC.getRankingAPIImplProvider(singletonC).get(), savedStateHandle);
    }

    private ReportPlayerSelectionViewModel reportPlayerSelectionViewModel() {
      return new ReportPlayerSelectionViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    private SearchPageViewModel searchPageViewModel() {
      // Passes a provider rather than a PagingSource. The Paging library does not reuse a
      // PagingSource once it is invalidated, so the ViewModel needs a way to get a fresh one on
      // each refresh.
      return new SearchPageViewModel(pagingSourceProviderOfSearchPagingSource());
    }

    private SearchPagingSource searchPagingSource() {
      return new SearchPagingSource((SearchInteractor) DaggerApp_HiltComponents_SingletonC.getUserSearchProvider(singletonC).get());
    }

    private SelectMatchViewModel selectMatchViewModel() {
      return new SelectMatchViewModel(pagingSourceProviderOfMatchesPagingSource(), savedStateHandle);
    }

    private SelectMatchesOwnerViewModel selectMatchesOwnerViewModel() {
      return new SelectMatchesOwnerViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private SelectSkillVideoViewModel selectSkillVideoViewModel() {
      return new SelectSkillVideoViewModel((MediaInteractor) DaggerApp_HiltComponents_SingletonC.getMediaInteractorProvider(singletonC).get());
    }

    private SelectionProcessViewModel selectionProcessViewModel() {
      return new SelectionProcessViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get());
    }

    private SettingsTeamsViewModel settingsTeamsViewModel() {
      return new SettingsTeamsViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    private ShareCoachPlayerSelectionViewModel shareCoachPlayerSelectionViewModel() {
      // Takes the MatchAPI service from the retrofit package directly, with no interactor between
      // them. TeamFeedbackViewModel does the same.
      return new ShareCoachPlayerSelectionViewModel((MatchAPI) DaggerApp_HiltComponents_SingletonC.getMatchApiProvider(singletonC).get());
    }

    private ShieldPickerViewModel shieldPickerViewModel() {
      // The same getMeApiImplProvider result is cast to MeInteractor elsewhere and to the concrete
      // MeApiImpl here. The bound object must therefore be a MeApiImpl that also implements
      // MeInteractor.
      return new ShieldPickerViewModel((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private ShortlistUsersPagingSource shortlistUsersPagingSource() {
      return new ShortlistUsersPagingSource((ShortlistInteractor) DaggerApp_HiltComponents_SingletonC.getShortlistApiImplProvider(singletonC).get());
    }

    private ShortlistViewModel shortlistViewModel() {
      return new ShortlistViewModel((ShortlistInteractor) DaggerApp_HiltComponents_SingletonC.getShortlistApiImplProvider(singletonC).get(), pagingSourceProviderOfShortlistUsersPagingSource());
    }

    private ShowPlaylistDataSourceFactory showPlaylistDataSourceFactory() {
      return new ShowPlaylistDataSourceFactory((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get());
    }

    private ShowPlaylistViewModel showPlaylistViewModel() {
      // Builds a new data source factory for every ShowPlaylistViewModel, so playlist factories
      // are never shared between screens.
      return new ShowPlaylistViewModel(showPlaylistDataSourceFactory());
    }

    private SkillsGalleryViewModel skillsGalleryViewModel() {
      return new SkillsGalleryViewModel(pagingSourceProviderOfUserSkillGalleryPagingSource());
    }

    private SkillsOverviewViewModel skillsOverviewViewModel() {
      // userAPIImplProvider is cast to UserInteractor, SkillsInteractor and UserFollowers in
      // different methods. Whatever it is bound to must implement all three.
      return new SkillsOverviewViewModel((SkillsInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private StoriesChannelPagingSource storiesChannelPagingSource() {
      // StoriesChannelPagingSource and StoryChannelsPagingSource both read from the same
      // storyChannelInteractorProviderOf provider.
      return new StoriesChannelPagingSource((StoriesChannelInteractor) DaggerApp_HiltComponents_SingletonC.storyChannelInteractorProviderOf(singletonC).get());
    }

    private StoryChannelsPagingSource storyChannelsPagingSource() {
      return new StoryChannelsPagingSource((StoriesChannelInteractor) DaggerApp_HiltComponents_SingletonC.storyChannelInteractorProviderOf(singletonC).get());
    }

    private SupportMatchIssuesViewModel supportMatchIssuesViewModel() {
      return new SupportMatchIssuesViewModel((LeagueInteractor) DaggerApp_HiltComponents_SingletonC.getLeagueApiImplProvider(singletonC).get());
    }

    private SupportRequestViewModel supportRequestViewModel() {
      // Calls getSupportRequestApiImpl directly instead of through a provider, so the value is
      // resolved when this ViewModel is built.
      return new SupportRequestViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), DaggerApp_HiltComponents_SingletonC.getSupportRequestApiImpl(singletonC));
    }

    private TeamFeedbackViewModel teamFeedbackViewModel() {
      return new TeamFeedbackViewModel((MatchAPI) DaggerApp_HiltComponents_SingletonC.getMatchApiProvider(singletonC).get());
    }

    private TeamMainViewModel teamMainViewModel() {
      return new TeamMainViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (ClubInteractor) DaggerApp_HiltComponents_SingletonC.clubApiImplProvider(singletonC).get(), savedStateHandle);
    }

    private TeamPreviewViewModel teamPreviewViewModel() {
      // Mixes the concrete MeApiImpl with the MeAPI and TeamAPI service interfaces. These come
      // from separate providers, so replacing one does not change the others.
      return new TeamPreviewViewModel((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (MeAPI) DaggerApp_HiltComponents_SingletonC.getMeApiProvider(singletonC).get(), (TeamAPI) DaggerApp_HiltComponents_SingletonC.getTeamApiProvider(singletonC).get(), (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get());
    }

    private TeamUsersPagingSource teamUsersPagingSource() {
      return new TeamUsersPagingSource((TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get());
    }

    private TeamUsersViewModel teamUsersViewModel() {
      return new TeamUsersViewModel(pagingSourceProviderOfTeamUsersPagingSource());
    }

    private TeamViewModel teamViewModel() {
      return new TeamViewModel((TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get());
    }

    private BeltetiaUnitedViewModel beltetiaUnitedViewModel() {
      return new BeltetiaUnitedViewModel(pagingSourceProviderOfStoryChannelsPagingSource());
    }

    private TrophiesCompletedViewModel trophiesCompletedViewModel() {
      return new TrophiesCompletedViewModel((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private TrophiesLockedViewModel trophiesLockedViewModel() {
      return new TrophiesLockedViewModel((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private UnreadNotificationsViewModel unreadNotificationsViewModel() {
      return new UnreadNotificationsViewModel((NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsAPIImplProvider(singletonC).get());
    }

    private UserProfileViewModel userProfileViewModel() {
      return new UserProfileViewModel((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private UserRoleViewModel userRoleViewModel() {
      return new UserRoleViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    private UserSelectionPagingSource userSelectionPagingSource() {
      // Two of the three arguments come from different singleton providers. The third is the user
      // cache, which several ViewModels here also take.
      return new UserSelectionPagingSource((UserFollowers) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (SearchInteractor) DaggerApp_HiltComponents_SingletonC.getUserSearchProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private UserSelectionViewModel userSelectionViewModel() {
      return new UserSelectionViewModel(pagingSourceProviderOfUserSelectionPagingSource());
    }

    private UserSkillGalleryPagingSource userSkillGalleryPagingSource() {
      return new UserSkillGalleryPagingSource((SkillsInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private UserViewModel userViewModel() {
      return new UserViewModel((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    /**
     * The static provide methods give code outside this class access to the private factory
     * methods. Each call delegates to one of them and so returns a new instance.
     */
    public static MediaViewModel provideMediaViewModel(ViewModelCImpl impl) {
      return impl.mediaViewModel();
    }

    public static BrandPlacementModalViewModel provideBrandPlacementModalViewModel(ViewModelCImpl impl
        ) {
      return impl.brandPlacementModalViewModel();
    }

    public static MotMOverviewViewModel provideMotMOverviewViewModel(ViewModelCImpl impl) {
      return impl.motMOverviewViewModel();
    }

    public static ClubMembersViewModel provideClubMembersViewModel(ViewModelCImpl impl) {
      return impl.clubMembersViewModel();
    }

    public static NotificationsViewModel provideNotificationsViewModel(ViewModelCImpl impl) {
      return impl.notificationsViewModel();
    }

    /**
     * PagingSources are exposed the same way as ViewModels. Callers get a new source per call,
     * which keeps them usable after an invalidation.
     */
    public static ClubMembersPagingSource provideClubMembersPagingSource(ViewModelCImpl impl) {
      return impl.clubMembersPagingSource();
    }

    public static NotificationsPagingSource provideNotificationsPagingSource(ViewModelCImpl impl) {
      return impl.notificationsPagingSource();
    }

    public static ClubTeamsViewModel provideClubTeamsViewModel(ViewModelCImpl impl) {
      return impl.clubTeamsViewModel();
    }

    public static OpportunitiesViewModel provideOpportunitiesViewModel(ViewModelCImpl impl) {
      return impl.opportunitiesViewModel();
    }

    public static CountrySelectionViewModel provideCountrySelectionViewModel(ViewModelCImpl impl) {
      return impl.countrySelectionViewModel();
    }

    public static OriginalChannelViewModel provideOriginalChannelViewModel(ViewModelCImpl impl) {
      return impl.originalChannelViewModel();
    }

    public static CountryStateSelectionViewModel provideCountryStateSelectionViewModel(
        ViewModelCImpl impl) {
      return impl.countryStateSelectionViewModel();
    }

    public static PartnerChannelViewModel providePartnerChannelViewModel(ViewModelCImpl impl) {
      return impl.partnerChannelViewModel();
    }

    public static CurrentUserViewModel provideCurrentUserViewModel(ViewModelCImpl impl) {
      return impl.currentUserViewModel();
    }

    public static PeerAssessmentViewModel providePeerAssessmentViewModel(ViewModelCImpl impl) {
      return impl.peerAssessmentViewModel();
    }

    public static DraftsViewModel provideDraftsViewModel(ViewModelCImpl impl) {
      return impl.draftsViewModel();
    }

    /**
     * Exposes the same factory that PeerAssessmentViewModel reaches through its provider, so both
     * paths build the source the same way.
     */
    public static PeerAssessmentTeamPagingSource providePeerAssessmentTeamPagingSource(
        ViewModelCImpl impl) {
      return impl.peerAssessmentTeamPagingSource();
    }

    public static EditBioViewModel provideEditBioViewModel(ViewModelCImpl impl) {
      return impl.editBioViewModel();
    }

    public static PhoneLoginViewModel providePhoneLoginViewModel(ViewModelCImpl impl) {
      return impl.phoneLoginViewModel();
    }

    public static EventApplicationViewModel provideEventApplicationViewModel(ViewModelCImpl impl) {
      return impl.eventApplicationViewModel();
    }
  }
}
