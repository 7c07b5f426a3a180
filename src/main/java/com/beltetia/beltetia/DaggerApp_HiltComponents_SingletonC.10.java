package com.beltetia.beltetia;
import androidx.lifecycle.SavedStateHandle;
import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.interactor.FeedStoriesInteractor;
import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.HashTagInteractor;
import com.beltetia.domain.interactor.JourneyLeaderboardInteractor;
import com.beltetia.domain.interactor.ManageSupportersInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.domain.interactor.OpportunitiesInteractor;
import com.beltetia.domain.interactor.OriginalChannelInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.RequestHighlightsInteractor;
import com.beltetia.domain.interactor.UserInteractor;
import com.beltetia.lib.PagingSourceProvider;
import com.beltetia.beltetia.injection.module.AppModule_ProvideDefaultGoogleWebClientIDFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.views.login.LoginViewModel;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.ui.view.billing.BillingViewModel;
import com.beltetia.ui.view.bio.BioOverviewViewModel;
import com.beltetia.ui.view.club.ClubMembersPagingSource;
import com.beltetia.ui.view.events.EventMeasurementsPagingSource;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.HashtagFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaFeedStoriesPagingSource;
import com.beltetia.ui.view.feedstories.paging.MediaSingleFeedStoryPagingSource;
import com.beltetia.ui.view.feedstories.paging.StoriesChannelPagingSource;
import com.beltetia.ui.view.followables.FollowableListPagingSource;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel;
import com.beltetia.ui.view.inviteoverview.UserSelectionPagingSource;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel;
import com.beltetia.ui.view.journey.JourneyTasksViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardPagingSource;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel;
import com.beltetia.ui.view.login.GoogleLoginProvider;
import com.beltetia.ui.view.match.MatchesPagingSource;
import com.beltetia.ui.view.matches.MatchesViewModel;
import com.beltetia.ui.view.matches.page.MatchPageViewModel;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel;
import com.beltetia.ui.view.media.MediaViewModel;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel;
import com.beltetia.ui.view.media.upload.MatchViewModel;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel;
import com.beltetia.ui.view.media.upload.TeamUsersPagingSource;
import com.beltetia.ui.view.membership.ManageMembershipViewModel;
import com.beltetia.ui.view.notifications.NotificationsPagingSource;
import com.beltetia.ui.view.notifications.NotificationsViewModel;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel;
import com.beltetia.ui.view.overview.MotMOverviewViewModel;
import com.beltetia.ui.view.partner.StoryChannelsPagingSource;
import com.beltetia.ui.view.profile.UserProfileViewModel;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsPagingSource;
import com.beltetia.ui.view.search.SearchPagingSource;
import com.beltetia.ui.view.shortlist.ShortlistUsersPagingSource;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel;
import com.beltetia.ui.view.skills.userSkill.UserSkillGalleryPagingSource;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentTeamPagingSource;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel;
import com.beltetia.ui.view.user.MeViewModel;
import com.beltetia.ui.view.user.UserRoleViewModel;
import com.beltetia.ui.view.user.UserViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
    /**
     * The nested ViewModelCImpl is static, so it reaches the singleton bindings only through this
     * reference. It is set to this so the same object is passed down as the singletonC of each
     * ViewModelCImpl.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC = this;

    /**
     * Component for one ViewModel scope. It carries the SavedStateHandle of that scope. Factories
     * that need per-screen state (MatchDetailsViewModel, MatchesViewModel,
     * OriginalChannelViewModel) read it from here. Every other dependency comes from the shared
     * singleton component.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;
        /**
         * Belongs to this scope only. Passing it to a ViewModel of another scope would mix their
         * saved state.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * These providers are read each time a pagingSourceProviderOf method runs. They must be
         * set before any factory that wraps one is called, such as leaderboardZoneViewModel or
         * notificationsViewModel.
         */
        private Provider<ClubMembersPagingSource> clubMembersPagingSourceProvider;
        private Provider<EventMeasurementsPagingSource> eventMeasurementsPagingSourceProvider;
        private Provider<FeedStoriesPagingSource> feedStoriesPagingSourceProvider;
        private Provider<FollowableListPagingSource> followableListPagingSourceProvider;
        private Provider<HashtagFeedStoriesPagingSource> hashtagFeedStoriesPagingSourceProvider;
        private Provider<LeaderboardPagingSource> leaderboardPagingSourceProvider;
        private Provider<MatchesPagingSource> matchesPagingSourceProvider;
        private Provider<MediaFeedStoriesPagingSource> mediaFeedStoriesPagingSourceProvider;
        private Provider<MediaSingleFeedStoryPagingSource> mediaSingleFeedStoryPagingSourceProvider;
        private Provider<NotificationsPagingSource> notificationsPagingSourceProvider;
        private Provider<PeerAssessmentTeamPagingSource> peerAssessmentTeamPagingSourceProvider;
        private Provider<ProfileViewsPagingSource> profileViewsPagingSourceProvider;
        private Provider<SearchPagingSource> searchPagingSourceProvider;
        private Provider<ShortlistUsersPagingSource> shortlistUsersPagingSourceProvider;
        private Provider<StoriesChannelPagingSource> storiesChannelPagingSourceProvider;
        private Provider<StoryChannelsPagingSource> storyChannelsPagingSourceProvider;
        private Provider<TeamUsersPagingSource> teamUsersPagingSourceProvider;
        private Provider<UserSelectionPagingSource> userSelectionPagingSourceProvider;
        private Provider<UserSkillGalleryPagingSource> userSkillGalleryPagingSourceProvider;

        /**
         * Builds a new GoogleLoginProvider on every call. The auth client and the web client ID
         * come from the singleton component, so only the wrapper differs between login ViewModels.
         */
        private GoogleLoginProvider googleLoginProvider() {
            return new GoogleLoginProvider(DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC), AppModule_ProvideDefaultGoogleWebClientIDFactory.provideDefaultGoogleWebClientID(DaggerApp_HiltComponents_SingletonC.appModule2(singletonC)));
        }

        /**
         * The static access methods let code outside this class call the private factories. Each
         * call builds a new instance and caches nothing, so the caller must keep what it gets
         * back.
         */
        public static ManageMembershipViewModel accessManageMembershipViewModel(ViewModelCImpl impl) {
            return impl.manageMembershipViewModel();
        }

        public static TrophiesLockedViewModel accessTrophiesLockedViewModel(ViewModelCImpl impl) {
            return impl.trophiesLockedViewModel();
        }

        private HashtagFeedStoriesPagingSource hashtagFeedStoriesPagingSource() {
            // The cast ties the binding to the interface. A cast to an interface is checked only
            // when it runs, so an implementation that drops FeedStoriesInteractor fails with
            // ClassCastException at construction time.
            return new HashtagFeedStoriesPagingSource((FeedStoriesInteractor) DaggerApp_HiltComponents_SingletonC.feedStoriesInteractorProviderOf(singletonC).get());
        }

        private HighlightUserSkillsViewModel highlightUserSkillsViewModel() {
            // provideUserCache() is a static factory call with no component state. Every ViewModel
            // that takes the user cache calls it again rather than sharing a field here.
            return new HighlightUserSkillsViewModel(DaggerApp_HiltComponents_SingletonC.accessEndorseController(singletonC), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        public static MatchDetailsViewModel accessMatchDetailsViewModel(ViewModelCImpl impl) {
            return impl.matchDetailsViewModel();
        }

        public static UnreadNotificationsViewModel accessUnreadNotificationsViewModel(ViewModelCImpl impl) {
            return impl.unreadNotificationsViewModel();
        }

        private InviteOverviewViewModel inviteOverviewViewModel() {
            return new InviteOverviewViewModel((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get());
        }

        private InviteViaAppButtonsViewModel inviteViaAppButtonsViewModel() {
            // This ViewModel gets the Application rather than an Activity context. The Application
            // lives as long as the process, so holding it does not pin a screen that has been
            // destroyed.
            return new InviteViaAppButtonsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.applicationContextModule2(singletonC)));
        }

        public static MatchInviteReceivedViewModel accessMatchInviteReceivedViewModel(ViewModelCImpl impl) {
            return impl.matchInviteReceivedViewModel();
        }

        public static UserProfileViewModel accessUserProfileViewModel(ViewModelCImpl impl) {
            return impl.userProfileViewModel();
        }

        private JourneyTasksViewModel journeyTasksViewModel() {
            // JourneyTasksViewModel, LeaderboardPagingSource and LeaderboardViewModel all draw
            // from the same getJourneyLeaderboardApiImplProvider. Whether they share one object
            // depends on how that binding is scoped.
            return new JourneyTasksViewModel((JourneyLeaderboardInteractor) DaggerApp_HiltComponents_SingletonC.getJourneyLeaderboardApiImplProvider(singletonC).get());
        }

        public static MatchPageViewModel accessMatchPageViewModel(ViewModelCImpl impl) {
            return impl.matchPageViewModel();
        }

        public static UserRoleViewModel accessUserRoleViewModel(ViewModelCImpl impl) {
            return impl.userRoleViewModel();
        }

        public static MatchViewModel accessMatchViewModel(ViewModelCImpl impl) {
            return impl.matchViewModel();
        }

        public static UserSelectionViewModel accessUserSelectionViewModel(ViewModelCImpl impl) {
            return impl.userSelectionViewModel();
        }

        private LeaderboardPagingSource leaderboardPagingSource() {
            return new LeaderboardPagingSource((JourneyLeaderboardInteractor) DaggerApp_HiltComponents_SingletonC.getJourneyLeaderboardApiImplProvider(singletonC).get());
        }

        private LeaderboardViewModel leaderboardViewModel() {
            return new LeaderboardViewModel((JourneyLeaderboardInteractor) DaggerApp_HiltComponents_SingletonC.getJourneyLeaderboardApiImplProvider(singletonC).get());
        }

        private LeaderboardZoneViewModel leaderboardZoneViewModel() {
            // It takes a PagingSourceProvider instead of one built LeaderboardPagingSource. The
            // ViewModel can then ask for a fresh source whenever it needs one.
            return new LeaderboardZoneViewModel(pagingSourceProviderOfLeaderboardPagingSource());
        }

        private LoginViewModel loginViewModel() {
            return new LoginViewModel(facebookLoginProvider(), googleLoginProvider());
        }

        public static MatchesViewModel accessMatchesViewModel(ViewModelCImpl impl) {
            return impl.matchesViewModel();
        }

        public static UserSelectionPagingSource accessUserSelectionPagingSource(ViewModelCImpl impl) {
            return impl.userSelectionPagingSource();
        }

        private MainNavigationActivityViewModel mainNavigationActivityViewModel() {
            // This is cast to the concrete MeApiImpl, not to an interface. Replacing the binding
            // with another MeInteractor implementation would break this line even where the
            // interface casts still hold.
            return new MainNavigationActivityViewModel((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsAPIImplProvider(singletonC).get(), DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private ManageMembershipViewModel manageMembershipViewModel() {
            // The same provider is cast to two interfaces and get() is called twice. The two
            // arguments are one object only if the binding behind getMeApiImplProvider is scoped.
            // Both casts must succeed on whatever it returns.
            return new ManageMembershipViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (ManageSupportersInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
        }

        private MatchDetailsViewModel matchDetailsViewModel() {
            // MatchAPIImpl is cast as a concrete class here, while matchPageViewModel and
            // motMOverviewViewModel cast the same provider to MatchInteractor. The binding must
            // satisfy both.
            return new MatchDetailsViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (MatchAPIImpl) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), savedStateHandle);
        }

        private MatchInviteReceivedViewModel matchInviteReceivedViewModel() {
            return new MatchInviteReceivedViewModel((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.getUserInteractorProvider(singletonC).get());
        }

        private MatchPageViewModel matchPageViewModel() {
            return new MatchPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.applicationContextModule2(singletonC)), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
        }

        private MatchViewModel matchViewModel() {
            return new MatchViewModel((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get());
        }

        private MatchesPagingSource matchesPagingSource() {
            return new MatchesPagingSource((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
        }

        private MatchesViewModel matchesViewModel() {
            // provideUserCache() fills both the first and the third parameter. Reordering the
            // constructor's parameters keeps this compiling only while both stay assignable from
            // the user cache type.
            return new MatchesViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), savedStateHandle);
        }

        private MediaAnnotationViewModel mediaAnnotationViewModel() {
            return new MediaAnnotationViewModel((HashTagInteractor) DaggerApp_HiltComponents_SingletonC.getHashtagAPIImplProvider(singletonC).get(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private MediaFeedStoriesPagingSource mediaFeedStoriesPagingSource() {
            return new MediaFeedStoriesPagingSource((GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProviderOf(singletonC).get());
        }

        private MediaSingleFeedStoryPagingSource mediaSingleFeedStoryPagingSource() {
            // This takes two different interactors. Unlike the other feed paging sources, it
            // depends on both media and gallery bindings.
            return new MediaSingleFeedStoryPagingSource((MediaInteractor) DaggerApp_HiltComponents_SingletonC.getMediaInteractorProvider(singletonC).get(), (GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProviderOf(singletonC).get());
        }

        private MediaUploadViewModel mediaUploadViewModel() {
            return new MediaUploadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.applicationContextModule2(singletonC)));
        }

        private MediaViewModel mediaViewModel() {
            return new MediaViewModel((MediaInteractor) DaggerApp_HiltComponents_SingletonC.getMediaInteractorProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private MotMOverviewViewModel motMOverviewViewModel() {
            return new MotMOverviewViewModel((MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get());
        }

        private MeViewModel meViewModel() {
            return new MeViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
        }

        public static MeViewModel accessMeViewModel(ViewModelCImpl impl) {
            return impl.meViewModel();
        }

        public static UserViewModel accessUserViewModel(ViewModelCImpl impl) {
            return impl.userViewModel();
        }

        private NotificationsViewModel notificationsViewModel() {
            // getMeApiImplProvider also serves RequestHighlightsInteractor here. MeApiImpl's
            // binding therefore backs MeInteractor, ManageSupportersInteractor and
            // RequestHighlightsInteractor across this component.
            return new NotificationsViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsAPIImplProvider(singletonC).get(), (RequestHighlightsInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), pagingSourceProviderOfNotificationsPagingSource());
        }

        private NotificationsPagingSource notificationsPagingSource() {
            return new NotificationsPagingSource((NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsAPIImplProvider(singletonC).get());
        }

        public static MediaAnnotationViewModel accessMediaAnnotationViewModel(ViewModelCImpl impl) {
            return impl.mediaAnnotationViewModel();
        }

        public static BillingViewModel accessBillingViewModel(ViewModelCImpl impl) {
            return impl.billingViewModel();
        }

        private OpportunitiesViewModel opportunitiesViewModel() {
            return new OpportunitiesViewModel((OpportunitiesInteractor) DaggerApp_HiltComponents_SingletonC.getOpportunitiesAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private OriginalChannelViewModel originalChannelViewModel() {
            return new OriginalChannelViewModel((OriginalChannelInteractor) DaggerApp_HiltComponents_SingletonC.getOriginalChannelsAPIImplProvider(singletonC).get(), (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get(), savedStateHandle);
        }

        public static MediaUploadViewModel accessMediaUploadViewModel(ViewModelCImpl impl) {
            return impl.mediaUploadViewModel();
        }

        public static BioOverviewViewModel accessBioOverviewViewModel(ViewModelCImpl impl) {
            return impl.bioOverviewViewModel();
        }

        private PagingSourceProvider<ClubMembersPagingSource> pagingSourceProviderOfClubMembersPagingSource(
                ) {
            // It wraps the Provider field itself, not a value from it. Each get() on the wrapped
            // provider can therefore yield a new ClubMembersPagingSource. A new wrapper is made
            // per call around the same field.
            return new PagingSourceProvider<>(clubMembersPagingSourceProvider);
        }

        private PagingSourceProvider<EventMeasurementsPagingSource> pagingSourceProviderOfEventMeasurementsPagingSource(
                ) {
            return new PagingSourceProvider<>(eventMeasurementsPagingSourceProvider);
        }

        private PagingSourceProvider<FeedStoriesPagingSource> pagingSourceProviderOfFeedStoriesPagingSource(
                ) {
            return new PagingSourceProvider<>(feedStoriesPagingSourceProvider);
        }

        private PagingSourceProvider<FollowableListPagingSource> pagingSourceProviderOfFollowableListPagingSource(
                ) {
            return new PagingSourceProvider<>(followableListPagingSourceProvider);
        }

        private PagingSourceProvider<HashtagFeedStoriesPagingSource> pagingSourceProviderOfHashtagFeedStoriesPagingSource(
                ) {
            return new PagingSourceProvider<>(hashtagFeedStoriesPagingSourceProvider);
        }

        private PagingSourceProvider<LeaderboardPagingSource> pagingSourceProviderOfLeaderboardPagingSource(
                ) {
            return new PagingSourceProvider<>(leaderboardPagingSourceProvider);
        }

        private PagingSourceProvider<MatchesPagingSource> pagingSourceProviderOfMatchesPagingSource(
                ) {
            return new PagingSourceProvider<>(matchesPagingSourceProvider);
        }

        private PagingSourceProvider<MediaFeedStoriesPagingSource> pagingSourceProviderOfMediaFeedStoriesPagingSource(
                ) {
            return new PagingSourceProvider<>(mediaFeedStoriesPagingSourceProvider);
        }

        private PagingSourceProvider<MediaSingleFeedStoryPagingSource> pagingSourceProviderOfMediaSingleFeedStoryPagingSource(
                ) {
            return new PagingSourceProvider<>(mediaSingleFeedStoryPagingSourceProvider);
        }

        private PagingSourceProvider<NotificationsPagingSource> pagingSourceProviderOfNotificationsPagingSource(
                ) {
            // It is read when notificationsViewModel runs. If notificationsPagingSourceProvider is
            // still null at that point, the wrapper holds null.
            return new PagingSourceProvider<>(notificationsPagingSourceProvider);
        }

        private PagingSourceProvider<PeerAssessmentTeamPagingSource> pagingSourceProviderOfPeerAssessmentTeamPagingSource(
                ) {
            return new PagingSourceProvider<>(peerAssessmentTeamPagingSourceProvider);
        }

        private PagingSourceProvider<ProfileViewsPagingSource> pagingSourceProviderOfProfileViewsPagingSource(
                ) {
            return new PagingSourceProvider<>(profileViewsPagingSourceProvider);
        }

        private PagingSourceProvider<SearchPagingSource> pagingSourceProviderOfSearchPagingSource() {
            // Same pattern as the other wrappers. One is created per call, and the shared
            // searchPagingSourceProvider field supplies the sources.
            return new PagingSourceProvider<>(searchPagingSourceProvider);
        }

        private PagingSourceProvider<ShortlistUsersPagingSource> pagingSourceProviderOfShortlistUsersPagingSource(
                ) {
            return new PagingSourceProvider<>(shortlistUsersPagingSourceProvider);
        }

        private PagingSourceProvider<StoriesChannelPagingSource> pagingSourceProviderOfStoriesChannelPagingSource(
                ) {
            return new PagingSourceProvider<>(storiesChannelPagingSourceProvider);
        }

        private PagingSourceProvider<StoryChannelsPagingSource> pagingSourceProviderOfStoryChannelsPagingSource(
                ) {
            return new PagingSourceProvider<>(storyChannelsPagingSourceProvider);
        }

        private PagingSourceProvider<TeamUsersPagingSource> pagingSourceProviderOfTeamUsersPagingSource(
                ) {
            return new PagingSourceProvider<>(teamUsersPagingSourceProvider);
        }

        private PagingSourceProvider<UserSelectionPagingSource> pagingSourceProviderOfUserSelectionPagingSource(
                ) {
            return new PagingSourceProvider<>(userSelectionPagingSourceProvider);
        }

        private PagingSourceProvider<UserSkillGalleryPagingSource> pagingSourceProviderOfUserSkillGalleryPagingSource(
                ) {
            return new PagingSourceProvider<>(userSkillGalleryPagingSourceProvider);
        }
    }
}
