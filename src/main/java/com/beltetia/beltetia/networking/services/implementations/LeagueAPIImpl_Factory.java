/*
 * Creates LeagueAPIImpl objects from two services, a LeagueAPI and a LeagueGqlApi, each kept
 * behind its own provider. Nothing is resolved when the factory is built; each get() asks both
 * providers in turn and constructs a new LeagueAPIImpl.
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.LeagueAPI;
import com.beltetia.data.retrofit.service.LeagueGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueAPIImpl_Factory implements Factory<LeagueAPIImpl> {
  private final Provider<LeagueAPI> apiProvider;

  private final Provider<LeagueGqlApi> leagueGqlApiProvider;

  public LeagueAPIImpl_Factory(Provider<LeagueAPI> apiProvider,
      Provider<LeagueGqlApi> leagueGqlApiProvider) {
    this.apiProvider = apiProvider;
    this.leagueGqlApiProvider = leagueGqlApiProvider;
  }

  @Override
  public LeagueAPIImpl get() {
    // The LeagueAPI provider is queried before the LeagueGqlApi provider, following Java's
    // left-to-right argument order.
    return newInstance(apiProvider.get(), leagueGqlApiProvider.get());
  }

  /**
   * Returns a new factory per call.
   */
  public static LeagueAPIImpl_Factory create(Provider<LeagueAPI> apiProvider,
      Provider<LeagueGqlApi> leagueGqlApiProvider) {
    return new LeagueAPIImpl_Factory(apiProvider, leagueGqlApiProvider);
  }

  /**
   * Builds a LeagueAPIImpl from an existing LeagueAPI and LeagueGqlApi without providers; get()
   * goes through this same path.
   */
  public static LeagueAPIImpl newInstance(LeagueAPI api, LeagueGqlApi leagueGqlApi) {
    return new LeagueAPIImpl(api, leagueGqlApi);
  }
}
