/*
 * Provides a RankingAPI to injection sites by pulling a Retrofit from its provider and passing it
 * to ApiClientModule.INSTANCE, null-checking what comes back.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.RankingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory implements Factory<RankingAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankingAPI get() {
    return provideRankingAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored as given and is not resolved until
   * get().
   */
  public static ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideRankingAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static RankingAPI provideRankingAPI$app_productionRelease(Retrofit retrofit) {
    // A null from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRankingAPI$app_productionRelease(retrofit));
  }
}
