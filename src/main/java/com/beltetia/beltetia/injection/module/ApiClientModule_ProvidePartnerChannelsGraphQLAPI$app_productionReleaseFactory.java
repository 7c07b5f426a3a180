/*
 * Supplies a PartnerChannelsGqlApi to the injection graph; each get() takes a Retrofit from the
 * stored provider, hands it to ApiClientModule.INSTANCE and null-checks the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory implements Factory<PartnerChannelsGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerChannelsGqlApi get() {
    return providePartnerChannelsGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvidePartnerChannelsGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold a Retrofit; the null
   * check is the same as in get().
   */
  public static PartnerChannelsGqlApi providePartnerChannelsGraphQLAPI$app_productionRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.providePartnerChannelsGraphQLAPI$app_productionRelease(retrofit));
  }
}
