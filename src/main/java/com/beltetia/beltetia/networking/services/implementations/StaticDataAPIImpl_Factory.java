/*
 * Creates StaticDataAPIImpl objects from a StaticDataAPI service and a StaticDataCache, each held
 * behind a provider. The factory stores only the providers; get() resolves both, API first and
 * cache second, and hands them to newInstance().
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.StaticDataCache;
import com.beltetia.data.retrofit.service.StaticDataAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StaticDataAPIImpl_Factory implements Factory<StaticDataAPIImpl> {
  private final Provider<StaticDataAPI> apiProvider;

  private final Provider<StaticDataCache> cacheProvider;

  public StaticDataAPIImpl_Factory(Provider<StaticDataAPI> apiProvider,
      Provider<StaticDataCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StaticDataAPIImpl get() {
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static StaticDataAPIImpl_Factory create(Provider<StaticDataAPI> apiProvider,
      Provider<StaticDataCache> cacheProvider) {
    return new StaticDataAPIImpl_Factory(apiProvider, cacheProvider);
  }

  /**
   * Lets a caller that already holds the service and cache build a StaticDataAPIImpl directly,
   * bypassing the providers.
   */
  public static StaticDataAPIImpl newInstance(StaticDataAPI api, StaticDataCache cache) {
    return new StaticDataAPIImpl(api, cache);
  }
}
