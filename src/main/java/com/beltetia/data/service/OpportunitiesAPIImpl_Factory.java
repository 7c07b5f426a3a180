/*
 * Supplies OpportunitiesAPIImpl objects to Dagger. Each get call resolves the stored
 * OpportunitiesAPI provider and wraps the result in a new OpportunitiesAPIImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.OpportunitiesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpportunitiesAPIImpl_Factory implements Factory<OpportunitiesAPIImpl> {
  private final Provider<OpportunitiesAPI> opportunitiesAPIProvider;

  public OpportunitiesAPIImpl_Factory(Provider<OpportunitiesAPI> opportunitiesAPIProvider) {
    this.opportunitiesAPIProvider = opportunitiesAPIProvider;
  }

  @Override
  public OpportunitiesAPIImpl get() {
    // The dependency is fetched per call rather than cached in a field, so the provider alone
    // decides whether instances share an OpportunitiesAPI.
    return newInstance(opportunitiesAPIProvider.get());
  }

  public static OpportunitiesAPIImpl_Factory create(
      Provider<OpportunitiesAPI> opportunitiesAPIProvider) {
    return new OpportunitiesAPIImpl_Factory(opportunitiesAPIProvider);
  }

  public static OpportunitiesAPIImpl newInstance(OpportunitiesAPI opportunitiesAPI) {
    return new OpportunitiesAPIImpl(opportunitiesAPI);
  }
}
