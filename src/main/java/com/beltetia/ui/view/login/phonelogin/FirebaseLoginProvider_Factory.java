package com.beltetia.ui.view.login.phonelogin;

import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FirebaseLoginProvider from the AuthInteractor its provider returns at
 * that moment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseLoginProvider_Factory implements Factory<FirebaseLoginProvider> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public FirebaseLoginProvider_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public FirebaseLoginProvider get() {
    return newInstance(authInteractorProvider.get());
  }

  public static FirebaseLoginProvider_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new FirebaseLoginProvider_Factory(authInteractorProvider);
  }

  public static FirebaseLoginProvider newInstance(AuthInteractor authInteractor) {
    return new FirebaseLoginProvider(authInteractor);
  }
}
