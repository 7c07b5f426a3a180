/*
 * Builds UiApp.Config, which gathers the app, current-user, UI-error, auth and Superwall
 * dependencies. create() stores five providers, and get() resolves each in constructor order
 * before passing the values to newInstance(), which calls the constructor. UiApp_Factory takes a
 * UiApp.Config provider, so a Config built here can be the input for the singleton-scoped UiApp.
 * This class caches no Config.
 */
package com.beltetia.ui;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AppInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.UiErrors;
import com.beltetia.ui.thirdparty.SuperwallConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UiApp_Config_Factory implements Factory<UiApp.Config> {
  private final Provider<AppInteractor> appInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserProvider;

  private final Provider<UiErrors> uiErrorsProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  // Holds the SuperwallConfig provider. Like the others, it is read only inside get().
  private final Provider<SuperwallConfig> superwallProvider;

  private UiApp_Config_Factory(Provider<AppInteractor> appInteractorProvider,
      Provider<CurrentUserInteractor> currentUserProvider,
      Provider<UiErrors> uiErrorsProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<SuperwallConfig> superwallProvider) {
    this.appInteractorProvider = appInteractorProvider;
    this.currentUserProvider = currentUserProvider;
    this.uiErrorsProvider = uiErrorsProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.superwallProvider = superwallProvider;
  }

  @Override
  public UiApp.Config get() {
    // Providers are resolved in this order: app interactor, current user, UI errors, auth
    // interactor, then Superwall config. An exception from any provider leaves the later ones
    // unresolved.
    return newInstance(appInteractorProvider.get(), currentUserProvider.get(), uiErrorsProvider.get(), authInteractorProvider.get(), superwallProvider.get());
  }

  public static UiApp_Config_Factory create(Provider<AppInteractor> appInteractorProvider,
      Provider<CurrentUserInteractor> currentUserProvider,
      Provider<UiErrors> uiErrorsProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<SuperwallConfig> superwallProvider) {
    return new UiApp_Config_Factory(appInteractorProvider, currentUserProvider, uiErrorsProvider, authInteractorProvider, superwallProvider);
  }

  // Parameter order must match UiApp.Config's constructor, and all five values are passed straight
  // through.
  public static UiApp.Config newInstance(AppInteractor appInteractor,
      CurrentUserInteractor currentUser, UiErrors uiErrors, AuthInteractor authInteractor,
      SuperwallConfig superwall) {
    return new UiApp.Config(appInteractor, currentUser, uiErrors, authInteractor, superwall);
  }
}
