/*
 * Supplies ClubAPI by giving the Retrofit from retrofitProvider to
 * ApiClientModule.INSTANCE.provideClubAPI$app_productionRelease and checking the result for null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.ClubAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideClubAPI$app_productionReleaseFactory implements Factory<ClubAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideClubAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit and calls the module on each invocation; no ClubAPI is kept in this class.
   */
  @Override
  public ClubAPI get() {
    return provideClubAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideClubAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideClubAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Static path for callers holding a Retrofit; returns the module's ClubAPI unchanged or throws
   * NullPointerException if it is null.
   */
  public static ClubAPI provideClubAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideClubAPI$app_productionRelease(retrofit));
  }
}
