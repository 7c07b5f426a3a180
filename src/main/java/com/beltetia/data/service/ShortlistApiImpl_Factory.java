/*
 * Supplies ShortlistApiImpl objects to Dagger. Each get call resolves the single ShortlistGqlApi
 * provider and constructs a new ShortlistApiImpl around it.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.ShortlistGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistApiImpl_Factory implements Factory<ShortlistApiImpl> {
  private final Provider<ShortlistGqlApi> shortlistGqlApiProvider;

  public ShortlistApiImpl_Factory(Provider<ShortlistGqlApi> shortlistGqlApiProvider) {
    this.shortlistGqlApiProvider = shortlistGqlApiProvider;
  }

  @Override
  public ShortlistApiImpl get() {
    // The provider is consulted per call, so its scope decides whether instances share one
    // ShortlistGqlApi.
    return newInstance(shortlistGqlApiProvider.get());
  }

  public static ShortlistApiImpl_Factory create(
      Provider<ShortlistGqlApi> shortlistGqlApiProvider) {
    return new ShortlistApiImpl_Factory(shortlistGqlApiProvider);
  }

  public static ShortlistApiImpl newInstance(ShortlistGqlApi shortlistGqlApi) {
    return new ShortlistApiImpl(shortlistGqlApi);
  }
}
