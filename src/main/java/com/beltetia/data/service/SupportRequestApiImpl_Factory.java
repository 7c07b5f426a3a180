/*
 * Supplies SupportRequestApiImpl objects to Dagger. Each get call resolves the
 * SupportRequestGqlApi and MeInteractor providers, in that order, and passes both to a new
 * SupportRequestApiImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.SupportRequestGqlApi;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportRequestApiImpl_Factory implements Factory<SupportRequestApiImpl> {
  private final Provider<SupportRequestGqlApi> supportRequestGqlApiProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public SupportRequestApiImpl_Factory(
      Provider<SupportRequestGqlApi> supportRequestGqlApiProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.supportRequestGqlApiProvider = supportRequestGqlApiProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public SupportRequestApiImpl get() {
    // The MeInteractor is fetched at construction time rather than passed as a provider, so
    // building a SupportRequestApiImpl forces the MeInteractor to be created first.
    return newInstance(supportRequestGqlApiProvider.get(), meInteractorProvider.get());
  }

  public static SupportRequestApiImpl_Factory create(
      Provider<SupportRequestGqlApi> supportRequestGqlApiProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new SupportRequestApiImpl_Factory(supportRequestGqlApiProvider, meInteractorProvider);
  }

  /**
   * Allows construction outside Dagger with already-built dependencies, using the same argument
   * order as get.
   */
  public static SupportRequestApiImpl newInstance(SupportRequestGqlApi supportRequestGqlApi,
      MeInteractor meInteractor) {
    return new SupportRequestApiImpl(supportRequestGqlApi, meInteractor);
  }
}
