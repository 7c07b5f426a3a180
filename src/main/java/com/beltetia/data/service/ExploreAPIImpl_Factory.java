/*
 * Dagger-generated factory for ExploreAPIImpl. get() asks the ExploreAPI provider for a value on
 * every call and builds a new ExploreAPIImpl with it through newInstance. create only wraps a
 * provider, and newInstance needs an already obtained ExploreAPI.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.ExploreAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreAPIImpl_Factory implements Factory<ExploreAPIImpl> {
  private final Provider<ExploreAPI> exploreAPIProvider;

  public ExploreAPIImpl_Factory(Provider<ExploreAPI> exploreAPIProvider) {
    this.exploreAPIProvider = exploreAPIProvider;
  }

  @Override
  public ExploreAPIImpl get() {
    return newInstance(exploreAPIProvider.get());
  }

  public static ExploreAPIImpl_Factory create(Provider<ExploreAPI> exploreAPIProvider) {
    return new ExploreAPIImpl_Factory(exploreAPIProvider);
  }

  public static ExploreAPIImpl newInstance(ExploreAPI exploreAPI) {
    return new ExploreAPIImpl(exploreAPI);
  }
}
