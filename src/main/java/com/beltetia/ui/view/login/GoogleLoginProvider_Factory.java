/*
 * Dagger factory for GoogleLoginProvider, which needs an AuthInteractor and a web client id
 * string. create only stores the two suppliers; each get resolves both, in the constructor's
 * argument order, and passes them to newInstance, so every call yields a new GoogleLoginProvider
 * built from whatever values the suppliers return at that moment.
 */
package com.beltetia.ui.view.login;

import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLoginProvider_Factory implements Factory<GoogleLoginProvider> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<String> googleWebClientIdProvider;

  public GoogleLoginProvider_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<String> googleWebClientIdProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.googleWebClientIdProvider = googleWebClientIdProvider;
  }

  @Override
  public GoogleLoginProvider get() {
    // The client id is read from its supplier at call time, not captured when the factory is
    // built.
    return newInstance(authInteractorProvider.get(), googleWebClientIdProvider.get());
  }

  public static GoogleLoginProvider_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<String> googleWebClientIdProvider) {
    return new GoogleLoginProvider_Factory(authInteractorProvider, googleWebClientIdProvider);
  }

  public static GoogleLoginProvider newInstance(AuthInteractor authInteractor,
      String googleWebClientId) {
    return new GoogleLoginProvider(authInteractor, googleWebClientId);
  }
}
