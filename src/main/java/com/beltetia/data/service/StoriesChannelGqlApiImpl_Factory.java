/*
 * Supplies StoriesChannelGqlApiImpl objects to Dagger. Each get call resolves the
 * StoriesChannelGqlApi provider and builds a new StoriesChannelGqlApiImpl around it.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.StoriesChannelGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoriesChannelGqlApiImpl_Factory implements Factory<StoriesChannelGqlApiImpl> {
  private final Provider<StoriesChannelGqlApi> apiProvider;

  public StoriesChannelGqlApiImpl_Factory(Provider<StoriesChannelGqlApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoriesChannelGqlApiImpl get() {
    // No instance is cached here, so repeated get calls return distinct objects.
    return newInstance(apiProvider.get());
  }

  public static StoriesChannelGqlApiImpl_Factory create(
      Provider<StoriesChannelGqlApi> apiProvider) {
    return new StoriesChannelGqlApiImpl_Factory(apiProvider);
  }

  public static StoriesChannelGqlApiImpl newInstance(StoriesChannelGqlApi api) {
    return new StoriesChannelGqlApiImpl(api);
  }
}
