/*
 * Supplies SuperwallConfig objects to Dagger. create stores one provider per constructor
 * dependency, and each get resolves all seven and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready instances, which bypasses the
 * providers.
 */
package com.beltetia.ui.thirdparty;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.main.MainNavigationRestorer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A singleton scope is recorded here but this class does not enforce it. Every get call asks all
 * providers again and builds a fresh SuperwallConfig.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SuperwallConfig_Factory implements Factory<SuperwallConfig> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<ExternalNativePurchaseController> purchaseControllerProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * The nested Navigator type comes in from outside through its own provider, so SuperwallConfig
   * receives it ready-built rather than creating it.
   */
  private final Provider<SuperwallConfig.Navigator> navigatorProvider;

  private final Provider<MainNavigationRestorer> navRestorerProvider;

  private SuperwallConfig_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ExternalNativePurchaseController> purchaseControllerProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SuperwallConfig.Navigator> navigatorProvider,
      Provider<MainNavigationRestorer> navRestorerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.purchaseControllerProvider = purchaseControllerProvider;
    this.inviteControllerProvider = inviteControllerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.navRestorerProvider = navRestorerProvider;
  }

  @Override
  public SuperwallConfig get() {
    // The seven providers are called left to right, matching the constructor's parameter order. A
    // provider that throws aborts construction, and the providers after it are never called.
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get(), purchaseControllerProvider.get(), inviteControllerProvider.get(), authInteractorProvider.get(), navigatorProvider.get(), navRestorerProvider.get());
  }

  public static SuperwallConfig_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ExternalNativePurchaseController> purchaseControllerProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SuperwallConfig.Navigator> navigatorProvider,
      Provider<MainNavigationRestorer> navRestorerProvider) {
    // No provider is called here, so building the factory never constructs any dependency.
    // Resolution waits until get.
    return new SuperwallConfig_Factory(currentUserInteractorProvider, meInteractorProvider, purchaseControllerProvider, inviteControllerProvider, authInteractorProvider, navigatorProvider, navRestorerProvider);
  }

  public static SuperwallConfig newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor meInteractor, ExternalNativePurchaseController purchaseController,
      InviteController inviteController, AuthInteractor authInteractor,
      SuperwallConfig.Navigator navigator, MainNavigationRestorer navRestorer) {
    // All seven parameter types differ, so the compiler catches any mismatch in argument order
    // between this call and the SuperwallConfig constructor.
    return new SuperwallConfig(currentUserInteractor, meInteractor, purchaseController, inviteController, authInteractor, navigator, navRestorer);
  }
}
