package com.beltetia.beltetia;

import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.beltetia.data.MediaUploader;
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
import com.beltetia.data.retrofit.service.PartnerChannelsApi;
import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.retrofit.service.UserAPI;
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
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.data.util.DevTools;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideExploreAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideFeedStoriesGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideGalleryGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideGenericAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideHashtagAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideIntercomApiInterface$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeaderboardGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideLeagueAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMeGraphQLAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.ApiClientModule_ProvideMediaAPI$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.AppModule_ProvideStripeGooglePayConfigurationFactory;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.MediaUploadNavigator;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.beltetia.utils.controllers.ControllersModule_FollowControllerFactory;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.billing.BillingRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component that owns the module instances and the Provider fields the nested
 * components reach through the static access methods below. Methods here that use new or a factory
 * call build a fresh object on every call; sharing can only come through the provider fields.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Module instances are kept because some bindings call instance methods on them. For example,
   * followController() passes controllersModule and googlePayConfiguration() passes appModule to
   * their factories.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final ControllersModule controllersModule;

  /**
   * Self reference handed to each SwitchingProvider, so the provider can call back into this
   * component when get() is called.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<MediaUploader> provideMediaUploader$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  private Provider<ExploreAPI> provideExploreAPI$app_productionReleaseProvider;

  private Provider<ExploreAPIImpl> exploreAPIImplProvider;

  private Provider<FandomAPI> provideFandomAPI$app_productionReleaseProvider;

  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<FandomAPIImpl> fandomAPIImplProvider;

  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  private Provider<FeedStoriesGraphQLAPI> provideFeedStoriesGraphQLAPI$app_productionReleaseProvider;

  private Provider<GalleryGraphQLAPI> provideGalleryGraphQLAPI$app_productionReleaseProvider;

  private Provider<GenericAPI> provideGenericAPI$app_productionReleaseProvider;

  private Provider<HashtagAPI> provideHashtagAPI$app_productionReleaseProvider;

  private Provider<IntercomAPI> provideIntercomApiInterface$app_productionReleaseProvider;

  private Provider<LeagueAPI> provideLeagueAPI$app_productionReleaseProvider;

  private Provider<MatchAPI> provideMatchAPI$app_productionReleaseProvider;

  private Provider<MatchGqlApi> provideMatchGqlApi$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofitGraphQLCoroutines$app_productionReleaseProvider;

  private Provider<MatchGraphQLAPICoroutines> provideMatchGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<JourneyLeaderboardApiGql> provideLeaderboardGqlApi$app_productionReleaseProvider;

  private Provider<MeAPI> provideMeAPI$app_productionReleaseProvider;

  private Provider<MeGqlApi> provideMeGraphQLAPI$app_productionReleaseProvider;

  private Provider<MediaAPI> provideMediaAPI$app_productionReleaseProvider;

  private Provider<PartnerChannelsApi> providePartnerChannelsAPI$app_productionReleaseProvider;

  private Provider<UserAPI> provideUserAPI$app_productionReleaseProvider;

  private Provider<SkillApi> provideSkillApi$app_productionReleaseProvider;

  private Provider<SkillGqlApi> provideSkillGqlApi$app_productionReleaseProvider;

  /**
   * Read by googlePayConfiguration() every time it runs, so the configuration always reflects what
   * this provider currently returns.
   */
  private Provider<PaymentSheet.GooglePayConfiguration.Environment> provideStripeGooglePayEnvironmentProvider;

  private Provider<AuthClient> authClientProvider;

  private Provider<IntercomApiImpl> intercomApiImplProvider;

  private Provider<TeamApiImpl> teamApiImplProvider;

  private Provider<InviteController> inviteControllerProvider;

  private Provider<StaticData> staticDataProvider;

  private Provider<UserAPIImpl> userAPIImplProvider;

  private Provider<ClubApiImpl> clubApiImplProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<BrandsAPIImpl> brandsAPIImplProvider;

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
    return new LeagueAPIImpl(provideLeagueAPI$app_productionReleaseProvider.get());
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
}
