/*
 * Dagger-generated factory for GenericAPIImpl. get() pulls a GenericAPI from the provider on every
 * call and builds a new instance through newInstance. create only wraps the provider.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.GenericAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericAPIImpl_Factory implements Factory<GenericAPIImpl> {
  private final Provider<GenericAPI> apiProvider;

  public GenericAPIImpl_Factory(Provider<GenericAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GenericAPIImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GenericAPIImpl_Factory create(Provider<GenericAPI> apiProvider) {
    return new GenericAPIImpl_Factory(apiProvider);
  }

  public static GenericAPIImpl newInstance(GenericAPI api) {
    return new GenericAPIImpl(api);
  }
}
