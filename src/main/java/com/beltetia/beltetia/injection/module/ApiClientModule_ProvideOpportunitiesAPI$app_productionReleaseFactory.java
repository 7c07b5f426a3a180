/*
 * Provides an OpportunitiesAPI by resolving a Retrofit through its provider and delegating
 * creation to ApiClientModule.INSTANCE, failing on a null result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.OpportunitiesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory implements Factory<OpportunitiesAPI> {
  /**
   * Only the provider is stored, not a Retrofit, so resolution is deferred to each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpportunitiesAPI get() {
    return provideOpportunitiesAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideOpportunitiesAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static OpportunitiesAPI provideOpportunitiesAPI$app_productionRelease(Retrofit retrofit) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // rather than let null reach an injection site.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideOpportunitiesAPI$app_productionRelease(retrofit));
  }
}
