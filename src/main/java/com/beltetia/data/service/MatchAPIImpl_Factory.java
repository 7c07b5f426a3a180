/*
 * Dagger-generated factory that builds a MatchAPIImpl from a MatchAPI and a MatchGqlApi. Every
 * get() call takes one value from each provider and constructs a new instance through newInstance.
 * create only stores the providers.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MatchGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchAPIImpl_Factory implements Factory<MatchAPIImpl> {
  private final Provider<MatchAPI> apiProvider;

  private final Provider<MatchGqlApi> matchGqlApiProvider;

  public MatchAPIImpl_Factory(Provider<MatchAPI> apiProvider,
      Provider<MatchGqlApi> matchGqlApiProvider) {
    this.apiProvider = apiProvider;
    this.matchGqlApiProvider = matchGqlApiProvider;
  }

  @Override
  public MatchAPIImpl get() {
    // The MatchAPI value comes first and the MatchGqlApi value second, as the constructor expects.
    return newInstance(apiProvider.get(), matchGqlApiProvider.get());
  }

  public static MatchAPIImpl_Factory create(Provider<MatchAPI> apiProvider,
      Provider<MatchGqlApi> matchGqlApiProvider) {
    return new MatchAPIImpl_Factory(apiProvider, matchGqlApiProvider);
  }

  public static MatchAPIImpl newInstance(MatchAPI api, MatchGqlApi matchGqlApi) {
    return new MatchAPIImpl(api, matchGqlApi);
  }
}
