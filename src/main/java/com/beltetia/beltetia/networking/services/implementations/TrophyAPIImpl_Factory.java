/*
 * Supplies TrophyAPIImpl objects wrapping a TrophyAPI service obtained from a stored provider;
 * each get() fetches the service then and constructs a new TrophyAPIImpl via newInstance(), while
 * create() returns a new factory for the given provider.
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.TrophyAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrophyAPIImpl_Factory implements Factory<TrophyAPIImpl> {
  private final Provider<TrophyAPI> apiProvider;

  public TrophyAPIImpl_Factory(Provider<TrophyAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrophyAPIImpl get() {
    return newInstance(apiProvider.get());
  }

  public static TrophyAPIImpl_Factory create(Provider<TrophyAPI> apiProvider) {
    return new TrophyAPIImpl_Factory(apiProvider);
  }

  public static TrophyAPIImpl newInstance(TrophyAPI api) {
    return new TrophyAPIImpl(api);
  }
}
