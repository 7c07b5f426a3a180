/*
 * Supplies a SearchGqlApi to Dagger: each get() call pulls a Retrofit from the injected provider
 * and passes it to the module's provide method, whose result is checked for null before it is
 * returned.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.SearchGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory implements Factory<SearchGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchGqlApi get() {
    // Asks the provider for a Retrofit on every call, so whether Retrofit instances are shared
    // depends on that provider, not on this factory.
    return provideSearchGqlApi$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSearchGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static SearchGqlApi provideSearchGqlApi$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideSearchGqlApi$app_productionRelease(retrofit));
  }
}
