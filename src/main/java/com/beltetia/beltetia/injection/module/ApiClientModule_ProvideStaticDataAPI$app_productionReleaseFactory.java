/*
 * Creates a StaticDataAPI for Dagger from the Retrofit its provider supplies, delegating
 * construction to the module singleton and null-checking the result.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.StaticDataAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory implements Factory<StaticDataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaticDataAPI get() {
    // Each call fetches a value from retrofitProvider and calls the module again; this factory
    // does no caching of its own.
    return provideStaticDataAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideStaticDataAPI$app_productionReleaseFactory(retrofitProvider);
  }

  public static StaticDataAPI provideStaticDataAPI$app_productionRelease(Retrofit retrofit) {
    // Static so the same provide-and-check step is shared by get() and by any caller that already
    // holds a Retrofit.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideStaticDataAPI$app_productionRelease(retrofit));
  }
}
