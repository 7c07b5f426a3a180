/*
 * Builds RankingAPIImpl from a RankingAPI service and a MeApiImpl, both reached through providers
 * held by the factory. Each get() resolves the two providers and constructs a new RankingAPIImpl
 * via newInstance().
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.RankingAPI;
import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RankingAPIImpl_Factory implements Factory<RankingAPIImpl> {
  private final Provider<RankingAPI> apiProvider;

  private final Provider<MeApiImpl> meAPIProvider;

  public RankingAPIImpl_Factory(Provider<RankingAPI> apiProvider,
      Provider<MeApiImpl> meAPIProvider) {
    this.apiProvider = apiProvider;
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public RankingAPIImpl get() {
    // Arguments are evaluated left to right, so the RankingAPI provider is called before the
    // MeApiImpl provider.
    return newInstance(apiProvider.get(), meAPIProvider.get());
  }

  /**
   * A new factory is created per call.
   */
  public static RankingAPIImpl_Factory create(Provider<RankingAPI> apiProvider,
      Provider<MeApiImpl> meAPIProvider) {
    return new RankingAPIImpl_Factory(apiProvider, meAPIProvider);
  }

  public static RankingAPIImpl newInstance(RankingAPI api, MeApiImpl meAPI) {
    return new RankingAPIImpl(api, meAPI);
  }
}
