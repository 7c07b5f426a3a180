/*
 * Dagger-generated factory that builds a BillingAPIImpl from a BillingAPI and a MeInteractor.
 * get() pulls from both providers on every call and hands the values to newInstance, so no
 * instance is kept between calls. create only stores the providers.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.BillingAPI;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingAPIImpl_Factory implements Factory<BillingAPIImpl> {
  private final Provider<BillingAPI> apiProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public BillingAPIImpl_Factory(Provider<BillingAPI> apiProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.apiProvider = apiProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public BillingAPIImpl get() {
    // The BillingAPI provider is asked before the MeInteractor provider, matching the
    // constructor's argument order.
    return newInstance(apiProvider.get(), meInteractorProvider.get());
  }

  public static BillingAPIImpl_Factory create(Provider<BillingAPI> apiProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new BillingAPIImpl_Factory(apiProvider, meInteractorProvider);
  }

  public static BillingAPIImpl newInstance(BillingAPI api, MeInteractor meInteractor) {
    return new BillingAPIImpl(api, meInteractor);
  }
}
