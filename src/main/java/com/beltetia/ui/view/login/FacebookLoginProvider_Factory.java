/*
 * Dagger factory that builds a FacebookLoginProvider from a supplier of AuthInteractor. create
 * only wraps the supplier without resolving it; each get call asks that supplier for an
 * AuthInteractor and passes it to newInstance, which constructs a new FacebookLoginProvider every
 * time.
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
public final class FacebookLoginProvider_Factory implements Factory<FacebookLoginProvider> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public FacebookLoginProvider_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public FacebookLoginProvider get() {
    return newInstance(authInteractorProvider.get());
  }

  public static FacebookLoginProvider_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new FacebookLoginProvider_Factory(authInteractorProvider);
  }

  public static FacebookLoginProvider newInstance(AuthInteractor authInteractor) {
    return new FacebookLoginProvider(authInteractor);
  }
}
