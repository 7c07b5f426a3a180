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
import com.beltetia.ui.view.billing.BillingRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application-wide Hilt component, extending App_HiltComponents.SingletonC. It keeps the
 * module instances its bindings come from and one Provider field per binding it serves.
 */
@DaggerGenerated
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

}
