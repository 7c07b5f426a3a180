/*
 * Provides MatchGqlApi: get draws a Retrofit from retrofitProvider and sends it through the static
 * provide method to ApiClientModule, whose result must be non-null or a NullPointerException is
 * thrown.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MatchGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named is the qualifier listed for this binding; Singleton is recorded as scope, though this
 * class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory implements Factory<MatchGqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchGqlApi get() {
    return provideMatchGqlApi$app_productionRelease(retrofitProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get.
   */
  public static ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMatchGqlApi$app_productionReleaseFactory(retrofitProvider);
  }

  public static MatchGqlApi provideMatchGqlApi$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMatchGqlApi$app_productionRelease(retrofit));
  }
}
