/*
 * Builds FeedAPIImpl around a FeedAPI service. The factory stores a provider rather than a
 * service, so each get() fetches the current FeedAPI from it and wraps it in a new FeedAPIImpl via
 * newInstance().
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.FeedAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedAPIImpl_Factory implements Factory<FeedAPIImpl> {
  private final Provider<FeedAPI> apiProvider;

  public FeedAPIImpl_Factory(Provider<FeedAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedAPIImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FeedAPIImpl_Factory create(Provider<FeedAPI> apiProvider) {
    return new FeedAPIImpl_Factory(apiProvider);
  }

  public static FeedAPIImpl newInstance(FeedAPI api) {
    return new FeedAPIImpl(api);
  }
}
