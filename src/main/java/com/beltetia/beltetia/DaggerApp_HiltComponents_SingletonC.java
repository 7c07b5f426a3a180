package com.beltetia.beltetia;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.beltetia.data.APIS;
import com.beltetia.data.MediaUploader;
import com.beltetia.data.StaticDataCache;
import com.beltetia.data.authentication.AuthClient;
import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.retrofit.service.BillingAPI;
import com.beltetia.data.retrofit.service.BrandsAPI;
import com.beltetia.data.retrofit.service.ClubGqlApi;
import com.beltetia.data.retrofit.service.ExploreAPI;
import com.beltetia.data.retrofit.service.FandomAPI;
import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI;
import com.beltetia.data.retrofit.service.GalleryGraphQLAPI;
import com.beltetia.data.retrofit.service.GenericAPI;
import com.beltetia.data.retrofit.service.HashtagAPI;
import com.beltetia.data.retrofit.service.IntercomAPI;
import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql;
import com.beltetia.data.retrofit.service.LeagueAPI;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MatchGqlApi;
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines;
import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.retrofit.service.MeGqlApi;
import com.beltetia.data.retrofit.service.MediaAPI;
import com.beltetia.data.retrofit.service.MediaGraphQLAPI;
import com.beltetia.data.retrofit.service.NotificationAPI;
import com.beltetia.data.retrofit.service.OpportunitiesAPI;
import com.beltetia.data.retrofit.service.PartnerChannelsApi;
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi;
import com.beltetia.data.retrofit.service.PostCardAPI;
import com.beltetia.data.retrofit.service.PostCardGqlApi;
import com.beltetia.data.retrofit.service.RankingAPI;
import com.beltetia.data.retrofit.service.SearchApi;
import com.beltetia.data.retrofit.service.SearchGqlApi;
import com.beltetia.data.retrofit.service.ShortlistGqlApi;
import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.retrofit.service.StaticDataAPI;
import com.beltetia.data.retrofit.service.StoriesChannelGqlApi;
import com.beltetia.data.retrofit.service.SupportRequestGqlApi;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.retrofit.service.TeamGqlApi;
import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.BillingAPIImpl;
import com.beltetia.data.service.BrandsAPIImpl;
import com.beltetia.data.service.ClubApiImpl;
import com.beltetia.data.service.ExploreAPIImpl;
import com.beltetia.data.service.FeedStoriesGraphQLAPIImpl;
import com.beltetia.data.service.GalleryGraphQLAPIImpl;
import com.beltetia.data.service.GenericAPIImpl;
import com.beltetia.data.service.IntercomApiImpl;
import com.beltetia.data.service.JourneyLeaderboardApiImpl;
import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.data.service.MatchesApiImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.service.OpportunitiesAPIImpl;
import com.beltetia.data.service.OriginalChannelsAPIImpl;
import com.beltetia.data.service.PostCardAPIImpl;
import com.beltetia.data.service.SearchGqlApiImpl;
import com.beltetia.data.service.ShortlistApiImpl;
import com.beltetia.data.service.StoriesChannelGqlApiImpl;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.data.util.controllers.AbTestController;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.domain.interactor.FeedStoriesInteractor;
import com.beltetia.domain.interactor.FeedStoryInteractor;
import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.domain.interactor.StoriesChannelInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.util.receivers.MockAuthReceiver;
import com.beltetia.ui.util.receivers.MockAuthReceiver_MembersInjector;
import com.beltetia.ui.view.billing.BillingRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.data.service.SupportRequestApiImpl;
import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideClubAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideApis$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideAnalyticsFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.PostCardNavigator;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import dagger.internal.LazyClassKeyMap;
import com.beltetia.data.util.DevTools;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.AppModule_ProvideStripeGooglePayConfigurationFactory;
import com.beltetia.beltetia.navigation.MediaUploadNavigator;
import com.beltetia.beltetia.utils.controllers.ControllersModule_FollowControllerFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.beltetia.data.networking.interceptors.SessionRequestInterceptor;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideApiClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideRetrofit$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSkillApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMediaUploader$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideSharedPreferences$app_productionReleaseFactory;
import android.app.Service;
import com.google.common.collect.ImmutableSet;
import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.AppModule_ProvideStripeGooglePayEnvironmentFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMoshi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMoshiReflection$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;
import androidx.lifecycle.SavedStateHandle;
import com.beltetia.domain.interactor.UploadMedia;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import com.beltetia.domain.interactor.BrandsInteractor;
import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.ExploreInteractor;
import com.beltetia.domain.interactor.GenericAPIInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.UserFollowers;
import com.beltetia.domain.interactor.UserInteractor;
import com.beltetia.beltetia.injection.module.AppModule_BootstrapFactory;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceFactory;
import com.beltetia.ui.view.gallery.GalleryPagingSourceFactory;
import com.beltetia.ui.view.login.FacebookLoginProvider;
import com.beltetia.ui.view.login.phonelogin.FirebaseLoginProvider;
import com.beltetia.domain.interactor.HashTagInteractor;
import com.beltetia.domain.interactor.JourneyLeaderboardInteractor;
import com.beltetia.domain.interactor.ManageSupportersInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.OpportunitiesInteractor;
import com.beltetia.domain.interactor.OriginalChannelInteractor;
import com.beltetia.domain.interactor.RequestHighlightsInteractor;
import com.beltetia.lib.PagingSourceProvider;
import com.beltetia.beltetia.injection.module.AppModule_ProvideDefaultGoogleWebClientIDFactory;
import com.beltetia.ui.view.login.GoogleLoginProvider;
import com.beltetia.domain.interactor.LeagueInteractor;
import com.beltetia.domain.interactor.PromotedContentInteractor;
import com.beltetia.domain.interactor.ShortlistInteractor;
import com.beltetia.domain.interactor.SkillsInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.ui.view.media.show.ShowPlaylistDataSourceFactory;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.beltetia.data.retrofit.ApiVersionChecker;
import com.beltetia.beltetia.injection.module.ActivityModuleHilt_ProvidesAppCompatActivityFactory;
import com.beltetia.beltetia.navigation.BillingNavigator;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity_MembersInjector;
import com.beltetia.beltetia.views.main.MainNavigationActivity;
import com.beltetia.beltetia.views.main.MainNavigationActivity_MembersInjector;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity_MembersInjector;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity_MembersInjector;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity_MembersInjector;
import com.beltetia.beltetia.views.support.SupportActivity;
import com.beltetia.beltetia.views.support.SupportActivity_MembersInjector;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;
import com.beltetia.ui.view.billing.BillingActivity;
import com.beltetia.ui.view.billing.BillingActivity_MembersInjector;
import com.beltetia.ui.view.connections.ConnectionsActivity;
import com.beltetia.ui.view.connections.ConnectionsActivity_MembersInjector;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity_MembersInjector;
import com.beltetia.ui.view.invite.TeamInviteFlowController;
import com.beltetia.ui.view.media.upload.MediaUploadActivity;
import com.beltetia.ui.view.media.upload.MediaUploadActivity_MembersInjector;
import com.beltetia.ui.view.overview.MotMOverviewActivity;
import com.beltetia.ui.view.overview.MotMOverviewActivity_MembersInjector;
import dagger.internal.SingleCheck;
import androidx.fragment.app.FragmentManager;
import com.beltetia.beltetia.injection.module.ActivityModuleHilt_ActivityFragmentManagerFactory;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity_MembersInjector;
import com.beltetia.beltetia.views.login.LoginActivity;
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity;
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity;
import com.beltetia.beltetia.views.match.output.MatchOutputActivity;
import com.beltetia.beltetia.views.onboarding.OnboardingFlow;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerFlowController;
import com.beltetia.beltetia.views.rankings.RankingsActivity;
import com.beltetia.beltetia.views.settings.SettingsActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity;
import com.beltetia.beltetia.views.trophies.detail.cabinet.TrophyCabinetActivity;
import com.beltetia.ui.ViewTestingActivity;
import com.beltetia.ui.view.base.FragmentContainerActivity;
import com.beltetia.ui.view.base.TransparentFragmentContainerActivity;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalActivity;
import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.countryState.CountrySelectionFlow;
import com.beltetia.ui.view.countryState.CountryStateSelectionFlow;
import com.beltetia.ui.view.drafts.DraftsActivity;
import com.beltetia.ui.view.invite.InviteActivity;
import com.beltetia.ui.view.gallery.GalleryActivity;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity;
import com.beltetia.ui.view.media.upload.MediaUploadFlow;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.endorsement.EndorsementActivity;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListActivity;
import com.beltetia.beltetia.views.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.bio.BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.bio.edit.EditBioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.club.ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.club.ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.drafts.DraftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.explore.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.followables.FollowableListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.journey.JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matches.MatchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matches.page.MatchPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.membership.ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.overview.MotMOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.partner.PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.partner.BeltetiaUnitedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.search.SearchPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.shortlist.ShortlistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.support.ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.supportRequest.SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.TeamMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.TeamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.MeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.UserRoleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.beltetia.domain.interactor.FollowInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.beltetia.injection.module.AppModule_ProvideStripePaymentSheetConfigurationFactory;
import com.beltetia.beltetia.navigation.BioNavigatorImpl;
import com.beltetia.beltetia.navigation.BioOverviewNavigatorImpl;
import com.beltetia.beltetia.navigation.ProfileHeaderNavigator;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.bio.BioOverviewFragment;
import com.beltetia.ui.view.bio.BioOverviewFragment_MembersInjector;
import com.beltetia.ui.view.bio.edit.EditBioFragment;
import com.beltetia.ui.view.bio.edit.EditBioFragment_MembersInjector;
import com.beltetia.ui.view.card.elementviews.LinkElementView;
import com.beltetia.ui.view.card.elementviews.LinkElementView_MembersInjector;
import com.beltetia.ui.view.club.ClubMembersFragment;
import com.beltetia.ui.view.club.ClubMembersFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubMembersPageBinder;
import com.beltetia.ui.view.club.ClubMembersPageFragment;
import com.beltetia.ui.view.club.ClubMembersPageFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubTeamsFragment;
import com.beltetia.ui.view.club.ClubTeamsFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubTeamsPageFragment;
import com.beltetia.ui.view.club.ClubTeamsPageFragment_MembersInjector;
import com.beltetia.ui.view.events.EventDetailsFragment;
import com.beltetia.ui.view.events.EventDetailsFragment_MembersInjector;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment_MembersInjector;
import com.beltetia.ui.view.feedstories.FeedStoryFabsView;
import com.beltetia.ui.view.feedstories.FeedStoryFabsView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.AdFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView;
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView_MembersInjector;
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView;
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.DualCtaPostCardView;
import com.beltetia.ui.view.postcard.DualCtaPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.JourneyPostCardView;
import com.beltetia.ui.view.postcard.JourneyPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ScoutsListPostCardView;
import com.beltetia.ui.view.postcard.ScoutsListPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ShortlistPostCardView;
import com.beltetia.ui.view.postcard.SupportedUserPostCardView;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView_MembersInjector;
import com.beltetia.ui.view.profile.UserProfileHeaderView;
import com.beltetia.ui.view.profile.UserProfileHeaderView_MembersInjector;
import com.beltetia.ui.view.widget.MatchSkillInputViewV2;
import com.beltetia.ui.view.widget.MatchSkillInputViewV2_MembersInjector;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView_MembersInjector;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.followitem.FollowView_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvidesPhoneDataInteractorFactory;
import com.beltetia.beltetia.navigation.MatchesNavigator;
import com.beltetia.beltetia.navigation.SupportRequestNavigator;
import com.beltetia.beltetia.navigation.UserProfileNavigator;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment_MembersInjector;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment_MembersInjector;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment_MembersInjector;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment_MembersInjector;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment_MembersInjector;
import com.beltetia.ui.view.matches.MatchesFragment;
import com.beltetia.ui.view.matches.MatchesFragment_MembersInjector;
import com.beltetia.ui.view.media.show.ShowPlaylistBinder;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment_MembersInjector;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment_MembersInjector;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment_MembersInjector;
import com.beltetia.ui.view.membership.ManageMembershipFragment;
import com.beltetia.ui.view.membership.ManageMembershipFragment_MembersInjector;
import com.beltetia.ui.view.notifications.NotificationsFragment;
import com.beltetia.ui.view.notifications.NotificationsFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment_MembersInjector;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment_MembersInjector;
import com.beltetia.ui.view.partner.PartnerChannelFragment;
import com.beltetia.ui.view.partner.PartnerChannelFragment_MembersInjector;
import com.beltetia.ui.view.player.SupportPlayerFragment;
import com.beltetia.ui.view.player.SupportPlayerFragment_MembersInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment_MembersInjector;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment_MembersInjector;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment_MembersInjector;
import com.beltetia.ui.view.search.SearchFragment;
import com.beltetia.ui.view.search.SearchFragment_MembersInjector;
import com.beltetia.ui.view.search.SearchPageFragment;
import com.beltetia.ui.view.search.SearchPageFragment_MembersInjector;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment_MembersInjector;
import com.beltetia.ui.view.shortlist.ShortlistFragment;
import com.beltetia.ui.view.shortlist.ShortlistFragment_MembersInjector;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment_MembersInjector;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryBinder;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment_MembersInjector;
import com.beltetia.ui.view.skills.overview.SkillsOverviewBinder;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment_MembersInjector;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment_MembersInjector;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment_MembersInjector;
import com.beltetia.ui.view.team.TeamFragment;
import com.beltetia.ui.view.team.TeamFragment_MembersInjector;
import com.beltetia.ui.view.terms.TermsDialogFragment;
import com.beltetia.ui.view.terms.TermsDialogFragment_MembersInjector;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment_MembersInjector;
import com.beltetia.beltetia.views.match.inputv2.skills.MatchInputStepSkillsFragment;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment;
import com.beltetia.beltetia.views.rankings.RankingsPagerFragment;
import com.beltetia.beltetia.views.support.changerole.ChangeRoleFragment;
import com.beltetia.ui.view.club.ClubMembersBinder;
import com.beltetia.ui.view.club.ClubTeamsBinder;
import com.beltetia.ui.view.club.ClubTeamsPageBinder;
import com.beltetia.ui.view.countryState.CountrySelectionFragment;
import com.beltetia.ui.view.countryState.CountryStateSelectionFragment;
import com.beltetia.ui.view.drafts.DraftsFragment;
import com.beltetia.ui.view.events.EventMeasurementsFragment;
import com.beltetia.ui.view.events.tryouts.ContactInfoEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.IntroEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.PositionEventApplicationFragment;
import com.beltetia.ui.view.explore.ExploreFragment;
import com.beltetia.ui.view.feedstories.FeedStoriesFragment;
import com.beltetia.ui.view.followables.FollowableListFragment;
import com.beltetia.ui.view.gallery.GalleryFragment;
import com.beltetia.ui.view.intercom.IntercomFaqDialog;
import com.beltetia.ui.view.intercom.IntercomFaqDialog_MembersInjector;
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment;
import com.beltetia.ui.view.journey.JourneyTasksFragment;
import com.beltetia.ui.view.journey.JourneyTasksZoneFragment;
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment;
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment;
import com.beltetia.ui.view.matches.page.MatchPageFragment;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment;
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment;
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.MediaUploadFragment;
import com.beltetia.ui.view.media.upload.PreviewMediaUploadFragment;
import com.beltetia.ui.view.membership.WelcomeMemberFragment;
import com.beltetia.ui.view.membership.WelcomeMemberFragment_MembersInjector;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment_MembersInjector;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment_MembersInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsListFragment;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment;
import com.beltetia.ui.view.support.ReportPlayerSelectionFragment;
import com.beltetia.ui.view.team.EmptyTeamTabFragment;
import com.beltetia.ui.view.team.peerassessment.IntroPeerAssessmentFragment;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment_MembersInjector;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesFragment;
import com.beltetia.beltetia.views.teampreview.TeamPreviewFragment;
import com.beltetia.ui.view.capture.CaptureTutorialDialogFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersSearchFragment;
import com.beltetia.ui.view.media.upload.TeamSelectAnnotatedUsersListFragment;
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment;
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment;
import com.beltetia.ui.view.onboarding.role.SelectRoleFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess1Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess3Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment;
import com.beltetia.ui.view.search.SearchPageBinder;
import com.beltetia.ui.view.shortlist.ShortlistBinder;
import com.beltetia.ui.view.shortlist.ShortlistPageBinder;
import com.beltetia.ui.view.team.LeaveTeamFlowController;
import com.beltetia.ui.view.team.peerassessment.UserSelectionPeerAssessmentFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment;
import com.beltetia.beltetia.injection.module.ApiClientModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The application-wide Hilt component, extending App_HiltComponents.SingletonC. It keeps the
 * module instances its bindings come from and one Provider field per binding it serves.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Module instances are final. Each is fixed when the component is built and kept for as long as
   * the component lives.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  /**
   * This always points at this same instance and never at another component.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  private final DataModule dataModule;

  private final ControllersModule controllersModule;

  /**
   * The $app_productionRelease suffix follows Kotlin's name mangling for internal functions, since
   * these fields are named after internal module methods. Renaming the module or the build variant
   * changes every such name.
   */
  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<PaymentSheet.GooglePayConfiguration.Environment> provideStripeGooglePayEnvironmentProvider;

  /**
   * This is one of two Moshi bindings in this component; the other is provideMoshiReflection.
   * Dagger allows two bindings of one type only when qualifiers tell them apart. An unqualified
   * Moshi injection point would not resolve to either of them.
   */
  private Provider<Moshi> provideMoshi$app_productionReleaseProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<APIS> provideApis$app_productionReleaseProvider;

  private Provider<Moshi> provideMoshiReflection$app_productionReleaseProvider;

  /**
   * This is one of three OkHttpClient bindings, alongside provideOkHttpIntercomClient and
   * provideApiClient. Each one needs its own qualifier. A consumer that asks for a plain
   * OkHttpClient gets none of the three and fails at build time.
   */
  private Provider<OkHttpClient> provideOkHttpClient$app_productionReleaseProvider;

  /**
   * This is one of three Retrofit bindings, alongside provideRetrofitGraphQL and
   * provideRetrofitGraphQLCoroutines. The qualifier on each injection point picks which instance a
   * service interface is built from, so swapping a qualifier silently points that service at a
   * different instance.
   */
  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  private Provider<AuthAPI> provideAuthAPI$app_productionReleaseProvider;

  /**
   * Interface and implementation are held under separate providers, such as AuthAPI and
   * AuthAPIImpl. Injecting one type does not hand out the other.
   */
  private Provider<AuthAPIImpl> authAPIImplProvider;

  private Provider<BillingAPI> provideBillingAPI$app_productionReleaseProvider;

  private Provider<BillingAPIImpl> billingAPIImplProvider;

  private Provider<HashtagAPI> provideHashtagAPI$app_productionReleaseProvider;

  private Provider<HashtagAPIImpl> hashtagAPIImplProvider;

  private Provider<StaticDataAPI> provideStaticDataAPI$app_productionReleaseProvider;

  private Provider<StaticDataAPIImpl> staticDataAPIImplProvider;

  private Provider<UserAPI> provideUserAPI$app_productionReleaseProvider;

  private Provider<UserAPIImpl> userAPIImplProvider;

  private Provider<MatchAPI> provideMatchAPI$app_productionReleaseProvider;

  private Provider<MatchAPIImpl> matchAPIImplProvider;

  private Provider<MeAPI> provideMeAPI$app_productionReleaseProvider;

  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<ShortlistApiImpl> shortlistApiImplProvider;

  private Provider<TeamAPI> provideTeamAPI$app_productionReleaseProvider;

  private Provider<TeamApiImpl> teamApiImplProvider;

  private Provider<MatchesApiImpl> matchesApiImplProvider;

  private Provider<ClubApiImpl> clubApiImplProvider;

  private Provider<SearchApi> provideSearchAPI$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofitGraphQLCoroutines$app_productionReleaseProvider;

  private Provider<ClubGqlApi> provideClubGqlApi$app_productionReleaseProvider;

  private Provider<MeGqlApi> provideMeGraphQLAPI$app_productionReleaseProvider;

  private Provider<SearchGqlApi> provideSearchGqlApi$app_productionReleaseProvider;

  private Provider<SearchGqlApiImpl> searchGqlApiImplProvider;

  private Provider<GenericAPI> provideGenericAPI$app_productionReleaseProvider;

  private Provider<GenericAPIImpl> genericAPIImplProvider;

  private Provider<IntercomAPI> provideIntercomApiInterface$app_productionReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpIntercomClient$app_productionReleaseProvider;

  private Provider<IntercomApiImpl> intercomApiImplProvider;

  private Provider<NotificationAPI> provideNotificationKotlinSerializationAPI$app_productionReleaseProvider;

  private Provider<NotificationsAPIImpl> notificationsAPIImplProvider;

  /**
   * Fields are Provider rather than plain values, so nothing is built until get() is first called.
   * Whether a repeated get() returns the same object depends on each binding's scope, not on this
   * field.
   */
  private Provider<DeviceTokenController> deviceTokenControllerProvider;

  private Provider<OkHttpClient> provideApiClient$app_productionReleaseProvider;

  private Provider<FandomAPI> provideFandomAPI$app_productionReleaseProvider;

  private Provider<FandomAPIImpl> fandomAPIImplProvider;

  private Provider<LeagueAPI> provideLeagueAPI$app_productionReleaseProvider;

  private Provider<LeagueAPIImpl> leagueAPIImplProvider;

  private Provider<ExploreAPI> provideExploreAPI$app_productionReleaseProvider;

  private Provider<ExploreAPIImpl> exploreAPIImplProvider;

  private Provider<RankingAPI> provideRankingAPI$app_productionReleaseProvider;

  private Provider<RankingAPIImpl> rankingAPIImplProvider;

  private Provider<BrandsAPI> provideBrandsKotlinSerializationAPI$app_productionReleaseProvider;

  private Provider<BrandsAPIImpl> brandsAPIImplProvider;

  private Provider<PartnerChannelsApi> providePartnerChannelsAPI$app_productionReleaseProvider;

  private Provider<PartnerChannelsApiImpl> partnerChannelsApiImplProvider;

  private Provider<SkillApi> provideSkillApi$app_productionReleaseProvider;

  private Provider<MediaUploader> provideMediaUploader$app_productionReleaseProvider;

  private Provider<MediaAPI> provideMediaAPI$app_productionReleaseProvider;

  /**
   * Fields prefixed "bind" hold domain interactor interfaces, such as MediaInteractor and
   * SearchInteractor. They are kept apart from the API providers whose names start with "provide".
   */
  private Provider<MediaInteractor> bindMediaInteractorProvider;

  private Provider<SkillGqlApi> provideSkillGqlApi$app_productionReleaseProvider;

  private Provider<TeamGqlApi> provideTeamGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<MatchGqlApi> provideMatchGqlApi$app_productionReleaseProvider;

  private Provider<MatchGraphQLAPICoroutines> provideMatchGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<MediaGraphQLAPI> provideMediaGraphQLAPI$app_productionReleaseProvider;

  private Provider<MediaGraphQLAPIImpl> mediaGraphQLAPIImplProvider;

  private Provider<OpportunitiesAPI> provideOpportunitiesAPI$app_productionReleaseProvider;

  private Provider<OpportunitiesAPIImpl> opportunitiesAPIImplProvider;

  /**
   * StaticData has a provider of its own, separate from StaticDataCache and StaticDataAPIImpl.
   * Each of the three types is injected through its own binding.
   */
  private Provider<StaticData> staticDataProvider;

  private Provider<OriginalChannelsAPIImpl> originalChannelsAPIImplProvider;

  private Provider<SearchInteractor> bindUserSearchProvider;

  private Provider<MatchesInteractor> bindMatchesInteractorProvider;

  private Provider<PostCardAPI> providePostCardAPI$app_productionReleaseProvider;

  private Provider<PostCardAPIImpl> postCardAPIImplProvider;

  private Provider<FeedStoriesGraphQLAPI> provideFeedStoriesGraphQLAPI$app_productionReleaseProvider;

  private Provider<FeedStoriesGraphQLAPIImpl> feedStoriesGraphQLAPIImplProvider;

  private Provider<FeedStoriesInteractor> feedStoriesInteractorProvider;

  private Provider<FeedStoryInteractor> bindFeedStoryInteractorProvider;

  private Provider<PostCardGqlApi> providePostCardGqlApi$app_productionReleaseProvider;

  private Provider<SupportRequestGqlApi> provideSupportRequestGqlApi$app_productionReleaseProvider;

  private Provider<StoriesChannelGqlApi> provideStoryChannelGqlApi$app_productionReleaseProvider;

  private Provider<StoriesChannelGqlApiImpl> storiesChannelGqlApiImplProvider;

  private Provider<JourneyLeaderboardApiGql> provideLeaderboardGqlApi$app_productionReleaseProvider;

  private Provider<JourneyLeaderboardApiImpl> journeyLeaderboardApiImplProvider;

  private Provider<StoriesChannelInteractor> bindStoryChannelInteractorProvider;

  private Provider<GalleryInteractor> bindGalleryInteractorProvider;

  private Provider<GalleryGraphQLAPI> provideGalleryGraphQLAPI$app_productionReleaseProvider;

  private Provider<GalleryGraphQLAPIImpl> galleryGraphQLAPIImplProvider;

  private Provider<AbTestController> abTestControllerProvider;

  private Provider<PartnerChannelsGqlApi> providePartnerChannelsGraphQLAPI$app_productionReleaseProvider;

  private Provider<ShortlistGqlApi> provideShortlistGqlApi$app_productionReleaseProvider;

  private Provider<UserGraphQLAPI> provideUserGraphQLAPI$app_productionReleaseProvider;

  private Provider<UserGraphQLAPICoroutines> provideUserGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<StaticDataCache> staticDataCacheProvider;

  private Provider<InviteController> inviteControllerProvider;

  private Provider<FollowController> followControllerProvider;

  private Provider<IntercomMessages> intercomMessagesProvider;

  private Provider<AuthClient> authClientProvider;

  // Delegates to the module constructor; the int argument is ignored.
  public DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      ControllersModule controllersModuleParam, DataModule dataModuleParam, int ignored) {
    // Java forbids two constructors with the same parameter list. The ignored int is what lets
    // this overload sit beside the four-module constructor it forwards to. The modules pass
    // straight through in the same order, with AppModule first.
    this(appModuleParam, applicationContextModuleParam, controllersModuleParam, dataModuleParam);
  }

  /**
   * Sets up every provider field without building any object: a SwitchingProvider only records an
   * id, and DoubleCheck builds its instance lazily on the first get(). Placeholders made with
   * DelegateFactory must receive their delegate before anything calls get() on them, because an
   * unset DelegateFactory throws IllegalStateException. Keep each setDelegate after the providers
   * it wraps and before the first consumer that is resolved at runtime.
   */
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final ControllersModule controllersModuleParam, final DataModule dataModuleParam) {
    // The integer passed to SwitchingProvider picks which binding it builds, and it must match
    // that binding's case in SwitchingProvider. The ids follow dependency needs, not field order.
    // For example, 12 is assigned after 13 and 14, and 1 is assigned after 20. Moving a line
    // therefore changes no id, but giving a line a different number swaps what it produces.
    this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.provideRetrofit$app_productionReleaseProvider = new DelegateFactory<>();
    this.provideAuthAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideMeAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
    this.provideUserAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
    this.provideApiClient$app_productionReleaseProvider = new DelegateFactory<>();
    this.provideMoshiReflection$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    this.provideApis$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 14));
    this.provideRetrofitGraphQL$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.provideUserGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
    this.provideRetrofitGraphQLCoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
    this.provideUserGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    this.meApiImplProvider = new DelegateFactory<>();
    this.userAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    this.provideMeGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 17));
    // This provider is unscoped, so every get() creates a fresh instance.
    this.staticDataProvider = new SwitchingProvider<>(singletonC, 18);
    // This fills the meApiImpl placeholder with a DoubleCheck-wrapped provider, so every holder of
    // the placeholder shares one MeApiImpl.
    DelegateFactory.setDelegate(meApiImplProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7)));
    this.authClientProvider = new DelegateFactory<>();
    this.deviceTokenControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
    // The delegate here is not wrapped in DoubleCheck, so each get() through authClientProvider
    // builds a new AuthClient rather than returning a cached one.
    DelegateFactory.setDelegate(authClientProvider, new SwitchingProvider<>(singletonC, 5));
    // The OkHttp client is assigned after the auth client and device-token controller, so those
    // fields are already set when its id is resolved.
    this.provideOkHttpClient$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    DelegateFactory.setDelegate(provideApiClient$app_productionReleaseProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3)));
    this.provideMoshi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
    DelegateFactory.setDelegate(provideRetrofit$app_productionReleaseProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2)));
    this.provideMediaAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    this.staticDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.provideOkHttpIntercomClient$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
    this.provideIntercomApiInterface$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 24));
    // Each Intercom provider is assigned after the provider it sits on: the OkHttp Intercom client
    // (25), then the API interface (24), then the implementation (23), then the messages (22).
    this.intercomApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    this.intercomMessagesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
    this.provideTeamAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
    this.provideTeamGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 29));
    this.teamApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 27));
    // The invite controller comes after the team API providers that precede it in this chain.
    this.inviteControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
    this.provideStaticDataAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
    this.staticDataAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
    this.abTestControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
    this.provideFandomAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 34));
    this.fandomAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
    this.provideSkillApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 35));
    this.provideSkillGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    this.provideStripeGooglePayEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.providePostCardAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 39));
    this.providePostCardGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.postCardAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.provideSearchGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.provideSearchAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 43));
    // This provider is unscoped. Anything that uses it directly gets a new instance on each get().
    // Only the SearchInteractor binding on the next line is cached.
    this.searchGqlApiImplProvider = new SwitchingProvider<>(singletonC, 41);
    // DoubleCheck memoises thread-safely, so the first get() builds the search implementation and
    // every later get() returns that same object.
    this.bindUserSearchProvider = DoubleCheck.provider((Provider) searchGqlApiImplProvider);
    this.providePartnerChannelsAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.providePartnerChannelsGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.partnerChannelsApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.provideMediaGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.mediaGraphQLAPIImplProvider = new SwitchingProvider<>(singletonC, 47);
    this.bindFeedStoryInteractorProvider = DoubleCheck.provider((Provider) mediaGraphQLAPIImplProvider);
    this.followControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.bindMediaInteractorProvider = DoubleCheck.provider((Provider) mediaGraphQLAPIImplProvider);
    this.provideBillingAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    this.billingAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
    this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 50));
    this.provideBrandsKotlinSerializationAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.brandsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 53));
    this.provideClubGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.clubApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideExploreAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 58));
    this.exploreAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    this.provideGalleryGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
    // The gallery implementation is unscoped, and only the GalleryInteractor binding below caches
    // it.
    this.galleryGraphQLAPIImplProvider = new SwitchingProvider<>(singletonC, 59);
    this.bindGalleryInteractorProvider = DoubleCheck.provider((Provider) galleryGraphQLAPIImplProvider);
    this.provideFeedStoriesGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    // The feed-stories implementation is unscoped, and only the FeedStoriesInteractor binding
    // below caches it.
    this.feedStoriesGraphQLAPIImplProvider = new SwitchingProvider<>(singletonC, 61);
    this.feedStoriesInteractorProvider = DoubleCheck.provider((Provider) feedStoriesGraphQLAPIImplProvider);
    this.provideStoryChannelGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    // The story-channel implementation is unscoped, and only the StoriesChannelInteractor binding
    // below caches it.
    this.storiesChannelGqlApiImplProvider = new SwitchingProvider<>(singletonC, 63);
    this.bindStoryChannelInteractorProvider = DoubleCheck.provider((Provider) storiesChannelGqlApiImplProvider);
    this.provideGenericAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.genericAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideMatchGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.provideMatchGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
    this.provideMatchAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 70));
    // The matches implementation is unscoped. The three match API providers above are assigned
    // first so that its construction finds them set, and only MatchesInteractor caches the result.
    this.matchesApiImplProvider = new SwitchingProvider<>(singletonC, 67);
    this.bindMatchesInteractorProvider = DoubleCheck.provider((Provider) matchesApiImplProvider);
    this.provideLeaderboardGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 72));
    this.journeyLeaderboardApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 71));
    this.provideNotificationKotlinSerializationAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    this.notificationsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    this.matchAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
    this.provideHashtagAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
    this.hashtagAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 76));
    this.provideOpportunitiesAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 79));
    this.opportunitiesAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 78));
    this.originalChannelsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 80));
    this.provideRankingAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 82));
    this.rankingAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 81));
    this.provideShortlistGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
    this.shortlistApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 83));
    this.provideLeagueAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 86));
    this.leagueAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    this.provideSupportRequestGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 87));
    this.authAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 89));
  }

  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, ControllersModule controllersModuleParam,
      DataModule dataModuleParam) {
    this.dataModule = dataModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.controllersModule = controllersModuleParam;
    // The module fields are assigned before both initialize calls because helpers like aPIS() and
    // billingRepository() read dataModule and applicationContextModule. Keep initialize ahead of
    // initialize2 when reordering, and keep both after the four assignments.
    initialize(appModuleParam, applicationContextModuleParam, controllersModuleParam, dataModuleParam);
    initialize2(appModuleParam, applicationContextModuleParam, controllersModuleParam, dataModuleParam);
  }

  public static Builder builder() {
    // Modules are supplied through the returned Builder, which constructs the component through
    // the private constructor.
    return new Builder(0);
  }

  /**
   * Fills App's fields in this fixed sequence and returns the same instance. Callers may ignore
   * the result, as the annotation allows.
   */
  @CanIgnoreReturnValue
  private App injectApp2(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectDevTools(instance, devTools());
    App_MembersInjector.injectImpressionsInteractor(instance, impressionsController());
    App_MembersInjector.injectStaticDataCache(instance, staticDataCacheProvider.get());
    App_MembersInjector.injectIntercomMessages(instance, intercomMessagesProvider.get());
    // Analytics and the user cache come from static companion factories, so they need no module
    // instance from this component.
    App_MembersInjector.injectAnalyticsInteractor(instance, InteractorModule_Companion_ProvideAnalyticsFactory.provideAnalytics());
    // authClient() builds a new AuthClient here. It is not fetched from authClientProvider, so the
    // auth interactor field receives an object constructed for this injection. The provider handed
    // over below is what App uses for any later lookups.
    App_MembersInjector.injectAuthInteractor(instance, authClient());
    App_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    App_MembersInjector.injectInviteController(instance, inviteControllerProvider.get());
    App_MembersInjector.injectMeInteractor(instance, meApiImplProvider.get());
    App_MembersInjector.injectIntercomRegistrationController(instance, intercomRegistrationController());
    // Passed as a Provider so App can obtain an AuthClient later, not just at injection time.
    App_MembersInjector.injectAuthClient(instance, authClientProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private AppUpgradeReceiver injectAppUpgradeReceiver2(AppUpgradeReceiver instance) {
    AppUpgradeReceiver_MembersInjector.injectDeviceTokenController(instance, deviceTokenControllerProvider.get());
    // The raw Provider cast lets the Provider<AuthClient> fit the injector's parameter type.
    // Generics are not checked at this point, so whatever the receiver reads from it must accept
    // an AuthClient.
    AppUpgradeReceiver_MembersInjector.injectAuthInteractor(instance, (Provider) authClientProvider);
    return instance;
  }

  private APIS aPIS() {
    // A new APIS is produced on each call. It takes the Application from the context module and
    // the shared preferences from the shared provider.
    return DataModule_ProvideApis$app_productionReleaseFactory.provideApis$app_productionRelease(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private AbTestController abTestController() {
    // A new controller is returned per call, separate from the one held by
    // abTestControllerProvider.
    return new AbTestController(meApiImplProvider.get());
  }

  private AuthAPI authAPI() {
    // REST service interfaces such as AuthAPI, BillingAPI and BrandsAPI are created from
    // provideRetrofit. The GraphQL interfaces, for example clubGqlApi(), use
    // provideRetrofitGraphQL instead. Choosing the wrong Retrofit points the service at the other
    // endpoint setup.
    return ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory.provideAuthAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private AuthAPIImpl authAPIImpl() {
    // The raw MeAPI service is used here, while billing and A/B testing receive MeApiImpl.
    return new AuthAPIImpl(provideAuthAPI$app_productionReleaseProvider.get(), provideMeAPI$app_productionReleaseProvider.get());
  }

  private AuthClient authClient() {
    // meApiImplProvider is passed as the Provider itself, not its value. AuthClient therefore
    // decides when, and how often, a MeApiImpl is fetched, instead of forcing one to exist at
    // construction. The other three arguments are resolved immediately.
    return new AuthClient(provideAuthAPI$app_productionReleaseProvider.get(), meApiImplProvider, deviceTokenControllerProvider.get(), provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private BillingAPI billingAPI() {
    return ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory.provideBillingAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private BillingAPIImpl billingAPIImpl() {
    // Building BillingAPIImpl also resolves a MeApiImpl at once, through get().
    return new BillingAPIImpl(provideBillingAPI$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  private BillingRepository billingRepository() {
    // The repository is given the Application, not an Activity, so it can outlive any screen.
    return new BillingRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), billingAPIImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private BrandsAPI brandsAPI() {
    return ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory.provideBrandsKotlinSerializationAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private BrandsAPIImpl brandsAPIImpl() {
    // BrandsAPIImpl takes the BrandsAPI from its provider field, not from brandsAPI(). The helper
    // above is only reached through whatever fills that provider.
    return new BrandsAPIImpl(provideBrandsKotlinSerializationAPI$app_productionReleaseProvider.get());
  }

  private ClubApiImpl clubApiImpl() {
    return new ClubApiImpl(provideClubGqlApi$app_productionReleaseProvider.get(), ApiClientModule_ProvideClubAPI$app_productionReleaseFactory.provideClubAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get()));
  }

  private ClubGqlApi clubGqlApi() {
    // ClubGqlApi is built from the GraphQL Retrofit. ClubApiImpl receives it through
    // provideClubGqlApi, not through a new call to this method.
    return ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory.provideClubGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  // Static accessors that expose the component's private members and providers.

  public static IntercomApiImpl accessIntercomApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.intercomApiImpl();
  }

  public static JourneyLeaderboardApiGql accessJourneyLeaderboardApiGql(DaggerApp_HiltComponents_SingletonC c) {
    return c.journeyLeaderboardApiGql();
  }

  public static Provider accessProvideMatchAPIProvider(DaggerApp_HiltComponents_SingletonC c) {
    // Callers get the provider rather than a MatchAPI, so they can defer creating the service
    // until first use.
    return c.provideMatchAPI$app_productionReleaseProvider;
  }

  public static IntercomAPI accessIntercomAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.intercomAPI();
  }

  public static NotificationsAPIImpl accessNotificationsAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.notificationsAPIImpl();
  }

  public static Provider accessShortlistApiImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.shortlistApiImplProvider;
  }

  public static OkHttpClient accessNamedOkHttpClient2(DaggerApp_HiltComponents_SingletonC c) {
    return c.namedOkHttpClient2();
  }

  public static NotificationAPI accessNotificationAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.notificationAPI();
  }

  public static Provider accessLeagueAPIImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.leagueAPIImplProvider;
  }

  public static InviteController accessInviteController(DaggerApp_HiltComponents_SingletonC c) {
    return c.inviteController();
  }

  public static MatchAPIImpl accessMatchAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.matchAPIImpl();
  }

  public static SupportRequestApiImpl accessSupportRequestApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.supportRequestApiImpl();
  }

  public static TeamApiImpl accessTeamApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.teamApiImpl();
  }

  public static HashtagAPIImpl accessHashtagAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.hashtagAPIImpl();
  }

  public static Provider accessProvideMeAPIProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.provideMeAPI$app_productionReleaseProvider;
  }

  public static TeamAPI accessTeamAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.teamAPI();
  }

  public static Provider accessPostCardAPIImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.postCardAPIImplProvider;
  }

  public static Provider accessProvideTeamAPIProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.provideTeamAPI$app_productionReleaseProvider;
  }

  public static TeamGqlApi accessTeamGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.teamGqlApi();
  }

  public static HashtagAPI accessHashtagAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.hashtagAPI();
  }

  public static StaticDataAPIImpl accessStaticDataAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.staticDataAPIImpl();
  }

  public static OpportunitiesAPIImpl accessOpportunitiesAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.opportunitiesAPIImpl();
  }

  public static StaticDataAPI accessStaticDataAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.staticDataAPI();
  }

  public static OpportunitiesAPI accessOpportunitiesAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.opportunitiesAPI();
  }

  /**
   * Each call returns a new AbTestController. Use accessAbTestControllerProvider when callers need
   * the instance that provider supplies.
   */
  public static AbTestController accessAbTestController(DaggerApp_HiltComponents_SingletonC c) {
    return c.abTestController();
  }

  public static OriginalChannelsAPIImpl accessOriginalChannelsAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.originalChannelsAPIImpl();
  }

  public static FandomAPIImpl accessFandomAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.fandomAPIImpl();
  }

  public static RankingAPIImpl accessRankingAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.rankingAPIImpl();
  }

  public static FandomAPI accessFandomAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.fandomAPI();
  }

  public static RankingAPI accessRankingAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.rankingAPI();
  }

  public static SkillApi accessSkillApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.skillApi();
  }

  public static ShortlistApiImpl accessShortlistApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.shortlistApiImpl();
  }

  /**
   * The module is exposed directly so callers can use DataModule bindings with the component's own
   * module instance.
   */
  public static DataModule accessDataModule(DaggerApp_HiltComponents_SingletonC c) {
    return c.dataModule;
  }

  public static ShortlistGqlApi accessShortlistGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.shortlistGqlApi();
  }

  public static SkillGqlApi accessSkillGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.skillGqlApi();
  }

  /**
   * leagueAPIImpl() is distinct from leagueAPIImplProvider. Callers that must share one instance
   * should go through accessLeagueAPIImplProvider.
   */
  public static LeagueAPIImpl accessLeagueAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.leagueAPIImpl();
  }

  public static PostCardAPIImpl accessPostCardAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.postCardAPIImpl();
  }

  public static LeagueAPI accessLeagueAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.leagueAPI();
  }

  public static PostCardAPI accessPostCardAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.postCardAPI();
  }

  public static Provider accessPartnerChannelsApiImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.partnerChannelsApiImplProvider;
  }

  public static PostCardGqlApi accessPostCardGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.postCardGqlApi();
  }

  public static SupportRequestGqlApi accessSupportRequestGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.supportRequestGqlApi();
  }

  public static SearchGqlApiImpl accessSearchGqlApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.searchGqlApiImpl();
  }

  public static MediaUploader accessMediaUploader(DaggerApp_HiltComponents_SingletonC c) {
    return c.mediaUploader();
  }

  public static SearchGqlApi accessSearchGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.searchGqlApi();
  }

  public static AuthAPIImpl accessAuthAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.authAPIImpl();
  }

  public static SearchApi accessSearchApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.searchApi();
  }

  public static Provider accessBindFeedStoryInteractorProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.bindFeedStoryInteractorProvider;
  }

  public static PartnerChannelsApiImpl accessPartnerChannelsApiImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.partnerChannelsApiImpl();
  }

  public static Provider accessFollowControllerProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.followControllerProvider;
  }

  public static PartnerChannelsApi accessPartnerChannelsApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.partnerChannelsApi();
  }

  public static Provider accessBindMediaInteractorProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.bindMediaInteractorProvider;
  }

  public static PartnerChannelsGqlApi accessPartnerChannelsGqlApi(DaggerApp_HiltComponents_SingletonC c) {
    return c.partnerChannelsGqlApi();
  }

  public static ImpressionsController accessImpressionsController(DaggerApp_HiltComponents_SingletonC c) {
    return c.impressionsController();
  }

  public static Provider accessIntercomMessagesProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.intercomMessagesProvider;
  }

  public static PostCardNavigator accessPostCardNavigator(DaggerApp_HiltComponents_SingletonC c) {
    return c.postCardNavigator();
  }

  public static MediaGraphQLAPIImpl accessMediaGraphQLAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.mediaGraphQLAPIImpl();
  }

  public static Provider accessStaticDataAPIImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.staticDataAPIImplProvider;
  }

  public static Provider accessMeApiImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.meApiImplProvider;
  }

  public static MediaGraphQLAPI accessMediaGraphQLAPI(DaggerApp_HiltComponents_SingletonC c) {
    return c.mediaGraphQLAPI();
  }

  /**
   * The Provider is returned raw, so get() yields Object, and the caller's cast is not checked by
   * the compiler. The same holds for every access...Provider method here.
   */
  public static Provider accessAbTestControllerProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.abTestControllerProvider;
  }

  public static Provider accessProvideSkillApiProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.provideSkillApi$app_productionReleaseProvider;
  }

  public static FollowController accessFollowController(DaggerApp_HiltComponents_SingletonC c) {
    return c.followController();
  }

  public static Provider accessDeviceTokenControllerProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.deviceTokenControllerProvider;
  }

  public static Provider accessProvideSkillGqlApiProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.provideSkillGqlApi$app_productionReleaseProvider;
  }

  public static BillingRepository accessBillingRepository(DaggerApp_HiltComponents_SingletonC c) {
    return c.billingRepository();
  }

  public static IntercomRegistrationController accessIntercomRegistrationController(DaggerApp_HiltComponents_SingletonC c) {
    return c.intercomRegistrationController();
  }

  public static Provider accessBindUserSearchProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.bindUserSearchProvider;
  }

  public static BillingAPIImpl accessBillingAPIImpl(DaggerApp_HiltComponents_SingletonC c) {
    return c.billingAPIImpl();
  }

  public static Provider accessTeamApiImplProvider(DaggerApp_HiltComponents_SingletonC c) {
    return c.teamApiImplProvider;
  }

  private void initialize2(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final ControllersModule controllersModuleParam, final DataModule dataModuleParam) {
    // DoubleCheck.provider makes the first get() create the MediaUploader and every later get()
    // return that same instance. It locks, so two threads racing on the first call still see one
    // object. Anything that reads this field before initialize2 has run gets null.
    this.provideMediaUploader$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaUploader>(singletonC, 88));
  }

  // Static accessors used by the nested component classes.

  public static Provider accessMediaUploaderProvider(DaggerApp_HiltComponents_SingletonC component) {
    // These accessors return a raw Provider, so get() yields Object and callers must cast to the
    // type of the field, here MediaUploader. The result is null if read before initialize2 has
    // run.
    return component.provideMediaUploader$app_productionReleaseProvider;
  }

  public static BillingAPI accessBillingAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.billingAPI();
  }

  public static Provider accessFandomAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.fandomAPIImplProvider;
  }

  public static SharedPreferences accessSharedPreferences(DaggerApp_HiltComponents_SingletonC component) {
    return component.sharedPreferences();
  }

  public static BrandsAPIImpl accessBrandsAPIImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.brandsAPIImpl();
  }

  /**
   * Returns the module reference itself, so every nested component reads the same
   * ApplicationContextModule instance.
   */
  public static ApplicationContextModule accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC component) {
    return component.applicationContextModule;
  }

  public static MediaAPI accessMediaAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.mediaAPI();
  }

  public static BrandsAPI accessBrandsAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.brandsAPI();
  }

  public static Provider accessSharedPreferencesProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.provideSharedPreferences$app_productionReleaseProvider;
  }

  public static Provider accessInviteControllerProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.inviteControllerProvider;
  }

  public static ClubApiImpl accessClubApiImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.clubApiImpl();
  }

  public static MediaUploadNavigator accessMediaUploadNavigator(DaggerApp_HiltComponents_SingletonC component) {
    return component.mediaUploadNavigator();
  }

  public static Retrofit accessRetrofit(DaggerApp_HiltComponents_SingletonC component) {
    return component.retrofit();
  }

  public static ClubGqlApi accessClubGqlApi(DaggerApp_HiltComponents_SingletonC component) {
    return component.clubGqlApi();
  }

  public static Provider accessBillingRepositoryProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.billingRepositoryProvider;
  }

  public static OkHttpClient accessNamedOkHttpClient(DaggerApp_HiltComponents_SingletonC component) {
    return component.namedOkHttpClient();
  }

  public static AppModule accessAppModule(DaggerApp_HiltComponents_SingletonC component) {
    return component.appModule;
  }

  public static Provider accessBrandsAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.brandsAPIImplProvider;
  }

  public static OkHttpClient accessOkHttpClient(DaggerApp_HiltComponents_SingletonC component) {
    return component.okHttpClient();
  }

  /**
   * exploreAPIImpl() constructs a new ExploreAPIImpl on each call. accessExploreAPIImplProvider,
   * by contrast, hands out the provider field itself.
   */
  public static ExploreAPIImpl accessExploreAPIImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.exploreAPIImpl();
  }

  public static Provider accessClubApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.clubApiImplProvider;
  }

  public static AuthAPI accessAuthAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.authAPI();
  }

  public static ExploreAPI accessExploreAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.exploreAPI();
  }

  public static Provider accessUserAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.userAPIImplProvider;
  }

  public static MeApiImpl accessMeApiImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.meApiImpl();
  }

  public static GalleryGraphQLAPIImpl accessGalleryGraphQLAPIImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.galleryGraphQLAPIImpl();
  }

  public static Provider accessExploreAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.exploreAPIImplProvider;
  }

  private IntercomRegistrationController intercomRegistrationController() {
    return new IntercomRegistrationController(authClient());
  }

  private IntercomApiImpl intercomApiImpl() {
    // The Intercom interface comes from its provider field, while a new
    // IntercomRegistrationController is built for each IntercomApiImpl.
    return new IntercomApiImpl(provideIntercomApiInterface$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), intercomRegistrationController());
  }

  private IntercomAPI intercomAPI() {
    // Built from namedRetrofit3(), not from the REST or GraphQL Retrofit providers used by the
    // other APIs, so Intercom calls go through that separate instance.
    return ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory.provideIntercomApiInterface$app_productionRelease(namedRetrofit3());
  }

  private IntercomMessages intercomMessages() {
    // Takes the IntercomApiImpl from its provider, not from intercomApiImpl(). It gets whatever
    // instance that provider supplies instead of forcing a fresh one with a new registration
    // controller.
    return new IntercomMessages(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), intercomApiImplProvider.get());
  }

  private FeedStoriesGraphQLAPI feedStoriesGraphQLAPI() {
    return ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory.provideFeedStoriesGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private FeedStoriesGraphQLAPIImpl feedStoriesGraphQLAPIImpl() {
    return new FeedStoriesGraphQLAPIImpl(provideFeedStoriesGraphQLAPI$app_productionReleaseProvider.get());
  }

  private FollowController followController() {
    return ControllersModule_FollowControllerFactory.followController(controllersModule, provideUserAPI$app_productionReleaseProvider.get(), providePartnerChannelsAPI$app_productionReleaseProvider.get());
  }

  private ImpressionsController impressionsController() {
    return new ImpressionsController(provideMediaAPI$app_productionReleaseProvider.get());
  }

  private EndorseController endorseController() {
    // Needs a MeApiImpl plus both the REST SkillApi and SkillGqlApi, each read from its provider
    // when the controller is constructed.
    return new EndorseController(meApiImplProvider.get(), provideSkillApi$app_productionReleaseProvider.get(), provideSkillGqlApi$app_productionReleaseProvider.get());
  }

  private DevTools devTools() {
    return new DevTools(provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private DeviceTokenController deviceTokenController() {
    // Passes providers rather than values, so MeAPI and AuthClient are only obtained when
    // DeviceTokenController calls get(). The raw cast drops the compile-time check on the
    // provider's element type.
    return new DeviceTokenController(provideMeAPI$app_productionReleaseProvider, (Provider) authClientProvider);
  }

  private MeAPI meAPI() {
    // Each API method of this shape calls get() on a Retrofit provider and builds a new interface
    // instance. Any reuse comes from the provider field that wraps it, not from this method.
    return ApiClientModule_ProvideMeAPI$app_productionReleaseFactory.provideMeAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private MeApiImpl meApiImpl() {
    // userAPIImplProvider and staticDataProvider are passed unopened, so UserAPIImpl and
    // StaticData are not built while MeApiImpl is being constructed. The Application and the two
    // Me APIs are resolved up front.
    return new MeApiImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideMeAPI$app_productionReleaseProvider.get(), userAPIImplProvider, provideMeGraphQLAPI$app_productionReleaseProvider.get(), staticDataProvider);
  }

  private MeGqlApi meGqlApi() {
    return ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory.provideMeGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private InviteController inviteController() {
    return new InviteController(teamApiImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private JourneyLeaderboardApiImpl journeyLeaderboardApiImpl() {
    return new JourneyLeaderboardApiImpl(provideLeaderboardGqlApi$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private MatchesApiImpl matchesApiImpl() {
    // Combines the GraphQL, coroutine GraphQL and REST match APIs, which come from three different
    // Retrofit-backed providers, plus the user cache.
    return new MatchesApiImpl(provideMatchGqlApi$app_productionReleaseProvider.get(), provideMatchGraphQLAPICoroutines$app_productionReleaseProvider.get(), provideMatchAPI$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Both injector maps are empty, so no class has an injector registered.
    // DispatchingAndroidInjector.inject() therefore throws IllegalArgumentException for any
    // instance handed to it.
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  private ExploreAPI exploreAPI() {
    return ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory.provideExploreAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private ExploreAPIImpl exploreAPIImpl() {
    return new ExploreAPIImpl(provideExploreAPI$app_productionReleaseProvider.get());
  }

  private FandomAPI fandomAPI() {
    return ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory.provideFandomAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private FandomAPIImpl fandomAPIImpl() {
    // FandomAPIImpl takes its MeApiImpl from meApiImplProvider, so building it also requires
    // everything MeApiImpl needs: the Application, MeAPI and MeGqlApi.
    return new FandomAPIImpl(provideFandomAPI$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  private GenericAPI genericAPI() {
    return ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory.provideGenericAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private GenericAPIImpl genericAPIImpl() {
    return new GenericAPIImpl(provideGenericAPI$app_productionReleaseProvider.get());
  }

  private PaymentSheet.GooglePayConfiguration googlePayConfiguration() {
    // Builds a new configuration on each call from appModule and the environment value read at
    // that moment.
    return AppModule_ProvideStripeGooglePayConfigurationFactory.provideStripeGooglePayConfiguration(appModule, provideStripeGooglePayEnvironmentProvider.get());
  }

  private MatchAPI matchAPI() {
    return ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory.provideMatchAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private MatchGqlApi matchGqlApi() {
    return ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory.provideMatchGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private MatchAPIImpl matchAPIImpl() {
    return new MatchAPIImpl(provideMatchAPI$app_productionReleaseProvider.get(), provideMatchGqlApi$app_productionReleaseProvider.get());
  }

  private MatchGraphQLAPICoroutines matchGraphQLAPICoroutines() {
    // Uses provideRetrofitGraphQLCoroutines, a Retrofit provider separate from
    // provideRetrofitGraphQL. Swapping them changes which instance the coroutine match calls are
    // built on.
    return ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory.provideMatchGraphQLAPICoroutines$app_productionRelease(provideRetrofitGraphQLCoroutines$app_productionReleaseProvider.get());
  }

  private JourneyLeaderboardApiGql journeyLeaderboardApiGql() {
    return ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory.provideLeaderboardGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private LeagueAPI leagueAPI() {
    return ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory.provideLeagueAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private LeagueAPIImpl leagueAPIImpl() {
    return new LeagueAPIImpl(provideLeagueAPI$app_productionReleaseProvider.get(), ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory.provideLeagueGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get()));
  }

  private MediaAPI mediaAPI() {
    return ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory.provideMediaAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private GalleryGraphQLAPI galleryGraphQLAPI() {
    return ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory.provideGalleryGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private GalleryGraphQLAPIImpl galleryGraphQLAPIImpl() {
    return new GalleryGraphQLAPIImpl(provideGalleryGraphQLAPI$app_productionReleaseProvider.get());
  }

  private HashtagAPI hashtagAPI() {
    // HashtagAPI is created from the GraphQL Retrofit, not from provideRetrofit as ExploreAPI or
    // LeagueAPI are.
    return ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory.provideHashtagAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private HashtagAPIImpl hashtagAPIImpl() {
    return new HashtagAPIImpl(provideHashtagAPI$app_productionReleaseProvider.get());
  }

  private MediaGraphQLAPI mediaGraphQLAPI() {
    // Built from the GraphQL Retrofit, so it uses that Retrofit's Moshi and client.
    return ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory.provideMediaGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private MediaGraphQLAPIImpl mediaGraphQLAPIImpl() {
    return new MediaGraphQLAPIImpl(provideMediaGraphQLAPI$app_productionReleaseProvider.get());
  }

  private MediaUploadNavigator mediaUploadNavigator() {
    // Both navigators take the InviteController from the same provider, inviteControllerProvider.
    return new MediaUploadNavigator(inviteControllerProvider.get());
  }

  private com.beltetia.data.service.FeedInteractorImpl feedInteractorImpl() {
    return new com.beltetia.data.service.FeedInteractorImpl(com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFeedGraphQLAPI$app_productionReleaseFactory.provideFeedGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get()), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private com.beltetia.data.service.PlayApiImpl playApiImpl() {
    return new com.beltetia.data.service.PlayApiImpl(com.beltetia.beltetia.injection.module.ApiClientModule_ProvidePlayGqlApi$app_productionReleaseFactory.providePlayGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get()));
  }

  private com.beltetia.data.service.TrainingApiImpl trainingApiImpl() {
    return new com.beltetia.data.service.TrainingApiImpl(com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTrainingGqlApi$app_productionReleaseFactory.provideTrainingGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get()));
  }

  private com.beltetia.beltetia.navigation.CreatePostNavigator createPostNavigator() {
    return new com.beltetia.beltetia.navigation.CreatePostNavigator(inviteControllerProvider.get());
  }

  /**
   * A new tracker for each injected view; its impressions go to the singleton's controller.
   */
  private com.beltetia.ui.ImpressionTracker impressionTracker() {
    return new com.beltetia.ui.ImpressionTracker(new com.beltetia.ui.ImpressionTrackerDeps(impressionsController(), AppModule_BootstrapFactory.bootstrap(appModule)));
  }

  private MediaUploader mediaUploader() {
    // MediaGraphQLAPIImpl is built directly by mediaGraphQLAPIImpl(), so every uploader gets its
    // own wrapper instance. The AuthAPIImpl and the application come from providers.
    return DataModule_ProvideMediaUploader$app_productionReleaseFactory.provideMediaUploader$app_productionRelease(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), authAPIImplProvider.get(), mediaGraphQLAPIImpl());
  }

  /**
   * The static access* methods let classes outside this one call the private factory methods. Each
   * call runs the factory again and returns a new instance, unless that factory reads a provider.
   */
  public static MeAPI accessMeAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.meAPI();
  }

  public static GalleryGraphQLAPI accessGalleryGraphQLAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.galleryGraphQLAPI();
  }

  /**
   * The *ProviderOf methods return the field itself as a raw Provider. Callers get whatever that
   * Provider yields on each get(), and null if the field is not yet assigned.
   */
  public static Provider galleryInteractorProviderOf(DaggerApp_HiltComponents_SingletonC component) {
    return component.bindGalleryInteractorProvider;
  }

  private OkHttpClient namedOkHttpClient() {
    // This wraps the client from provideOkHttpClient$app_productionReleaseProvider, which is the
    // one carrying the session interceptor. The Retrofits then receive this wrapped client.
    return ApiClientModule_ProvideApiClient$app_productionReleaseFactory.provideApiClient$app_productionRelease(provideOkHttpClient$app_productionReleaseProvider.get());
  }

  private OkHttpClient namedOkHttpClient2() {
    // Only the application is passed in, so this client gets no SessionRequestInterceptor, unlike
    // okHttpClient().
    return DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory.provideOkHttpIntercomClient$app_productionRelease(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private Retrofit namedRetrofit() {
    // This GraphQL Retrofit and the coroutine one below take the same four inputs. Both use the
    // reflection-based Moshi, while retrofit() uses the plain Moshi. Swapping the two Moshi
    // providers changes how responses are parsed.
    return ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory.provideRetrofitGraphQL$app_productionRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideApiClient$app_productionReleaseProvider.get(), provideMoshiReflection$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  private Retrofit namedRetrofit2() {
    return ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory.provideRetrofitGraphQLCoroutines$app_productionRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideApiClient$app_productionReleaseProvider.get(), provideMoshiReflection$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  private Retrofit namedRetrofit3() {
    // This Retrofit uses the Intercom OkHttpClient and plain Moshi and takes no APIS. It therefore
    // shares neither the API client nor the base configuration of the other Retrofits.
    return ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory.provideThirdPartyRetrofit$app_productionRelease(provideOkHttpIntercomClient$app_productionReleaseProvider.get(), provideMoshi$app_productionReleaseProvider.get());
  }

  private NotificationAPI notificationAPI() {
    // Built from the REST Retrofit, despite the kotlin serialization name.
    return ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory.provideNotificationKotlinSerializationAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private NotificationsAPIImpl notificationsAPIImpl() {
    return new NotificationsAPIImpl(provideNotificationKotlinSerializationAPI$app_productionReleaseProvider.get());
  }

  public static UserAPIImpl accessUserAPIImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.userAPIImpl();
  }

  public static FeedStoriesGraphQLAPIImpl accessFeedStoriesGraphQLAPIImpl(
      DaggerApp_HiltComponents_SingletonC component) {
    return component.feedStoriesGraphQLAPIImpl();
  }

  public static Provider feedStoriesInteractorProviderOf(DaggerApp_HiltComponents_SingletonC component) {
    return component.feedStoriesInteractorProvider;
  }

  private OkHttpClient okHttpClient() {
    // Each call builds a new SessionRequestInterceptor and a new OkHttpClient. Reach this client
    // through provideOkHttpClient$app_productionReleaseProvider if one shared instance is wanted.
    return DataModule_ProvideOkHttpClient$app_productionReleaseFactory.provideOkHttpClient$app_productionRelease(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), sessionRequestInterceptor());
  }

  private OpportunitiesAPI opportunitiesAPI() {
    return ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory.provideOpportunitiesAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private OpportunitiesAPIImpl opportunitiesAPIImpl() {
    return new OpportunitiesAPIImpl(provideOpportunitiesAPI$app_productionReleaseProvider.get());
  }

  private OriginalChannelsAPIImpl originalChannelsAPIImpl() {
    return new OriginalChannelsAPIImpl(providePartnerChannelsAPI$app_productionReleaseProvider.get());
  }

  public static UserAPI accessUserAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.userAPI();
  }

  public static FeedStoriesGraphQLAPI accessFeedStoriesGraphQLAPI(
      DaggerApp_HiltComponents_SingletonC component) {
    return component.feedStoriesGraphQLAPI();
  }

  public static Provider storyChannelInteractorProviderOf(DaggerApp_HiltComponents_SingletonC component) {
    return component.bindStoryChannelInteractorProvider;
  }

  private PartnerChannelsApi partnerChannelsApi() {
    return ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory.providePartnerChannelsAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private PartnerChannelsApiImpl partnerChannelsApiImpl() {
    // The user cache comes from a static companion factory that takes no component state. Only the
    // two channel APIs come from this component's providers.
    return new PartnerChannelsApiImpl(providePartnerChannelsAPI$app_productionReleaseProvider.get(), providePartnerChannelsGraphQLAPI$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private PartnerChannelsGqlApi partnerChannelsGqlApi() {
    return ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory.providePartnerChannelsGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private PostCardAPI postCardAPI() {
    return ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory.providePostCardAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private PostCardAPIImpl postCardAPIImpl() {
    // Needs both the REST and the GraphQL post card APIs.
    return new PostCardAPIImpl(providePostCardAPI$app_productionReleaseProvider.get(), providePostCardGqlApi$app_productionReleaseProvider.get());
  }

  private PostCardGqlApi postCardGqlApi() {
    return ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory.providePostCardGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private PostCardNavigator postCardNavigator() {
    return new PostCardNavigator(inviteControllerProvider.get());
  }

  public static UserGraphQLAPI accessUserGraphQLAPI(DaggerApp_HiltComponents_SingletonC component) {
    return component.userGraphQLAPI();
  }

  public static StoriesChannelGqlApiImpl accessStoriesChannelGqlApiImpl(
      DaggerApp_HiltComponents_SingletonC component) {
    return component.storiesChannelGqlApiImpl();
  }

  public static Provider genericAPIImplProviderOf(DaggerApp_HiltComponents_SingletonC component) {
    return component.genericAPIImplProvider;
  }

  public static Retrofit accessNamedRetrofit(DaggerApp_HiltComponents_SingletonC component) {
    return component.namedRetrofit();
  }

  public static StoriesChannelGqlApi accessStoriesChannelGqlApi(
      DaggerApp_HiltComponents_SingletonC component) {
    return component.storiesChannelGqlApi();
  }

  public static EndorseController accessEndorseController(DaggerApp_HiltComponents_SingletonC component) {
    return component.endorseController();
  }

  private RankingAPI rankingAPI() {
    return ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory.provideRankingAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private RankingAPIImpl rankingAPIImpl() {
    // Besides the ranking API, this impl needs MeApiImpl, so building it also resolves
    // meApiImplProvider.
    return new RankingAPIImpl(provideRankingAPI$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  private Retrofit retrofit() {
    // This is the REST Retrofit. APIs built from provideRetrofit$app_productionReleaseProvider use
    // it, while the *Gql* and GraphQL APIs use
    // provideRetrofitGraphQL$app_productionReleaseProvider. Moving an API between the two changes
    // which Moshi parses its responses.
    return ApiClientModule_ProvideRetrofit$app_productionReleaseFactory.provideRetrofit$app_productionRelease(provideApiClient$app_productionReleaseProvider.get(), provideMoshi$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  public static AuthClient accessAuthClient(DaggerApp_HiltComponents_SingletonC component) {
    return component.authClient();
  }

  public static GenericAPIImpl accessGenericAPIImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.genericAPIImpl();
  }

  public static Provider matchesInteractorProviderOf(DaggerApp_HiltComponents_SingletonC component) {
    return component.bindMatchesInteractorProvider;
  }

  private SearchApi searchApi() {
    return ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory.provideSearchAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private SearchGqlApi searchGqlApi() {
    return ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory.provideSearchGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private SearchGqlApiImpl searchGqlApiImpl() {
    // Combines the GraphQL search API and the REST search API. Both providers must be assigned.
    return new SearchGqlApiImpl(provideSearchGqlApi$app_productionReleaseProvider.get(), provideSearchAPI$app_productionReleaseProvider.get());
  }

  private SessionRequestInterceptor sessionRequestInterceptor() {
    // The interceptor receives the AuthClient Provider itself, not an AuthClient. So building the
    // interceptor, and the OkHttpClient that holds it, does not build an AuthClient. The lookup
    // happens only when the interceptor calls get(). The raw cast drops the generic type, so the
    // interceptor's constructor decides the element type.
    return new SessionRequestInterceptor((Provider) authClientProvider);
  }

  private SharedPreferences sharedPreferences() {
    // The module method receives the application each time. Whether the same SharedPreferences
    // file comes back is up to DataModule.
    return DataModule_ProvideSharedPreferences$app_productionReleaseFactory.provideSharedPreferences$app_productionRelease(dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ShortlistApiImpl shortlistApiImpl() {
    return new ShortlistApiImpl(provideShortlistGqlApi$app_productionReleaseProvider.get());
  }

  private ShortlistGqlApi shortlistGqlApi() {
    return ApiClientModule_ProvideShortlistGqlApi$app_productionReleaseFactory.provideShortlistGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private SkillApi skillApi() {
    return ApiClientModule_ProvideSkillApi$app_productionReleaseFactory.provideSkillApi$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private SkillGqlApi skillGqlApi() {
    return ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory.provideSkillGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private StaticDataAPI staticDataAPI() {
    return ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory.provideStaticDataAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private StaticDataAPIImpl staticDataAPIImpl() {
    // The cache comes from staticDataCacheProvider, so this impl and any other user of that
    // provider get whatever instance it yields.
    return new StaticDataAPIImpl(provideStaticDataAPI$app_productionReleaseProvider.get(), staticDataCacheProvider.get());
  }

  private StaticDataCache staticDataCache() {
    // Uses the plain Moshi, not the reflection one, together with the component's
    // SharedPreferences. Data this cache stores is only readable with a Moshi able to parse it.
    return new StaticDataCache(provideMoshi$app_productionReleaseProvider.get(), provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private StoriesChannelGqlApi storiesChannelGqlApi() {
    return ApiClientModule_ProvideStoryChannelGqlApi$app_productionReleaseFactory.provideStoryChannelGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private StoriesChannelGqlApiImpl storiesChannelGqlApiImpl() {
    return new StoriesChannelGqlApiImpl(provideStoryChannelGqlApi$app_productionReleaseProvider.get());
  }

  /**
   * Uses the coroutine GraphQL Retrofit. userGraphQLAPI below uses the plain GraphQL one, and the
   * two are not interchangeable.
   */
  private UserGraphQLAPICoroutines userGraphQLAPICoroutines() {
    return ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory.provideUserGraphQLAPICoroutines$app_productionRelease(provideRetrofitGraphQLCoroutines$app_productionReleaseProvider.get());
  }

  private UserGraphQLAPI userGraphQLAPI() {
    return ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory.provideUserGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  /**
   * Built on the plain Retrofit provider, not a GraphQL one.
   */
  private UserAPI userAPI() {
    return ApiClientModule_ProvideUserAPI$app_productionReleaseFactory.provideUserAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  /**
   * Builds a new UserAPIImpl on every call. Its three user APIs come from the REST, GraphQL and
   * coroutine GraphQL Retrofit providers respectively, and swapping the arguments would point an
   * interface at the wrong client. The user cache comes from a static factory call that needs no
   * module instance.
   */
  private UserAPIImpl userAPIImpl() {
    return new UserAPIImpl(provideUserAPI$app_productionReleaseProvider.get(), provideUserGraphQLAPI$app_productionReleaseProvider.get(), provideUserGraphQLAPICoroutines$app_productionReleaseProvider.get(), meApiImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private SupportRequestGqlApi supportRequestGqlApi() {
    return ApiClientModule_ProvideSupportRequestGqlApi$app_productionReleaseFactory.provideSupportRequestGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  /**
   * Shares meApiImplProvider with userAPIImpl. Any sharing of the Me API between the two follows
   * from how that provider is set up.
   */
  private SupportRequestApiImpl supportRequestApiImpl() {
    return new SupportRequestApiImpl(provideSupportRequestGqlApi$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  private TeamAPI teamAPI() {
    return ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory.provideTeamAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  /**
   * Despite the factory name, this is built from the plain GraphQL Retrofit provider, not the
   * coroutine one.
   */
  private TeamGqlApi teamGqlApi() {
    return ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory.provideTeamGraphQLAPICoroutines$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  /**
   * Builds a new TeamApiImpl on every call from the REST team API and the GraphQL team API.
   */
  private TeamApiImpl teamApiImpl() {
    return new TeamApiImpl(provideTeamAPI$app_productionReleaseProvider.get(), provideTeamGraphQLAPICoroutines$app_productionReleaseProvider.get());
  }

  // Static accessors used by the nested classes to reach the component's private members.

  public static APIS getApis(DaggerApp_HiltComponents_SingletonC component) {
    return component.aPIS();
  }

  public static GenericAPI getGenericApi(DaggerApp_HiltComponents_SingletonC component) {
    return component.genericAPI();
  }

  /**
   * Returns the provider itself, not a value, so the caller decides when to call get(). The raw
   * Provider type means the caller must cast the result, as ServiceCImpl does.
   */
  public static Provider getJourneyLeaderboardApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.journeyLeaderboardApiImplProvider;
  }

  /**
   * Value accessors like this one build the object through the private method on every call. They
   * do not read a stored field.
   */
  public static UserGraphQLAPICoroutines getUserGraphQLApiCoroutines(DaggerApp_HiltComponents_SingletonC component) {
    return component.userGraphQLAPICoroutines();
  }

  public static PaymentSheet.GooglePayConfiguration getGooglePayConfiguration(DaggerApp_HiltComponents_SingletonC component) {
    return component.googlePayConfiguration();
  }

  public static Provider getNotificationsApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.notificationsAPIImplProvider;
  }

  public static Retrofit getNamedRetrofit(DaggerApp_HiltComponents_SingletonC component) {
    return component.namedRetrofit2();
  }

  public static MatchesApiImpl getMatchesApiImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchesApiImpl();
  }

  public static Provider getMatchApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchAPIImplProvider;
  }

  public static MeGqlApi getMeGqlApi(DaggerApp_HiltComponents_SingletonC component) {
    return component.meGqlApi();
  }

  public static MatchGqlApi getMatchGqlApi(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchGqlApi();
  }

  public static Provider getHashtagApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.hashtagAPIImplProvider;
  }

  public static DeviceTokenController getDeviceTokenController(DaggerApp_HiltComponents_SingletonC component) {
    return component.deviceTokenController();
  }

  public static MatchGraphQLAPICoroutines getMatchGraphQLApiCoroutines(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchGraphQLAPICoroutines();
  }

  public static Provider getOpportunitiesApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.opportunitiesAPIImplProvider;
  }

  public static StaticDataCache getStaticDataCache(DaggerApp_HiltComponents_SingletonC component) {
    return component.staticDataCache();
  }

  public static MatchAPI getMatchApi(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchAPI();
  }

  public static Provider getOriginalChannelsApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.originalChannelsAPIImplProvider;
  }

  public static IntercomMessages getIntercomMessages(DaggerApp_HiltComponents_SingletonC component) {
    return component.intercomMessages();
  }

  public static JourneyLeaderboardApiImpl getJourneyLeaderboardApiImpl(DaggerApp_HiltComponents_SingletonC component) {
    return component.journeyLeaderboardApiImpl();
  }

  public static Provider getRankingApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.rankingAPIImplProvider;
  }

  static DataModule getDataModule(DaggerApp_HiltComponents_SingletonC component) {
    return component.dataModule;
  }

  static Provider<IntercomMessages> getIntercomMessagesProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.intercomMessagesProvider;
  }

  static Provider<MatchAPIImpl> getMatchAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.matchAPIImplProvider;
  }

  static Provider<MeApiImpl> getMeApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.meApiImplProvider;
  }

  static Provider<NotificationsAPIImpl> getNotificationsAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.notificationsAPIImplProvider;
  }

  static Provider<PartnerChannelsApiImpl> getPartnerChannelsApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.partnerChannelsApiImplProvider;
  }

  static Provider<PartnerChannelsApiImpl> partnerChannelsInteractorProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.partnerChannelsApiImplProvider;
  }

  static Provider<TeamApiImpl> getTeamApiImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.teamApiImplProvider;
  }

  static Provider<UserAPIImpl> userAPIImplProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.userAPIImplProvider;
  }

  static Provider<InviteController> inviteControllerProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.inviteControllerProvider;
  }

  static Provider<MeApiImpl> meInteractorProvider(DaggerApp_HiltComponents_SingletonC component) {
    return component.meApiImplProvider;
  }

  /**
   * An empty set means no value is contributed for this Hilt flag, so the library default applies.
   * More than one value would be a conflict.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Delegates to the private injection method, which sets the App's injected members.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  @Override
  public void injectAppUpgradeReceiver(AppUpgradeReceiver receiver) {
    injectAppUpgradeReceiver2(receiver);
  }

  @Override
  public void injectMockAuthReceiver(MockAuthReceiver receiver) {
    MockAuthReceiver_MembersInjector.injectAuthInteractor(receiver, authClientProvider.get());
  }

  /**
   * Returns a new builder on each call, bound to this singleton component. Activity-retained state
   * is therefore not shared between builders.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC, 0);
  }

  /**
   * Returns a new builder on each call. Each service gets its own ServiceCImpl with this component
   * as its parent.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC, 0);
  }

  // Creates the binding registered under the given id.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The parent component that every id is resolved against.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction and selects the case in get().
     */
    private final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // Each id stands for exactly one binding, and a provider built with a given id must be
      // requested as that binding's type. The (T) casts are unchecked because of erasure, so a
      // mismatched id and type fails with a ClassCastException where the caller uses the value,
      // not here. Renumbering a case without updating every place that creates a provider with
      // that id silently swaps bindings.
      switch (id) {
        case 0:
        // Every call to get() runs the binding again. Whether callers share one instance depends
        // on how this provider is wrapped where it is created.
        return (T) singletonC.sharedPreferences();

        case 1:
        return (T) singletonC.mediaAPI();

        case 2:
        return (T) singletonC.retrofit();

        case 3:
        return (T) singletonC.namedOkHttpClient();

        case 4:
        return (T) singletonC.okHttpClient();

        case 5:
        return (T) singletonC.authClient();

        case 6:
        return (T) singletonC.authAPI();

        case 7:
        return (T) singletonC.meApiImpl();

        case 8:
        return (T) singletonC.meAPI();

        case 9:
        return (T) singletonC.userAPIImpl();

        case 10:
        return (T) singletonC.userAPI();

        case 11:
        return (T) singletonC.userGraphQLAPI();

        case 12:
        return (T) singletonC.namedRetrofit();

        // Cases 13, 18, 20 and 37 call the module's factory method directly with the module
        // instance held by the component. They do not go through a private builder method.
        case 13:
        return (T) DataModule_ProvideMoshiReflection$app_productionReleaseFactory.provideMoshiReflection$app_productionRelease(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC));

        case 14:
        return (T) DaggerApp_HiltComponents_SingletonC.getApis(singletonC);

        case 15:
        return (T) DaggerApp_HiltComponents_SingletonC.getUserGraphQLApiCoroutines(singletonC);

        case 16:
        return (T) DaggerApp_HiltComponents_SingletonC.getNamedRetrofit(singletonC);

        case 17:
        return (T) DaggerApp_HiltComponents_SingletonC.getMeGqlApi(singletonC);

        case 18:
        return (T) DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC));

        case 19:
        return (T) DaggerApp_HiltComponents_SingletonC.getDeviceTokenController(singletonC);

        case 20:
        return (T) DataModule_ProvideMoshi$app_productionReleaseFactory.provideMoshi$app_productionRelease(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC));

        case 21:
        return (T) DaggerApp_HiltComponents_SingletonC.getStaticDataCache(singletonC);

        case 22:
        return (T) DaggerApp_HiltComponents_SingletonC.getIntercomMessages(singletonC);

        case 23:
        return (T) singletonC.intercomApiImpl();

        case 24:
        return (T) singletonC.intercomAPI();

        case 25:
        return (T) singletonC.namedOkHttpClient2();

        case 26:
        return (T) singletonC.inviteController();

        case 27:
        return (T) singletonC.teamApiImpl();

        case 28:
        return (T) singletonC.teamAPI();

        case 29:
        return (T) singletonC.teamGqlApi();

        case 30:
        return (T) singletonC.staticDataAPIImpl();

        case 31:
        return (T) singletonC.staticDataAPI();

        case 32:
        return (T) singletonC.abTestController();

        case 33:
        return (T) singletonC.fandomAPIImpl();

        case 34:
        return (T) singletonC.fandomAPI();

        case 35:
        return (T) singletonC.skillApi();

        case 36:
        return (T) singletonC.skillGqlApi();

        case 37:
        return (T) AppModule_ProvideStripeGooglePayEnvironmentFactory.provideStripeGooglePayEnvironment(singletonC.appModule);

        case 38:
        return (T) singletonC.postCardAPIImpl();

        case 39:
        return (T) singletonC.postCardAPI();

        case 40:
        return (T) singletonC.postCardGqlApi();

        case 41:
        return (T) singletonC.searchGqlApiImpl();

        case 42:
        return (T) singletonC.searchGqlApi();

        case 43:
        return (T) singletonC.searchApi();

        case 44:
        return (T) singletonC.partnerChannelsApiImpl();

        case 45:
        return (T) singletonC.partnerChannelsApi();

        case 46:
        return (T) singletonC.partnerChannelsGqlApi();

        case 47:
        return (T) singletonC.mediaGraphQLAPIImpl();

        case 48:
        return (T) singletonC.mediaGraphQLAPI();

        case 49:
        return (T) singletonC.followController();

        case 50:
        return (T) singletonC.billingRepository();

        case 51:
        return (T) singletonC.billingAPIImpl();

        case 52:
        return (T) singletonC.billingAPI();

        case 53:
        return (T) singletonC.brandsAPIImpl();

        case 54:
        return (T) singletonC.brandsAPI();

        case 55:
        return (T) singletonC.clubApiImpl();

        case 56:
        return (T) singletonC.clubGqlApi();

        case 57:
        return (T) singletonC.exploreAPIImpl();

        case 58:
        return (T) singletonC.exploreAPI();

        case 59:
        return (T) singletonC.galleryGraphQLAPIImpl();

        case 60:
        return (T) singletonC.galleryGraphQLAPI();

        case 61:
        return (T) singletonC.feedStoriesGraphQLAPIImpl();

        case 62:
        return (T) singletonC.feedStoriesGraphQLAPI();

        case 63:
        return (T) singletonC.storiesChannelGqlApiImpl();

        case 64:
        return (T) singletonC.storiesChannelGqlApi();

        case 65:
        return (T) singletonC.genericAPIImpl();

        case 66:
        return (T) DaggerApp_HiltComponents_SingletonC.getGenericApi(singletonC);

        case 67:
        return (T) DaggerApp_HiltComponents_SingletonC.getMatchesApiImpl(singletonC);

        case 68:
        return (T) DaggerApp_HiltComponents_SingletonC.getMatchGqlApi(singletonC);

        case 69:
        return (T) DaggerApp_HiltComponents_SingletonC.getMatchGraphQLApiCoroutines(singletonC);

        case 70:
        return (T) DaggerApp_HiltComponents_SingletonC.getMatchApi(singletonC);

        case 71:
        return (T) DaggerApp_HiltComponents_SingletonC.getJourneyLeaderboardApiImpl(singletonC);

        case 72:
        return (T) singletonC.journeyLeaderboardApiGql();

        case 73:
        return (T) singletonC.notificationsAPIImpl();

        case 74:
        return (T) singletonC.notificationAPI();

        case 75:
        return (T) singletonC.matchAPIImpl();

        case 76:
        return (T) singletonC.hashtagAPIImpl();

        case 77:
        return (T) singletonC.hashtagAPI();

        case 78:
        return (T) singletonC.opportunitiesAPIImpl();

        case 79:
        return (T) singletonC.opportunitiesAPI();

        case 80:
        return (T) singletonC.originalChannelsAPIImpl();

        case 81:
        return (T) singletonC.rankingAPIImpl();

        case 82:
        return (T) singletonC.rankingAPI();

        case 83:
        return (T) singletonC.shortlistApiImpl();

        case 84:
        return (T) singletonC.shortlistGqlApi();

        case 85:
        return (T) singletonC.leagueAPIImpl();

        case 86:
        return (T) singletonC.leagueAPI();

        case 87:
        return (T) singletonC.supportRequestGqlApi();

        case 88:
        return (T) singletonC.mediaUploader();

        case 89:
        return (T) singletonC.authAPIImpl();

        // An id with no case is a wiring error, not bad input. The AssertionError carries the id
        // so the missing case can be found.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Component for a single Service. It holds no bindings of its own and reaches singleton bindings
   * only through the parent's static accessors.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Self reference kept in the same form as the parent's singletonC field.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * Public entry point used by the service builder. It delegates to the private constructor and
     * does not read the int argument.
     */
    public ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam, int marker) {
      this(singletonC, serviceParam);
    }

    /**
     * Returns the same instance it was given so the call can be chained. The annotation lets
     * callers drop the result.
     */
    @CanIgnoreReturnValue
    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService2(
        CustomFirebaseMessagingService instance) {
      // The provider is typed for NotificationsAPIImpl but is cast to NotificationsInteractor.
      // This holds only while NotificationsAPIImpl is a NotificationsInteractor; otherwise
      // injection fails with a ClassCastException when the service is injected.
      CustomFirebaseMessagingService_MembersInjector.injectNotificationsController(instance, (NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsApiImplProvider(singletonC).get());
      // Both fields are set before the instance is returned, so the service must not rely on them
      // until injection has run.
      CustomFirebaseMessagingService_MembersInjector.injectDeviceTokenController(instance, (DeviceTokenController) singletonC.deviceTokenControllerProvider.get());
      return instance;
    }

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
      MediaUploadService_MembersInjector.injectUploadMedia(instance, (UploadMedia) singletonC.provideMediaUploader$app_productionReleaseProvider.get());
      return instance;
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
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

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
      return new BillingViewModel((BillingRepository) singletonC.billingRepositoryProvider.get(),
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private BioOverviewViewModel bioOverviewViewModel() {
      return new BioOverviewViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(),
          (MeInteractor) DaggerApp_HiltComponents_SingletonC.meInteractorProvider(singletonC).get());
    }

    private BrandPlacementModalViewModel brandPlacementModalViewModel() {
      return new BrandPlacementModalViewModel((BrandsInteractor) singletonC.brandsAPIImplProvider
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
      return new ClubMembersPagingSource((ClubInteractor) singletonC.clubApiImplProvider.get());
    }

    /**
     * Takes a provider rather than a ClubMembersPagingSource. The view model can then ask for a
     * new source after each invalidation instead of holding one dead instance.
     */
    private ClubMembersViewModel clubMembersViewModel() {
      return new ClubMembersViewModel(pagingSourceProviderOfClubMembersPagingSource());
    }

    private ClubTeamsViewModel clubTeamsViewModel() {
      return new ClubTeamsViewModel((ClubInteractor) singletonC.clubApiImplProvider.get());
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
      return new CreatorGalleryPagingSource((GalleryInteractor) singletonC.bindGalleryInteractorProvider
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
      return new DraftsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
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
      return new EventMeasurementsPagingSource((UserInteractor) singletonC.userAPIImplProvider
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
      return new ExploreViewModel((ExploreInteractor) singletonC.exploreAPIImplProvider.get());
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
      return new FacebookLoginProvider(singletonC.authClient());
    }

    private FeedStoriesPagingSource feedStoriesPagingSource() {
      return new FeedStoriesPagingSource((FeedStoriesInteractor) singletonC.feedStoriesInteractorProvider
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
          AppModule_BootstrapFactory.bootstrap(singletonC.appModule),
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), savedStateHandle);
    }

    private FirebaseLoginProvider firebaseLoginProvider() {
      return new FirebaseLoginProvider(singletonC.authClient());
    }

    /**
     * The object behind userInteractorProvider is cast to UserFollowers here and to UserInteractor
     * in eventMeasurementsPagingSource. It must implement both, or one of these casts throws
     * ClassCastException at runtime.
     */
    private FollowableListPagingSource followableListPagingSource() {
      return new FollowableListPagingSource((UserFollowers) singletonC.userAPIImplProvider
          .get(), (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC).get(),
          (MediaInteractor) singletonC.bindMediaInteractorProvider.get());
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
      return new GalleryPagingSource((GalleryInteractor) singletonC.bindGalleryInteractorProvider.get());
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
      return new GenericPostCardsPagingListViewModel((GenericAPIInteractor) singletonC.genericAPIImplProvider
          .get());
    }

        /**
         * Builds a new GoogleLoginProvider on every call. The auth client and the web client ID
         * come from the singleton component, so only the wrapper differs between login ViewModels.
         */
        private GoogleLoginProvider googleLoginProvider() {
            return new GoogleLoginProvider(DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC), AppModule_ProvideDefaultGoogleWebClientIDFactory.provideDefaultGoogleWebClientID(singletonC.appModule));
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
            return new InviteViaAppButtonsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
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
            return new MatchInviteReceivedViewModel((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), (UserInteractor) singletonC.userAPIImplProvider.get());
        }

        private MatchPageViewModel matchPageViewModel() {
            return new MatchPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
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
            return new MediaAnnotationViewModel((HashTagInteractor) singletonC.hashtagAPIImplProvider.get(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private MediaFeedStoriesPagingSource mediaFeedStoriesPagingSource() {
            return new MediaFeedStoriesPagingSource((GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProviderOf(singletonC).get());
        }

        private MediaSingleFeedStoryPagingSource mediaSingleFeedStoryPagingSource() {
            // This takes two different interactors. Unlike the other feed paging sources, it
            // depends on both media and gallery bindings.
            return new MediaSingleFeedStoryPagingSource((MediaInteractor) singletonC.bindMediaInteractorProvider.get(), (GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProviderOf(singletonC).get());
        }

        private MediaUploadViewModel mediaUploadViewModel() {
            return new MediaUploadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        }

        private MediaViewModel mediaViewModel() {
            return new MediaViewModel((MediaInteractor) singletonC.bindMediaInteractorProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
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
            return new OpportunitiesViewModel((OpportunitiesInteractor) singletonC.opportunitiesAPIImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
        }

        private OriginalChannelViewModel originalChannelViewModel() {
            return new OriginalChannelViewModel((OriginalChannelInteractor) singletonC.originalChannelsAPIImplProvider.get(), (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get(), savedStateHandle);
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
      return new PromotedContentViewModel((PromotedContentInteractor) singletonC.opportunitiesAPIImplProvider.get());
    }

    private RankingListViewModel rankingListViewModel() {
      // Casts to the concrete RankingAPIImpl rather than an interface, so this binding cannot be
      // swapped for another implementation without changing this ViewModel's constructor.
      return new RankingListViewModel((RankingAPIImpl) singletonC.rankingAPIImplProvider.get(), savedStateHandle);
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
      return new SearchPagingSource((SearchInteractor) singletonC.bindUserSearchProvider.get());
    }

    private SelectMatchViewModel selectMatchViewModel() {
      return new SelectMatchViewModel(pagingSourceProviderOfMatchesPagingSource(), savedStateHandle);
    }

    private SelectMatchesOwnerViewModel selectMatchesOwnerViewModel() {
      return new SelectMatchesOwnerViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private SelectSkillVideoViewModel selectSkillVideoViewModel() {
      return new SelectSkillVideoViewModel((MediaInteractor) singletonC.bindMediaInteractorProvider.get());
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
      return new ShareCoachPlayerSelectionViewModel((MatchAPI) singletonC.provideMatchAPI$app_productionReleaseProvider.get());
    }

    private ShieldPickerViewModel shieldPickerViewModel() {
      // The same getMeApiImplProvider result is cast to MeInteractor elsewhere and to the concrete
      // MeApiImpl here. The bound object must therefore be a MeApiImpl that also implements
      // MeInteractor.
      return new ShieldPickerViewModel((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get());
    }

    private ShortlistUsersPagingSource shortlistUsersPagingSource() {
      return new ShortlistUsersPagingSource((ShortlistInteractor) singletonC.shortlistApiImplProvider.get());
    }

    private ShortlistViewModel shortlistViewModel() {
      return new ShortlistViewModel((ShortlistInteractor) singletonC.shortlistApiImplProvider.get(), pagingSourceProviderOfShortlistUsersPagingSource());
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
      return new SupportMatchIssuesViewModel((LeagueInteractor) singletonC.leagueAPIImplProvider.get());
    }

    private SupportRequestViewModel supportRequestViewModel() {
      // Calls getSupportRequestApiImpl directly instead of through a provider, so the value is
      // resolved when this ViewModel is built.
      return new SupportRequestViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), singletonC.supportRequestApiImpl());
    }

    private TeamFeedbackViewModel teamFeedbackViewModel() {
      return new TeamFeedbackViewModel((MatchAPI) singletonC.provideMatchAPI$app_productionReleaseProvider.get());
    }

    private TeamMainViewModel teamMainViewModel() {
      return new TeamMainViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (ClubInteractor) singletonC.clubApiImplProvider.get(), savedStateHandle);
    }

    private TeamPreviewViewModel teamPreviewViewModel() {
      // Mixes the concrete MeApiImpl with the MeAPI and TeamAPI service interfaces. These come
      // from separate providers, so replacing one does not change the others.
      return new TeamPreviewViewModel((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (MeAPI) singletonC.provideMeAPI$app_productionReleaseProvider.get(), (TeamAPI) singletonC.provideTeamAPI$app_productionReleaseProvider.get(), (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get());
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
      return new UserSelectionPagingSource((UserFollowers) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (SearchInteractor) singletonC.bindUserSearchProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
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

    // Maps each ViewModel's fully qualified class name to the provider that creates it
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(77).put("com.beltetia.ui.view.billing.BillingViewModel", ((Provider) billingViewModelProvider)).put("com.beltetia.ui.view.bio.BioOverviewViewModel", ((Provider) bioOverviewViewModelProvider)).put("com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel", ((Provider) brandPlacementModalViewModelProvider)).put("com.beltetia.ui.view.club.ClubMembersViewModel", ((Provider) clubMembersViewModelProvider)).put("com.beltetia.ui.view.club.ClubTeamsViewModel", ((Provider) clubTeamsViewModelProvider)).put("com.beltetia.ui.view.countryState.CountrySelectionViewModel", ((Provider) countrySelectionViewModelProvider)).put("com.beltetia.ui.view.countryState.CountryStateSelectionViewModel", ((Provider) countryStateSelectionViewModelProvider)).put("com.beltetia.ui.view.CurrentUserViewModel", ((Provider) currentUserViewModelProvider)).put("com.beltetia.ui.view.drafts.DraftsViewModel", ((Provider) draftsViewModelProvider)).put("com.beltetia.ui.view.bio.edit.EditBioViewModel", ((Provider) editBioViewModelProvider)).put("com.beltetia.ui.view.events.tryouts.EventApplicationViewModel", ((Provider) eventApplicationViewModelProvider)).put("com.beltetia.ui.view.events.EventMeasurementsViewModel", ((Provider) eventMeasurementsViewModelProvider)).put("com.beltetia.ui.view.events.EventViewModel", ((Provider) eventViewModelProvider)).put("com.beltetia.ui.view.explore.ExploreViewModel", ((Provider) exploreViewModelProvider)).put("com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel", ((Provider) feedStoriesPlaybackViewModelProvider)).put("com.beltetia.ui.view.feedstories.FeedStoriesViewModel", ((Provider) feedStoriesViewModelProvider)).put("com.beltetia.ui.view.followables.FollowableListViewModel", ((Provider) followableListViewModelProvider)).put("com.beltetia.ui.view.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel", ((Provider) genericPostCardsPagingListViewModelProvider)).put("com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel", ((Provider) highlightUserSkillsViewModelProvider)).put("com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel", ((Provider) inviteOverviewViewModelProvider)).put("com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel", ((Provider) inviteViaAppButtonsViewModelProvider)).put("com.beltetia.ui.view.journey.JourneyTasksViewModel", ((Provider) journeyTasksViewModelProvider)).put("com.beltetia.ui.view.leaderboard.LeaderboardViewModel", ((Provider) leaderboardViewModelProvider)).put("com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel", ((Provider) leaderboardZoneViewModelProvider)).put("com.beltetia.beltetia.views.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.beltetia.beltetia.views.main.MainNavigationActivityViewModel", ((Provider) mainNavigationActivityViewModelProvider)).put("com.beltetia.ui.view.membership.ManageMembershipViewModel", ((Provider) manageMembershipViewModelProvider)).put("com.beltetia.beltetia.views.match.details.MatchDetailsViewModel", ((Provider) matchDetailsViewModelProvider)).put("com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel", ((Provider) matchInviteReceivedViewModelProvider)).put("com.beltetia.ui.view.matches.page.MatchPageViewModel", ((Provider) matchPageViewModelProvider)).put("com.beltetia.ui.view.media.upload.MatchViewModel", ((Provider) matchViewModelProvider)).put("com.beltetia.ui.view.matches.MatchesViewModel", ((Provider) matchesViewModelProvider)).put("com.beltetia.ui.view.user.MeViewModel", ((Provider) meViewModelProvider)).put("com.beltetia.ui.view.media.upload.MediaAnnotationViewModel", ((Provider) mediaAnnotationViewModelProvider)).put("com.beltetia.ui.view.media.upload.MediaUploadViewModel", ((Provider) mediaUploadViewModelProvider)).put("com.beltetia.ui.view.media.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.beltetia.ui.view.overview.MotMOverviewViewModel", ((Provider) motMOverviewViewModelProvider)).put("com.beltetia.ui.view.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.beltetia.ui.view.opportunities.OpportunitiesViewModel", ((Provider) opportunitiesViewModelProvider)).put("com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel", ((Provider) originalChannelViewModelProvider)).put("com.beltetia.ui.view.partner.PartnerChannelViewModel", ((Provider) partnerChannelViewModelProvider)).put("com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel", ((Provider) peerAssessmentViewModelProvider)).put("com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel", ((Provider) phoneLoginViewModelProvider)).put("com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel", ((Provider) profileInsightsViewModelProvider)).put("com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel", ((Provider) profileViewsViewModelProvider)).put("com.beltetia.ui.view.opportunities.PromotedContentViewModel", ((Provider) promotedContentViewModelProvider)).put("com.beltetia.beltetia.views.rankings.list.RankingListViewModel", ((Provider) rankingListViewModelProvider)).put("com.beltetia.ui.view.support.ReportPlayerSelectionViewModel", ((Provider) reportPlayerSelectionViewModelProvider)).put("com.beltetia.ui.view.search.SearchPageViewModel", ((Provider) searchPageViewModelProvider)).put("com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel", ((Provider) selectMatchViewModelProvider)).put("com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel", ((Provider) selectMatchesOwnerViewModelProvider)).put("com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel", ((Provider) selectSkillVideoViewModelProvider)).put("com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel", ((Provider) selectionProcessViewModelProvider)).put("com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel", ((Provider) settingsTeamsViewModelProvider)).put("com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel", ((Provider) shareCoachPlayerSelectionViewModelProvider)).put("com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel", ((Provider) shieldPickerViewModelProvider)).put("com.beltetia.ui.view.shortlist.ShortlistViewModel", ((Provider) shortlistViewModelProvider)).put("com.beltetia.ui.view.media.show.ShowPlaylistViewModel", ((Provider) showPlaylistViewModelProvider)).put("com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel", ((Provider) skillsGalleryViewModelProvider)).put("com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel", ((Provider) skillsOverviewViewModelProvider)).put("com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel", ((Provider) supportMatchIssuesViewModelProvider)).put("com.beltetia.ui.view.supportRequest.SupportRequestViewModel", ((Provider) supportRequestViewModelProvider)).put("com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel", ((Provider) teamFeedbackViewModelProvider)).put("com.beltetia.ui.view.team.TeamMainViewModel", ((Provider) teamMainViewModelProvider)).put("com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel", ((Provider) teamPreviewViewModelProvider)).put("com.beltetia.ui.view.media.upload.TeamUsersViewModel", ((Provider) teamUsersViewModelProvider)).put("com.beltetia.ui.view.team.TeamViewModel", ((Provider) teamViewModelProvider)).put("com.beltetia.ui.view.partner.BeltetiaUnitedViewModel", ((Provider) beltetiaUnitedViewModelProvider)).put("com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel", ((Provider) trophiesCompletedViewModelProvider)).put("com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel", ((Provider) trophiesLockedViewModelProvider)).put("com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel", ((Provider) uiPostCardsViewModelProvider)).put("com.beltetia.ui.view.notifications.UnreadNotificationsViewModel", ((Provider) unreadNotificationsViewModelProvider)).put("com.beltetia.ui.view.profile.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.beltetia.ui.view.user.UserRoleViewModel", ((Provider) userRoleViewModelProvider)).put("com.beltetia.ui.view.inviteoverview.UserSelectionViewModel", ((Provider) userSelectionViewModelProvider)).put("com.beltetia.ui.view.user.UserViewModel", ((Provider) userViewModelProvider))
          // View models reached from the start whose keys this map did not hold yet; each call builds a new one.
          .put("com.beltetia.ui.view.MainNavViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.MainNavViewModel((InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get())))
          .put("com.beltetia.ui.view.club.ClubDetailsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.club.ClubDetailsViewModel(savedStateHandle, (ClubInteractor) singletonC.clubApiImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.feed.FeedPostCardsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.feed.FeedPostCardsViewModel(singletonC.feedInteractorImpl(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (ClubInteractor) singletonC.clubApiImplProvider.get(), (LeagueInteractor) singletonC.leagueAPIImplProvider.get())))
          .put("com.beltetia.ui.view.feedposts.FeedPostsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.feedposts.FeedPostsViewModel((GalleryInteractor) DaggerApp_HiltComponents_SingletonC.galleryInteractorProviderOf(singletonC).get(), (MediaInteractor) singletonC.bindMediaInteractorProvider.get(), singletonC.feedInteractorImpl())))
          .put("com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsViewModel(singletonC.feedInteractorImpl(), savedStateHandle)))
          .put("com.beltetia.ui.view.league.LeagueDetailsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.league.LeagueDetailsViewModel(savedStateHandle, (LeagueInteractor) singletonC.leagueAPIImplProvider.get())))
          .put("com.beltetia.ui.view.main.MainNavigationActivityViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.main.MainNavigationActivityViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (NotificationsInteractor) DaggerApp_HiltComponents_SingletonC.getNotificationsAPIImplProvider(singletonC).get(), singletonC.authClient(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel((MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)), savedStateHandle)))
          .put("com.beltetia.ui.view.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputStepNotPlayingReasonViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputStepNotPlayingReasonViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.match.inputv3.MatchInputViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.match.inputv3.MatchInputViewModel(savedStateHandle, (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), singletonC.trainingApiImpl(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)))))
          .put("com.beltetia.ui.view.media.MediaAnnotationViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.media.MediaAnnotationViewModel((HashTagInteractor) singletonC.hashtagAPIImplProvider.get(), (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.media.selectmatch.SelectActivityViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.media.selectmatch.SelectActivityViewModel(singletonC.playApiImpl(), new com.beltetia.ui.view.play.ActivitiesLoader(singletonC.playApiImpl(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (LeagueInteractor) singletonC.leagueAPIImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache()))))
          .put("com.beltetia.ui.view.media.upload.post.CreatePostViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.media.upload.post.CreatePostViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.feedInteractorImpl(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel((MatchesInteractor) DaggerApp_HiltComponents_SingletonC.matchesInteractorProviderOf(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.membership.shield.MembershipShieldViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.membership.shield.MembershipShieldViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get())))
          .put("com.beltetia.ui.view.onboarding.OnboardingViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.OnboardingViewModel(savedStateHandle, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), new com.beltetia.beltetia.navigation.ProfileImagePickerNavigatorImpl())))
          .put("com.beltetia.ui.view.onboarding.screens.BasicInfoViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.screens.BasicInfoViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.onboarding.screens.MatchSelectionViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.screens.MatchSelectionViewModel(singletonC.playApiImpl(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardViewModel((UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.onboarding.screens.PlayerInfoViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.screens.PlayerInfoViewModel((MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)))))
          .put("com.beltetia.ui.view.onboarding.teamconnection.FindClubViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.teamconnection.FindClubViewModel((ClubInteractor) singletonC.clubApiImplProvider.get(), InteractorModule_Companion_ProvidesPhoneDataInteractorFactory.providesPhoneDataInteractor(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)), savedStateHandle)))
          .put("com.beltetia.ui.view.onboarding.teamconnection.MissingClubTeamViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.teamconnection.MissingClubTeamViewModel((ClubInteractor) singletonC.clubApiImplProvider.get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)), savedStateHandle)))
          .put("com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionViewModel((TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), savedStateHandle)))
          .put("com.beltetia.ui.view.play.ActivitiesViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.play.ActivitiesViewModel(savedStateHandle, new com.beltetia.ui.view.play.ActivitiesLoader(singletonC.playApiImpl(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (LeagueInteractor) singletonC.leagueAPIImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache()), (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get())))
          .put("com.beltetia.ui.view.play.MatchDetailsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.play.MatchDetailsViewModel(savedStateHandle, (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.players.PlayersViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.players.PlayersViewModel(savedStateHandle, new com.beltetia.ui.view.players.PlayersLoader((TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), (ClubInteractor) singletonC.clubApiImplProvider.get(), (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get()))))
          .put("com.beltetia.ui.view.team.TeamDetailsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.team.TeamDetailsViewModel(savedStateHandle, (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.teams.TeamsListViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.teams.TeamsListViewModel(savedStateHandle, new com.beltetia.ui.view.teams.TeamsLoader((ClubInteractor) singletonC.clubApiImplProvider.get(), (LeagueInteractor) singletonC.leagueAPIImplProvider.get()))))
          .put("com.beltetia.ui.view.training.TrainingDetailViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.training.TrainingDetailViewModel(savedStateHandle, singletonC.trainingApiImpl(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)))))
          .put("com.beltetia.ui.view.training.TrainingInputViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.training.TrainingInputViewModel(savedStateHandle, singletonC.trainingApiImpl(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)))))
          .put("com.beltetia.ui.view.user.card.PlayerCardViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.user.card.PlayerCardViewModel(savedStateHandle, (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.you.MatchesViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.MatchesViewModel(singletonC.playApiImpl(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache())))
          .put("com.beltetia.ui.view.you.YouViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.YouViewModel(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get())))
          .put("com.beltetia.ui.view.you.opportunities.OpportunitiesViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.opportunities.OpportunitiesViewModel(savedStateHandle, (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get())))
          .put("com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get(), savedStateHandle)))
          .put("com.beltetia.ui.view.you.partneroffers.PartnerOffersViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.partneroffers.PartnerOffersViewModel((PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.getPartnerChannelsApiImplProvider(singletonC).get())))
          .put("com.beltetia.ui.view.you.statsdetails.StatsDetailsViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.statsdetails.StatsDetailsViewModel(savedStateHandle, (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get())))
          .put("com.beltetia.ui.view.you.teamhistory.TeamHistoryViewModel", ((Provider) (Provider<ViewModel>) () -> new com.beltetia.ui.view.you.teamhistory.TeamHistoryViewModel(savedStateHandle, (UserInteractor) DaggerApp_HiltComponents_SingletonC.userAPIImplProvider(singletonC).get(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache()))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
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

            /**
             * The (T) casts are unchecked. If a provider is created with a T that does not match
             * its id, nothing fails here, and the ClassCastException shows up later where the
             * caller uses the value. Each call builds a new object. Reuse only happens if the
             * provider is wrapped in a caching provider.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0: return (T) viewModelCImpl.billingViewModel();
                    case 1: return (T) viewModelCImpl.bioOverviewViewModel();
                    case 2: return (T) provideBrandPlacementModalViewModel(viewModelCImpl);
                    case 3: return (T) provideClubMembersViewModel(viewModelCImpl);
                    case 4: return (T) provideClubMembersPagingSource(viewModelCImpl);
                    case 5: return (T) provideClubTeamsViewModel(viewModelCImpl);
                    case 6: return (T) provideCountrySelectionViewModel(viewModelCImpl);
                    case 7: return (T) provideCountryStateSelectionViewModel(viewModelCImpl);
                    case 8: return (T) provideCurrentUserViewModel(viewModelCImpl);
                    case 9: return (T) provideDraftsViewModel(viewModelCImpl);
                    case 10: return (T) provideEditBioViewModel(viewModelCImpl);
                    case 11: return (T) provideEventApplicationViewModel(viewModelCImpl);
                    case 12: return (T) viewModelCImpl.eventMeasurementsViewModel();
                    case 13: return (T) viewModelCImpl.eventMeasurementsPagingSource();
                    case 14: return (T) viewModelCImpl.eventViewModel();
                    case 15: return (T) viewModelCImpl.exploreViewModel();
                    // No dependencies, so it is constructed directly instead of through a helper.
                    case 16: return (T) new FeedStoriesPlaybackViewModel();
                    case 17: return (T) viewModelCImpl.feedStoriesViewModel();
                    case 18: return (T) viewModelCImpl.mediaSingleFeedStoryPagingSource();
                    case 19: return (T) viewModelCImpl.mediaFeedStoriesPagingSource();
                    case 20: return (T) viewModelCImpl.feedStoriesPagingSource();
                    case 21: return (T) viewModelCImpl.hashtagFeedStoriesPagingSource();
                    case 22: return (T) viewModelCImpl.storiesChannelPagingSource();
                    case 23: return (T) viewModelCImpl.followableListViewModel();
                    case 24: return (T) viewModelCImpl.followableListPagingSource();
                    case 25: return (T) viewModelCImpl.galleryViewModel();
                    case 26: return (T) viewModelCImpl.galleryPagingSource();
                    case 27: return (T) viewModelCImpl.creatorGalleryPagingSource();
                    case 28: return (T) viewModelCImpl.genericPostCardsPagingListViewModel();
                    case 29: return (T) viewModelCImpl.highlightUserSkillsViewModel();
                    case 30: return (T) viewModelCImpl.inviteOverviewViewModel();
                    case 31: return (T) viewModelCImpl.inviteViaAppButtonsViewModel();
                    case 32: return (T) viewModelCImpl.journeyTasksViewModel();
                    case 33: return (T) viewModelCImpl.leaderboardViewModel();
                    case 34: return (T) viewModelCImpl.leaderboardZoneViewModel();
                    case 35: return (T) viewModelCImpl.leaderboardPagingSource();
                    case 36: return (T) viewModelCImpl.loginViewModel();
                    case 37: return (T) viewModelCImpl.mainNavigationActivityViewModel();
                    case 38: return (T) viewModelCImpl.manageMembershipViewModel();
                    case 39: return (T) viewModelCImpl.matchDetailsViewModel();
                    case 40: return (T) viewModelCImpl.matchInviteReceivedViewModel();
                    case 41: return (T) viewModelCImpl.matchPageViewModel();
                    case 42: return (T) viewModelCImpl.matchViewModel();
                    case 43: return (T) viewModelCImpl.matchesViewModel();
                    case 44: return (T) viewModelCImpl.meViewModel();
                    case 45: return (T) viewModelCImpl.mediaAnnotationViewModel();
                    case 46: return (T) viewModelCImpl.mediaUploadViewModel();
                    case 47: return (T) provideMediaViewModel(viewModelCImpl);
                    case 48: return (T) provideMotMOverviewViewModel(viewModelCImpl);
                    case 49: return (T) provideNotificationsViewModel(viewModelCImpl);
                    case 50: return (T) provideNotificationsPagingSource(viewModelCImpl);
                    case 51: return (T) provideOpportunitiesViewModel(viewModelCImpl);
                    case 52: return (T) provideOriginalChannelViewModel(viewModelCImpl);
                    case 53: return (T) providePartnerChannelViewModel(viewModelCImpl);
                    case 54: return (T) providePeerAssessmentViewModel(viewModelCImpl);
                    case 55: return (T) providePeerAssessmentTeamPagingSource(viewModelCImpl);
                    case 56: return (T) providePhoneLoginViewModel(viewModelCImpl);
                    case 57: return (T) viewModelCImpl.profileInsightsViewModel();
                    case 58: return (T) viewModelCImpl.profileViewsViewModel();
                    case 59: return (T) viewModelCImpl.profileViewsPagingSource();
                    case 60: return (T) viewModelCImpl.promotedContentViewModel();
                    case 61: return (T) viewModelCImpl.rankingListViewModel();
                    case 62: return (T) viewModelCImpl.reportPlayerSelectionViewModel();
                    case 63: return (T) viewModelCImpl.searchPageViewModel();
                    case 64: return (T) viewModelCImpl.searchPagingSource();
                    case 65: return (T) viewModelCImpl.selectMatchViewModel();
                    case 66: return (T) viewModelCImpl.matchesPagingSource();
                    case 67: return (T) viewModelCImpl.selectMatchesOwnerViewModel();
                    case 68: return (T) viewModelCImpl.selectSkillVideoViewModel();
                    case 69: return (T) viewModelCImpl.selectionProcessViewModel();
                    case 70: return (T) viewModelCImpl.settingsTeamsViewModel();
                    case 71: return (T) viewModelCImpl.shareCoachPlayerSelectionViewModel();
                    case 72: return (T) viewModelCImpl.shieldPickerViewModel();
                    case 73: return (T) viewModelCImpl.shortlistViewModel();
                    case 74: return (T) viewModelCImpl.shortlistUsersPagingSource();
                    case 75: return (T) viewModelCImpl.showPlaylistViewModel();
                    case 76: return (T) viewModelCImpl.skillsGalleryViewModel();
                    case 77: return (T) viewModelCImpl.userSkillGalleryPagingSource();
                    case 78: return (T) viewModelCImpl.skillsOverviewViewModel();
                    case 79: return (T) viewModelCImpl.supportMatchIssuesViewModel();
                    case 80: return (T) viewModelCImpl.supportRequestViewModel();
                    case 81: return (T) viewModelCImpl.teamFeedbackViewModel();
                    case 82: return (T) viewModelCImpl.teamMainViewModel();
                    case 83: return (T) viewModelCImpl.teamPreviewViewModel();
                    case 84: return (T) viewModelCImpl.teamUsersViewModel();
                    case 85: return (T) viewModelCImpl.teamUsersPagingSource();
                    case 86: return (T) viewModelCImpl.teamViewModel();
                    case 87: return (T) viewModelCImpl.beltetiaUnitedViewModel();
                    case 88: return (T) viewModelCImpl.storyChannelsPagingSource();
                    case 89: return (T) viewModelCImpl.trophiesCompletedViewModel();
                    case 90: return (T) viewModelCImpl.trophiesLockedViewModel();
                    // Built directly like case 16. Every get() returns a fresh instance.
                    case 91: return (T) new UiPostCardsViewModel();
                    case 92: return (T) viewModelCImpl.unreadNotificationsViewModel();
                    case 93: return (T) viewModelCImpl.userProfileViewModel();
                    case 94: return (T) viewModelCImpl.userRoleViewModel();
                    case 95: return (T) viewModelCImpl.userSelectionViewModel();
                    case 96: return (T) viewModelCImpl.userSelectionPagingSource();
                    case 97: return (T) viewModelCImpl.userViewModel();
                    // Reached only when the id has no case. The id is included so the failing
                    // binding can be identified.
                    default:throw new AssertionError(id);
                }
            }

    }
  }

    /**
     * Component scoped to a single Activity. The Activity it was created for is kept for bindings
     * that need it.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        /**
         * These three fields start out null. They are assigned only in initialize(), which the
         * constructor calls, so they are always set once construction returns.
         */
        private Provider<FragmentActivity> provideFragmentActivityProvider;

        private Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

        private Provider<RateAppController> rateAppControllerProvider;

        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private final Activity activity;

        /**
         * Delegates to the private constructor. The int argument is never read there.
         */
        public ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int i) {
            this(singletonC, activityRetainedCImpl, activity);
        }

        /**
         * The fields must be assigned before initialize(). The providers built there capture
         * singletonC, activityRetainedCImpl and activityCImpl.
         */
        private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            initialize(activity);
        }

        /**
         * Only wrappers are created here. No FragmentActivity, controller or other object is built
         * until get() is first called. The ids 0 to 2 must match the cases in this component's own
         * SwitchingProvider.
         */
        private void initialize(final Activity activity) {
            // SingleCheck keeps the first result but does not lock. If two threads race, the value
            // may be computed more than once.
            this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonC, activityRetainedCImpl,activityCImpl, 0));
            // DoubleCheck locks and keeps the first result, so one Activity sees at most one
            // TeamInviteFlowController.
            this.teamInviteFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<TeamInviteFlowController>(singletonC, activityRetainedCImpl,activityCImpl, 1));
            // DoubleCheck, so each Activity gets at most one RateAppController.
            this.rateAppControllerProvider = DoubleCheck.provider(new SwitchingProvider<RateAppController>(singletonC, activityRetainedCImpl,activityCImpl, 2));
        }

        /**
         * Returns the caching wrapper, not a new provider, so every caller shares the cached
         * FragmentActivity.
         */
        public static Provider fragmentActivityOf(final ActivityCImpl activityCImpl) {
            return activityCImpl.provideFragmentActivityProvider;
        }

        /**
         * Not cached. Each call goes back through the module factory with the stored activity.
         */
        private AppCompatActivity appCompatActivity() {
            return ActivityModuleHilt_ProvidesAppCompatActivityFactory.providesAppCompatActivity(activity);
        }

        /**
         * Every inject method fills fields on the given instance and returns that same instance.
         * Ignoring the return value is allowed. BaseActivity fields are set before the subclass
         * fields.
         */
        @CanIgnoreReturnValue
        private BillingActivity injectBillingActivity2(BillingActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // A new navigator is created for each injected BillingActivity and is not shared.
            BillingActivity_MembersInjector.injectNavigator(instance, new BillingNavigator());
            BillingActivity_MembersInjector.injectAuthInteractor(instance, accessAuthClient(singletonC));
            BillingActivity_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(getDataModule(singletonC)));
            // The cast fixes the type here. A binding of another type fails right here with
            // ClassCastException.
            BillingActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonC.provideSharedPreferences$app_productionReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BioNestedPickerActivity injectBioNestedPickerActivity2(BioNestedPickerActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            BioNestedPickerActivity_MembersInjector.injectBioNestedPickerFlowController(instance, bioNestedPickerFlowController());
            return instance;
        }

        @CanIgnoreReturnValue
        private ConnectionsActivity injectConnectionsActivity2(ConnectionsActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // provideUserCache() is called once per field, so this activity's two fields are
            // filled by separate calls.
            ConnectionsActivity_MembersInjector.injectGetCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            ConnectionsActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CountryAndStateSelectionActivity injectCountryAndStateSelectionActivity2(CountryAndStateSelectionActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            CountryAndStateSelectionActivity_MembersInjector.injectCountrySelectionFlow(instance, countrySelectionFlow());
            return instance;
        }

        /**
         * Unlike the other activities, no BaseActivity injection runs here. Only the auth client
         * and the startup object are set.
         */
        @CanIgnoreReturnValue
        private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
            DeepLinkActivity_MembersInjector.injectAuthInteractor(instance, accessAuthClient(singletonC));
            // appStartupImpl() is called for each injection, as it is for SplashActivity and
            // MediaUploadActivity.
            DeepLinkActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private MainNavigationActivity injectMainNavigationActivity2(MainNavigationActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // A new ApiVersionChecker is created for each MainNavigationActivity.
            MainNavigationActivity_MembersInjector.injectUpdateInteractor(instance, new ApiVersionChecker());
            MainNavigationActivity_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(getDataModule(singletonC)));
            MainNavigationActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MediaUploadActivity injectMediaUploadActivity2(MediaUploadActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            MediaUploadActivity_MembersInjector.injectMediaUploadFlow(instance, mediaUploadFlow());
            MediaUploadActivity_MembersInjector.injectNavigator(instance, singletonC.mediaUploadNavigator());
            MediaUploadActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private MotMOverviewActivity injectMotMOverviewActivity2(MotMOverviewActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            MotMOverviewActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            OnboardingActivity_MembersInjector.injectOnboardingFlow(instance, onboardingFlow());
            return instance;
        }

        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            SplashActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private SupportActivity injectSupportActivity2(SupportActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // The object from getMeApiImplProvider is cast to MeInteractor here and to MeApiImpl
            // in injectTeamJoinFlowActivity2. That binding must satisfy both types, or one of the
            // two injections throws.
            SupportActivity_MembersInjector.injectMeInteractor(instance, (MeInteractor) getMeApiImplProvider(singletonC).get());
            SupportActivity_MembersInjector.injectIntercomMessages(instance, (IntercomMessages) getIntercomMessagesProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TeamFeedbackActivity injectTeamFeedbackActivity2(TeamFeedbackActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            TeamFeedbackActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TeamJoinFlowActivity injectTeamJoinFlowActivity2(TeamJoinFlowActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // This is the same provider SupportActivity reads from, cast to the concrete MeApiImpl
            // type this time.
            TeamJoinFlowActivity_MembersInjector.injectMeAPI(instance, (MeApiImpl) getMeApiImplProvider(singletonC).get());
            TeamJoinFlowActivity_MembersInjector.injectTeamJoinFlowController(instance, teamJoinFlowController());
            return instance;
        }

    /**
     * Builds a new RateAppController on every call. Code that should share one instance goes
     * through rateAppControllerProvider instead.
     */
    private RateAppController rateAppController() {
      return new RateAppController(appCompatActivity(), DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC));
    }

    // Accessors for this component's bindings, used from the other components.
    public static Provider accessRateAppControllerProvider(ActivityCImpl impl) {
      return impl.rateAppControllerProvider;
    }

    public static FragmentActivity accessFragmentActivity(ActivityCImpl impl) {
      return impl.fragmentActivity();
    }

    public static TeamInviteFlowController accessTeamInviteFlowController(ActivityCImpl impl) {
      return impl.teamInviteFlowController();
    }

    public static RateAppController accessRateAppController(ActivityCImpl impl) {
      return impl.rateAppController();
    }

    /**
     * The MeApiImpl provider also supplies the MeInteractor and RequestHighlightsInteractor
     * arguments, so these casts depend on it producing an object that implements all of them. If
     * it does not, the call throws ClassCastException.
     */
    private TeamInviteFlowController teamInviteFlowController() {
      return new TeamInviteFlowController(appCompatActivity(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get());
    }

    /**
     * Each call builds a fresh CountryStateSelectionFlow along with this flow. Nothing is shared
     * between calls.
     */
    private CountrySelectionFlow countrySelectionFlow() {
      return new CountrySelectionFlow(fragmentManager(), countryStateSelectionFlow());
    }

    /**
     * The activity and the invite flow controller come from providers, while the fragment manager
     * is looked up on each call.
     */
    private TeamJoinFlowController teamJoinFlowController() {
      return new TeamJoinFlowController(provideFragmentActivityProvider.get(), fragmentManager(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), teamInviteFlowControllerProvider.get());
    }

    /**
     * Builds a new TeamJoinFlowController and CountrySelectionFlow on each call. The
     * TeamInviteFlowController comes from its provider, so it can be shared with other consumers
     * of that provider.
     */
    private OnboardingFlow onboardingFlow() {
      return new OnboardingFlow(fragmentManager(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (AbTestController) singletonC.abTestControllerProvider.get(), teamJoinFlowController(), teamInviteFlowControllerProvider.get(), countrySelectionFlow(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private MediaUploadFlow mediaUploadFlow() {
      return new MediaUploadFlow(fragmentManager(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private BioNestedPickerFlowController bioNestedPickerFlowController() {
      return new BioNestedPickerFlowController(provideFragmentActivityProvider.get(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (FandomAPIImpl) singletonC.fandomAPIImplProvider.get());
    }

    private CountryStateSelectionFlow countryStateSelectionFlow() {
      return new CountryStateSelectionFlow(fragmentManager(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Hilt's provider casts the activity to FragmentActivity, so this fails if the activity is not
     * one.
     */
    private FragmentActivity fragmentActivity() {
      return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
    }

    /**
     * Reads the manager from the activity returned by provideFragmentActivityProvider, not from
     * the activity field directly.
     */
    private FragmentManager fragmentManager() {
      return ActivityModuleHilt_ActivityFragmentManagerFactory.activityFragmentManager(provideFragmentActivityProvider.get());
    }

    /**
     * The MeApiImpl provider is queried twice here: once as MeApiImpl and once as
     * RequestHighlightsInteractor.
     */
    private AppStartupImpl appStartupImpl() {
      return new AppStartupImpl((StaticDataAPIImpl) singletonC.staticDataAPIImplProvider.get(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (AbTestController) singletonC.abTestControllerProvider.get(), (DeviceTokenController) singletonC.deviceTokenControllerProvider.get(), (RequestHighlightsInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC), singletonC.intercomRegistrationController(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * The ViewModel builder receives the retained component, not this activity component.
     * ViewModels therefore cannot depend on activity-scoped bindings and can outlive this activity
     * instance.
     */
    @Override
    @SuppressWarnings("unchecked")
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Fragment components receive activityCImpl, so fragment bindings can depend on this
     * activity's bindings.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl, 0);
    }

    /**
     * Each of these methods sets the members on the given instance and returns that same instance,
     * so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private FragmentContainerActivity injectFragmentContainerActivity2(FragmentContainerActivity instance) {
      // The current-user interactor is the user cache from InteractorModule. The same factory call
      // is repeated for every activity below.
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandPlacementModalActivity injectBrandPlacementModalActivity2(
        BrandPlacementModalActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaptureActivity injectCaptureActivity2(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DraftsActivity injectDraftsActivity2(DraftsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteActivity injectInviteActivity2(InviteActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchOutputActivity injectMatchOutputActivity2(MatchOutputActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShieldPickerActivity injectShieldPickerActivity2(ShieldPickerActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransparentFragmentContainerActivity injectTransparentFragmentContainerActivity2(
        TransparentFragmentContainerActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInputV2Activity injectMatchInputV2Activity2(MatchInputV2Activity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophyCabinetActivity injectTrophyCabinetActivity2(TrophyCabinetActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchDetailsActivity injectMatchDetailsActivity2(MatchDetailsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingsActivity injectRankingsActivity2(RankingsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginActivity injectPhoneLoginActivity2(PhoneLoginActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareCoachPlayerSelectionCtaActivity injectShareCoachPlayerSelectionCtaActivity2(
        ShareCoachPlayerSelectionCtaActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    /**
     * Unlike the other activities here, this one receives only the InviteController. No
     * current-user interactor is set.
     */
    @CanIgnoreReturnValue
    private PlayerFeedbackListActivity injectPlayerFeedbackListActivity2(
        PlayerFeedbackListActivity instance) {
      // The invite controller is taken from the singleton component, so it is not tied to this
      // activity's scope.
      PlayerFeedbackListActivity_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewTestingActivity injectViewTestingActivity2(ViewTestingActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }


    /**
     * Each public inject method here overrides one declared by the parent component type and hands
     * the activity to a private helper of the same name with a 2 suffix. Hilt runs these member
     * injections while the activity is being created, so injected fields are still unset in
     * constructors and field initializers. They must not be read there.
     */
    @Override
    public void injectConnectionsActivity(ConnectionsActivity connectionsActivity) {
      injectConnectionsActivity2(connectionsActivity);
    }

    /**
     * Nothing is injected into this activity, but the override stays because the parent type
     * declares the method. If a field is later marked for injection in this activity, it gets no
     * value until this body forwards to a helper the way the other methods do.
     */
    @Override
    public void injectEndorsementActivity(EndorsementActivity endorsementActivity) {
    }

    /**
     * As above: this override has an empty body, so this activity receives no member injection
     * from this component.
     */
    @Override
    public void injectEndorsersListActivity(EndorsersListActivity endorsersListActivity) {
    }

    @Override
    public void injectMatchInputV2Activity(MatchInputV2Activity matchInputV2Activity) {
      injectMatchInputV2Activity2(matchInputV2Activity);
    }

    @Override
    public void injectRankingsActivity(RankingsActivity activity) {
      injectRankingsActivity2(activity);
    }

    @Override
    public void injectCaptureActivity(CaptureActivity activity) {
      injectCaptureActivity2(activity);
    }

    @Override
    public void injectMatchDetailsActivity(MatchDetailsActivity activity) {
      injectMatchDetailsActivity2(activity);
    }

    @Override
    public void injectDraftsActivity(DraftsActivity activity) {
      injectDraftsActivity2(activity);
    }

    @Override
    public void injectInviteActivity(InviteActivity activity) {
      injectInviteActivity2(activity);
    }

    @Override
    public void injectMatchOutputActivity(MatchOutputActivity activity) {
      injectMatchOutputActivity2(activity);
    }

    @Override
    public void injectMediaUploadActivity(MediaUploadActivity activity) {
      injectMediaUploadActivity2(activity);
    }

    @Override
    public void injectMatchFormationActivity(
        com.beltetia.ui.view.match.input.formation.MatchFormationActivity activity) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(activity, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.match.input.formation.MatchFormationActivity_MembersInjector.injectMatchInteractor(activity, (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get());
    }

    @Override
    public void injectCreatePostActivity(
        com.beltetia.ui.view.media.upload.post.CreatePostActivity activity) {
      injectCreatePostActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.media.upload.post.CreatePostActivity injectCreatePostActivity2(
        com.beltetia.ui.view.media.upload.post.CreatePostActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.media.upload.post.CreatePostActivity_MembersInjector.injectCreatePostFlow(instance, createPostFlow());
      com.beltetia.ui.view.media.upload.post.CreatePostActivity_MembersInjector.injectNavigator(instance, singletonC.createPostNavigator());
      com.beltetia.ui.view.media.upload.post.CreatePostActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
      return instance;
    }

    private com.beltetia.ui.view.media.upload.post.CreatePostFlow createPostFlow() {
      return new com.beltetia.ui.view.media.upload.post.CreatePostFlow(fragmentManager(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectCountryAndStateSelectionActivity(CountryAndStateSelectionActivity activity) {
      injectCountryAndStateSelectionActivity2(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity activity) {
      injectGalleryActivity2(activity);
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
      injectPhoneLoginActivity2(activity);
    }

    @Override
    public void injectPlayerFeedbackListActivity(PlayerFeedbackListActivity activity) {
      injectPlayerFeedbackListActivity2(activity);
    }

    @Override
    public void injectBillingActivity(BillingActivity activity) {
      injectBillingActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectBioNestedPickerActivity(BioNestedPickerActivity activity) {
      injectBioNestedPickerActivity2(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      injectOnboardingActivity2(activity);
    }

    @Override
    public void injectBrandPlacementModalActivity(BrandPlacementModalActivity activity) {
      injectBrandPlacementModalActivity2(activity);
    }

    /**
     * DeepLinkActivity has no import because it belongs to this class's own package. If either
     * class moves to another package, an import must be added.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity activity) {
      injectDeepLinkActivity2(activity);
    }

    @Override
    public void injectMainNavigationActivity(MainNavigationActivity activity) {
      injectMainNavigationActivity2(activity);
    }

    @Override
    public void injectMotMOverviewActivity(MotMOverviewActivity activity) {
      injectMotMOverviewActivity2(activity);
    }

    @Override
    public void injectFragmentContainerActivity(FragmentContainerActivity activity) {
      injectFragmentContainerActivity2(activity);
    }

    /**
     * Set of keys for the view models that Hilt builds through its own factory. Each key is the
     * fully qualified class name of one view model. When a view model is requested, the factory
     * checks its class name against this set. If the name is present, the view model comes from
     * the injected map. If it is absent, the request goes to the default factory, which cannot
     * supply constructor-injected dependencies. A view model therefore needs an entry here before
     * its injected constructor can be used.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds 77 entries, one provide() call per view model, listed alphabetically by simple name.
      // Order has no effect on lookup; Guava's ImmutableSet keeps insertion order only for
      // iteration. Keys are full class names, so view models that share a simple name in different
      // packages get separate entries. If the same provide() call appeared twice, ImmutableSet.of
      // would quietly drop the second copy rather than throw. A null key would throw
      // NullPointerException here and fail the whole lookup. The set is rebuilt every time this
      // method is called, so callers that need it repeatedly should keep the returned value.
      // Removing an entry leaves that view model compiling, but at runtime it is sent to the
      // default factory instead.
      return LazyClassKeyMap.<Boolean>of(Maps.asMap(ImmutableSet.<String>of(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DraftsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditBioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowableListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MotMOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RankingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectionProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsTeamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortlistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BeltetiaUnitedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserRoleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), "com.beltetia.ui.view.MainNavViewModel", "com.beltetia.ui.view.club.ClubDetailsViewModel", "com.beltetia.ui.view.feed.FeedPostCardsViewModel", "com.beltetia.ui.view.feedposts.FeedPostsViewModel", "com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsViewModel", "com.beltetia.ui.view.league.LeagueDetailsViewModel", "com.beltetia.ui.view.main.MainNavigationActivityViewModel", "com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel", "com.beltetia.ui.view.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsViewModel", "com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputStepNotPlayingReasonViewModel", "com.beltetia.ui.view.match.inputv3.MatchInputViewModel", "com.beltetia.ui.view.media.MediaAnnotationViewModel", "com.beltetia.ui.view.media.selectmatch.SelectActivityViewModel", "com.beltetia.ui.view.media.upload.post.CreatePostViewModel", "com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel", "com.beltetia.ui.view.membership.shield.MembershipShieldViewModel", "com.beltetia.ui.view.onboarding.OnboardingViewModel", "com.beltetia.ui.view.onboarding.screens.BasicInfoViewModel", "com.beltetia.ui.view.onboarding.screens.MatchSelectionViewModel", "com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardViewModel", "com.beltetia.ui.view.onboarding.screens.PlayerInfoViewModel", "com.beltetia.ui.view.onboarding.teamconnection.FindClubViewModel", "com.beltetia.ui.view.onboarding.teamconnection.MissingClubTeamViewModel", "com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionViewModel", "com.beltetia.ui.view.play.ActivitiesViewModel", "com.beltetia.ui.view.play.MatchDetailsViewModel", "com.beltetia.ui.view.players.PlayersViewModel", "com.beltetia.ui.view.team.TeamDetailsViewModel", "com.beltetia.ui.view.teams.TeamsListViewModel", "com.beltetia.ui.view.training.TrainingDetailViewModel", "com.beltetia.ui.view.training.TrainingInputViewModel", "com.beltetia.ui.view.user.card.PlayerCardViewModel", "com.beltetia.ui.view.you.MatchesViewModel", "com.beltetia.ui.view.you.YouViewModel", "com.beltetia.ui.view.you.opportunities.OpportunitiesViewModel", "com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailViewModel", "com.beltetia.ui.view.you.partneroffers.PartnerOffersViewModel", "com.beltetia.ui.view.you.statsdetails.StatsDetailsViewModel", "com.beltetia.ui.view.you.teamhistory.TeamHistoryViewModel"), name -> true));
    }

    /**
     * Public entry points only delegate to private helpers. The helpers hold the member
     * assignments and return the instance.
     */
    @Override
    public void injectShareCoachPlayerSelectionCtaActivity(ShareCoachPlayerSelectionCtaActivity activity) {
      injectShareCoachPlayerSelectionCtaActivity2(activity);
    }

    @Override
    public void injectShieldPickerActivity(ShieldPickerActivity activity) {
      injectShieldPickerActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public void injectSupportActivity(SupportActivity activity) {
      injectSupportActivity2(activity);
    }

    @Override
    public void injectTeamFeedbackActivity(TeamFeedbackActivity activity) {
      injectTeamFeedbackActivity2(activity);
    }

    @Override
    public void injectTeamJoinFlowActivity(TeamJoinFlowActivity activity) {
      injectTeamJoinFlowActivity2(activity);
    }

    @Override
    public void injectTransparentFragmentContainerActivity(TransparentFragmentContainerActivity activity) {
      injectTransparentFragmentContainerActivity2(activity);
    }

    @Override
    public void injectTrophyCabinetActivity(TrophyCabinetActivity activity) {
      injectTrophyCabinetActivity2(activity);
    }

    @Override
    public void injectViewTestingActivity(ViewTestingActivity activity) {
      injectViewTestingActivity2(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder tied to this activity and its parent components. Views
      // built from it therefore share these scopes.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * One provider class serves several activity-scoped bindings, chosen by the integer id. This
     * avoids a separate provider class per binding. Any new binding needs both a new id and a
     * matching branch in get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * All three component references must be non-null, because get() passes activityCImpl
       * straight to the static accessors.
       */
      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      // 0: hosting activity, 1: team invite flow controller, 2: rate app controller
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Read the field once into a local so the whole chain of comparisons tests the same value.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            if (id != 2) {
              // Ids are fixed at construction, so an id outside 0 to 2 is not caught when the
              // provider is built. It fails here, on the first get(), with the bad id as the error
              // message.
              throw new AssertionError(this.id);
            }
            return (T) activityCImpl.rateAppController();
          }
          return (T) activityCImpl.teamInviteFlowController();
        }
        return (T) activityCImpl.fragmentActivity();
      }
    }
    }

  /**
   * View-level component in the Hilt hierarchy. It keeps references to the singleton,
   * activity-retained and activity components, so bindings from any of those scopes can reach a
   * view.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    /**
     * Self reference, kept the same way as in the parent components.
     */
    private final ViewCImpl viewCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only distinguishes this constructor from the private one.
    public ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int marker) {
      // Delegates to the private constructor, which keeps only the three parent components.
      this(singletonC, activityRetainedCImpl, activityCImpl, view);
    }

    @CanIgnoreReturnValue
    private FollowView injectFollowView2(FollowView view) {
      // The provider is looked up and get() is called on every injection. The cast narrows the
      // provider's result to the field's type.
      FollowView_MembersInjector.injectFollowController(view,
          (FollowInteractor) singletonC.followControllerProvider.get());
      // A static factory with no arguments, so no module instance is needed for the user cache.
      FollowView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private MediaFeedStoryView injectMediaFeedStoryView2(MediaFeedStoryView view) {
      // Injection order follows the members injector calls. Each field is set independently, and
      // none reads another during injection.
      MediaFeedStoryView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      MediaFeedStoryView_MembersInjector.injectFollowController(view,
          (FollowInteractor) singletonC.followControllerProvider.get());
      MediaFeedStoryView_MembersInjector.injectMediaInteractor(view,
          (MediaInteractor) singletonC.bindMediaInteractorProvider.get());
      // The impressions controller comes from the singleton component. Media stories and the video
      // player below are given it the same way.
      MediaFeedStoryView_MembersInjector.injectImpressionsInteractor(view,
          singletonC.impressionsController());
      return view;
    }

    @CanIgnoreReturnValue
    private PlayerProfileHeaderView injectPlayerProfileHeaderView2(PlayerProfileHeaderView view) {
      PlayerProfileHeaderView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Each header view gets its own new navigator, never a shared one.
      PlayerProfileHeaderView_MembersInjector.injectNavigator(view, new ProfileHeaderNavigator());
      return view;
    }

    @CanIgnoreReturnValue
    private UserProfileHeaderView injectUserProfileHeaderView2(UserProfileHeaderView view) {
      UserProfileHeaderView_MembersInjector.injectCurrentUser(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // As in the player header, a fresh navigator per view.
      UserProfileHeaderView_MembersInjector.injectNavigator(view, new ProfileHeaderNavigator());
      return view;
    }

    /**
     * The view is accepted but never stored. Nothing in this component depends on which view it
     * was created for. Every binding comes from the singleton, retained or activity components, or
     * is built fresh.
     */
    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @CanIgnoreReturnValue
    private CtaMatchInputPostCardView injectCtaMatchInputPostCardView2(CtaMatchInputPostCardView view) {
      CtaMatchInputPostCardView_MembersInjector.injectNavigator(view,
          singletonC.postCardNavigator());
      return view;
    }

    @CanIgnoreReturnValue
    private DualCtaPostCardView injectDualCtaPostCardView2(DualCtaPostCardView view) {
      // All three post card views that take a PostCardInteractor fetch it from the same singleton
      // provider at injection time.
      DualCtaPostCardView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) singletonC.postCardAPIImplProvider.get());
      return view;
    }

    @CanIgnoreReturnValue
    private FeedStoryFabsView injectFeedStoryFabsView2(FeedStoryFabsView view) {
      FeedStoryFabsView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private JourneyPostCardView injectJourneyPostCardView2(JourneyPostCardView view) {
      JourneyPostCardView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private LikeView injectLikeView2(LikeView view) {
      LikeView_MembersInjector.injectFeedStoryInteractor(view,
          (FeedStoryInteractor) singletonC.bindFeedStoryInteractorProvider.get());
      return view;
    }

    @CanIgnoreReturnValue
    private LinkElementView injectLinkElementView2(LinkElementView view) {
      LinkElementView_MembersInjector.injectPartnerChannelsAPI(view,
          (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private MatchSkillInputViewV2 injectMatchSkillInputViewV22(MatchSkillInputViewV2 view) {
      MatchSkillInputViewV2_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private PostCardFeedStoryView injectPostCardFeedStoryView2(PostCardFeedStoryView view) {
      PostCardFeedStoryView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) singletonC.postCardAPIImplProvider.get());
      return view;
    }

    @CanIgnoreReturnValue
    private ProgressCtaPostCardView injectProgressCtaPostCardView2(ProgressCtaPostCardView view) {
      ProgressCtaPostCardView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) singletonC.postCardAPIImplProvider.get());
      return view;
    }

    @CanIgnoreReturnValue
    private ScoutsListPostCardView injectScoutsListPostCardView2(ScoutsListPostCardView view) {
      ScoutsListPostCardView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private BeltetiaVideoPlayerView injectBeltetiaVideoPlayerView2(BeltetiaVideoPlayerView view) {
      BeltetiaVideoPlayerView_MembersInjector.injectImpressionsInteractor(view,
          singletonC.impressionsController());
      return view;
    }

    /**
     * This view has no injected members, so the call does nothing.
     */
    @Override
    public void injectAdFeedStoryView(AdFeedStoryView adFeedStoryView) {
    }

    @Override
    public void injectCtaMatchInputPostCardView(CtaMatchInputPostCardView view) {
      injectCtaMatchInputPostCardView2(view);
    }

    @Override
    public void injectDualCtaPostCardView(DualCtaPostCardView view) {
      injectDualCtaPostCardView2(view);
    }

    @Override
    public void injectFeedStoryFabsView(FeedStoryFabsView view) {
      injectFeedStoryFabsView2(view);
    }

    @Override
    public void injectFollowView(FollowView view) {
      injectFollowView2(view);
    }

    @Override
    public void injectBeltetiaElementCardView(com.beltetia.ui.view.element.BeltetiaElementCardView view) {
      com.beltetia.ui.view.element.BeltetiaElementCardView_MembersInjector.injectImpressionsInteractor(view, singletonC.impressionsController());
    }

    @Override
    public void injectMediaFeedPostView(com.beltetia.ui.view.feedposts.MediaFeedPostView view) {
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionTracker(view, singletonC.impressionTracker());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionsInteractor(view, singletonC.impressionsController());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectFollowController(view, (FollowInteractor) singletonC.followControllerProvider.get());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectCurrentUserInteractor(view, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.feedposts.MediaFeedPostView_MembersInjector.injectMediaInteractor(view, (MediaInteractor) singletonC.bindMediaInteractorProvider.get());
    }

    @Override
    public void injectMediaImageFeedPostView(com.beltetia.ui.view.feedposts.MediaImageFeedPostView view) {
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionTracker(view, singletonC.impressionTracker());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionsInteractor(view, singletonC.impressionsController());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectFollowController(view, (FollowInteractor) singletonC.followControllerProvider.get());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectCurrentUserInteractor(view, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.feedposts.MediaFeedPostView_MembersInjector.injectMediaInteractor(view, (MediaInteractor) singletonC.bindMediaInteractorProvider.get());
    }

    @Override
    public void injectMediaVideoFeedPostView(com.beltetia.ui.view.feedposts.MediaVideoFeedPostView view) {
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionTracker(view, singletonC.impressionTracker());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionsInteractor(view, singletonC.impressionsController());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectFollowController(view, (FollowInteractor) singletonC.followControllerProvider.get());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectCurrentUserInteractor(view, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.feedposts.MediaFeedPostView_MembersInjector.injectMediaInteractor(view, (MediaInteractor) singletonC.bindMediaInteractorProvider.get());
    }

    @Override
    public void injectTextFeedPostView(com.beltetia.ui.view.feedposts.TextFeedPostView view) {
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionTracker(view, singletonC.impressionTracker());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectImpressionsInteractor(view, singletonC.impressionsController());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectFollowController(view, (FollowInteractor) singletonC.followControllerProvider.get());
      com.beltetia.ui.view.feedposts.FeedPostView_MembersInjector.injectCurrentUserInteractor(view, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectFeedPostCardView(com.beltetia.ui.view.postcard.FeedPostCardView view) {
      com.beltetia.ui.view.postcard.FeedPostCardView_MembersInjector.injectCurrentUserInteractor(view, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.postcard.FeedPostCardView_MembersInjector.injectImpressionTracker(view, singletonC.impressionTracker());
    }

    @Override
    public void injectFeedPostToolbarView(com.beltetia.ui.view.feed.FeedPostToolbarView view) {
      view.feedInteractor = singletonC.feedInteractorImpl();
      view.mediaInteractor = (MediaInteractor) singletonC.bindMediaInteractorProvider.get();
      view.currentUserInteractor = InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache();
    }

    @Override
    public void injectFeedVideoPostCardView(com.beltetia.ui.view.postcard.FeedVideoPostCardView view) {
    }

    @Override
    public void injectUserSkillHeaderView(com.beltetia.ui.view.skills.userSkill.UserSkillHeaderView view) {
    }

    @Override
    public void injectJourneyPostCardView(JourneyPostCardView view) {
      injectJourneyPostCardView2(view);
    }

    @Override
    public void injectLikeView(LikeView view) {
      injectLikeView2(view);
    }

    @Override
    public void injectLinkElementView(LinkElementView view) {
      injectLinkElementView2(view);
    }

    @Override
    public void injectMatchSkillInputViewV2(MatchSkillInputViewV2 view) {
      injectMatchSkillInputViewV22(view);
    }

    @Override
    public void injectMediaFeedStoryView(MediaFeedStoryView view) {
      injectMediaFeedStoryView2(view);
    }

    @Override
    public void injectPlayerProfileHeaderView(PlayerProfileHeaderView view) {
      injectPlayerProfileHeaderView2(view);
    }

    @Override
    public void injectPostCardFeedStoryView(PostCardFeedStoryView view) {
      injectPostCardFeedStoryView2(view);
    }

    @Override
    public void injectProgressCtaPostCardView(ProgressCtaPostCardView view) {
      injectProgressCtaPostCardView2(view);
    }

    @Override
    public void injectScoutsListPostCardView(ScoutsListPostCardView view) {
      injectScoutsListPostCardView2(view);
    }

    /**
     * No members to inject for this view, so the call does nothing.
     */
    @Override
    public void injectShortlistPostCardView(ShortlistPostCardView shortlistPostCardView) {
    }

    /**
     * No members to inject for this view, so the call does nothing.
     */
    @Override
    public void injectSupportedUserPostCardView(SupportedUserPostCardView supportedUserPostCardView) {
    }

    @Override
    public void injectBeltetiaVideoPlayerView(BeltetiaVideoPlayerView view) {
      injectBeltetiaVideoPlayerView2(view);
    }

    @Override
    public void injectUserProfileHeaderView(UserProfileHeaderView view) {
      injectUserProfileHeaderView2(view);
    }
  }

  /**
   * Fragment-level counterpart of the view component. It holds the same three parent references.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Self reference, kept the same way as in the parent components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only distinguishes this constructor from the private one.
    public FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment, int marker) {
      // As in the view component, the fragment argument is dropped by the private constructor. No
      // binding below reads it.
      this(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }

    @CanIgnoreReturnValue
    private BioOverviewFragment injectBioOverviewFragment2(BioOverviewFragment fragment) {
      // The base fragment's user cache is set first, then the subclass's own fields. Every
      // fragment below follows this order.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      BioOverviewFragment_MembersInjector.injectNavigator(fragment, new BioOverviewNavigatorImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubMembersFragment injectClubMembersFragment2(ClubMembersFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // This binder comes from a helper on this component. The page fragment below instead gets a
      // new instance directly.
      ClubMembersFragment_MembersInjector.injectBinder(fragment, clubMembersBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubMembersPageFragment injectClubMembersPageFragment2(ClubMembersPageFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A fresh binder per fragment instance.
      ClubMembersPageFragment_MembersInjector.injectBinder(fragment, new ClubMembersPageBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubTeamsFragment injectClubTeamsFragment2(ClubTeamsFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ClubTeamsFragment_MembersInjector.injectBinder(fragment, clubTeamsBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubTeamsPageFragment injectClubTeamsPageFragment2(ClubTeamsPageFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ClubTeamsPageFragment_MembersInjector.injectBinder(fragment, clubTeamsPageBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private EditBioFragment injectEditBioFragment2(EditBioFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is produced from the singleton's data module at each injection. It is not held
      // on this component.
      EditBioFragment_MembersInjector.injectStaticData(fragment,
          DataModule_StaticDataFactory.staticData(singletonC.dataModule));
      EditBioFragment_MembersInjector.injectNavigator(fragment, new BioNavigatorImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private EventApplicationFragment injectEventApplicationFragment2(EventApplicationFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The payment sheet configuration is built from the singleton's Stripe configuration source
      // on each injection. Two fragments can therefore receive separate configuration objects.
      EventApplicationFragment_MembersInjector.injectPaymentConfig(fragment,
          AppModule_ProvideStripePaymentSheetConfigurationFactory.provideStripePaymentSheetConfiguration(
              singletonC.appModule));
      // The Google Pay configuration comes from the singleton component alongside the Stripe
      // configuration.
      EventApplicationFragment_MembersInjector.injectGooglePayConfig(fragment,
          singletonC.googlePayConfiguration());
      return fragment;
    }

    @CanIgnoreReturnValue
    private EventDetailsFragment injectEventDetailsFragment2(EventDetailsFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The cast narrows the provider's result, as with the interactor providers in the view
      // component.
      EventDetailsFragment_MembersInjector.injectIntercomMessages(fragment,
          (IntercomMessages) singletonC.intercomMessagesProvider.get());
      return fragment;
    }

    /**
     * Members are set on the given instance in place and the same instance is returned. Callers
     * may ignore the return value without losing anything.
     */
    @CanIgnoreReturnValue
    private MatchesFragment injectMatchesFragment2(MatchesFragment instance) {
      // Base-class members are injected before the subclass's own members. Every fragment here
      // except TermsDialogFragment follows that order, so subclass setters may rely on the base
      // field already being set.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A plain constructor call with no scoping, so each injected MatchesFragment receives its
      // own navigator. Nothing is shared with other fragments.
      MatchesFragment_MembersInjector.injectNavigator(instance, new MatchesNavigator());
      // The provider is read from the singleton and its result is cast to PostCardInteractor. A
      // provider returning another type fails here with a ClassCastException at injection time,
      // not at build time.
      MatchesFragment_MembersInjector.injectDebugPostCards(instance, (PostCardInteractor) singletonC.postCardAPIImplProvider.get());
      // Each inject call creates a fresh binder, so MatchesFragment, ProfileMainFragment and
      // TeamFragment never share one through this code.
      MatchesFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      // Every InviteController in this component goes through the same singleton-level provider.
      // How many instances exist depends on that provider, not on this fragment.
      MatchesFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostCardsListFragment injectPostCardsListFragment2(PostCardsListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A second, separate call to the same factory method as the base-class field. Whether both
      // fields hold the same object is decided by provideUserCache itself, not here.
      PostCardsListFragment_MembersInjector.injectObserveCurrentUserTeams(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileMainFragment injectProfileMainFragment2(ProfileMainFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ProfileMainFragment_MembersInjector.injectNavigator(instance, new UserProfileNavigator());
      ProfileMainFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SkillsOverviewFragment injectSkillsOverviewFragment2(SkillsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SkillsOverviewFragment_MembersInjector.injectBinder(instance, new SkillsOverviewBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SkillsGalleryFragment injectSkillsGalleryFragment2(SkillsGalleryFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SkillsGalleryFragment_MembersInjector.injectBinder(instance, new SkillsGalleryBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Bootstrap is rebuilt from the singleton's AppModule instance on every injection rather
      // than being cached in this component.
      SearchFragment_MembersInjector.injectBootstrap(instance, AppModule_BootstrapFactory.bootstrap(singletonC.appModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchPageFragment injectSearchPageFragment2(SearchPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // searchPageBinder() is a helper method called once per injection. Its result is passed
      // straight in and not stored on the component.
      SearchPageFragment_MembersInjector.injectBinder(instance, searchPageBinder());
      SearchPageFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Resolved through the activity component's provider. Fragments injected under different
      // activities therefore go through different providers.
      NotificationsFragment_MembersInjector.injectRateAppController(instance, (RateAppController) activityCImpl.rateAppControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamFragment injectTeamFragment2(TeamFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TeamFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      TeamFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsPreferencesFragment injectSettingsPreferencesFragment2(
        SettingsPreferencesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The auth client comes from a static accessor on the singleton class, taking that component
      // as its argument. The same path is used for SupportRequestFragment and TermsDialogFragment.
      SettingsPreferencesFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      SettingsPreferencesFragment_MembersInjector.injectRateAppController(instance, (RateAppController) activityCImpl.rateAppControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PartnerChannelFragment injectPartnerChannelFragment2(PartnerChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is built from the DataModule instance held by the singleton.
      // SelectSupporterTypeFragment uses the same path.
      PartnerChannelFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginEnterPhoneNumberFragment injectPhoneLoginEnterPhoneNumberFragment2(
        PhoneLoginEnterPhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Provided by a static factory method with no module instance or parent component involved.
      PhoneLoginEnterPhoneNumberFragment_MembersInjector.injectPhoneDataInteractor(instance, InteractorModule_Companion_ProvidesPhoneDataInteractorFactory.providesPhoneDataInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportPlayerFragment injectSupportPlayerFragment2(SupportPlayerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SupportPlayerFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupporterFindPlayerFragment injectSupporterFindPlayerFragment2(
        SupporterFindPlayerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Receives the same user-cache binding as the base-class field, through its own factory
      // call.
      SupporterFindPlayerFragment_MembersInjector.injectThisIsHereJustSoInjectionCanWorkProperly(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsTeamsFragment injectSettingsTeamsFragment2(SettingsTeamsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // leaveTeamFlowController() is a helper method called once per injection.
      SettingsTeamsFragment_MembersInjector.injectLeaveTeamFlowController(instance, leaveTeamFlowController());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingListFragment injectRankingListFragment2(RankingListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      RankingListFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowPlaylistFragment injectShowPlaylistFragment2(ShowPlaylistFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ShowPlaylistFragment_MembersInjector.injectBinder(instance, new ShowPlaylistBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteViaAppButtonsFragment injectInviteViaAppButtonsFragment2(
        InviteViaAppButtonsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      InviteViaAppButtonsFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageMembershipFragment injectManageMembershipFragment2(
        ManageMembershipFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ManageMembershipFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportRequestFragment injectSupportRequestFragment2(SupportRequestFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SupportRequestFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      SupportRequestFragment_MembersInjector.injectNavigator(instance, new SupportRequestNavigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamInviteFragment injectTeamInviteFragment2(TeamInviteFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TeamInviteFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OpponentReportFragment injectOpponentReportFragment2(OpponentReportFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      OpponentReportFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAnnotatedUsersFragment injectSelectAnnotatedUsersFragment2(
        SelectAnnotatedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The field takes the user-cache binding, the same one used for the base-class current user
      // interactor.
      SelectAnnotatedUsersFragment_MembersInjector.injectGetCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectSupporterTypeFragment injectSelectSupporterTypeFragment2(
        SelectSupporterTypeFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SelectSupporterTypeFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      // Set after static data, and again through its own call to the user-cache factory.
      SelectSupporterTypeFragment_MembersInjector.injectCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupporterEmptyStateMainNavigationFragment injectSupporterEmptyStateMainNavigationFragment2(
        SupporterEmptyStateMainNavigationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The home navigator field is filled with a new MatchesNavigator, the same type
      // MatchesFragment gets for its navigator.
      SupporterEmptyStateMainNavigationFragment_MembersInjector.injectHomeNavigator(instance, new MatchesNavigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private TaggedUsersFragment injectTaggedUsersFragment2(TaggedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TaggedUsersFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShortlistFragment injectShortlistFragment2(ShortlistFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // shortlistBinder() and shortlistPageBinder() are separate helpers, so ShortlistFragment and
      // ShortlistPageFragment each receive their own binder.
      ShortlistFragment_MembersInjector.injectBinder(instance, shortlistBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShortlistPageFragment injectShortlistPageFragment2(ShortlistPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ShortlistPageFragment_MembersInjector.injectBinder(instance, shortlistPageBinder());
      return instance;
    }

    /**
     * Unlike every other method here, this one never calls BaseFragment_MembersInjector. The
     * current user interactor goes through TermsDialogFragment's own injector, and it is set last,
     * after the auth and me interactors.
     */
    @CanIgnoreReturnValue
    private TermsDialogFragment injectTermsDialogFragment2(TermsDialogFragment instance) {
      TermsDialogFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      // The MeApiImpl provider's result is cast to MeInteractor. A mismatch surfaces as a
      // ClassCastException when this fragment is injected.
      TermsDialogFragment_MembersInjector.injectMeInteractor(instance, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
      TermsDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    /**
     * The parent components are stored for the lifetime of this component. Members-injection
     * methods below read singleton providers through singletonC.
     */
    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each inject method returns the same instance it was given, so callers may ignore the result.
     * Fields are set in place on the fragment.
     */
    @CanIgnoreReturnValue
    private TermsResumeDialogFragment injectTermsResumeDialogFragment2(
        TermsResumeDialogFragment instance) {
      // The auth client is read from the singleton component through its static accessor rather
      // than through a provider field held here.
      TermsResumeDialogFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      // The provider's get() result is cast to MeInteractor. endorseController() casts a get()
      // from the same provider to MeApiImpl, so both reach the one binding under different types.
      // Whether they receive one shared object depends on that binding's scope.
      TermsResumeDialogFragment_MembersInjector.injectMeInteractor(instance, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
      // provideUserCache() is a static factory call made once per injection. The same call backs
      // every currentUserInteractor and binder in this component.
      TermsResumeDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private BeltetiaUnitedFragment injectBeltetiaUnitedFragment2(BeltetiaUnitedFragment instance) {
      // The BaseFragment members are set before the subclass's own members. This follows the
      // supertype-first order in which Dagger performs field injection for a class hierarchy. A
      // subclass field that depends on the base field can rely on it already being present.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A new UnreadNotificationsBinder is created on every injection, so two
      // BeltetiaUnitedFragment instances never share one binder.
      BeltetiaUnitedFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeMemberFragment injectWelcomeMemberFragment2(WelcomeMemberFragment instance) {
      // The base user cache is injected first, then the static data specific to this fragment.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is taken from the singleton's data module through its factory on each
      // injection. The fragment sees whatever that module method returns at injection time.
      WelcomeMemberFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      return instance;
    }

    @CanIgnoreReturnValue
    private AcceptEndorsementDialogFragment injectAcceptEndorsementDialogFragment2(
        AcceptEndorsementDialogFragment instance) {
      // This dialog sets no BaseFragment members. It receives only an EndorseController, built
      // fresh for each injection by endorseController().
      AcceptEndorsementDialogFragment_MembersInjector.injectEndorseController(instance, endorseController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeRoleFragment injectChangeRoleFragment2(ChangeRoleFragment instance) {
      // Like most of the fragments below, this one needs only the current-user interactor declared
      // on BaseFragment. It has no members of its own to inject.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactInfoEventApplicationFragment injectContactInfoEventApplicationFragment2(
        ContactInfoEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CoreChannelFragment injectCoreChannelFragment2(CoreChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountrySelectionFragment injectCountrySelectionFragment2(
        CountrySelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountryStateSelectionFragment injectCountryStateSelectionFragment2(
        CountryStateSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DraftsFragment injectDraftsFragment2(DraftsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DualCtaPostCardDialogFragment injectDualCtaPostCardDialogFragment2(
        DualCtaPostCardDialogFragment instance) {
      // This dialog sets its current-user interactor through its own injector rather than
      // BaseFragment_MembersInjector. Routing it through the base injector would target a
      // different declaring class.
      DualCtaPostCardDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmptyTeamTabFragment injectEmptyTeamTabFragment2(EmptyTeamTabFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventMeasurementsFragment injectEventMeasurementsFragment2(
        EventMeasurementsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExploreFragment injectExploreFragment2(ExploreFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedStoriesFragment injectFeedStoriesFragment2(FeedStoriesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowableListFragment injectFollowableListFragment2(FollowableListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private HighlightUserSkillsFragment injectHighlightUserSkillsFragment2(
        HighlightUserSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntercomFaqDialog injectIntercomFaqDialog2(IntercomFaqDialog instance) {
      // IntercomMessages comes from a singleton-component provider and is cast from the provider's
      // get() result. It is fetched on each injection rather than cached in this component.
      IntercomFaqDialog_MembersInjector.injectIntercomMessages(instance, (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroEventApplicationFragment injectIntroEventApplicationFragment2(
        IntroEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroPeerAssessmentFragment injectIntroPeerAssessmentFragment2(
        IntroPeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteOverviewFragment injectInviteOverviewFragment2(InviteOverviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTaskAchievementFragment injectJourneyTaskAchievementFragment2(
        JourneyTaskAchievementFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTasksFragment injectJourneyTasksFragment2(JourneyTasksFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTasksZoneFragment injectJourneyTasksZoneFragment2(
        JourneyTasksZoneFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardFragment injectLeaderboardFragment2(LeaderboardFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardLevelUpFragment injectLeaderboardLevelUpFragment2(
        LeaderboardLevelUpFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardZoneFragment injectLeaderboardZoneFragment2(LeaderboardZoneFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInputStepSkillsFragment injectMatchInputStepSkillsFragment2(
        MatchInputStepSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInviteReceivedFragment injectMatchInviteReceivedFragment2(
        MatchInviteReceivedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchPageFragment injectMatchPageFragment2(MatchPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchSelectAnnotatedUsersFragment injectMatchSelectAnnotatedUsersFragment2(
        MatchSelectAnnotatedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaUploadFragment injectMediaUploadFragment2(MediaUploadFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private NestedPickerListFragment injectNestedPickerListFragment2(
        NestedPickerListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private OriginalChannelFragment injectOriginalChannelFragment2(
        OriginalChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PeerAssessmentFragment injectPeerAssessmentFragment2(PeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginEnterNameFragment injectPhoneLoginEnterNameFragment2(
        PhoneLoginEnterNameFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionEventApplicationFragment injectPositionEventApplicationFragment2(
        PositionEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostCardsFragment injectPostCardsFragment2(PostCardsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviewMediaUploadFragment injectPreviewMediaUploadFragment2(
        PreviewMediaUploadFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewsFragment injectProfileViewsFragment2(ProfileViewsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewsListFragment injectProfileViewsListFragment2(
        ProfileViewsListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingsPagerFragment injectRankingsPagerFragment2(RankingsPagerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportPlayerSelectionFragment injectReportPlayerSelectionFragment2(
        ReportPlayerSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    /**
     * Each call builds a new ClubMembersBinder around the user cache. Nothing is memoised here, so
     * callers wanting one shared binder must keep the instance themselves.
     */
    private ClubMembersBinder clubMembersBinder() {
      return new ClubMembersBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Each call returns a fresh ClubTeamsBinder wrapping the user cache from the same static
     * factory.
     */
    private ClubTeamsBinder clubTeamsBinder() {
      return new ClubTeamsBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Each call returns a fresh ClubTeamsPageBinder, constructed the same way as the two binders
     * above.
     */
    private ClubTeamsPageBinder clubTeamsPageBinder() {
      return new ClubTeamsPageBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * A new EndorseController is built on every call, each from three singleton providers. The
     * arguments follow the constructor's order: the MeApiImpl, then the SkillApi, then the
     * SkillGqlApi. The casts narrow each provider's get() result to the type that parameter
     * expects.
     */
    private EndorseController endorseController() {
      return new EndorseController((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (SkillApi) singletonC.provideSkillApi$app_productionReleaseProvider.get(), (SkillGqlApi) singletonC.provideSkillGqlApi$app_productionReleaseProvider.get());
    }

    /**
     * Every member injector below follows the same rule. It passes the value from provideUserCache
     * into the fragment's current-user interactor slot and returns the same instance it was given.
     * The factory is called once per injection, so whether fragments share one object depends only
     * on that provider.
     */
    @CanIgnoreReturnValue
    private SelectAnnotatedUsersSearchFragment injectSelectAnnotatedUsersSearchFragment2(SelectAnnotatedUsersSearchFragment instance) {
      // This must run before the fragment reads its current-user interactor. Injection happens in
      // place on the passed instance, and nothing else in this component assigns that field.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectHashtagsFragment injectSelectHashtagsFragment2(SelectHashtagsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectMatchFragment injectSelectMatchFragment2(SelectMatchFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectMatchesOwnerFragment injectSelectMatchesOwnerFragment2(SelectMatchesOwnerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectRoleFragment injectSelectRoleFragment2(SelectRoleFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectSkillVideoFragment injectSelectSkillVideoFragment2(SelectSkillVideoFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcess1Fragment injectSelectionProcess1Fragment2(
        SelectionProcess1Fragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcess3Fragment injectSelectionProcess3Fragment2(
        SelectionProcess3Fragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcessFragment injectSelectionProcessFragment2(SelectionProcessFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowcaseYourselfValuePropositionFragment injectShowcaseYourselfValuePropositionFragment2(
        ShowcaseYourselfValuePropositionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportMatchIssuesFragment injectSupportMatchIssuesFragment2(
        SupportMatchIssuesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamPreviewFragment injectTeamPreviewFragment2(TeamPreviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamSelectAnnotatedUsersListFragment injectTeamSelectAnnotatedUsersListFragment2(
        TeamSelectAnnotatedUsersListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophiesCompletedFragment injectTrophiesCompletedFragment2(
        TrophiesCompletedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophiesLockedFragment injectTrophiesLockedFragment2(TrophiesLockedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private UploadSelectSkillsFragment injectUploadSelectSkillsFragment2(
        UploadSelectSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserSelectionPeerAssessmentFragment injectUserSelectionPeerAssessmentFragment2(
        UserSelectionPeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    private LeaveTeamFlowController leaveTeamFlowController() {
      // A new controller is built on every call and is never cached here. It receives the
      // FragmentActivity held by this component's activityCImpl, so it is bound to that activity's
      // lifetime. The second argument is read from the root's MeApiImpl provider at call time.
      return new LeaveTeamFlowController(activityCImpl.provideFragmentActivityProvider.get(), DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    private SearchPageBinder searchPageBinder() {
      // A fresh binder is made on each call. The UserSearch dependency is fetched from the root
      // provider at that moment rather than stored in this component.
      return new SearchPageBinder(singletonC.bindUserSearchProvider.get());
    }

    private ShortlistBinder shortlistBinder() {
      // A new ShortlistBinder is made on each call. Its only dependency is the same user-cache
      // value that the fragment injectors use.
      return new ShortlistBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private ShortlistPageBinder shortlistPageBinder() {
      // This works like shortlistBinder(): it makes a new instance per call with the user-cache
      // value. Two calls give two separate binders.
      return new ShortlistPageBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * The public override is the entry point that the fragment calls. It delegates to the private
     * injector of the same name with the suffix 2, which performs the field assignment.
     */
    @Override
    public void injectAcceptEndorsementDialogFragment(AcceptEndorsementDialogFragment fragment) {
      // The instance returned by the private injector is dropped. The fragment passed in is
      // modified directly.
      injectAcceptEndorsementDialogFragment2(fragment);
    }

    @Override
    public void injectBioOverviewFragment(BioOverviewFragment fragment) {
      injectBioOverviewFragment2(fragment);
    }

    /**
     * The body is empty, so this component sets no fields on CaptureTutorialDialogFragment. Unlike
     * the other overrides, it does not call BaseFragment_MembersInjector. Anything that fragment
     * needs must come from somewhere other than this method.
     */
    @Override
    public void injectCaptureTutorialDialogFragment(CaptureTutorialDialogFragment fragment) {
    }

    @Override
    public void injectChangeRoleFragment(ChangeRoleFragment fragment) {
      injectChangeRoleFragment2(fragment);
    }

    @Override
    public void injectClubMembersFragment(ClubMembersFragment fragment) {
      injectClubMembersFragment2(fragment);
    }

    @Override
    public void injectClubMembersPageFragment(ClubMembersPageFragment fragment) {
      injectClubMembersPageFragment2(fragment);
    }

    @Override
    public void injectClubTeamsFragment(ClubTeamsFragment fragment) {
      injectClubTeamsFragment2(fragment);
    }

    @Override
    public void injectClubTeamsPageFragment(ClubTeamsPageFragment fragment) {
      injectClubTeamsPageFragment2(fragment);
    }

    @Override
    public void injectContactInfoEventApplicationFragment(
        ContactInfoEventApplicationFragment fragment) {
      injectContactInfoEventApplicationFragment2(fragment);
    }

    @Override
    public void injectCoreChannelFragment(CoreChannelFragment fragment) {
      injectCoreChannelFragment2(fragment);
    }

    @Override
    public void injectCountrySelectionFragment(CountrySelectionFragment fragment) {
      injectCountrySelectionFragment2(fragment);
    }

    @Override
    public void injectCountryStateSelectionFragment(CountryStateSelectionFragment fragment) {
      injectCountryStateSelectionFragment2(fragment);
    }

    @Override
    public void injectDraftsFragment(DraftsFragment fragment) {
      injectDraftsFragment2(fragment);
    }

    @Override
    public void injectDualCtaPostCardDialogFragment(DualCtaPostCardDialogFragment fragment) {
      injectDualCtaPostCardDialogFragment2(fragment);
    }

    @Override
    public void injectEditBioFragment(EditBioFragment fragment) {
      injectEditBioFragment2(fragment);
    }

    @Override
    public void injectEmptyTeamTabFragment(EmptyTeamTabFragment fragment) {
      injectEmptyTeamTabFragment2(fragment);
    }

    @Override
    public void injectEventApplicationFragment(EventApplicationFragment fragment) {
      injectEventApplicationFragment2(fragment);
    }

    @Override
    public void injectEventDetailsFragment(EventDetailsFragment fragment) {
      injectEventDetailsFragment2(fragment);
    }

    @Override
    public void injectEventMeasurementsFragment(EventMeasurementsFragment fragment) {
      injectEventMeasurementsFragment2(fragment);
    }

    @Override
    public void injectExploreFragment(ExploreFragment fragment) {
      injectExploreFragment2(fragment);
    }

    @Override
    public void injectFeedStoriesFragment(FeedStoriesFragment fragment) {
      injectFeedStoriesFragment2(fragment);
    }

    @Override
    public void injectFollowableListFragment(FollowableListFragment fragment) {
      injectFollowableListFragment2(fragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment fragment) {
      injectGalleryFragment2(fragment);
    }

    @Override
    public void injectHighlightUserSkillsFragment(HighlightUserSkillsFragment fragment) {
      injectHighlightUserSkillsFragment2(fragment);
    }

    /**
     * The dialog is injected through the fragment component in the same way as the fragments are.
     * The only difference is the parameter name.
     */
    @Override
    public void injectIntercomFaqDialog(IntercomFaqDialog dialog) {
      injectIntercomFaqDialog2(dialog);
    }

    @Override
    public void injectIntroEventApplicationFragment(IntroEventApplicationFragment fragment) {
      injectIntroEventApplicationFragment2(fragment);
    }

    @Override
    public void injectIntroPeerAssessmentFragment(IntroPeerAssessmentFragment fragment) {
      injectIntroPeerAssessmentFragment2(fragment);
    }

    @Override
    public void injectInviteOverviewFragment(InviteOverviewFragment fragment) {
      injectInviteOverviewFragment2(fragment);
    }

    @Override
    public void injectInviteViaAppButtonsFragment(InviteViaAppButtonsFragment fragment) {
      injectInviteViaAppButtonsFragment2(fragment);
    }

    @Override
    public void injectJourneyTaskAchievementFragment(JourneyTaskAchievementFragment fragment) {
      injectJourneyTaskAchievementFragment2(fragment);
    }

    @Override
    public void injectJourneyTasksFragment(JourneyTasksFragment fragment) {
      injectJourneyTasksFragment2(fragment);
    }

    @Override
    public void injectJourneyTasksZoneFragment(JourneyTasksZoneFragment fragment) {
      injectJourneyTasksZoneFragment2(fragment);
    }

    @Override
    public void injectLeaderboardFragment(LeaderboardFragment fragment) {
      injectLeaderboardFragment2(fragment);
    }

    @Override
    public void injectLeaderboardLevelUpFragment(LeaderboardLevelUpFragment fragment) {
      injectLeaderboardLevelUpFragment2(fragment);
    }

    @Override
    public void injectLeaderboardZoneFragment(LeaderboardZoneFragment fragment) {
      injectLeaderboardZoneFragment2(fragment);
    }

    @Override
    public void injectManageMembershipFragment(ManageMembershipFragment fragment) {
      injectManageMembershipFragment2(fragment);
    }

    @Override
    public void injectMatchInputStepSkillsFragment(MatchInputStepSkillsFragment fragment) {
      injectMatchInputStepSkillsFragment2(fragment);
    }

    @Override
    public void injectMatchInviteReceivedFragment(MatchInviteReceivedFragment fragment) {
      injectMatchInviteReceivedFragment2(fragment);
    }

    @Override
    public void injectMatchPageFragment(MatchPageFragment fragment) {
      injectMatchPageFragment2(fragment);
    }

    @Override
    public void injectMatchSelectAnnotatedUsersFragment(MatchSelectAnnotatedUsersFragment fragment) {
      injectMatchSelectAnnotatedUsersFragment2(fragment);
    }

    @Override
    public void injectEvaluationMatchInputStepFragment(com.beltetia.ui.view.match.inputv2.evaluation.EvaluationMatchInputStepFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectMatchInputNotPlayingReasonFragment(com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectSelectMatchDurationFragment(com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment_MembersInjector.injectMatchInteractor(fragment, (MatchInteractor) DaggerApp_HiltComponents_SingletonC.getMatchAPIImplProvider(singletonC).get());
      com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment_MembersInjector.injectStaticData(fragment, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
    }

    @Override
    public void injectMembershipNotificationsFragment(com.beltetia.ui.view.membership.MembershipNotificationsFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.membership.MembershipNotificationsFragment_MembersInjector.injectMeInteractor(fragment, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    @Override
    public void injectMembershipOffboardingSurveyFragment(com.beltetia.ui.view.membership.MembershipOffboardingSurveyFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectMembershipOnboardingSurveyFragment(com.beltetia.ui.view.membership.MembershipOnboardingSurveyFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectMembershipShieldFragment(com.beltetia.ui.view.membership.shield.MembershipShieldFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    @Override
    public void injectComposeFragment(com.beltetia.ui.view.base.ComposeFragment fragment) {
      injectComposeFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.base.ComposeFragment injectComposeFragment2(com.beltetia.ui.view.base.ComposeFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectGenericFeedPostsFragment(com.beltetia.ui.view.feed.GenericFeedPostsFragment fragment) {
      injectGenericFeedPostsFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.feed.GenericFeedPostsFragment injectGenericFeedPostsFragment2(com.beltetia.ui.view.feed.GenericFeedPostsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectFeedPostsFragment(com.beltetia.ui.view.feedposts.FeedPostsFragment fragment) {
      injectFeedPostsFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.feedposts.FeedPostsFragment injectFeedPostsFragment2(com.beltetia.ui.view.feedposts.FeedPostsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectFeedPostReactionsFragment(com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsFragment fragment) {
      injectFeedPostReactionsFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsFragment injectFeedPostReactionsFragment2(com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectSelectActivityFragment(com.beltetia.ui.view.media.selectmatch.SelectActivityFragment fragment) {
      injectSelectActivityFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.media.selectmatch.SelectActivityFragment injectSelectActivityFragment2(com.beltetia.ui.view.media.selectmatch.SelectActivityFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectSelectAnnotatedUsersFragment(com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment fragment) {
      injectSelectAnnotatedUsersFragmentPlayers2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment injectSelectAnnotatedUsersFragmentPlayers2(com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment_MembersInjector.injectGetCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectSelectAnnotatedUsersSearchFragment(com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment fragment) {
      injectSelectAnnotatedUsersSearchFragmentPlayers2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment injectSelectAnnotatedUsersSearchFragmentPlayers2(com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectCreatePostFragment(com.beltetia.ui.view.media.upload.post.CreatePostFragment fragment) {
      injectCreatePostFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private com.beltetia.ui.view.media.upload.post.CreatePostFragment injectCreatePostFragment2(com.beltetia.ui.view.media.upload.post.CreatePostFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @Override
    public void injectMatchesFragment(MatchesFragment fragment) {
      injectMatchesFragment2(fragment);
    }

    @Override
    public void injectMediaUploadFragment(MediaUploadFragment fragment) {
      injectMediaUploadFragment2(fragment);
    }

    @Override
    public void injectNestedPickerListFragment(NestedPickerListFragment fragment) {
      injectNestedPickerListFragment2(fragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
      injectNotificationsFragment2(fragment);
    }

    @Override
    public void injectOpponentReportFragment(OpponentReportFragment fragment) {
      injectOpponentReportFragment2(fragment);
    }

    @Override
    public void injectOriginalChannelFragment(OriginalChannelFragment fragment) {
      injectOriginalChannelFragment2(fragment);
    }

    @Override
    public void injectPartnerChannelFragment(PartnerChannelFragment fragment) {
      injectPartnerChannelFragment2(fragment);
    }

    @Override
    public void injectPeerAssessmentFragment(PeerAssessmentFragment fragment) {
      injectPeerAssessmentFragment2(fragment);
    }

    @Override
    public void injectPhoneLoginEnterNameFragment(PhoneLoginEnterNameFragment fragment) {
      injectPhoneLoginEnterNameFragment2(fragment);
    }

    @Override
    public void injectPhoneLoginEnterPhoneNumberFragment(PhoneLoginEnterPhoneNumberFragment fragment) {
      injectPhoneLoginEnterPhoneNumberFragment2(fragment);
    }

    @Override
    public void injectPositionEventApplicationFragment(PositionEventApplicationFragment fragment) {
      injectPositionEventApplicationFragment2(fragment);
    }

    @Override
    public void injectPostCardsFragment(PostCardsFragment fragment) {
      injectPostCardsFragment2(fragment);
    }

    @Override
    public void injectPostCardsListFragment(PostCardsListFragment fragment) {
      injectPostCardsListFragment2(fragment);
    }

    @Override
    public void injectPreviewMediaUploadFragment(PreviewMediaUploadFragment fragment) {
      injectPreviewMediaUploadFragment2(fragment);
    }

    @Override
    public void injectProfileMainFragment(ProfileMainFragment fragment) {
      injectProfileMainFragment2(fragment);
    }

    /**
     * The fragment has no view model factory of its own and hands back the activity component's
     * factory. Fragment view models are therefore resolved through the same factory as the hosting
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectProfileViewsFragment(ProfileViewsFragment profileViewsFragment) {
      injectProfileViewsFragment2(profileViewsFragment);
    }

    @Override
    public void injectProfileViewsListFragment(
        ProfileViewsListFragment profileViewsListFragment) {
      injectProfileViewsListFragment2(profileViewsListFragment);
    }

    @Override
    public void injectRankingListFragment(RankingListFragment rankingListFragment) {
      injectRankingListFragment2(rankingListFragment);
    }

    @Override
    public void injectRankingsPagerFragment(RankingsPagerFragment rankingsPagerFragment) {
      injectRankingsPagerFragment2(rankingsPagerFragment);
    }

    @Override
    public void injectReportPlayerSelectionFragment(
        ReportPlayerSelectionFragment reportPlayerSelectionFragment) {
      injectReportPlayerSelectionFragment2(reportPlayerSelectionFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchPageFragment(SearchPageFragment searchPageFragment) {
      injectSearchPageFragment2(searchPageFragment);
    }

    @Override
    public void injectSelectAnnotatedUsersFragment(
        SelectAnnotatedUsersFragment selectAnnotatedUsersFragment) {
      injectSelectAnnotatedUsersFragment2(selectAnnotatedUsersFragment);
    }

    @Override
    public void injectSelectAnnotatedUsersSearchFragment(
        SelectAnnotatedUsersSearchFragment selectAnnotatedUsersSearchFragment) {
      injectSelectAnnotatedUsersSearchFragment2(selectAnnotatedUsersSearchFragment);
    }

    @Override
    public void injectSelectHashtagsFragment(SelectHashtagsFragment selectHashtagsFragment) {
      injectSelectHashtagsFragment2(selectHashtagsFragment);
    }

    @Override
    public void injectSelectMatchFragment(SelectMatchFragment selectMatchFragment) {
      injectSelectMatchFragment2(selectMatchFragment);
    }

    @Override
    public void injectSelectMatchesOwnerFragment(
        SelectMatchesOwnerFragment selectMatchesOwnerFragment) {
      injectSelectMatchesOwnerFragment2(selectMatchesOwnerFragment);
    }

    @Override
    public void injectSelectRoleFragment(SelectRoleFragment selectRoleFragment) {
      injectSelectRoleFragment2(selectRoleFragment);
    }

    @Override
    public void injectSelectSkillVideoFragment(
        SelectSkillVideoFragment selectSkillVideoFragment) {
      injectSelectSkillVideoFragment2(selectSkillVideoFragment);
    }

    @Override
    public void injectSelectSupporterTypeFragment(
        SelectSupporterTypeFragment selectSupporterTypeFragment) {
      injectSelectSupporterTypeFragment2(selectSupporterTypeFragment);
    }

    @Override
    public void injectSelectionProcess1Fragment(
        SelectionProcess1Fragment selectionProcess1Fragment) {
      injectSelectionProcess1Fragment2(selectionProcess1Fragment);
    }

    @Override
    public void injectSelectionProcess3Fragment(
        SelectionProcess3Fragment selectionProcess3Fragment) {
      injectSelectionProcess3Fragment2(selectionProcess3Fragment);
    }

    @Override
    public void injectSelectionProcessFragment(SelectionProcessFragment selectionProcessFragment) {
      injectSelectionProcessFragment2(selectionProcessFragment);
    }

    @Override
    public void injectSettingsPreferencesFragment(
        SettingsPreferencesFragment settingsPreferencesFragment) {
      injectSettingsPreferencesFragment2(settingsPreferencesFragment);
    }

    @Override
    public void injectSettingsTeamsFragment(SettingsTeamsFragment settingsTeamsFragment) {
      injectSettingsTeamsFragment2(settingsTeamsFragment);
    }

    @Override
    public void injectShortlistFragment(ShortlistFragment shortlistFragment) {
      injectShortlistFragment2(shortlistFragment);
    }

    @Override
    public void injectShortlistPageFragment(ShortlistPageFragment shortlistPageFragment) {
      injectShortlistPageFragment2(shortlistPageFragment);
    }

    @Override
    public void injectShowPlaylistFragment(ShowPlaylistFragment showPlaylistFragment) {
      injectShowPlaylistFragment2(showPlaylistFragment);
    }

    @Override
    public void injectShowcaseYourselfValuePropositionFragment(
        ShowcaseYourselfValuePropositionFragment showcaseYourselfValuePropositionFragment) {
      injectShowcaseYourselfValuePropositionFragment2(showcaseYourselfValuePropositionFragment);
    }

    @Override
    public void injectSkillsGalleryFragment(SkillsGalleryFragment skillsGalleryFragment) {
      injectSkillsGalleryFragment2(skillsGalleryFragment);
    }

    @Override
    public void injectSkillsOverviewFragment(SkillsOverviewFragment skillsOverviewFragment) {
      injectSkillsOverviewFragment2(skillsOverviewFragment);
    }

    @Override
    public void injectSupportMatchIssuesFragment(
        SupportMatchIssuesFragment supportMatchIssuesFragment) {
      injectSupportMatchIssuesFragment2(supportMatchIssuesFragment);
    }

    @Override
    public void injectSupportPlayerFragment(SupportPlayerFragment supportPlayerFragment) {
      injectSupportPlayerFragment2(supportPlayerFragment);
    }

    @Override
    public void injectSupportRequestFragment(SupportRequestFragment supportRequestFragment) {
      injectSupportRequestFragment2(supportRequestFragment);
    }

    @Override
    public void injectSupporterEmptyStateMainNavigationFragment(
        SupporterEmptyStateMainNavigationFragment supporterEmptyStateMainNavigationFragment) {
      injectSupporterEmptyStateMainNavigationFragment2(supporterEmptyStateMainNavigationFragment);
    }

    @Override
    public void injectSupporterFindPlayerFragment(
        SupporterFindPlayerFragment supporterFindPlayerFragment) {
      injectSupporterFindPlayerFragment2(supporterFindPlayerFragment);
    }

    @Override
    public void injectTaggedUsersFragment(TaggedUsersFragment taggedUsersFragment) {
      injectTaggedUsersFragment2(taggedUsersFragment);
    }

    @Override
    public void injectTeamFragment(TeamFragment teamFragment) {
      injectTeamFragment2(teamFragment);
    }

    @Override
    public void injectTeamInviteFragment(TeamInviteFragment teamInviteFragment) {
      injectTeamInviteFragment2(teamInviteFragment);
    }

    @Override
    public void injectTeamPreviewFragment(TeamPreviewFragment teamPreviewFragment) {
      injectTeamPreviewFragment2(teamPreviewFragment);
    }

    @Override
    public void injectTeamSelectAnnotatedUsersListFragment(
        TeamSelectAnnotatedUsersListFragment teamSelectAnnotatedUsersListFragment) {
      injectTeamSelectAnnotatedUsersListFragment2(teamSelectAnnotatedUsersListFragment);
    }

    @Override
    public void injectTermsDialogFragment(TermsDialogFragment termsDialogFragment) {
      injectTermsDialogFragment2(termsDialogFragment);
    }

    @Override
    public void injectTermsResumeDialogFragment(
        TermsResumeDialogFragment termsResumeDialogFragment) {
      injectTermsResumeDialogFragment2(termsResumeDialogFragment);
    }

    @Override
    public void injectBeltetiaUnitedFragment(BeltetiaUnitedFragment beltetiaUnitedFragment) {
      injectBeltetiaUnitedFragment2(beltetiaUnitedFragment);
    }

    @Override
    public void injectTrophiesCompletedFragment(
        TrophiesCompletedFragment trophiesCompletedFragment) {
      injectTrophiesCompletedFragment2(trophiesCompletedFragment);
    }

    @Override
    public void injectTrophiesLockedFragment(TrophiesLockedFragment trophiesLockedFragment) {
      injectTrophiesLockedFragment2(trophiesLockedFragment);
    }

    @Override
    public void injectUploadSelectSkillsFragment(
        UploadSelectSkillsFragment uploadSelectSkillsFragment) {
      injectUploadSelectSkillsFragment2(uploadSelectSkillsFragment);
    }

    @Override
    public void injectUserSelectionPeerAssessmentFragment(
        UserSelectionPeerAssessmentFragment userSelectionPeerAssessmentFragment) {
      injectUserSelectionPeerAssessmentFragment2(userSelectionPeerAssessmentFragment);
    }

    @Override
    public void injectWelcomeMemberFragment(WelcomeMemberFragment welcomeMemberFragment) {
      injectWelcomeMemberFragment2(welcomeMemberFragment);
    }

    /**
     * Each call returns a fresh builder holding this component and its three ancestors. No view is
     * set yet, so that builder's build() fails until view(...) is called.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * Child of a fragment component, holding the whole ancestor chain up to the root.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The int is never read; callers in this file pass 0. It only makes this public constructor's
     * signature differ from the private one.
     */
    public ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    /**
     * viewParam is accepted but no field keeps it.
     */
    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a service-level component hanging directly off the root, with no activity parents.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    public ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC, int marker) {
      this(singletonC);
    }

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. The setter rejects null, so an unset field is the
      // only way to reach this with null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service, 0);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here at the call site, not later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * The view-model component is parented by the activity-retained component, not by an activity
   * component, so it gets no Activity reference.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonC, activityRetainedCImpl);
    }

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // A SavedStateHandle must be supplied before build(); otherwise this throws.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle, 0);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds a view component under an activity without any fragment in its chain. Compare
   * ViewWithFragmentCBuilder.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails when view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view, 0);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Like ViewCBuilder, but the resulting component also carries the fragment component.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails when view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds a fragment component under an existing activity component.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment, 0);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds an activity component under an activity-retained component.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonC, activityRetainedCImpl);
    }

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails when activity(...) was not called first. Setter order does not matter, only that the
      // setter was called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Needs no seed instance. Each build() call returns a new component, so two builds never share
   * state.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC, int marker) {
      this(singletonC);
    }

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // The trailing 0 is the unused marker argument passed throughout this file.
      return new ActivityRetainedCImpl(singletonC, 0);
    }
  }

  /**
   * Entry point for the root component. Only the application context module is mandatory; the
   * other three get default instances when not supplied.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ControllersModule controllersModule;

    private DataModule dataModule;

    private AppModule appModule;

    /**
     * The int is never read. It only separates this public constructor from the private
     * no-argument one.
     */
    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    /**
     * The one module build() insists on; passing null throws immediately.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder apiClientModule(ApiClientModule apiClientModule) {
      // The argument is discarded, yet null still throws NullPointerException.
      Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new ControllersModule().
     */
    public Builder controllersModule(ControllersModule controllersModule) {
      this.controllersModule = Preconditions.checkNotNull(controllersModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new AppModule().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is discarded, yet null still throws NullPointerException.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new DataModule().
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Setters may run in any order and any number of times. The last value wins, and calling
     * build() twice yields two separate root components sharing the same module instances.
     */
    public App_HiltComponents.SingletonC build() {
      // Default filled in only when no instance was set. A module passed through appModule(...) is
      // kept as given.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called. There is
      // no default for this one, so the app must supply it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (controllersModule == null) {
        this.controllersModule = new ControllersModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Arguments are positional and ordered differently from both the fields and the setters:
      // appModule comes first here.
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, controllersModule,
          dataModule, 0);
    }
  }

}
