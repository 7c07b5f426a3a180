/*
 * Assembles FandomAPIImpl from a FandomAPI service and a MeApiImpl, each obtained from a provider
 * stored when the factory is built. Calling get() resolves both providers and passes the results
 * to newInstance(), which constructs a new FandomAPIImpl.
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.FandomAPI;
import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FandomAPIImpl_Factory implements Factory<FandomAPIImpl> {
  private final Provider<FandomAPI> fandomAPIProvider;

  private final Provider<MeApiImpl> meAPIProvider;

  public FandomAPIImpl_Factory(Provider<FandomAPI> fandomAPIProvider,
      Provider<MeApiImpl> meAPIProvider) {
    this.fandomAPIProvider = fandomAPIProvider;
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public FandomAPIImpl get() {
    // Java evaluates arguments left to right, so the FandomAPI provider is asked before the
    // MeApiImpl one.
    return newInstance(fandomAPIProvider.get(), meAPIProvider.get());
  }

  public static FandomAPIImpl_Factory create(Provider<FandomAPI> fandomAPIProvider,
      Provider<MeApiImpl> meAPIProvider) {
    return new FandomAPIImpl_Factory(fandomAPIProvider, meAPIProvider);
  }

  public static FandomAPIImpl newInstance(FandomAPI fandomAPI, MeApiImpl meAPI) {
    return new FandomAPIImpl(fandomAPI, meAPI);
  }
}
