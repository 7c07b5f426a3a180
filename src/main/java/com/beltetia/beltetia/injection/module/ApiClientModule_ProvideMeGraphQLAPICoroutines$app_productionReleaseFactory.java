/*
 * Builds the MeGraphQLAPICoroutines service for Dagger from a Retrofit instance. Each get pulls a
 * Retrofit from the injected provider, and the static provide method hands it to the
 * ApiClientModule singleton, throwing if the module returns null. Unlike the stateless factories,
 * create makes a new factory on each call because every factory carries its own provider.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MeGraphQLAPICoroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideMeGraphQLAPICoroutines$app_productionReleaseFactory implements Factory<MeGraphQLAPICoroutines> {
  /**
   * Queried on every get; no Retrofit is cached here.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public ApiClientModule_ProvideMeGraphQLAPICoroutines$app_productionReleaseFactory(
      Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MeGraphQLAPICoroutines get() {
    return provideMeGraphQLAPICoroutines$app_productionRelease(restAdapterProvider.get());
  }

  public static ApiClientModule_ProvideMeGraphQLAPICoroutines$app_productionReleaseFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new ApiClientModule_ProvideMeGraphQLAPICoroutines$app_productionReleaseFactory(restAdapterProvider);
  }

  public static MeGraphQLAPICoroutines provideMeGraphQLAPICoroutines$app_productionRelease(
      Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMeGraphQLAPICoroutines$app_productionRelease(restAdapter));
  }
}
