/*
 * Fills the dependency fields of an App instance from twelve javax.inject providers. The providers
 * arrive once, through the constructor or the create factory, and are kept in final fields.
 * injectMembers then asks each provider for its value in a fixed order and passes it to a matching
 * public static setter that assigns the App field directly. The authClient field is the exception:
 * App receives the provider itself, so its AuthClient is resolved later, whenever App calls get().
 * Each static setter can also be called alone to set a single field.
 */
package com.beltetia.beltetia;

import com.beltetia.data.StaticDataCache;
import com.beltetia.data.authentication.AuthClient;
import com.beltetia.data.util.DevTools;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AnalyticsInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs, and
   * one injector can fill any number of App instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DevTools> devToolsProvider;

  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  private final Provider<StaticDataCache> staticDataCacheProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<IntercomRegistrationController> intercomRegistrationControllerProvider;

  /**
   * Unlike the other eleven providers, this one is never resolved here; it is handed to App as is.
   */
  private final Provider<AuthClient> authClientProvider;

  /**
   * Every provider parameter has a distinct generic type, so passing two arguments in swapped
   * positions fails to compile rather than silently mis-assigning a field.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DevTools> devToolsProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<StaticDataCache> staticDataCacheProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider,
      Provider<AuthClient> authClientProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.devToolsProvider = devToolsProvider;
    this.impressionsInteractorProvider = impressionsInteractorProvider;
    this.staticDataCacheProvider = staticDataCacheProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.intercomRegistrationControllerProvider = intercomRegistrationControllerProvider;
    this.authClientProvider = authClientProvider;
  }

  /**
   * Static factory taking the same twelve providers in the same order; it only forwards them to
   * the constructor.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DevTools> devToolsProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<StaticDataCache> staticDataCacheProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider,
      Provider<AuthClient> authClientProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, devToolsProvider, impressionsInteractorProvider, staticDataCacheProvider, intercomMessagesProvider, analyticsInteractorProvider, authInteractorProvider, currentUserInteractorProvider, inviteControllerProvider, meInteractorProvider, intercomRegistrationControllerProvider, authClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDevTools(instance, devToolsProvider.get());
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
    injectStaticDataCache(instance, staticDataCacheProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
    injectMeInteractor(instance, meInteractorProvider.get());
    injectIntercomRegistrationController(instance, intercomRegistrationControllerProvider.get());
    // The provider is passed instead of authClientProvider.get(), so creating an AuthClient is
    // deferred to App and may happen more than once if App calls get() repeatedly.
    injectAuthClient(instance, authClientProvider);
  }

  /**
   * The annotation string names the App field this setter writes. Because the setter assigns the
   * field directly, that field must be visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.App.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.devTools")
  public static void injectDevTools(App instance, DevTools devTools) {
    instance.devTools = devTools;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.impressionsInteractor")
  public static void injectImpressionsInteractor(App instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.staticDataCache")
  public static void injectStaticDataCache(App instance, StaticDataCache staticDataCache) {
    instance.staticDataCache = staticDataCache;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.intercomMessages")
  public static void injectIntercomMessages(App instance, IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.analyticsInteractor")
  public static void injectAnalyticsInteractor(App instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.authInteractor")
  public static void injectAuthInteractor(App instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.currentUserInteractor")
  public static void injectCurrentUserInteractor(App instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.inviteController")
  public static void injectInviteController(App instance, InviteController inviteController) {
    instance.inviteController = inviteController;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.meInteractor")
  public static void injectMeInteractor(App instance, MeInteractor meInteractor) {
    instance.meInteractor = meInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.intercomRegistrationController")
  public static void injectIntercomRegistrationController(App instance,
      IntercomRegistrationController intercomRegistrationController) {
    instance.intercomRegistrationController = intercomRegistrationController;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.App.authClient")
  public static void injectAuthClient(App instance, Provider<AuthClient> authClient) {
    // Stores the Provider<AuthClient> itself, which means App's authClient field has a Provider
    // type, not AuthClient.
    instance.authClient = authClient;
  }
}
