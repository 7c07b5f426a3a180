/*
 * Builds MainNavigationActivityViewModel instances for Dagger from four dependencies: the
 * MeApiImpl, the notifications interactor, the auth interactor and the current user interactor.
 * The constructor and create only store the Providers. Values are fetched when get runs, and get
 * passes them in that fixed order to newInstance, which calls the view model constructor.
 */
package com.beltetia.beltetia.views.main;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationActivityViewModel_Factory implements Factory<MainNavigationActivityViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MainNavigationActivityViewModel_Factory(Provider<MeApiImpl> meAPIProvider,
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
    // Each call fetches all four dependencies again and returns a new view model. Whether the
    // dependencies are shared between view models depends on the scope of each Provider.
    return newInstance(meAPIProvider.get(), notificationsInteractorProvider.get(), authInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MainNavigationActivityViewModel_Factory create(
      Provider<MeApiImpl> meAPIProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MainNavigationActivityViewModel_Factory(meAPIProvider, notificationsInteractorProvider, authInteractorProvider, currentUserInteractorProvider);
  }

  // Builds the view model from dependencies the caller already holds. The argument order must
  // match the view model constructor, because the values are passed through unchanged.
  public static MainNavigationActivityViewModel newInstance(MeApiImpl meAPI,
      NotificationsInteractor notificationsInteractor, AuthInteractor authInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MainNavigationActivityViewModel(meAPI, notificationsInteractor, authInteractor, currentUserInteractor);
  }
}
