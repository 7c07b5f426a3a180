/*
 * Assembles the app's object graph behind the AppComponent interface. The graph holds OkHttp
 * clients, three Retrofit instances, the service interfaces built from them, the *Impl classes
 * that wrap those services, and controllers. Each binding has a private factory method, and
 * initialize registers it as a SwitchingProvider chosen by integer id; most are wrapped in
 * DoubleCheck, so the first object built is kept for the component's life. Nothing is built at
 * construction: objects appear on the first get(), reached from a getter override or from an
 * inject method that fills an App, screen, presenter, view model or view. Four providers sit
 * behind DelegateFactory slots because dependency cycles run through them.
 */
package com.beltetia.beltetia.injection;

import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;
import com.beltetia.data.MediaUploader;
import com.beltetia.data.StaticDataCache;
import com.beltetia.data.authentication.AuthClient;
import com.beltetia.data.networking.interceptors.SessionRequestInterceptor;
import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.retrofit.service.BrandsAPI;
import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.retrofit.service.ExploreAPI;
import com.beltetia.data.retrofit.service.FandomAPI;
import com.beltetia.data.retrofit.service.FeedAPI;
import com.beltetia.data.retrofit.service.GenericAPI;
import com.beltetia.data.retrofit.service.HashtagAPI;
import com.beltetia.data.retrofit.service.IntercomAPI;
import com.beltetia.data.retrofit.service.LeagueAPI;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MatchGqlApi;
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
import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.retrofit.service.StaticDataAPI;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.retrofit.service.TeamGqlApi;
import com.beltetia.data.retrofit.service.TrophyAPI;
import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.BrandsAPIImpl;
import com.beltetia.data.service.ExploreAPIImpl;
import com.beltetia.data.service.GenericAPIImpl;
import com.beltetia.data.service.IntercomApiImpl;
import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.service.OriginalChannelsAPIImpl;
import com.beltetia.data.service.PostCardAPIImpl;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.data.util.DevTools;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.interactor.ExploreInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.OriginalChannelInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.App_MembersInjector;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideApiClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideClubAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory;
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
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSkillApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.injection.module.DataModule_ProvideApis$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMediaUploader$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMoshi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMoshiReflection$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideSharedPreferences$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideAnalyticsFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.PostCardNavigator;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.FeedAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.TrophyAPIImpl;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.beltetia.utils.controllers.ControllersModule_FollowControllerFactory;
import com.beltetia.beltetia.views.PushClickHandlerActivity;
import com.beltetia.beltetia.views.PushClickHandlerActivity_MembersInjector;
import com.beltetia.beltetia.views.card.CardDetailPresenter;
import com.beltetia.beltetia.views.card.CardDetailPresenter_MembersInjector;
import com.beltetia.beltetia.views.card.elementviews.StoryFooterElementView;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListPresenter;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListPresenter_MembersInjector;
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter;
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter_MembersInjector;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackPresenter;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackPresenter_MembersInjector;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionViewModel_MembersInjector;
import com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel;
import com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel_MembersInjector;
import com.beltetia.beltetia.views.coach.team.TasksViewModel;
import com.beltetia.beltetia.views.coach.team.TasksViewModel_MembersInjector;
import com.beltetia.beltetia.views.creatematch.CreateMatchPresenter;
import com.beltetia.beltetia.views.creatematch.CreateMatchPresenter_MembersInjector;
import com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter;
import com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter_MembersInjector;
import com.beltetia.beltetia.views.endorsement.EndorsementPresenter;
import com.beltetia.beltetia.views.endorsement.EndorsementPresenter_MembersInjector;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListPresenter;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListPresenter_MembersInjector;
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel;
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel_MembersInjector;
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel;
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel_MembersInjector;
import com.beltetia.beltetia.views.media.ProfileImageCropPresenter;
import com.beltetia.beltetia.views.media.ProfileImageCropPresenter_MembersInjector;
import com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel;
import com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel_MembersInjector;
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesPresenter;
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesPresenter_MembersInjector;
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersPresenter;
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersPresenter_MembersInjector;
import com.beltetia.beltetia.views.onboarding.profile.loading.ProfileLoadingViewModel;
import com.beltetia.beltetia.views.onboarding.profile.loading.ProfileLoadingViewModel_MembersInjector;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel_MembersInjector;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel_MembersInjector;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter_MembersInjector;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamViewModel_MembersInjector;
import com.beltetia.beltetia.views.profile.details.biography.BiographyEditScoutFreetextViewModel;
import com.beltetia.beltetia.views.profile.details.biography.BiographyEditScoutFreetextViewModel_MembersInjector;
import com.beltetia.beltetia.views.peervalidation.PeerValidationPresenter;
import com.beltetia.beltetia.views.peervalidation.PeerValidationPresenter_MembersInjector;
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Presenter;
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Presenter_MembersInjector;
import com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel;
import com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel_MembersInjector;
import com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel;
import com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel_MembersInjector;
import com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel;
import com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel_MembersInjector;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedPresenter;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedPresenter_MembersInjector;
import com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel;
import com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel_MembersInjector;
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel;
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel_MembersInjector;
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel;
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel_MembersInjector;
import com.beltetia.beltetia.views.support.initial.SupportInitialViewModel;
import com.beltetia.beltetia.views.support.initial.SupportInitialViewModel_MembersInjector;
import com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel;
import com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel_MembersInjector;
import com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel;
import com.beltetia.beltetia.views.trophies.detail.TrophyDetailsViewModel_MembersInjector;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView;
import com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView_MembersInjector;
import com.beltetia.ui.view.element.EmptyViewElementView;
import com.beltetia.ui.view.element.MatchResultElementView;
import com.beltetia.ui.view.element.MatchResultElementView_MembersInjector;
import com.beltetia.ui.view.element.SupportedUserElementView;
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView;
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView_MembersInjector;
import com.beltetia.ui.view.intercom.IntercomFaqDialog;
import com.beltetia.ui.view.intercom.IntercomFaqDialog_MembersInjector;
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter;
import com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter_MembersInjector;
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView;
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView;
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView;
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView_MembersInjector;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel;
import com.beltetia.ui.view.widget.EvaluationRadarChartView;
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter;
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. One instance holds one set of singletons, so components from separate
 * builds share no objects. The class-wide unchecked and rawtypes suppression covers the (T) casts
 * in SwitchingProvider.get and the raw Provider arguments given to DeviceTokenController and
 * SessionRequestInterceptor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Shared AuthAPIImpl (id 68). In this class only mediaUploader reads it, so it is first built
  // together with the MediaUploader.
  private Provider<AuthAPIImpl> authAPIImplProvider;

  // DelegateFactory slot whose delegate, set in initialize, is a bare SwitchingProvider with id 5
  // and no DoubleCheck, so every get() runs authClient() and returns a new AuthClient.
  // DeviceTokenController, SessionRequestInterceptor and App receive this provider rather than an
  // AuthClient, which lets them exist before any AuthClient does.
  private Provider<AuthClient> authClientProvider;

  // Shared BrandsAPIImpl (id 36), wrapping the BrandsAPI singleton; returned by brandsAPIImpl().
  private Provider<BrandsAPIImpl> brandsAPIImplProvider;

  // Shared DeviceTokenController (id 19). authClient() reads it eagerly, so every new AuthClient
  // gets this same controller. The controller holds only authClientProvider, not an AuthClient,
  // which keeps that loop from recursing at construction.
  private Provider<DeviceTokenController> deviceTokenControllerProvider;

  private Provider<ExploreAPIImpl> exploreAPIImplProvider;

  private Provider<FandomAPIImpl> fandomAPIImplProvider;

  private Provider<FeedAPIImpl> feedAPIImplProvider;

  // Shared FollowController (id 62), made through controllersModule from the raw UserAPI and
  // PartnerChannelsApi singletons.
  private Provider<FollowController> followControllerProvider;

  private Provider<GenericAPIImpl> genericAPIImplProvider;

  private Provider<HashtagAPIImpl> hashtagAPIImplProvider;

  // Shared IntercomApiImpl (id 23). Building it builds the IntercomAPI chain and one
  // IntercomRegistrationController holding its own new AuthClient.
  private Provider<IntercomApiImpl> intercomApiImplProvider;

  // Shared IntercomMessages (id 22). App, SelectOpponentPresenter, SupportInitialViewModel,
  // IntercomFaqDialog and intercomMessagesInteractor() all get this one object. Its first get()
  // also builds IntercomApiImpl and, with it, a fresh AuthClient.
  private Provider<IntercomMessages> intercomMessagesProvider;

  // Shared InviteController (id 26). It is injected into App and wrapped by every new
  // PostCardNavigator, so all navigators talk to one controller.
  private Provider<InviteController> inviteControllerProvider;

  private Provider<LeagueAPIImpl> leagueAPIImplProvider;

  // Shared MatchAPIImpl (id 50). matchAPIImpl() and matchInteractor() both return this same
  // object, and several match screens receive it.
  private Provider<MatchAPIImpl> matchAPIImplProvider;

  // DelegateFactory slot for MeApiImpl. Its delegate is attached in initialize as DoubleCheck over
  // id 7, so all readers share one MeApiImpl. AuthClient receives the slot itself. UserAPIImpl,
  // FandomAPIImpl, RankingAPIImpl, EndorseController and many injected screens call get() on it
  // when they are built.
  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<NotificationsAPIImpl> notificationsAPIImplProvider;

  private Provider<OriginalChannelsAPIImpl> originalChannelsAPIImplProvider;

  private Provider<PartnerChannelsApiImpl> partnerChannelsApiImplProvider;

  // Shared PostCardAPIImpl (id 39); postCardAPIImpl() and postCardInteractor() both return this
  // same object.
  private Provider<PostCardAPIImpl> postCardAPIImplProvider;

  // DelegateFactory slot for the OkHttpClient that the app's own three Retrofit instances use. Its
  // delegate, DoubleCheck over id 3, is the id 4 client passed through ApiClientModule. A get()
  // made before initialize attaches the delegate would throw IllegalStateException.
  private Provider<OkHttpClient> provideApiClient$app_productionReleaseProvider;

  // Shared APIS (id 14), built from DataModule, the Application and the shared SharedPreferences.
  // It is handed to all three of the app's own Retrofit builders.
  private Provider<APIS> provideApis$app_productionReleaseProvider;

  private Provider<AuthAPI> provideAuthAPI$app_productionReleaseProvider;

  private Provider<BrandsAPI> provideBrandsKotlinSerializationAPI$app_productionReleaseProvider;

  // Shared ClubAPI (id 31) from the main Retrofit; injected raw into the club search, opponent
  // selection and missing-club screens.
  private Provider<ClubAPI> provideClubAPI$app_productionReleaseProvider;

  private Provider<ExploreAPI> provideExploreAPI$app_productionReleaseProvider;

  private Provider<FandomAPI> provideFandomAPI$app_productionReleaseProvider;

  private Provider<FeedAPI> provideFeedAPI$app_productionReleaseProvider;

  private Provider<GenericAPI> provideGenericAPI$app_productionReleaseProvider;

  private Provider<HashtagAPI> provideHashtagAPI$app_productionReleaseProvider;

  // Shared IntercomAPI (id 24). It is built from namedRetrofit3 rather than from any of the app's
  // own Retrofit instances.
  private Provider<IntercomAPI> provideIntercomApiInterface$app_productionReleaseProvider;

  private Provider<LeagueAPI> provideLeagueAPI$app_productionReleaseProvider;

  private Provider<MatchAPI> provideMatchAPI$app_productionReleaseProvider;

  private Provider<MatchGqlApi> provideMatchGqlApi$app_productionReleaseProvider;

  private Provider<MeAPI> provideMeAPI$app_productionReleaseProvider;

  // Shared MeGqlApi (id 17), built on the GraphQL Retrofit and read eagerly by meApiImpl().
  private Provider<MeGqlApi> provideMeGraphQLAPI$app_productionReleaseProvider;

  private Provider<MediaAPI> provideMediaAPI$app_productionReleaseProvider;

  private Provider<MediaGraphQLAPI> provideMediaGraphQLAPI$app_productionReleaseProvider;

  // Shared MediaUploader (id 67). Building it first builds the shared AuthAPIImpl, plus one
  // MediaGraphQLAPIImpl that nothing else holds.
  private Provider<MediaUploader> provideMediaUploader$app_productionReleaseProvider;

  // Moshi from DataModule (id 20), used by the main Retrofit, the third-party Retrofit and
  // StaticDataCache.
  private Provider<Moshi> provideMoshi$app_productionReleaseProvider;

  // Second Moshi, from DataModule's reflection factory (id 13); only the two GraphQL Retrofit
  // builders use it.
  private Provider<Moshi> provideMoshiReflection$app_productionReleaseProvider;

  private Provider<NotificationAPI> provideNotificationKotlinSerializationAPI$app_productionReleaseProvider;

  // OkHttpClient built with a SessionRequestInterceptor (id 4). It feeds provideApiClient and is
  // what okHttpClient() returns; no Retrofit builder here reads it directly.
  private Provider<OkHttpClient> provideOkHttpClient$app_productionReleaseProvider;

  // Separate OkHttpClient for the third-party Retrofit (id 25), made from DataModule and the
  // Application only. Unlike id 4, it is not given the SessionRequestInterceptor here.
  private Provider<OkHttpClient> provideOkHttpIntercomClient$app_productionReleaseProvider;

  private Provider<OpportunitiesAPI> provideOpportunitiesAPI$app_productionReleaseProvider;

  private Provider<PartnerChannelsApi> providePartnerChannelsAPI$app_productionReleaseProvider;

  private Provider<PartnerChannelsGqlApi> providePartnerChannelsGraphQLAPI$app_productionReleaseProvider;

  private Provider<PostCardAPI> providePostCardAPI$app_productionReleaseProvider;

  private Provider<PostCardGqlApi> providePostCardGqlApi$app_productionReleaseProvider;

  private Provider<RankingAPI> provideRankingAPI$app_productionReleaseProvider;

  // DelegateFactory slot for the main Retrofit (delegate: DoubleCheck over id 2). Most REST
  // service interfaces are created from it, AuthAPI included. AuthClient needs AuthAPI, while the
  // OkHttp client under this Retrofit holds an AuthClient provider; the slot lets that cycle be
  // declared before its delegate exists.
  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  // GraphQL Retrofit (id 12), on the same API client and APIS but with the reflection Moshi. Every
  // Gql service, MediaGraphQLAPI, UserGraphQLAPI, HashtagAPI and the inline LeagueGqlApi are built
  // from it.
  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  // Coroutines GraphQL Retrofit (id 16), built with the same inputs as id 12 through another
  // ApiClientModule factory. Only UserGraphQLAPICoroutines is created from it.
  private Provider<Retrofit> provideRetrofitGraphQLCoroutines$app_productionReleaseProvider;

  private Provider<SearchApi> provideSearchAPI$app_productionReleaseProvider;

  // Shared SharedPreferences (id 0), read by APIS, AuthClient, DevTools and StaticDataCache.
  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<SkillApi> provideSkillApi$app_productionReleaseProvider;

  private Provider<SkillGqlApi> provideSkillGqlApi$app_productionReleaseProvider;

  private Provider<StaticDataAPI> provideStaticDataAPI$app_productionReleaseProvider;

  // Shared raw TeamAPI (id 28). It backs TeamApiImpl and is also injected directly into match
  // creation, coach verification, peer validation and player selection screens.
  private Provider<TeamAPI> provideTeamAPI$app_productionReleaseProvider;

  // Shared TeamGqlApi (id 29). Despite the field's name, teamGqlApi() builds it from the id 12
  // GraphQL Retrofit, not the coroutines one.
  private Provider<TeamGqlApi> provideTeamGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<TrophyAPI> provideTrophyAPI$app_productionReleaseProvider;

  private Provider<UserAPI> provideUserAPI$app_productionReleaseProvider;

  private Provider<UserGraphQLAPI> provideUserGraphQLAPI$app_productionReleaseProvider;

  private Provider<UserGraphQLAPICoroutines> provideUserGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<RankingAPIImpl> rankingAPIImplProvider;

  // Shared StaticDataCache (id 21), built from the id 20 Moshi and SharedPreferences and injected
  // into App.
  private Provider<StaticDataCache> staticDataCacheProvider;

  // Provider for StaticData with no DoubleCheck, so each get() calls
  // DataModule_StaticDataFactory.staticData again. MeApiImpl receives the provider itself and
  // decides when to call it.
  private Provider<StaticData> staticDataProvider;

  // Shared TeamApiImpl (id 27); InviteController and several team screens use this same object.
  private Provider<TeamApiImpl> teamApiImplProvider;

  private Provider<TrophyAPIImpl> trophyAPIImplProvider;

  // Shared UserAPIImpl (id 9). MeApiImpl holds only a provider to it, so building UserAPIImpl,
  // which eagerly reads meApiImplProvider, does not loop.
  private Provider<UserAPIImpl> userAPIImplProvider;

  // Application given to the Builder. It is passed to APIS, MeApiImpl, MediaUploader, both
  // DataModule OkHttp clients, the GraphQL Retrofit builders and SharedPreferences.
  private final Application application;

  // Self reference handed to every SwitchingProvider so that its get() can call back into this
  // component's factory methods and fields.
  private final DaggerAppComponent appComponent = this;

  // Module instance read only by followController2.
  private final ControllersModule controllersModule;

  // Module instance passed to the DataModule factory calls. SwitchingProvider also reads it
  // through dataModuleOf for the two Moshi bindings and StaticData.
  private final DataModule dataModule;

  // Stores the modules and Application before initialize, because the providers it creates call
  // back into these fields when first asked. initialize only creates providers, so constructing
  // the component opens no client and reads no preferences.
  private DaggerAppComponent(DataModule dataModuleParam, ControllersModule controllersModuleParam,
      Application applicationParam) {
    this.dataModule = dataModuleParam;
    this.application = applicationParam;
    this.controllersModule = controllersModuleParam;
    initialize(dataModuleParam, controllersModuleParam, applicationParam);

  }

  // The only way to create a component, since the constructor is private; build() fails unless
  // application() was called first.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new APIS from DataModule, the Application and the shared SharedPreferences. It is
  // reached only through id 14, whose DoubleCheck keeps the first one.
  private APIS aPIS() {
    return DataModule_ProvideApis$app_productionReleaseFactory.provideApis$app_productionRelease(dataModule, application, provideSharedPreferences$app_productionReleaseProvider.get());
  }

  // Like the other service factories below, builds the interface from the shared main Retrofit on
  // every call. It is called only through its DoubleCheck provider (id 6), so one AuthAPI exists
  // per component.
  private AuthAPI authAPI2() {
    return ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory.provideAuthAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Pairs the shared AuthAPI with the raw MeAPI, not MeApiImpl. A new object is made per call; id
  // 68 keeps one.
  private AuthAPIImpl authAPIImpl() {
    return new AuthAPIImpl(provideAuthAPI$app_productionReleaseProvider.get(), provideMeAPI$app_productionReleaseProvider.get());
  }

  // Builds a new AuthClient on every call, with no caching here. MeApiImpl is passed as a provider
  // while DeviceTokenController is fetched at once; that works because DeviceTokenController holds
  // only authClientProvider. Callers are id 5 (every authClientProvider.get()), injectApp,
  // injectDeleteUserFlowViewModel and intercomRegistrationController, so several AuthClient
  // objects can exist together.
  private AuthClient authClient() {
    return new AuthClient(provideAuthAPI$app_productionReleaseProvider.get(), meApiImplProvider, deviceTokenControllerProvider.get(), provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private BrandsAPI brandsAPI() {
    return ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory.provideBrandsKotlinSerializationAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private BrandsAPIImpl brandsAPIImpl2() {
    // Wraps the BrandsAPI singleton; reached through id 36, so one BrandsAPIImpl per component.
    return new BrandsAPIImpl(provideBrandsKotlinSerializationAPI$app_productionReleaseProvider.get());
  }

  private ClubAPI clubAPI2() {
    return ApiClientModule_ProvideClubAPI$app_productionReleaseFactory.provideClubAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // New DevTools over the shared SharedPreferences; only injectApp calls it.
  private DevTools devTools() {
    return new DevTools(provideSharedPreferences$app_productionReleaseProvider.get());
  }

  // Gives the controller providers, not objects, for both MeAPI and AuthClient, so building it
  // builds neither. The raw Provider cast passes authClientProvider through unchanged.
  private DeviceTokenController deviceTokenController2() {
    return new DeviceTokenController(provideMeAPI$app_productionReleaseProvider, (Provider) authClientProvider);
  }

  // Both maps are empty, so the returned injector has no factories registered for any class.
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

  // New EndorseController per call over the shared MeApiImpl, SkillApi and SkillGqlApi.
  // EndorseViewPresenter, EndorsementPresenter and EndorsersListPresenter each get their own.
  private EndorseController endorseController() {
    return new EndorseController(meApiImplProvider.get(), provideSkillApi$app_productionReleaseProvider.get(), provideSkillGqlApi$app_productionReleaseProvider.get());
  }

  private ExploreAPI exploreAPI() {
    return ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory.provideExploreAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private ExploreAPIImpl exploreAPIImpl() {
    return new ExploreAPIImpl(provideExploreAPI$app_productionReleaseProvider.get());
  }

  private FandomAPI fandomAPI2() {
    return ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory.provideFandomAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private FandomAPIImpl fandomAPIImpl2() {
    // Reads meApiImplProvider at once, so the first FandomAPIImpl also builds MeApiImpl if it does
    // not exist yet.
    return new FandomAPIImpl(provideFandomAPI$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  private FeedAPI feedAPI2() {
    return ApiClientModule_ProvideFeedAPI$app_productionReleaseFactory.provideFeedAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private FeedAPIImpl feedAPIImpl2() {
    return new FeedAPIImpl(provideFeedAPI$app_productionReleaseProvider.get());
  }

  private FollowController followController2() {
    // Delegates to the controllersModule instance held by this component, passing the raw UserAPI
    // and PartnerChannelsApi singletons.
    return ControllersModule_FollowControllerFactory.followController(controllersModule, provideUserAPI$app_productionReleaseProvider.get(), providePartnerChannelsAPI$app_productionReleaseProvider.get());
  }

  private GenericAPI genericAPI2() {
    return ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory.provideGenericAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private GenericAPIImpl genericAPIImpl2() {
    return new GenericAPIImpl(provideGenericAPI$app_productionReleaseProvider.get());
  }

  private HashtagAPI hashtagAPI2() {
    // Unlike the other non-Gql services, HashtagAPI is created from the GraphQL Retrofit (id 12),
    // not the main one.
    return ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory.provideHashtagAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private HashtagAPIImpl hashtagAPIImpl2() {
    return new HashtagAPIImpl(provideHashtagAPI$app_productionReleaseProvider.get());
  }

  // New ImpressionsController per call over the shared MediaAPI. App, CoachPlayerListElementView
  // and BeltetiaElementCardView each get a separate one.
  private ImpressionsController impressionsController() {
    return new ImpressionsController(provideMediaAPI$app_productionReleaseProvider.get());
  }

  // Fills App's fields in the order written, which decides the order objects are first built. On a
  // fresh component, the IntercomMessages get() builds IntercomApiImpl with its
  // IntercomRegistrationController and one AuthClient. authClient() then makes a second
  // AuthClient, and intercomRegistrationController() a third. App therefore holds three distinct
  // AuthClient objects, plus authClientProvider, which makes more on each get().
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectDevTools(instance, devTools());
    // On a fresh component this is the first use of the main Retrofit: MediaAPI pulls in Retrofit,
    // the API client, the session-intercepted OkHttpClient, the id 20 Moshi, APIS and
    // SharedPreferences.
    App_MembersInjector.injectImpressionsInteractor(instance, impressionsController());
    App_MembersInjector.injectStaticDataCache(instance, staticDataCacheProvider.get());
    App_MembersInjector.injectIntercomMessages(instance, intercomMessagesProvider.get());
    // Called straight through InteractorModule on each injection; this component keeps no provider
    // for analytics.
    App_MembersInjector.injectAnalyticsInteractor(instance, InteractorModule_Companion_ProvideAnalyticsFactory.provideAnalytics());
    App_MembersInjector.injectAuthInteractor(instance, authClient());
    // The user cache also comes straight from InteractorModule, as it does for every other
    // consumer here.
    App_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    App_MembersInjector.injectInviteController(instance, inviteControllerProvider.get());
    // First get() on the MeApiImpl slot, unless something earlier already asked. It builds MeAPI,
    // MeGqlApi and the GraphQL Retrofit, but not UserAPIImpl, which MeApiImpl receives as a
    // provider.
    App_MembersInjector.injectMeInteractor(instance, meApiImplProvider.get());
    App_MembersInjector.injectIntercomRegistrationController(instance, intercomRegistrationController());
    // Injects the provider itself, so App can ask for more AuthClient objects later; each get()
    // builds a new one.
    App_MembersInjector.injectAuthClient(instance, authClientProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private CantFindTeamViewModel injectCantFindTeamViewModel(CantFindTeamViewModel instance) {
    CantFindTeamViewModel_MembersInjector.injectTeamApi(instance, teamApiImplProvider.get());
    CantFindTeamViewModel_MembersInjector.injectMeApi(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BiographyEditScoutFreetextViewModel injectBiographyEditScoutFreetextViewModel(
      BiographyEditScoutFreetextViewModel instance) {
    BiographyEditScoutFreetextViewModel_MembersInjector.injectMeAPI(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateMatchPresenter injectCreateMatchPresenter(CreateMatchPresenter instance) {
    // Mixes the MatchAPIImpl wrapper with the raw TeamAPI service, both shared.
    CreateMatchPresenter_MembersInjector.injectMatchAPIImpl(instance, matchAPIImplProvider.get());
    CreateMatchPresenter_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeleteUserFlowViewModel injectDeleteUserFlowViewModel(DeleteUserFlowViewModel instance) {
    DeleteUserFlowViewModel_MembersInjector.injectUserAPI(instance, userAPIImplProvider.get());
    // authClient() is called directly, so each DeleteUserFlowViewModel gets its own new
    // AuthClient.
    DeleteUserFlowViewModel_MembersInjector.injectAuthInteractor(instance, authClient());
    return instance;
  }

  @CanIgnoreReturnValue
  private EndorseMatchSkillMultiplePostCardView injectEndorseMatchSkillMultiplePostCardView(
      EndorseMatchSkillMultiplePostCardView instance) {
    // Both members receive shared singletons, UserAPIImpl and PostCardAPIImpl.
    EndorseMatchSkillMultiplePostCardView_MembersInjector.injectPostMatchEndorsements(instance, userAPIImplProvider.get());
    EndorseMatchSkillMultiplePostCardView_MembersInjector.injectPostCardInteractor(instance, postCardAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchInputFlowViewModel injectMatchInputFlowViewModel(MatchInputFlowViewModel instance) {
    MatchInputFlowViewModel_MembersInjector.injectMatchApiImpl(instance, matchAPIImplProvider.get());
    // The user cache comes from InteractorModule on every injection; no provider for it is held
    // here.
    MatchInputFlowViewModel_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchInputPrimerViewModel injectMatchInputPrimerViewModel(
      MatchInputPrimerViewModel instance) {
    // Receives the raw UserAPI and MatchAPI services, not their *Impl wrappers.
    MatchInputPrimerViewModel_MembersInjector.injectUserAPI(instance, provideUserAPI$app_productionReleaseProvider.get());
    MatchInputPrimerViewModel_MembersInjector.injectMatchAPI(instance, provideMatchAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlayerSelectionViewModel injectPlayerSelectionViewModel(
      PlayerSelectionViewModel instance) {
    PlayerSelectionViewModel_MembersInjector.injectMatchAPI(instance, provideMatchAPI$app_productionReleaseProvider.get());
    PlayerSelectionViewModel_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileImageCropPresenter injectProfileImageCropPresenter(
      ProfileImageCropPresenter instance) {
    ProfileImageCropPresenter_MembersInjector.injectMeAPI(instance, meApiImplProvider.get());
    // The first injection builds the MediaUploader, and with it AuthAPIImpl and a
    // MediaGraphQLAPIImpl.
    ProfileImageCropPresenter_MembersInjector.injectMediaUploader(instance, provideMediaUploader$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PushClickHandlerActivity injectPushClickHandlerActivity(
      PushClickHandlerActivity instance) {
    // Gets the shared NotificationsAPIImpl together with the raw MeAPI rather than MeApiImpl.
    PushClickHandlerActivity_MembersInjector.injectNotificationAPI(instance, notificationsAPIImplProvider.get());
    PushClickHandlerActivity_MembersInjector.injectMeAPI(instance, provideMeAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchClubTeamPresenter injectSearchClubTeamPresenter(SearchClubTeamPresenter instance) {
    SearchClubTeamPresenter_MembersInjector.injectClubAPI(instance, provideClubAPI$app_productionReleaseProvider.get());
    SearchClubTeamPresenter_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    // Both the raw MeAPI and MeApiImpl are injected; that MeApiImpl was itself built from this
    // same MeAPI singleton.
    SearchClubTeamPresenter_MembersInjector.injectMeAPI(instance, provideMeAPI$app_productionReleaseProvider.get());
    SearchClubTeamPresenter_MembersInjector.injectMeAPIImpl(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectOpponentPresenter injectSelectOpponentPresenter(SelectOpponentPresenter instance) {
    // Raw ClubAPI alongside the TeamApiImpl wrapper, plus the shared IntercomMessages.
    SelectOpponentPresenter_MembersInjector.injectClubAPI(instance, provideClubAPI$app_productionReleaseProvider.get());
    SelectOpponentPresenter_MembersInjector.injectTeamAPI(instance, teamApiImplProvider.get());
    SelectOpponentPresenter_MembersInjector.injectIntercomMessages(instance, intercomMessagesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupportFeedbackViewModel injectSupportFeedbackViewModel(
      SupportFeedbackViewModel instance) {
    // The same shared UserAPIImpl fills both this member and the report-player member below.
    SupportFeedbackViewModel_MembersInjector.injectUserAPI(instance, userAPIImplProvider.get());
    SupportFeedbackViewModel_MembersInjector.injectTeamAPI(instance, teamApiImplProvider.get());
    SupportFeedbackViewModel_MembersInjector.injectReportPlayer(instance, userAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupportInitialViewModel injectSupportInitialViewModel(SupportInitialViewModel instance) {
    SupportInitialViewModel_MembersInjector.injectNotificationsInteractor(instance, notificationsAPIImplProvider.get());
    SupportInitialViewModel_MembersInjector.injectIntercomMessages(instance, intercomMessagesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Top3PlayersPostCardView injectTop3PlayersPostCardView(Top3PlayersPostCardView instance) {
    // Each view gets a new PostCardNavigator, but all of them wrap the one shared
    // InviteController.
    Top3PlayersPostCardView_MembersInjector.injectNavigator(instance, postCardNavigator());
    Top3PlayersPostCardView_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    return instance;
  }

  // namedRetrofit3 builds a new Retrofit on each call. id 24's DoubleCheck means this runs once,
  // so one third-party Retrofit exists per component.
  private IntercomAPI intercomAPI2() {
    return ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory.provideIntercomApiInterface$app_productionRelease(namedRetrofit3());
  }

  // Each call builds a new IntercomRegistrationController, and thereby a new AuthClient; it is
  // reached once, through id 23.
  private IntercomApiImpl intercomApiImpl() {
    return new IntercomApiImpl(provideIntercomApiInterface$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), intercomRegistrationController());
  }

  // Reading intercomApiImplProvider here makes the first IntercomMessages build the whole Intercom
  // chain: IntercomApiImpl, IntercomAPI, the third-party Retrofit and its OkHttpClient.
  private IntercomMessages intercomMessages() {
    return new IntercomMessages(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache(), intercomApiImplProvider.get());
  }

  // New controller per call, each wrapping its own new AuthClient; injectApp and intercomApiImpl
  // call it.
  private IntercomRegistrationController intercomRegistrationController() {
    return new IntercomRegistrationController(authClient());
  }

  // Shared TeamApiImpl plus the user cache; id 26 keeps the first result.
  private InviteController inviteController() {
    return new InviteController(teamApiImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private LeagueAPI leagueAPI() {
    return ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory.provideLeagueAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // LeagueGqlApi is created inline from the GraphQL Retrofit and has no provider of its own. Since
  // leagueAPIImplProvider is DoubleCheck-wrapped, one LeagueGqlApi exists per component, held only
  // by LeagueAPIImpl.
  private LeagueAPIImpl leagueAPIImpl2() {
    return new LeagueAPIImpl(provideLeagueAPI$app_productionReleaseProvider.get(), ApiClientModule_ProvideLeagueGqlApi$app_productionReleaseFactory.provideLeagueGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get()));
  }

  private MatchAPI matchAPI2() {
    return ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory.provideMatchAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Combines the REST MatchAPI with MatchGqlApi from the GraphQL Retrofit.
  private MatchAPIImpl matchAPIImpl2() {
    return new MatchAPIImpl(provideMatchAPI$app_productionReleaseProvider.get(), provideMatchGqlApi$app_productionReleaseProvider.get());
  }

  private MatchGqlApi matchGqlApi() {
    return ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory.provideMatchGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private MeAPI meAPI2() {
    return ApiClientModule_ProvideMeAPI$app_productionReleaseFactory.provideMeAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Fetches MeAPI and MeGqlApi at once but passes UserAPIImpl and StaticData as providers.
  // UserAPIImpl reads meApiImplProvider eagerly when built, so taking UserAPIImpl as an object
  // here would require each of the two to exist before the other.
  private MeApiImpl meApiImpl() {
    return new MeApiImpl(application, provideMeAPI$app_productionReleaseProvider.get(), userAPIImplProvider, provideMeGraphQLAPI$app_productionReleaseProvider.get(), staticDataProvider);
  }

  private MeGqlApi meGqlApi() {
    return ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory.provideMeGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private MediaAPI mediaAPI2() {
    return ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory.provideMediaAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private MediaGraphQLAPI mediaGraphQLAPI() {
    return ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory.provideMediaGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  // New MediaGraphQLAPIImpl per call over the shared MediaGraphQLAPI. Only mediaUploader calls it,
  // and the result has no provider of its own.
  private MediaGraphQLAPIImpl mediaGraphQLAPIImpl() {
    return new MediaGraphQLAPIImpl(provideMediaGraphQLAPI$app_productionReleaseProvider.get());
  }

  // Needs the shared AuthAPIImpl and a fresh MediaGraphQLAPIImpl; it runs once, through id 67.
  private MediaUploader mediaUploader() {
    return DataModule_ProvideMediaUploader$app_productionReleaseFactory.provideMediaUploader$app_productionRelease(dataModule, application, authAPIImplProvider.get(), mediaGraphQLAPIImpl());
  }

  // Derives the API client from the id 4 client through ApiClientModule. This client, not id 4, is
  // what all three of the app's own Retrofit instances receive.
  private OkHttpClient namedOkHttpClient() {
    return ApiClientModule_ProvideApiClient$app_productionReleaseFactory.provideApiClient$app_productionRelease(provideOkHttpClient$app_productionReleaseProvider.get());
  }

  // Intercom OkHttpClient from DataModule, built from the Application alone.
  private OkHttpClient namedOkHttpClient2() {
    return DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory.provideOkHttpIntercomClient$app_productionRelease(dataModule, application);
  }

  // GraphQL Retrofit from the Application, the API client, the reflection Moshi and APIS.
  private Retrofit namedRetrofit() {
    return ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory.provideRetrofitGraphQL$app_productionRelease(application, provideApiClient$app_productionReleaseProvider.get(), provideMoshiReflection$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  // Takes the same four inputs as namedRetrofit but goes through the coroutines factory; id 16
  // keeps one.
  private Retrofit namedRetrofit2() {
    return ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory.provideRetrofitGraphQLCoroutines$app_productionRelease(application, provideApiClient$app_productionReleaseProvider.get(), provideMoshiReflection$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  // Third-party Retrofit from the Intercom OkHttpClient and the id 20 Moshi. Unlike the app's own
  // three Retrofit instances, it takes no APIS.
  private Retrofit namedRetrofit3() {
    return ApiClientModule_ProvideThirdPartyRetrofit$app_productionReleaseFactory.provideThirdPartyRetrofit$app_productionRelease(provideOkHttpIntercomClient$app_productionReleaseProvider.get(), provideMoshi$app_productionReleaseProvider.get());
  }

  private NotificationAPI notificationAPI() {
    return ApiClientModule_ProvideNotificationKotlinSerializationAPI$app_productionReleaseFactory.provideNotificationKotlinSerializationAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private NotificationsAPIImpl notificationsAPIImpl2() {
    return new NotificationsAPIImpl(provideNotificationKotlinSerializationAPI$app_productionReleaseProvider.get());
  }

  // Each call creates a new SessionRequestInterceptor, but id 4's DoubleCheck keeps the first
  // client, so one interceptor is in use. That interceptor holds authClientProvider, and because
  // the provider is unscoped, every get() it makes builds a new AuthClient.
  private OkHttpClient okHttpClient2() {
    return DataModule_ProvideOkHttpClient$app_productionReleaseFactory.provideOkHttpClient$app_productionRelease(dataModule, application, sessionRequestInterceptor());
  }

  private OpportunitiesAPI opportunitiesAPI2() {
    return ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory.provideOpportunitiesAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Built on the same PartnerChannelsApi as PartnerChannelsApiImpl, and returned as
  // OriginalChannelInteractor.
  private OriginalChannelsAPIImpl originalChannelsAPIImpl() {
    return new OriginalChannelsAPIImpl(providePartnerChannelsAPI$app_productionReleaseProvider.get());
  }

  private PartnerChannelsApi partnerChannelsApi() {
    return ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory.providePartnerChannelsAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Combines the REST and GraphQL partner channel services with the user cache.
  private PartnerChannelsApiImpl partnerChannelsApiImpl() {
    return new PartnerChannelsApiImpl(providePartnerChannelsAPI$app_productionReleaseProvider.get(), providePartnerChannelsGraphQLAPI$app_productionReleaseProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private PartnerChannelsGqlApi partnerChannelsGqlApi() {
    return ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory.providePartnerChannelsGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private PostCardAPI postCardAPI2() {
    return ApiClientModule_ProvidePostCardAPI$app_productionReleaseFactory.providePostCardAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private PostCardAPIImpl postCardAPIImpl2() {
    return new PostCardAPIImpl(providePostCardAPI$app_productionReleaseProvider.get(), providePostCardGqlApi$app_productionReleaseProvider.get());
  }

  private PostCardGqlApi postCardGqlApi() {
    return ApiClientModule_ProvidePostCardGqlApi$app_productionReleaseFactory.providePostCardGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  // New navigator per call around the shared InviteController.
  private PostCardNavigator postCardNavigator() {
    return new PostCardNavigator(inviteControllerProvider.get());
  }

  private RankingAPI rankingAPI2() {
    return ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory.provideRankingAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Reads meApiImplProvider at once, so the first RankingAPIImpl also builds MeApiImpl if needed.
  private RankingAPIImpl rankingAPIImpl2() {
    return new RankingAPIImpl(provideRankingAPI$app_productionReleaseProvider.get(), meApiImplProvider.get());
  }

  // Main Retrofit from the API client, the id 20 Moshi and APIS, without the Application that the
  // GraphQL builders take.
  private Retrofit retrofit2() {
    return ApiClientModule_ProvideRetrofit$app_productionReleaseFactory.provideRetrofit$app_productionRelease(provideApiClient$app_productionReleaseProvider.get(), provideMoshi$app_productionReleaseProvider.get(), provideApis$app_productionReleaseProvider.get());
  }

  private SearchApi searchApi2() {
    return ApiClientModule_ProvideSearchAPI$app_productionReleaseFactory.provideSearchAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Hands the interceptor the AuthClient provider rather than an AuthClient. Building the
  // OkHttpClient therefore does not need AuthAPI or the Retrofit that depends on this client.
  private SessionRequestInterceptor sessionRequestInterceptor() {
    return new SessionRequestInterceptor((Provider) authClientProvider);
  }

  // Reads preferences through DataModule with the Application; id 0 keeps the first result.
  private SharedPreferences sharedPreferences() {
    return DataModule_ProvideSharedPreferences$app_productionReleaseFactory.provideSharedPreferences$app_productionRelease(dataModule, application);
  }

  private SkillApi skillApi2() {
    return ApiClientModule_ProvideSkillApi$app_productionReleaseFactory.provideSkillApi$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private SkillGqlApi skillGqlApi2() {
    return ApiClientModule_ProvideSkillGqlApi$app_productionReleaseFactory.provideSkillGqlApi$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private StaticDataAPI staticDataAPI2() {
    return ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory.provideStaticDataAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // StaticDataCache uses the id 20 Moshi, not the reflection one.
  private StaticDataCache staticDataCache() {
    return new StaticDataCache(provideMoshi$app_productionReleaseProvider.get(), provideSharedPreferences$app_productionReleaseProvider.get());
  }

  private TeamAPI teamAPI2() {
    return ApiClientModule_ProvideTeamAPI$app_productionReleaseFactory.provideTeamAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Pairs the REST TeamAPI with the TeamGqlApi singleton.
  private TeamApiImpl teamApiImpl() {
    return new TeamApiImpl(provideTeamAPI$app_productionReleaseProvider.get(), provideTeamGraphQLAPICoroutines$app_productionReleaseProvider.get());
  }

  private TeamGqlApi teamGqlApi() {
    return ApiClientModule_ProvideTeamGraphQLAPICoroutines$app_productionReleaseFactory.provideTeamGraphQLAPICoroutines$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  private TrophyAPI trophyAPI2() {
    return ApiClientModule_ProvideTrophyAPI$app_productionReleaseFactory.provideTrophyAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  private TrophyAPIImpl trophyAPIImpl2() {
    return new TrophyAPIImpl(provideTrophyAPI$app_productionReleaseProvider.get());
  }

  private UserAPI userAPI2() {
    return ApiClientModule_ProvideUserAPI$app_productionReleaseFactory.provideUserAPI$app_productionRelease(provideRetrofit$app_productionReleaseProvider.get());
  }

  // Calls meApiImplProvider.get() at once; by then initialize has set the slot's delegate. The
  // MeApiImpl it gets holds only a provider back to UserAPIImpl, so building it here does not
  // itself require a UserAPIImpl.
  private UserAPIImpl userAPIImpl2() {
    return new UserAPIImpl(provideUserAPI$app_productionReleaseProvider.get(), provideUserGraphQLAPI$app_productionReleaseProvider.get(), provideUserGraphQLAPICoroutines$app_productionReleaseProvider.get(), meApiImplProvider.get(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
  }

  private UserGraphQLAPI userGraphQLAPI() {
    return ApiClientModule_ProvideUserGraphQLAPI$app_productionReleaseFactory.provideUserGraphQLAPI$app_productionRelease(provideRetrofitGraphQL$app_productionReleaseProvider.get());
  }

  // The only binding built from the coroutines GraphQL Retrofit.
  private UserGraphQLAPICoroutines userGraphQLAPICoroutines() {
    return ApiClientModule_ProvideUserGraphQLAPICoroutines$app_productionReleaseFactory.provideUserGraphQLAPICoroutines$app_productionRelease(provideRetrofitGraphQLCoroutines$app_productionReleaseProvider.get());
  }

  // Creates every provider without calling get(), so no object is built here. Field order does not
  // affect results, because each SwitchingProvider looks up fields only when asked. What matters
  // is that each DelegateFactory slot gets exactly one setDelegate, since a second call throws,
  // and that it gets it before anything asks the slot for an object.
  private void initialize(final DataModule dataModuleParam,
      final ControllersModule controllersModuleParam, final Application applicationParam) {
    this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 0));
    // Empty slot for the main Retrofit; its delegate is attached further down.
    this.provideRetrofit$app_productionReleaseProvider = new DelegateFactory<Retrofit>();
    this.provideAuthAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthAPI>(appComponent, 6));
    this.provideMeAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MeAPI>(appComponent, 8));
    this.provideUserAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserAPI>(appComponent, 10));
    // Empty slot for the API OkHttpClient, filled below with DoubleCheck over id 3.
    this.provideApiClient$app_productionReleaseProvider = new DelegateFactory<OkHttpClient>();
    this.provideMoshiReflection$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(appComponent, 13));
    this.provideApis$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<APIS>(appComponent, 14));
    this.provideRetrofitGraphQL$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 12));
    this.provideUserGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserGraphQLAPI>(appComponent, 11));
    this.provideRetrofitGraphQLCoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 16));
    this.provideUserGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserGraphQLAPICoroutines>(appComponent, 15));
    // Slot created first so that the field is non-null and fixed before its delegate is attached
    // just below.
    this.meApiImplProvider = new DelegateFactory<MeApiImpl>();
    this.userAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<UserAPIImpl>(appComponent, 9));
    this.provideMeGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MeGqlApi>(appComponent, 17));
    // No DoubleCheck here, unlike the surrounding bindings.
    this.staticDataProvider = new SwitchingProvider<StaticData>(appComponent, 18);
    // Attaches the cached MeApiImpl binding (id 7); from now on, every get() on the slot returns
    // one MeApiImpl.
    DelegateFactory.setDelegate(meApiImplProvider, DoubleCheck.provider(new SwitchingProvider<MeApiImpl>(appComponent, 7)));
    // Slot for AuthClient, filled just after DeviceTokenController is declared.
    this.authClientProvider = new DelegateFactory<AuthClient>();
    this.deviceTokenControllerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceTokenController>(appComponent, 19));
    // The delegate is a bare SwitchingProvider, so the slot returns a new AuthClient on each get()
    // instead of a cached one.
    DelegateFactory.setDelegate(authClientProvider, new SwitchingProvider<AuthClient>(appComponent, 5));
    this.provideOkHttpClient$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 4));
    // Fills the API client slot with DoubleCheck over id 3, which wraps the id 4 client declared
    // just above.
    DelegateFactory.setDelegate(provideApiClient$app_productionReleaseProvider, DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 3)));
    this.provideMoshi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(appComponent, 20));
    // Fills the main Retrofit slot; id 2 reads the API client, id 20 Moshi and APIS providers when
    // first asked.
    DelegateFactory.setDelegate(provideRetrofit$app_productionReleaseProvider, DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 2)));
    // From here on, every binding is a DoubleCheck-wrapped SwitchingProvider with no slot, so each
    // builds its object once, on first get().
    this.provideMediaAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaAPI>(appComponent, 1));
    this.staticDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<StaticDataCache>(appComponent, 21));
    this.provideOkHttpIntercomClient$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 25));
    this.provideIntercomApiInterface$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<IntercomAPI>(appComponent, 24));
    this.intercomApiImplProvider = DoubleCheck.provider(new SwitchingProvider<IntercomApiImpl>(appComponent, 23));
    this.intercomMessagesProvider = DoubleCheck.provider(new SwitchingProvider<IntercomMessages>(appComponent, 22));
    this.provideTeamAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TeamAPI>(appComponent, 28));
    this.provideTeamGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TeamGqlApi>(appComponent, 29));
    this.teamApiImplProvider = DoubleCheck.provider(new SwitchingProvider<TeamApiImpl>(appComponent, 27));
    this.inviteControllerProvider = DoubleCheck.provider(new SwitchingProvider<InviteController>(appComponent, 26));
    this.provideMatchAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MatchAPI>(appComponent, 30));
    this.provideClubAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ClubAPI>(appComponent, 31));
    this.provideSkillApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SkillApi>(appComponent, 32));
    this.provideSkillGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SkillGqlApi>(appComponent, 33));
    this.provideStaticDataAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<StaticDataAPI>(appComponent, 34));
    this.provideFeedAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeedAPI>(appComponent, 35));
    this.provideBrandsKotlinSerializationAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BrandsAPI>(appComponent, 37));
    this.brandsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<BrandsAPIImpl>(appComponent, 36));
    this.providePostCardAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PostCardAPI>(appComponent, 38));
    this.providePostCardGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PostCardGqlApi>(appComponent, 40));
    this.postCardAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<PostCardAPIImpl>(appComponent, 39));
    this.provideHashtagAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HashtagAPI>(appComponent, 41));
    this.hashtagAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<HashtagAPIImpl>(appComponent, 42));
    this.provideLeagueAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LeagueAPI>(appComponent, 44));
    this.leagueAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<LeagueAPIImpl>(appComponent, 43));
    this.provideRankingAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<RankingAPI>(appComponent, 46));
    this.rankingAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<RankingAPIImpl>(appComponent, 45));
    this.providePartnerChannelsAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PartnerChannelsApi>(appComponent, 48));
    this.providePartnerChannelsGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PartnerChannelsGqlApi>(appComponent, 49));
    this.partnerChannelsApiImplProvider = DoubleCheck.provider(new SwitchingProvider<PartnerChannelsApiImpl>(appComponent, 47));
    this.provideMatchGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MatchGqlApi>(appComponent, 51));
    this.matchAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<MatchAPIImpl>(appComponent, 50));
    this.provideExploreAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ExploreAPI>(appComponent, 53));
    this.exploreAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<ExploreAPIImpl>(appComponent, 52));
    this.originalChannelsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<OriginalChannelsAPIImpl>(appComponent, 54));
    this.provideFandomAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FandomAPI>(appComponent, 56));
    this.fandomAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<FandomAPIImpl>(appComponent, 55));
    this.feedAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<FeedAPIImpl>(appComponent, 57));
    this.provideGenericAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GenericAPI>(appComponent, 59));
    this.genericAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<GenericAPIImpl>(appComponent, 58));
    this.provideSearchAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(appComponent, 60));
    this.provideOpportunitiesAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OpportunitiesAPI>(appComponent, 61));
    this.followControllerProvider = DoubleCheck.provider(new SwitchingProvider<FollowController>(appComponent, 62));
    this.provideNotificationKotlinSerializationAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationAPI>(appComponent, 64));
    this.notificationsAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsAPIImpl>(appComponent, 63));
    this.provideTrophyAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TrophyAPI>(appComponent, 65));
    this.trophyAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<TrophyAPIImpl>(appComponent, 66));
    this.authAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthAPIImpl>(appComponent, 68));
    this.provideMediaGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaGraphQLAPI>(appComponent, 69));
    this.provideMediaUploader$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaUploader>(appComponent, 67));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(ScheduleViewModel scheduleViewModel) {
    injectScheduleViewModel(scheduleViewModel);
  }

  @Override
  public void inject(PlayerSelectionViewModel playerSelectionViewModel) {
    injectPlayerSelectionViewModel(playerSelectionViewModel);
  }

  @Override
  public void inject(PlayerFeedbackPresenter instance) {
    injectPlayerFeedbackPresenter(instance);
  }

  @Override
  public void inject(PlayerFeedbackListPresenter instance) {
    injectPlayerFeedbackListPresenter(instance);
  }

  @Override
  public void inject(TeamFeedbackPresenter instance) {
    injectTeamFeedbackPresenter(instance);
  }

  @Override
  public void inject(SearchClubTeamPresenter instance) {
    injectSearchClubTeamPresenter(instance);
  }

  @Override
  public void inject(EndorsersListPresenter endorsersListPresenter) {
    injectEndorsersListPresenter(endorsersListPresenter);
  }

  @Override
  public void inject(TasksViewModel tasksViewModel) {
    injectTasksViewModel(tasksViewModel);
  }

  @Override
  public void inject(MatchInputPrimerViewModel matchInputPrimerViewModel) {
    injectMatchInputPrimerViewModel(matchInputPrimerViewModel);
  }

  @Override
  public void inject(MatchInputPrimerListViewModel matchInputPrimerListViewModel) {
    injectMatchInputPrimerListViewModel(matchInputPrimerListViewModel);
  }

  @Override
  public void inject(ProfileLoadingViewModel profileLoadingViewModel) {
    injectProfileLoadingViewModel(profileLoadingViewModel);
  }

  @Override
  public void inject(EndorsementPresenter endorsementPresenter) {
    injectEndorsementPresenter(endorsementPresenter);
  }

  @Override
  public void inject(EndorseViewPresenter endorseViewPresenter) {
    injectEndorseViewPresenter(endorseViewPresenter);
  }

  @Override
  public void inject(CardDetailPresenter cardDetailPresenter) {
    injectCardDetailPresenter(cardDetailPresenter);
  }

  @Override
  public void inject(ProfileImageCropPresenter profileImageCropPresenter) {
    injectProfileImageCropPresenter(profileImageCropPresenter);
  }

  @Override
  public void inject(PlayerCompareViewModel playerCompareViewModel) {
    injectPlayerCompareViewModel(playerCompareViewModel);
  }

  @Override
  public void inject(MatchResultDialogPresenter matchResultDialogPresenter) {
    injectMatchResultDialogPresenter(matchResultDialogPresenter);
  }

  @Override
  public void inject(PushClickHandlerActivity instance) {
    injectPushClickHandlerActivity(instance);
  }

  @Override
  public void inject(CreateMatchPresenter instance) {
    injectCreateMatchPresenter(instance);
  }

  @Override
  public void inject(SelectOpponentPresenter instance) {
    injectSelectOpponentPresenter(instance);
  }

  @Override
  public void inject(IntercomFaqDialog intercomFaqDialog) {
    injectIntercomFaqDialog(intercomFaqDialog);
  }

  @Override
  public void inject(CoachVerificationMatchesPresenter coachVerificationMatchesPresenter) {
    injectCoachVerificationMatchesPresenter(coachVerificationMatchesPresenter);
  }

  @Override
  public void inject(CoachVerificationPlayersPresenter coachVerificationPlayersPresenter) {
    injectCoachVerificationPlayersPresenter(coachVerificationPlayersPresenter);
  }

  @Override
  public void inject(PeerValidationPart1Presenter peerValidationPart1Presenter) {
    injectPeerValidationPart1Presenter(peerValidationPart1Presenter);
  }

  @Override
  public void inject(PeerValidationPresenter peerValidationPresenter) {
    injectPeerValidationPresenter(peerValidationPresenter);
  }

  @Override
  public void inject(RankingsFixedPresenter rankingsFixedPresenter) {
    injectRankingsFixedPresenter(rankingsFixedPresenter);
  }

  @Override
  public void inject(EndorseMatchSkillMultiplePostCardView endorseMatchSkillMultiplePostCardView) {
    injectEndorseMatchSkillMultiplePostCardView(endorseMatchSkillMultiplePostCardView);
  }

  @Override
  public void inject(MatchResultElementView matchResultElementView) {
    injectMatchResultElementView(matchResultElementView);
  }

  @Override
  public void inject(CantFindTeamViewModel cantFindTeamViewModel) {
    injectCantFindTeamViewModel(cantFindTeamViewModel);
  }

  @Override
  public void inject(BiographyEditScoutFreetextViewModel biographyEditScoutFreetextViewModel) {
    injectBiographyEditScoutFreetextViewModel(biographyEditScoutFreetextViewModel);
  }

  @Override
  public void inject(ShieldBackgroundModalViewModel shieldBackgroundModalViewModel) {
    injectShieldBackgroundModalViewModel(shieldBackgroundModalViewModel);
  }

  @Override
  public void inject(NewInSeasonModalViewModel newInSeasonModalViewModel) {
    injectNewInSeasonModalViewModel(newInSeasonModalViewModel);
  }

  @Override
  public void inject(ShareShieldToSnapChatPropositionViewModel shareShieldToSnapChatPropositionViewModel) {
    injectShareShieldToSnapChatPropositionViewModel(shareShieldToSnapChatPropositionViewModel);
  }

  @Override
  public void inject(SupportFeedbackViewModel supportFeedbackViewModel) {
    injectSupportFeedbackViewModel(supportFeedbackViewModel);
  }

  @Override
  public void inject(SupportMissingClubViewModel supportMissingClubViewModel) {
    injectSupportMissingClubViewModel(supportMissingClubViewModel);
  }

  @Override
  public void inject(MatchInputFlowViewModel matchInputFlowViewModel) {
    injectMatchInputFlowViewModel(matchInputFlowViewModel);
  }

  @Override
  public void inject(MatchInputStepMotmVotingViewModel matchInputStepMotmVotingViewModel) {
    injectMatchInputStepMotmVotingViewModel(matchInputStepMotmVotingViewModel);
  }

  @Override
  public void inject(ReportMatchViewModel reportMatchViewModel) {
    injectReportMatchViewModel(reportMatchViewModel);
  }

  @Override
  public void inject(SupportInitialViewModel supportInitialViewModel) {
    injectSupportInitialViewModel(supportInitialViewModel);
  }

  @Override
  public void inject(DeleteUserFlowViewModel deleteUserFlowViewModel) {
    injectDeleteUserFlowViewModel(deleteUserFlowViewModel);
  }

  @Override
  public void inject(TrophyDetailsViewModel trophyDetailsViewModel) {
    injectTrophyDetailsViewModel(trophyDetailsViewModel);
  }

  @Override
  public void inject(Top3PlayersPostCardView top3PlayersPostCardView) {
    injectTop3PlayersPostCardView(top3PlayersPostCardView);
  }

  @Override
  public void inject(MatchSquadListPostCardView matchSquadListPostCardView) {
    injectMatchSquadListPostCardView(matchSquadListPostCardView);
  }

  @Override
  public void inject(CoachPlayerListElementView coachPlayerListElementView) {
    injectCoachPlayerListElementView(coachPlayerListElementView);
  }

  @Override
  public void inject(BeltetiaElementCardView beltetiaElementCardView) {
    injectBeltetiaElementCardView(beltetiaElementCardView);
  }

  @CanIgnoreReturnValue
  private CardDetailPresenter injectCardDetailPresenter(CardDetailPresenter instance) {
    CardDetailPresenter_MembersInjector.injectFeedAPI(instance, feedAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoachPlayerListElementView injectCoachPlayerListElementView(
      CoachPlayerListElementView instance) {
    // A new ImpressionsController is built for every CoachPlayerListElementView injected.
    CoachPlayerListElementView_MembersInjector.injectImpressionsInteractor(instance, impressionsController());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoachVerificationMatchesPresenter injectCoachVerificationMatchesPresenter(
      CoachVerificationMatchesPresenter instance) {
    // Raw TeamAPI singleton, not TeamApiImpl.
    CoachVerificationMatchesPresenter_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoachVerificationPlayersPresenter injectCoachVerificationPlayersPresenter(
      CoachVerificationPlayersPresenter instance) {
    CoachVerificationPlayersPresenter_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EndorseViewPresenter injectEndorseViewPresenter(EndorseViewPresenter instance) {
    // A fresh EndorseController per presenter, so presenters share no controller state.
    EndorseViewPresenter_MembersInjector.injectEndorseInteractor(instance, endorseController());
    return instance;
  }

  @CanIgnoreReturnValue
  private EndorsementPresenter injectEndorsementPresenter(EndorsementPresenter instance) {
    EndorsementPresenter_MembersInjector.injectEndorseController(instance, endorseController());
    return instance;
  }

  @CanIgnoreReturnValue
  private EndorsersListPresenter injectEndorsersListPresenter(EndorsersListPresenter instance) {
    EndorsersListPresenter_MembersInjector.injectEndorseController(instance, endorseController());
    return instance;
  }

  @CanIgnoreReturnValue
  private IntercomFaqDialog injectIntercomFaqDialog(IntercomFaqDialog instance) {
    IntercomFaqDialog_MembersInjector.injectIntercomMessages(instance, intercomMessagesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchInputPrimerListViewModel injectMatchInputPrimerListViewModel(
      MatchInputPrimerListViewModel instance) {
    MatchInputPrimerListViewModel_MembersInjector.injectTeamAPI(instance, teamApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchInputStepMotmVotingViewModel injectMatchInputStepMotmVotingViewModel(
      MatchInputStepMotmVotingViewModel instance) {
    MatchInputStepMotmVotingViewModel_MembersInjector.injectMatchAPI(instance, matchAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchResultDialogPresenter injectMatchResultDialogPresenter(
      MatchResultDialogPresenter instance) {
    // The shared MatchAPIImpl, injected under the interactor name.
    MatchResultDialogPresenter_MembersInjector.injectMatchInteractor(instance, matchAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchResultElementView injectMatchResultElementView(MatchResultElementView instance) {
    MatchResultElementView_MembersInjector.injectMatchInteractor(instance, matchAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchSquadListPostCardView injectMatchSquadListPostCardView(
      MatchSquadListPostCardView instance) {
    // New PostCardNavigator per view, sharing the one InviteController.
    MatchSquadListPostCardView_MembersInjector.injectNavigator(instance, postCardNavigator());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewInSeasonModalViewModel injectNewInSeasonModalViewModel(
      NewInSeasonModalViewModel instance) {
    NewInSeasonModalViewModel_MembersInjector.injectMeAPI(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PeerValidationPart1Presenter injectPeerValidationPart1Presenter(
      PeerValidationPart1Presenter instance) {
    PeerValidationPart1Presenter_MembersInjector.injectUserAPI(instance, provideUserAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PeerValidationPresenter injectPeerValidationPresenter(PeerValidationPresenter instance) {
    PeerValidationPresenter_MembersInjector.injectTeamAPI(instance, provideTeamAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlayerCompareViewModel injectPlayerCompareViewModel(PlayerCompareViewModel instance) {
    PlayerCompareViewModel_MembersInjector.injectUserApi(instance, userAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlayerFeedbackListPresenter injectPlayerFeedbackListPresenter(
      PlayerFeedbackListPresenter instance) {
    PlayerFeedbackListPresenter_MembersInjector.injectMatchAPI(instance, provideMatchAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlayerFeedbackPresenter injectPlayerFeedbackPresenter(PlayerFeedbackPresenter instance) {
    PlayerFeedbackPresenter_MembersInjector.injectMatchAPI(instance, provideMatchAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileLoadingViewModel injectProfileLoadingViewModel(ProfileLoadingViewModel instance) {
    ProfileLoadingViewModel_MembersInjector.injectUserAPI(instance, provideUserAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RankingsFixedPresenter injectRankingsFixedPresenter(RankingsFixedPresenter instance) {
    // Receives the raw RankingAPI, not RankingAPIImpl.
    RankingsFixedPresenter_MembersInjector.injectRankingAPI(instance, provideRankingAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportMatchViewModel injectReportMatchViewModel(ReportMatchViewModel instance) {
    ReportMatchViewModel_MembersInjector.injectMatchAPI(instance, matchAPIImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ScheduleViewModel injectScheduleViewModel(ScheduleViewModel instance) {
    // Receives the raw MeAPI, not MeApiImpl.
    ScheduleViewModel_MembersInjector.injectMeAPI(instance, provideMeAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShareShieldToSnapChatPropositionViewModel injectShareShieldToSnapChatPropositionViewModel(
      ShareShieldToSnapChatPropositionViewModel instance) {
    ShareShieldToSnapChatPropositionViewModel_MembersInjector.injectMeInteractor(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShieldBackgroundModalViewModel injectShieldBackgroundModalViewModel(
      ShieldBackgroundModalViewModel instance) {
    ShieldBackgroundModalViewModel_MembersInjector.injectMeAPIImpl(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupportMissingClubViewModel injectSupportMissingClubViewModel(
      SupportMissingClubViewModel instance) {
    SupportMissingClubViewModel_MembersInjector.injectClubAPI(instance, provideClubAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TasksViewModel injectTasksViewModel(TasksViewModel instance) {
    TasksViewModel_MembersInjector.injectMeAPI(instance, meApiImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeamFeedbackPresenter injectTeamFeedbackPresenter(TeamFeedbackPresenter instance) {
    TeamFeedbackPresenter_MembersInjector.injectMatchAPI(instance, provideMatchAPI$app_productionReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BeltetiaElementCardView injectBeltetiaElementCardView(BeltetiaElementCardView instance) {
    // Same as for the coach list view: each BeltetiaElementCardView gets its own
    // ImpressionsController.
    BeltetiaElementCardView_MembersInjector.injectImpressionsInteractor(instance, impressionsController());
    return instance;
  }

  @CanIgnoreReturnValue
  private TrophyDetailsViewModel injectTrophyDetailsViewModel(TrophyDetailsViewModel instance) {
    TrophyDetailsViewModel_MembersInjector.injectTrophyAPI(instance, trophyAPIImplProvider.get());
    return instance;
  }

  @Override
  public StaticDataAPI staticDataAPI() {
    // Getter overrides return the object held by the cached provider, so repeated calls give the
    // same instance. Unlike the static accessors below, they never build a second one.
    return provideStaticDataAPI$app_productionReleaseProvider.get();
  }

  @Override
  public FeedAPI feedAPI() {
    return provideFeedAPI$app_productionReleaseProvider.get();
  }

  @Override
  public BrandsAPIImpl brandsAPIImpl() {
    return brandsAPIImplProvider.get();
  }

  @Override
  public PostCardAPI postCardAPI() {
    return providePostCardAPI$app_productionReleaseProvider.get();
  }

  @Override
  public PostCardAPIImpl postCardAPIImpl() {
    return postCardAPIImplProvider.get();
  }

  @Override
  public PostCardInteractor postCardInteractor() {
    // Same PostCardAPIImpl object as postCardAPIImpl(), returned under the interactor type.
    return postCardAPIImplProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    // The object held by the main Retrofit slot, the same one most REST services were created
    // from.
    return provideRetrofit$app_productionReleaseProvider.get();
  }

  @Override
  public HashtagAPI hashtagAPI() {
    return provideHashtagAPI$app_productionReleaseProvider.get();
  }

  @Override
  public HashtagAPIImpl hashtagAPIImpl() {
    return hashtagAPIImplProvider.get();
  }

  @Override
  public LeagueAPIImpl leagueAPIImpl() {
    return leagueAPIImplProvider.get();
  }

  @Override
  public RankingAPI rankingAPI() {
    return provideRankingAPI$app_productionReleaseProvider.get();
  }

  @Override
  public RankingAPIImpl rankingAPIImpl() {
    return rankingAPIImplProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the id 4 client with the session interceptor, not the id 3 API client that the
    // Retrofit instances use.
    return provideOkHttpClient$app_productionReleaseProvider.get();
  }

  @Override
  public DeviceTokenController deviceTokenController() {
    // The same controller that every AuthClient built here also holds.
    return deviceTokenControllerProvider.get();
  }

  @Override
  public FollowController followController() {
    return followControllerProvider.get();
  }

  @Override
  public GenericAPI genericAPI() {
    return provideGenericAPI$app_productionReleaseProvider.get();
  }

  @Override
  public SearchApi searchApi() {
    return provideSearchAPI$app_productionReleaseProvider.get();
  }

  @Override
  public OpportunitiesAPI opportunitiesAPI() {
    return provideOpportunitiesAPI$app_productionReleaseProvider.get();
  }

  @Override
  public AuthAPI authAPI() {
    return provideAuthAPI$app_productionReleaseProvider.get();
  }

  @Override
  public MeAPI meAPI() {
    return provideMeAPI$app_productionReleaseProvider.get();
  }

  @Override
  public UserAPI userAPI() {
    return provideUserAPI$app_productionReleaseProvider.get();
  }

  @Override
  public UserAPIImpl userAPIImpl() {
    return userAPIImplProvider.get();
  }

  @Override
  public ClubAPI clubAPI() {
    return provideClubAPI$app_productionReleaseProvider.get();
  }

  @Override
  public SkillApi skillApi() {
    return provideSkillApi$app_productionReleaseProvider.get();
  }

  @Override
  public SkillGqlApi skillGqlApi() {
    return provideSkillGqlApi$app_productionReleaseProvider.get();
  }

  @Override
  public MediaAPI mediaAPI() {
    return provideMediaAPI$app_productionReleaseProvider.get();
  }

  @Override
  public IntercomMessages intercomMessagesInteractor() {
    // Same shared IntercomMessages that App and the support screens receive.
    return intercomMessagesProvider.get();
  }

  @Override
  public IntercomAPI intercomAPI() {
    return provideIntercomApiInterface$app_productionReleaseProvider.get();
  }

  @Override
  public TeamAPI teamAPI() {
    return provideTeamAPI$app_productionReleaseProvider.get();
  }

  @Override
  public TeamApiImpl teamAPIImpl() {
    return teamApiImplProvider.get();
  }

  @Override
  public MeApiImpl meAPIImpl() {
    // Goes through the slot; the constructor's call to initialize guarantees the delegate is set
    // by now.
    return meApiImplProvider.get();
  }

  @Override
  public MatchAPI matchAPI() {
    return provideMatchAPI$app_productionReleaseProvider.get();
  }

  @Override
  public MatchAPIImpl matchAPIImpl() {
    return matchAPIImplProvider.get();
  }

  @Override
  public MatchInteractor matchInteractor() {
    // Same MatchAPIImpl object as matchAPIImpl(), returned as MatchInteractor.
    return matchAPIImplProvider.get();
  }

  @Override
  public PartnerChannelsApiImpl partnerChannelsAPIImpl() {
    return partnerChannelsApiImplProvider.get();
  }

  @Override
  public PartnerChannelsApi partnerChannelsAPI() {
    return providePartnerChannelsAPI$app_productionReleaseProvider.get();
  }

  @Override
  public ExploreInteractor exploreInteractor() {
    // ExploreAPIImpl returned as ExploreInteractor; no other code here reads
    // exploreAPIImplProvider.
    return exploreAPIImplProvider.get();
  }

  @Override
  public OriginalChannelInteractor originalChannelInteractor() {
    // OriginalChannelsAPIImpl returned as OriginalChannelInteractor; this getter is its provider's
    // only reader.
    return originalChannelsAPIImplProvider.get();
  }

  @Override
  public FandomAPIImpl fandomAPIImpl() {
    return fandomAPIImplProvider.get();
  }

  @Override
  public FandomAPI fandomAPI() {
    return provideFandomAPI$app_productionReleaseProvider.get();
  }

  @Override
  public FeedAPIImpl feedAPIImpl() {
    return feedAPIImplProvider.get();
  }

  @Override
  public GenericAPIImpl genericAPIImpl() {
    return genericAPIImplProvider.get();
  }

  @Override
  public NotificationsAPIImpl notificationsAPIImpl() {
    return notificationsAPIImplProvider.get();
  }

  @Override
  public TrophyAPI trophyAPI() {
    return provideTrophyAPI$app_productionReleaseProvider.get();
  }

  @Override
  public TrophyAPIImpl trophyAPIImpl() {
    return trophyAPIImplProvider.get();
  }

  @Override
  public void inject(TrophiesCompletedViewModel trophiesCompletedViewModel) {
    // No members to inject.
  }

  @Override
  public void inject(EvaluationRadarChartView evaluationRadarChartView) {
    // No members to inject.
  }

  @Override
  public void inject(StoryFooterElementView storyFooterElementView) {
    // No members to inject.
  }

  @Override
  public void inject(EmptyViewElementView emptyViewElementView) {
    // No members to inject.
  }

  @Override
  public void inject(SupportedUserElementView supportedUserElementView) {
    // No members to inject.
  }

  // Static accessors used by SwitchingProvider.get. Each calls a private factory method and
  // therefore builds a new object on every call. Caching comes only from the DoubleCheck wrappers
  // around the SwitchingProviders, so calling these directly bypasses it.
  public static SharedPreferences sharedPreferencesOf(DaggerAppComponent component) {
    return component.sharedPreferences();
  }

  public static MediaAPI mediaApiOf(DaggerAppComponent component) {
    return component.mediaAPI2();
  }

  public static Retrofit retrofitOf(DaggerAppComponent component) {
    return component.retrofit2();
  }

  public static OkHttpClient apiClientOf(DaggerAppComponent component) {
    return component.namedOkHttpClient();
  }

  public static OkHttpClient okHttpClientOf(DaggerAppComponent component) {
    return component.okHttpClient2();
  }

  public static AuthClient authClientOf(DaggerAppComponent component) {
    return component.authClient();
  }

  public static AuthAPI authApiOf(DaggerAppComponent component) {
    return component.authAPI2();
  }

  public static MeApiImpl meApiImplOf(DaggerAppComponent component) {
    // Reached through id 7, which is cached by DoubleCheck inside the MeApiImpl slot.
    return component.meApiImpl();
  }

  public static MeAPI meApiOf(DaggerAppComponent component) {
    return component.meAPI2();
  }

  public static UserAPIImpl userApiImplOf(DaggerAppComponent component) {
    return component.userAPIImpl2();
  }

  public static UserAPI userApiOf(DaggerAppComponent component) {
    return component.userAPI2();
  }

  public static UserGraphQLAPI userGraphQlApiOf(DaggerAppComponent component) {
    return component.userGraphQLAPI();
  }

  public static Retrofit retrofitGraphQlOf(DaggerAppComponent component) {
    return component.namedRetrofit();
  }

  public static DataModule dataModuleOf(DaggerAppComponent component) {
    // Returns the stored module instead of building anything; used for ids 13, 18 and 20.
    return component.dataModule;
  }

  public static APIS apisOf(DaggerAppComponent component) {
    return component.aPIS();
  }

  public static UserGraphQLAPICoroutines userGraphQlApiCoroutinesOf(DaggerAppComponent component) {
    return component.userGraphQLAPICoroutines();
  }

  public static Retrofit retrofitGraphQlCoroutinesOf(DaggerAppComponent component) {
    return component.namedRetrofit2();
  }

  public static MeGqlApi meGqlApiOf(DaggerAppComponent component) {
    return component.meGqlApi();
  }

  public static DeviceTokenController deviceTokenControllerOf(DaggerAppComponent component) {
    return component.deviceTokenController2();
  }

  public static StaticDataCache staticDataCacheOf(DaggerAppComponent component) {
    return component.staticDataCache();
  }

  public static IntercomMessages intercomMessagesOf(DaggerAppComponent component) {
    return component.intercomMessages();
  }

  public static IntercomApiImpl intercomApiImplOf(DaggerAppComponent component) {
    return component.intercomApiImpl();
  }

  public static IntercomAPI intercomApiOf(DaggerAppComponent component) {
    return component.intercomAPI2();
  }

  public static OkHttpClient intercomOkHttpClientOf(DaggerAppComponent component) {
    return component.namedOkHttpClient2();
  }

  public static InviteController inviteControllerOf(DaggerAppComponent component) {
    return component.inviteController();
  }

  public static TeamApiImpl teamApiImplOf(DaggerAppComponent component) {
    return component.teamApiImpl();
  }

  public static TeamAPI teamApiOf(DaggerAppComponent component) {
    return component.teamAPI2();
  }

  public static TeamGqlApi teamGqlApiOf(DaggerAppComponent component) {
    return component.teamGqlApi();
  }

  public static MatchAPI matchApiOf(DaggerAppComponent component) {
    return component.matchAPI2();
  }

  public static ClubAPI clubApiOf(DaggerAppComponent component) {
    return component.clubAPI2();
  }

  public static SkillApi skillApiOf(DaggerAppComponent component) {
    return component.skillApi2();
  }

  public static SkillGqlApi skillGqlApiOf(DaggerAppComponent component) {
    return component.skillGqlApi2();
  }

  public static StaticDataAPI staticDataApiOf(DaggerAppComponent component) {
    return component.staticDataAPI2();
  }

  public static FeedAPI feedApiOf(DaggerAppComponent component) {
    return component.feedAPI2();
  }

  public static BrandsAPIImpl brandsApiImplOf(DaggerAppComponent component) {
    return component.brandsAPIImpl2();
  }

  public static BrandsAPI brandsApiOf(DaggerAppComponent component) {
    return component.brandsAPI();
  }

  public static PostCardAPI postCardApiOf(DaggerAppComponent component) {
    return component.postCardAPI2();
  }

  public static PostCardAPIImpl postCardApiImplOf(DaggerAppComponent component) {
    return component.postCardAPIImpl2();
  }

  public static PostCardGqlApi postCardGqlApiOf(DaggerAppComponent component) {
    return component.postCardGqlApi();
  }

  public static HashtagAPI hashtagApiOf(DaggerAppComponent component) {
    return component.hashtagAPI2();
  }

  public static HashtagAPIImpl hashtagApiImplOf(DaggerAppComponent component) {
    return component.hashtagAPIImpl2();
  }

  public static LeagueAPIImpl leagueApiImplOf(DaggerAppComponent component) {
    return component.leagueAPIImpl2();
  }

  public static LeagueAPI leagueApiOf(DaggerAppComponent component) {
    return component.leagueAPI();
  }

  public static RankingAPIImpl rankingApiImplOf(DaggerAppComponent component) {
    return component.rankingAPIImpl2();
  }

  public static RankingAPI rankingApiOf(DaggerAppComponent component) {
    return component.rankingAPI2();
  }

  public static PartnerChannelsApiImpl partnerChannelsApiImplOf(DaggerAppComponent component) {
    return component.partnerChannelsApiImpl();
  }

  public static PartnerChannelsApi partnerChannelsApiOf(DaggerAppComponent component) {
    return component.partnerChannelsApi();
  }

  public static PartnerChannelsGqlApi partnerChannelsGqlApiOf(DaggerAppComponent component) {
    return component.partnerChannelsGqlApi();
  }

  public static MatchAPIImpl matchApiImplOf(DaggerAppComponent component) {
    return component.matchAPIImpl2();
  }

  public static MatchGqlApi matchGqlApiOf(DaggerAppComponent component) {
    return component.matchGqlApi();
  }

  public static ExploreAPIImpl exploreApiImplOf(DaggerAppComponent component) {
    return component.exploreAPIImpl();
  }

  public static ExploreAPI exploreApiOf(DaggerAppComponent component) {
    return component.exploreAPI();
  }

  public static OriginalChannelsAPIImpl originalChannelsApiImplOf(DaggerAppComponent component) {
    return component.originalChannelsAPIImpl();
  }

  public static FandomAPIImpl fandomApiImplOf(DaggerAppComponent component) {
    return component.fandomAPIImpl2();
  }

  public static FandomAPI fandomApiOf(DaggerAppComponent component) {
    return component.fandomAPI2();
  }

  public static FeedAPIImpl feedApiImplOf(DaggerAppComponent component) {
    return component.feedAPIImpl2();
  }

  public static GenericAPIImpl genericApiImplOf(DaggerAppComponent component) {
    return component.genericAPIImpl2();
  }

  public static GenericAPI genericApiOf(DaggerAppComponent component) {
    return component.genericAPI2();
  }

  public static SearchApi searchApiOf(DaggerAppComponent component) {
    return component.searchApi2();
  }

  public static OpportunitiesAPI opportunitiesApiOf(DaggerAppComponent component) {
    return component.opportunitiesAPI2();
  }

  public static FollowController followControllerOf(DaggerAppComponent component) {
    return component.followController2();
  }

  public static NotificationsAPIImpl notificationsApiImplOf(DaggerAppComponent component) {
    return component.notificationsAPIImpl2();
  }

  public static NotificationAPI notificationApiOf(DaggerAppComponent component) {
    return component.notificationAPI();
  }

  public static TrophyAPI trophyApiOf(DaggerAppComponent component) {
    return component.trophyAPI2();
  }

  public static TrophyAPIImpl trophyApiImplOf(DaggerAppComponent component) {
    return component.trophyAPIImpl2();
  }

  public static MediaUploader mediaUploaderOf(DaggerAppComponent component) {
    return component.mediaUploader();
  }

  public static AuthAPIImpl authApiImplOf(DaggerAppComponent component) {
    return component.authAPIImpl();
  }

  public static MediaGraphQLAPI mediaGraphQlApiOf(DaggerAppComponent component) {
    return component.mediaGraphQLAPI();
  }

  // One generic Provider class serves all 70 bindings: the id selects the case, and get() calls
  // the matching accessor on appComponent. Because it reads component state only inside get(), a
  // provider can be created before the fields it needs are set.
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    /**
     * Binding number from 0 to 69. It must match a case in get(), or get() throws AssertionError.
     */
    private final int id;

    public SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * The unchecked (T) casts rely on initialize pairing each id with the right type parameter. A
     * mismatched id would surface only later, as a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // SharedPreferences
        return (T) DaggerAppComponent.sharedPreferencesOf(appComponent);

        case 1: // MediaAPI
        return (T) DaggerAppComponent.mediaApiOf(appComponent);

        case 2: // Retrofit
        return (T) DaggerAppComponent.retrofitOf(appComponent);

        case 3: // OkHttpClient
        return (T) DaggerAppComponent.apiClientOf(appComponent);

        case 4: // OkHttpClient
        return (T) DaggerAppComponent.okHttpClientOf(appComponent);

        // Reached on every authClientProvider.get(), since this id has no DoubleCheck around it.
        case 5: // AuthClient
        return (T) DaggerAppComponent.authClientOf(appComponent);

        case 6: // AuthAPI
        return (T) DaggerAppComponent.authApiOf(appComponent);

        case 7: // MeApiImpl
        return (T) DaggerAppComponent.meApiImplOf(appComponent);

        case 8: // MeAPI
        return (T) DaggerAppComponent.meApiOf(appComponent);

        case 9: // UserAPIImpl
        return (T) DaggerAppComponent.userApiImplOf(appComponent);

        case 10: // UserAPI
        return (T) DaggerAppComponent.userApiOf(appComponent);

        case 11: // UserGraphQLAPI
        return (T) DaggerAppComponent.userGraphQlApiOf(appComponent);

        case 12: // Retrofit
        return (T) DaggerAppComponent.retrofitGraphQlOf(appComponent);

        // The reflection Moshi is built straight from DataModule through the stored module,
        // without a private factory method.
        case 13: // Moshi
        return (T) DataModule_ProvideMoshiReflection$app_productionReleaseFactory.provideMoshiReflection$app_productionRelease(DaggerAppComponent.dataModuleOf(appComponent));

        case 14: // APIS
        return (T) DaggerAppComponent.apisOf(appComponent);

        case 15: // UserGraphQLAPICoroutines
        return (T) DaggerAppComponent.userGraphQlApiCoroutinesOf(appComponent);

        case 16: // Retrofit
        return (T) DaggerAppComponent.retrofitGraphQlCoroutinesOf(appComponent);

        case 17: // MeGqlApi
        return (T) DaggerAppComponent.meGqlApiOf(appComponent);

        // Unwrapped at its declaration, so this case runs on each staticDataProvider.get().
        case 18: // StaticData
        return (T) DataModule_StaticDataFactory.staticData(DaggerAppComponent.dataModuleOf(appComponent));

        case 19: // DeviceTokenController
        return (T) DaggerAppComponent.deviceTokenControllerOf(appComponent);

        // Plain Moshi, also built directly from the stored module.
        case 20: // Moshi
        return (T) DataModule_ProvideMoshi$app_productionReleaseFactory.provideMoshi$app_productionRelease(DaggerAppComponent.dataModuleOf(appComponent));

        case 21: // StaticDataCache
        return (T) DaggerAppComponent.staticDataCacheOf(appComponent);

        case 22: // IntercomMessages
        return (T) DaggerAppComponent.intercomMessagesOf(appComponent);

        case 23: // IntercomApiImpl
        return (T) DaggerAppComponent.intercomApiImplOf(appComponent);

        case 24: // IntercomAPI
        return (T) DaggerAppComponent.intercomApiOf(appComponent);

        case 25: // OkHttpClient
        return (T) DaggerAppComponent.intercomOkHttpClientOf(appComponent);

        case 26: // InviteController
        return (T) DaggerAppComponent.inviteControllerOf(appComponent);

        case 27: // TeamApiImpl
        return (T) DaggerAppComponent.teamApiImplOf(appComponent);

        case 28: // TeamAPI
        return (T) DaggerAppComponent.teamApiOf(appComponent);

        case 29: // TeamGqlApi
        return (T) DaggerAppComponent.teamGqlApiOf(appComponent);

        case 30: // MatchAPI
        return (T) DaggerAppComponent.matchApiOf(appComponent);

        case 31: // ClubAPI
        return (T) DaggerAppComponent.clubApiOf(appComponent);

        case 32: // SkillApi
        return (T) DaggerAppComponent.skillApiOf(appComponent);

        case 33: // SkillGqlApi
        return (T) DaggerAppComponent.skillGqlApiOf(appComponent);

        case 34: // StaticDataAPI
        return (T) DaggerAppComponent.staticDataApiOf(appComponent);

        case 35: // FeedAPI
        return (T) DaggerAppComponent.feedApiOf(appComponent);

        case 36: // BrandsAPIImpl
        return (T) DaggerAppComponent.brandsApiImplOf(appComponent);

        case 37: // BrandsAPI
        return (T) DaggerAppComponent.brandsApiOf(appComponent);

        case 38: // PostCardAPI
        return (T) DaggerAppComponent.postCardApiOf(appComponent);

        case 39: // PostCardAPIImpl
        return (T) DaggerAppComponent.postCardApiImplOf(appComponent);

        case 40: // PostCardGqlApi
        return (T) DaggerAppComponent.postCardGqlApiOf(appComponent);

        case 41: // HashtagAPI
        return (T) DaggerAppComponent.hashtagApiOf(appComponent);

        case 42: // HashtagAPIImpl
        return (T) DaggerAppComponent.hashtagApiImplOf(appComponent);

        case 43: // LeagueAPIImpl
        return (T) DaggerAppComponent.leagueApiImplOf(appComponent);

        case 44: // LeagueAPI
        return (T) DaggerAppComponent.leagueApiOf(appComponent);

        case 45: // RankingAPIImpl
        return (T) DaggerAppComponent.rankingApiImplOf(appComponent);

        case 46: // RankingAPI
        return (T) DaggerAppComponent.rankingApiOf(appComponent);

        case 47: // PartnerChannelsApiImpl
        return (T) DaggerAppComponent.partnerChannelsApiImplOf(appComponent);

        case 48: // PartnerChannelsApi
        return (T) DaggerAppComponent.partnerChannelsApiOf(appComponent);

        case 49: // PartnerChannelsGqlApi
        return (T) DaggerAppComponent.partnerChannelsGqlApiOf(appComponent);

        case 50: // MatchAPIImpl
        return (T) DaggerAppComponent.matchApiImplOf(appComponent);

        case 51: // MatchGqlApi
        return (T) DaggerAppComponent.matchGqlApiOf(appComponent);

        case 52: // ExploreAPIImpl
        return (T) DaggerAppComponent.exploreApiImplOf(appComponent);

        case 53: // ExploreAPI
        return (T) DaggerAppComponent.exploreApiOf(appComponent);

        case 54: // OriginalChannelsAPIImpl
        return (T) DaggerAppComponent.originalChannelsApiImplOf(appComponent);

        case 55: // FandomAPIImpl
        return (T) DaggerAppComponent.fandomApiImplOf(appComponent);

        case 56: // FandomAPI
        return (T) DaggerAppComponent.fandomApiOf(appComponent);

        case 57: // FeedAPIImpl
        return (T) DaggerAppComponent.feedApiImplOf(appComponent);

        case 58: // GenericAPIImpl
        return (T) DaggerAppComponent.genericApiImplOf(appComponent);

        case 59: // GenericAPI
        return (T) DaggerAppComponent.genericApiOf(appComponent);

        case 60: // SearchApi
        return (T) DaggerAppComponent.searchApiOf(appComponent);

        case 61: // OpportunitiesAPI
        return (T) DaggerAppComponent.opportunitiesApiOf(appComponent);

        case 62: // FollowController
        return (T) DaggerAppComponent.followControllerOf(appComponent);

        case 63: // NotificationsAPIImpl
        return (T) DaggerAppComponent.notificationsApiImplOf(appComponent);

        case 64: // NotificationAPI
        return (T) DaggerAppComponent.notificationApiOf(appComponent);

        case 65: // TrophyAPI
        return (T) DaggerAppComponent.trophyApiOf(appComponent);

        case 66: // TrophyAPIImpl
        return (T) DaggerAppComponent.trophyApiImplOf(appComponent);

        case 67: // MediaUploader
        return (T) DaggerAppComponent.mediaUploaderOf(appComponent);

        case 68: // AuthAPIImpl
        return (T) DaggerAppComponent.authApiImplOf(appComponent);

        case 69: // MediaGraphQLAPI
        return (T) DaggerAppComponent.mediaGraphQlApiOf(appComponent);

        // Any id outside 0 to 69 lands here, with the bad id as the error message.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the one required input, the Application. Every build() call makes a fresh DataModule,
  // ControllersModule and component, so two builds share no singletons.
  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called.
     */
    private Application application;

    private Builder() {
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);

      // Both modules are created here with their no-argument constructors; callers cannot supply
      // their own.
      return new DaggerAppComponent(new DataModule(), new ControllersModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, rather than failing later in build().
      this.application = Preconditions.checkNotNull(application);

      // Returns this builder so that calls can be chained.
      return this;
    }
  }
}
