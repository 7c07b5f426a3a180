package com.beltetia.beltetia;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.data.APIS;
import com.beltetia.data.MediaUploader;
import com.beltetia.data.StaticDataCache;
import com.beltetia.data.authentication.AuthClient;
import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.retrofit.service.BillingAPI;
import com.beltetia.data.retrofit.service.BrandsAPI;
import com.beltetia.data.retrofit.service.ClubGqlApi;
import com.beltetia.data.retrofit.service.FandomAPI;
import com.beltetia.data.retrofit.service.HashtagAPI;
import com.beltetia.data.retrofit.service.IntercomAPI;
import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql;
import com.beltetia.data.retrofit.service.LeagueAPI;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MeAPI;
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
import com.beltetia.data.retrofit.service.SupportRequestGqlApi;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.retrofit.service.TeamGqlApi;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.BillingAPIImpl;
import com.beltetia.data.service.BrandsAPIImpl;
import com.beltetia.data.service.ClubApiImpl;
import com.beltetia.data.service.IntercomApiImpl;
import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.service.OpportunitiesAPIImpl;
import com.beltetia.data.service.OriginalChannelsAPIImpl;
import com.beltetia.data.service.PostCardAPIImpl;
import com.beltetia.data.service.SearchGqlApiImpl;
import com.beltetia.data.service.ShortlistApiImpl;
import com.beltetia.data.service.SupportRequestApiImpl;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.util.controllers.AbTestController;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.interactor.FeedStoryInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideAuthAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideBillingAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideBrandsKotlinSerializationAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideClubGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.injection.module.DataModule_ProvideApis$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideAnalyticsFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.PostCardNavigator;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver_MembersInjector;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.billing.BillingRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide Dagger component for the app. Bindings held in a Provider field are fetched
 * with get(). Helper methods such as abTestController() or authClient() construct a new object on
 * every call, so two calls never share state through the helper.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Module instances are fixed for the component's lifetime; accessDataModule always returns the
   * same object passed to the constructor.
   */
  private final ApplicationContextModule applicationContextModule;

  private final DataModule dataModule;

  private final AppModule appModule;

  private final ControllersModule controllersModule;

  /**
   * These provider fields are not final, so each one is null until it is assigned. Every use below
   * calls get() on them or hands them out directly. Each field must be set while the constructor
   * runs, before any inject or access method is reached.
   */
  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<MeAPI> provideMeAPI$app_productionReleaseProvider;

  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  private Provider<BillingAPI> provideBillingAPI$app_productionReleaseProvider;

  private Provider<BillingAPIImpl> billingAPIImplProvider;

  private Provider<StaticDataCache> staticDataCacheProvider;

  private Provider<IntercomMessages> intercomMessagesProvider;

  private Provider<InviteController> inviteControllerProvider;

  private Provider<DeviceTokenController> deviceTokenControllerProvider;

  private Provider<AuthClient> authClientProvider;

  private Provider<AuthAPI> provideAuthAPI$app_productionReleaseProvider;

  private Provider<TeamAPI> provideTeamAPI$app_productionReleaseProvider;

  private Provider<TeamApiImpl> teamApiImplProvider;

  private Provider<ClubGqlApi> provideClubGqlApi$app_productionReleaseProvider;

  private Provider<BrandsAPI> provideBrandsKotlinSerializationAPI$app_productionReleaseProvider;

  private Provider<AbTestController> abTestControllerProvider;

  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  private Provider<MatchAPI> provideMatchAPI$app_productionReleaseProvider;

  private Provider<LeagueAPIImpl> leagueAPIImplProvider;

  private Provider<StaticDataAPIImpl> staticDataAPIImplProvider;

  private Provider<PartnerChannelsApiImpl> partnerChannelsApiImplProvider;

  private Provider<PostCardAPIImpl> postCardAPIImplProvider;

  private Provider<FollowController> followControllerProvider;

  private Provider<FeedStoryInteractor> bindFeedStoryInteractorProvider;

  private Provider<MediaInteractor> bindMediaInteractorProvider;

  private Provider<SearchInteractor> bindUserSearchProvider;

  private Provider<ShortlistApiImpl> shortlistApiImplProvider;

  private Provider<SkillApi> provideSkillApi$app_productionReleaseProvider;

  private Provider<SkillGqlApi> provideSkillGqlApi$app_productionReleaseProvider;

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
    return new ClubApiImpl(provideClubGqlApi$app_productionReleaseProvider.get());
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
}
