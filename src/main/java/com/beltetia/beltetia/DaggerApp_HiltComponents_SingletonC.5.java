package com.beltetia.beltetia;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;
import com.beltetia.data.MediaUploader;
import com.beltetia.data.StaticDataCache;
import com.beltetia.data.authentication.AuthClient;
import com.beltetia.data.networking.interceptors.SessionRequestInterceptor;
import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI;
import com.beltetia.data.retrofit.service.GalleryGraphQLAPI;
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
import com.beltetia.data.retrofit.service.StoriesChannelGqlApi;
import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPI;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.FeedStoriesGraphQLAPIImpl;
import com.beltetia.data.service.GenericAPIImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.service.OpportunitiesAPIImpl;
import com.beltetia.data.service.OriginalChannelsAPIImpl;
import com.beltetia.data.service.PostCardAPIImpl;
import com.beltetia.data.service.SearchGqlApiImpl;
import com.beltetia.data.service.ShortlistApiImpl;
import com.beltetia.data.service.StoriesChannelGqlApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.FeedStoriesInteractor;
import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.StoriesChannelInteractor;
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
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.injection.module.DataModule_ProvideMediaUploader$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideOkHttpIntercomClient$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.DataModule_ProvideSharedPreferences$app_productionReleaseFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.MediaUploadNavigator;
import com.beltetia.beltetia.navigation.PostCardNavigator;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;
import com.beltetia.ui.util.controllers.InviteController;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Held as instances because the DataModule and ApplicationContextModule factory methods take the
   * module object as an argument.
   */
  private final DataModule dataModule;

  private final ApplicationContextModule applicationContextModule;

  /**
   * The Provider fields are not final and not assigned at declaration. Every method below that
   * calls get() on one throws NullPointerException if that field is still null, so all of them
   * must be assigned before any factory method runs.
   */
  private Provider<StaticDataCache> staticDataCacheProvider;

  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<InviteController> inviteControllerProvider;

  private Provider<SearchGqlApi> provideSearchGqlApi$app_productionReleaseProvider;

  private Provider<SearchApi> provideSearchAPI$app_productionReleaseProvider;

  private Provider<MatchesInteractor> bindMatchesInteractorProvider;

  private Provider<OkHttpClient> provideApiClient$app_productionReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpIntercomClient$app_productionReleaseProvider;

  private Provider<Moshi> provideMoshi$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  private Provider<AuthAPIImpl> authAPIImplProvider;

  private Provider<APIS> provideApis$app_productionReleaseProvider;

  private Provider<AuthClient> authClientProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_productionReleaseProvider;

  private Provider<GenericAPIImpl> genericAPIImplProvider;

  private Provider<MediaGraphQLAPI> provideMediaGraphQLAPI$app_productionReleaseProvider;

  private Provider<NotificationAPI> provideNotificationKotlinSerializationAPI$app_productionReleaseProvider;

  private Provider<ShortlistGqlApi> provideShortlistGqlApi$app_productionReleaseProvider;

  private Provider<StaticDataAPI> provideStaticDataAPI$app_productionReleaseProvider;

  private Provider<PostCardAPI> providePostCardAPI$app_productionReleaseProvider;

  private Provider<PostCardGqlApi> providePostCardGqlApi$app_productionReleaseProvider;

  private Provider<PartnerChannelsApi> providePartnerChannelsAPI$app_productionReleaseProvider;

  private Provider<OpportunitiesAPI> provideOpportunitiesAPI$app_productionReleaseProvider;

  private Provider<Moshi> provideMoshiReflection$app_productionReleaseProvider;

  private Provider<RankingAPI> provideRankingAPI$app_productionReleaseProvider;

  private Provider<PartnerChannelsGqlApi> providePartnerChannelsGraphQLAPI$app_productionReleaseProvider;

  private Provider<FeedStoriesInteractor> feedStoriesInteractorProvider;

  private Provider<StoriesChannelGqlApi> provideStoryChannelGqlApi$app_productionReleaseProvider;

  private Provider<StoriesChannelInteractor> bindStoryChannelInteractorProvider;

  private Provider<GalleryInteractor> bindGalleryInteractorProvider;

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
}
