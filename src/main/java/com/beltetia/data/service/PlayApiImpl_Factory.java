/*
 * Creates PlayApiImpl for Dagger from a single PlayGqlApi provider: get resolves the provider and
 * delegates to newInstance, which calls the constructor directly. ScopeMetadata records a
 * Singleton scope, but nothing here caches, so each get returns a new PlayApiImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.PlayGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayApiImpl_Factory implements Factory<PlayApiImpl> {
  private final Provider<PlayGqlApi> playGqlApiProvider;

  private PlayApiImpl_Factory(Provider<PlayGqlApi> playGqlApiProvider) {
    this.playGqlApiProvider = playGqlApiProvider;
  }

  @Override
  public PlayApiImpl get() {
    return newInstance(playGqlApiProvider.get());
  }

  // This is the only way to obtain the factory, because the constructor is private.
  public static PlayApiImpl_Factory create(Provider<PlayGqlApi> playGqlApiProvider) {
    return new PlayApiImpl_Factory(playGqlApiProvider);
  }

  public static PlayApiImpl newInstance(PlayGqlApi playGqlApi) {
    return new PlayApiImpl(playGqlApi);
  }
}
