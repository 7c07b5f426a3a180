/*
 * Dagger factory for SessionRequestInterceptor that passes the AuthInteractor provider straight to
 * the constructor instead of calling get, so no AuthInteractor is resolved when the interceptor is
 * built.
 */
package com.beltetia.data.networking.interceptors;

import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionRequestInterceptor_Factory implements Factory<SessionRequestInterceptor> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public SessionRequestInterceptor_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public SessionRequestInterceptor get() {
    // Each call returns a new interceptor, since this factory does not cache one.
    return newInstance(authInteractorProvider);
  }

  public static SessionRequestInterceptor_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new SessionRequestInterceptor_Factory(authInteractorProvider);
  }

  public static SessionRequestInterceptor newInstance(
      Provider<AuthInteractor> authInteractorProvider) {
    return new SessionRequestInterceptor(authInteractorProvider);
  }
}
