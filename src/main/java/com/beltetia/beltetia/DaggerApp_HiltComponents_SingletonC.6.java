package com.beltetia.beltetia;

import android.app.Service;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.beltetia.data.APIS;
import com.beltetia.data.StaticDataCache;
import com.beltetia.data.retrofit.service.GenericAPI;
import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MatchGqlApi;
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines;
import com.beltetia.data.retrofit.service.MeGqlApi;
import com.beltetia.data.retrofit.service.SupportRequestGqlApi;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.retrofit.service.TeamGqlApi;
import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPI;
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines;
import com.beltetia.data.service.JourneyLeaderboardApiImpl;
import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.data.service.MatchesApiImpl;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.service.OpportunitiesAPIImpl;
import com.beltetia.data.service.OriginalChannelsAPIImpl;
import com.beltetia.data.service.SupportRequestApiImpl;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.data.util.controllers.DeviceTokenController;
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
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.networking.services.implementations.HashtagAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService_MembersInjector;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver;
import com.beltetia.ui.util.controllers.IntercomMessages;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton-scoped Hilt component for the app. Bindings are looked up through SwitchingProvider
 * ids, and nested activity-retained and service components are built from it.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Handed to every nested builder and component so that all of them resolve bindings against this
   * single parent instance.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Provider fields are read by the static accessors below so nested classes can reach them.
   * Replacing a field after nested components exist would not affect providers they already
   * captured.
   */
  private Provider<MatchAPIImpl> matchAPIImplProvider;

  private Provider<MeApiImpl> meApiImplProvider;

  private Provider<OriginalChannelsAPIImpl> originalChannelsAPIImplProvider;

  private Provider<HashtagAPIImpl> hashtagAPIImplProvider;

  private Provider<NotificationsAPIImpl> notificationsAPIImplProvider;

  private Provider<JourneyLeaderboardApiImpl> journeyLeaderboardApiImplProvider;

  private Provider<RankingAPIImpl> rankingAPIImplProvider;

  private Provider<OpportunitiesAPIImpl> opportunitiesAPIImplProvider;

  /**
   * Three separate Retrofit bindings: plain, GraphQL, and GraphQL for coroutines. Each API
   * interface must be created from the matching one.
   */
  private Provider<Retrofit> provideRetrofitGraphQL$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  private Provider<Retrofit> provideRetrofitGraphQLCoroutines$app_productionReleaseProvider;

  private Provider<TeamAPI> provideTeamAPI$app_productionReleaseProvider;

  private Provider<TeamGqlApi> provideTeamGraphQLAPICoroutines$app_productionReleaseProvider;

  private Provider<SupportRequestGqlApi> provideSupportRequestGqlApi$app_productionReleaseProvider;

  private Provider<UserAPI> provideUserAPI$app_productionReleaseProvider;

  private Provider<UserGraphQLAPI> provideUserGraphQLAPI$app_productionReleaseProvider;

  private Provider<UserGraphQLAPICoroutines> provideUserGraphQLAPICoroutines$app_productionReleaseProvider;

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
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId0(singletonC);

        case 1:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId1(singletonC);

        case 2:
        return (T) DaggerApp_HiltComponents_SingletonC.retrofit2(singletonC);

        case 3:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId3(singletonC);

        case 4:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId4(singletonC);

        case 5:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId5(singletonC);

        case 6:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId6(singletonC);

        case 7:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId7(singletonC);

        case 8:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId8(singletonC);

        case 9:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId9(singletonC);

        case 10:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId10(singletonC);

        case 11:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId11(singletonC);

        case 12:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId12(singletonC);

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
        return (T) DaggerApp_HiltComponents_SingletonC.getIntercomApiImpl(singletonC);

        case 24:
        return (T) DaggerApp_HiltComponents_SingletonC.getIntercomApi(singletonC);

        case 25:
        return (T) DaggerApp_HiltComponents_SingletonC.getNamedOkHttpClient(singletonC);

        case 26:
        return (T) DaggerApp_HiltComponents_SingletonC.getInviteController(singletonC);

        case 27:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId27(singletonC);

        case 28:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId28(singletonC);

        case 29:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId29(singletonC);

        case 30:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId30(singletonC);

        case 31:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId31(singletonC);

        case 32:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId32(singletonC);

        case 33:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId33(singletonC);

        case 34:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId34(singletonC);

        case 35:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId35(singletonC);

        case 36:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId36(singletonC);

        case 37:
        return (T) AppModule_ProvideStripeGooglePayEnvironmentFactory.provideStripeGooglePayEnvironment(DaggerApp_HiltComponents_SingletonC.getAppModule(singletonC));

        case 38:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId38(singletonC);

        case 39:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId39(singletonC);

        case 40:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId40(singletonC);

        case 41:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId41(singletonC);

        case 42:
        return (T) DaggerApp_HiltComponents_SingletonC.getSearchGqlApi(singletonC);

        case 43:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId43(singletonC);

        case 44:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId44(singletonC);

        case 45:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId45(singletonC);

        case 46:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId46(singletonC);

        case 47:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId47(singletonC);

        case 48:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId48(singletonC);

        case 49:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId49(singletonC);

        case 50:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId50(singletonC);

        case 51:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId51(singletonC);

        case 52:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId52(singletonC);

        case 53:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId53(singletonC);

        case 54:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId54(singletonC);

        case 55:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId55(singletonC);

        case 56:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId56(singletonC);

        case 57:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId57(singletonC);

        case 58:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId58(singletonC);

        case 59:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId59(singletonC);

        case 60:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId60(singletonC);

        case 61:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId61(singletonC);

        case 62:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId62(singletonC);

        case 63:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId63(singletonC);

        case 64:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId64(singletonC);

        case 65:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId65(singletonC);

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
        return (T) DaggerApp_HiltComponents_SingletonC.getJourneyLeaderboardApiGql(singletonC);

        case 73:
        return (T) DaggerApp_HiltComponents_SingletonC.getNotificationsApiImpl(singletonC);

        case 74:
        return (T) DaggerApp_HiltComponents_SingletonC.getNotificationApi(singletonC);

        case 75:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId75(singletonC);

        case 76:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId76(singletonC);

        case 77:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId77(singletonC);

        case 78:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId78(singletonC);

        case 79:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId79(singletonC);

        case 80:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId80(singletonC);

        case 81:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId81(singletonC);

        case 82:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId82(singletonC);

        case 83:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId83(singletonC);

        case 84:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId84(singletonC);

        case 85:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId85(singletonC);

        case 86:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId86(singletonC);

        case 87:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId87(singletonC);

        case 88:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId88(singletonC);

        case 89:
        return (T) DaggerApp_HiltComponents_SingletonC.bindingForId89(singletonC);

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
      CustomFirebaseMessagingService_MembersInjector.injectDeviceTokenController(instance, (DeviceTokenController) DaggerApp_HiltComponents_SingletonC.getDeviceTokenControllerProvider(singletonC).get());
      return instance;
    }
  }
}
