/*
 * Dagger-generated factory that builds an AuthAPIImpl from an AuthAPI and a MeAPI. On every call,
 * get() asks each provider for a value and passes both to newInstance, so each call yields a new
 * AuthAPIImpl. create only wraps the providers, and newInstance calls the constructor directly
 * without them.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.retrofit.service.MeAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthAPIImpl_Factory implements Factory<AuthAPIImpl> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<MeAPI> meAPIProvider;

  public AuthAPIImpl_Factory(Provider<AuthAPI> authAPIProvider,
      Provider<MeAPI> meAPIProvider) {
    this.authAPIProvider = authAPIProvider;
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public AuthAPIImpl get() {
    return newInstance(authAPIProvider.get(), meAPIProvider.get());
  }

  public static AuthAPIImpl_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<MeAPI> meAPIProvider) {
    return new AuthAPIImpl_Factory(authAPIProvider, meAPIProvider);
  }

  public static AuthAPIImpl newInstance(AuthAPI authAPI, MeAPI meAPI) {
    return new AuthAPIImpl(authAPI, meAPI);
  }
}
