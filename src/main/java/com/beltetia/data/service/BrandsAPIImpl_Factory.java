/*
 * Dagger-generated factory for BrandsAPIImpl. get() takes a BrandsAPI from the stored provider on
 * every call and builds a new BrandsAPIImpl through newInstance. create wraps a provider, and
 * newInstance calls the constructor with an already obtained value.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.BrandsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrandsAPIImpl_Factory implements Factory<BrandsAPIImpl> {
  private final Provider<BrandsAPI> brandsAPIProvider;

  public BrandsAPIImpl_Factory(Provider<BrandsAPI> brandsAPIProvider) {
    this.brandsAPIProvider = brandsAPIProvider;
  }

  @Override
  public BrandsAPIImpl get() {
    return newInstance(brandsAPIProvider.get());
  }

  public static BrandsAPIImpl_Factory create(Provider<BrandsAPI> brandsAPIProvider) {
    return new BrandsAPIImpl_Factory(brandsAPIProvider);
  }

  public static BrandsAPIImpl newInstance(BrandsAPI brandsAPI) {
    return new BrandsAPIImpl(brandsAPI);
  }
}
