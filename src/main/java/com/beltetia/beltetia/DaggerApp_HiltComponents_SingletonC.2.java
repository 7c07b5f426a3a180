package com.beltetia.beltetia;

import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;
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
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.LeagueAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.PartnerChannelsApiImpl;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.billing.BillingRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Generated singleton component that creates and links the app-wide providers.
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
/**
 * Each DoubleCheck-wrapped field hands out one shared instance for the lifetime of this component.
 * Unwrapped fields build a new object per get().
 */
private Provider<AbTestController> abTestControllerProvider;

/**
 * This holds a DelegateFactory whose delegate is not cached, so each get() can return a different
 * AuthClient.
 */
private Provider<AuthClient> authClientProvider;

private Provider<DeviceTokenController> deviceTokenControllerProvider;

private Provider<FandomAPIImpl> fandomAPIImplProvider;

private Provider<IntercomApiImpl> intercomApiImplProvider;

private Provider<IntercomMessages> intercomMessagesProvider;

private Provider<InviteController> inviteControllerProvider;

private Provider<MeApiImpl> meApiImplProvider;

private Provider<OkHttpClient> provideApiClient$app_productionReleaseProvider;

private Provider<APIS> provideApis$app_productionReleaseProvider;

private Provider<AuthAPI> provideAuthAPI$app_productionReleaseProvider;

private Provider<FandomAPI> provideFandomAPI$app_productionReleaseProvider;

private Provider<IntercomAPI> provideIntercomApiInterface$app_productionReleaseProvider;

private Provider<MeAPI> provideMeAPI$app_productionReleaseProvider;

private Provider<MeGqlApi> provideMeGraphQLAPI$app_productionReleaseProvider;

private Provider<MediaAPI> provideMediaAPI$app_productionReleaseProvider;

private Provider<Moshi> provideMoshi$app_productionReleaseProvider;

private Provider<PostCardAPIImpl> postCardAPIImplProvider;

private Provider<PartnerChannelsApiImpl> partnerChannelsApiImplProvider;

private Provider<SearchInteractor> bindUserSearchProvider;

private Provider<MediaGraphQLAPI> provideMediaGraphQLAPI$app_productionReleaseProvider;

private Provider<MediaGraphQLAPIImpl> mediaGraphQLAPIImplProvider;

private Provider<FeedStoryInteractor> bindFeedStoryInteractorProvider;

private Provider<FollowController> followControllerProvider;

private Provider<MediaInteractor> bindMediaInteractorProvider;

private Provider<BillingAPI> provideBillingAPI$app_productionReleaseProvider;

private Provider<BillingAPIImpl> billingAPIImplProvider;

private Provider<BillingRepository> billingRepositoryProvider;

private Provider<BrandsAPI> provideBrandsKotlinSerializationAPI$app_productionReleaseProvider;

private Provider<BrandsAPIImpl> brandsAPIImplProvider;

private Provider<ClubGqlApi> provideClubGqlApi$app_productionReleaseProvider;

private Provider<ClubApiImpl> clubApiImplProvider;

private Provider<ExploreAPI> provideExploreAPI$app_productionReleaseProvider;

private Provider<ExploreAPIImpl> exploreAPIImplProvider;

private Provider<GalleryGraphQLAPI> provideGalleryGraphQLAPI$app_productionReleaseProvider;

private Provider<GalleryInteractor> bindGalleryInteractorProvider;

private Provider<GalleryGraphQLAPIImpl> galleryGraphQLAPIImplProvider;

private Provider<FeedStoriesGraphQLAPI> provideFeedStoriesGraphQLAPI$app_productionReleaseProvider;

private Provider<FeedStoriesGraphQLAPIImpl> feedStoriesGraphQLAPIImplProvider;

private Provider<FeedStoriesInteractor> feedStoriesInteractorProvider;

private Provider<StoriesChannelInteractor> bindStoryChannelInteractorProvider;

private Provider<GenericAPI> provideGenericAPI$app_productionReleaseProvider;

private Provider<GenericAPIImpl> genericAPIImplProvider;

private Provider<MatchGqlApi> provideMatchGqlApi$app_productionReleaseProvider;

private Provider<MatchGraphQLAPICoroutines> provideMatchGraphQLAPICoroutines$app_productionReleaseProvider;

private Provider<MatchAPI> provideMatchAPI$app_productionReleaseProvider;

private Provider<MatchesApiImpl> matchesApiImplProvider;

private Provider<MatchesInteractor> bindMatchesInteractorProvider;

private Provider<JourneyLeaderboardApiGql> provideLeaderboardGqlApi$app_productionReleaseProvider;

private Provider<JourneyLeaderboardApiImpl> journeyLeaderboardApiImplProvider;

private Provider<NotificationsAPIImpl> notificationsAPIImplProvider;

private Provider<MatchAPIImpl> matchAPIImplProvider;

private Provider<HashtagAPI> provideHashtagAPI$app_productionReleaseProvider;

private Provider<HashtagAPIImpl> hashtagAPIImplProvider;

private Provider<OpportunitiesAPIImpl> opportunitiesAPIImplProvider;

private Provider<OriginalChannelsAPIImpl> originalChannelsAPIImplProvider;

private Provider<LeagueAPI> provideLeagueAPI$app_productionReleaseProvider;

private Provider<LeagueAPIImpl> leagueAPIImplProvider;

private Provider<AuthAPIImpl> authAPIImplProvider;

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
    this.bindUserSearchProvider = DoubleCheck.provider(searchGqlApiImplProvider);
    this.providePartnerChannelsAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.providePartnerChannelsGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.partnerChannelsApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.provideMediaGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.mediaGraphQLAPIImplProvider = new SwitchingProvider<>(singletonC, 47);
    this.bindFeedStoryInteractorProvider = DoubleCheck.provider(mediaGraphQLAPIImplProvider);
    this.followControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.bindMediaInteractorProvider = DoubleCheck.provider(mediaGraphQLAPIImplProvider);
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
    this.bindGalleryInteractorProvider = DoubleCheck.provider(galleryGraphQLAPIImplProvider);
    this.provideFeedStoriesGraphQLAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    // The feed-stories implementation is unscoped, and only the FeedStoriesInteractor binding
    // below caches it.
    this.feedStoriesGraphQLAPIImplProvider = new SwitchingProvider<>(singletonC, 61);
    this.feedStoriesInteractorProvider = DoubleCheck.provider(feedStoriesGraphQLAPIImplProvider);
    this.provideStoryChannelGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    // The story-channel implementation is unscoped, and only the StoriesChannelInteractor binding
    // below caches it.
    this.storiesChannelGqlApiImplProvider = new SwitchingProvider<>(singletonC, 63);
    this.bindStoryChannelInteractorProvider = DoubleCheck.provider(storiesChannelGqlApiImplProvider);
    this.provideGenericAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.genericAPIImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideMatchGqlApi$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.provideMatchGraphQLAPICoroutines$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
    this.provideMatchAPI$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 70));
    // The matches implementation is unscoped. The three match API providers above are assigned
    // first so that its construction finds them set, and only MatchesInteractor caches the result.
    this.matchesApiImplProvider = new SwitchingProvider<>(singletonC, 67);
    this.bindMatchesInteractorProvider = DoubleCheck.provider(matchesApiImplProvider);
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
}
