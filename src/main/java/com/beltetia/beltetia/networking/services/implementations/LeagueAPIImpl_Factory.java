package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.LeagueAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueAPIImpl_Factory implements Factory<LeagueAPIImpl> {
  private final Provider<LeagueAPI> apiProvider;

  public LeagueAPIImpl_Factory(Provider<LeagueAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeagueAPIImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LeagueAPIImpl_Factory create(Provider<LeagueAPI> apiProvider) {
    return new LeagueAPIImpl_Factory(apiProvider);
  }

  /**
   * Builds a LeagueAPIImpl from an existing LeagueAPI without a provider; get() goes through this
   * same path.
   */
  public static LeagueAPIImpl newInstance(LeagueAPI api) {
    return new LeagueAPIImpl(api);
  }
}
