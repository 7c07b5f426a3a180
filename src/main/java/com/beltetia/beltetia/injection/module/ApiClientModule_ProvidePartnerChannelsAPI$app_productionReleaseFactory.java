/*
 * Produces a PartnerChannelsApi from a Retrofit: get() resolves the provider, forwards the
 * instance to ApiClientModule.INSTANCE and checks that the returned value is not null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.PartnerChannelsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory implements Factory<PartnerChannelsApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the provider without calling it, so nothing is resolved during construction.
   */
  public ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerChannelsApi get() {
    return providePartnerChannelsAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvidePartnerChannelsAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static PartnerChannelsApi providePartnerChannelsAPI$app_productionRelease(Retrofit retrofit) {
    // Throws NullPointerException if the module method yields null; otherwise it returns that
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.providePartnerChannelsAPI$app_productionRelease(retrofit));
  }
}
