/*
 * Builds MainNavigationActivityViewModel from four interactor providers. create() stores the
 * providers. Each get() asks every provider for a value at that moment and passes the values to
 * newInstance(), which calls the constructor. newInstance() can also be called directly with ready
 * values. Nothing is cached here, so every get() builds a new view model.
 */
package com.beltetia.ui.view.main;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavigationActivityViewModel_Factory implements Factory<MainNavigationActivityViewModel> {
  /**
   * Supplies the constructor's first argument, named meAPI there.
   */
  private final Provider<MeInteractor> meAPIProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Private, so instances come only from create(), which takes the providers in this same order.
   */
  private MainNavigationActivityViewModel_Factory(Provider<MeInteractor> meAPIProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.meAPIProvider = meAPIProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MainNavigationActivityViewModel get() {
    // Values are fetched in constructor argument order and only when get() is called, not when the
    // factory is created.
    return newInstance(meAPIProvider.get(), notificationsInteractorProvider.get(), authInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MainNavigationActivityViewModel_Factory create(
      Provider<MeInteractor> meAPIProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MainNavigationActivityViewModel_Factory(meAPIProvider, notificationsInteractorProvider, authInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each interactor.
   */
  public static MainNavigationActivityViewModel newInstance(MeInteractor meAPI,
      NotificationsInteractor notificationsInteractor, AuthInteractor authInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MainNavigationActivityViewModel(meAPI, notificationsInteractor, authInteractor, currentUserInteractor);
  }
}
