/*
 * Builds a MediaGraphQLAPI for injection by asking its Retrofit provider for an instance and
 * handing it to ApiClientModule.INSTANCE, with a null check on the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MediaGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory implements Factory<MediaGraphQLAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaGraphQLAPI get() {
    return provideMediaGraphQLAPI$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider only fails later, when
   * get() calls it.
   */
  public static ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMediaGraphQLAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static MediaGraphQLAPI provideMediaGraphQLAPI$app_productionRelease(Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMediaGraphQLAPI$app_productionRelease(retrofit));
  }
}
