/*
 * Supplies MatchGraphQLAPICoroutines: construction keeps just the Retrofit provider, and each get
 * resolves it and calls the static provide method, which asks ApiClientModule for the api and
 * throws NullPointerException when the module returns null, so dependents never receive null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * javax.inject.Named is the listed qualifier and Singleton the listed scope; get itself still
 * calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory implements Factory<MatchGraphQLAPICoroutines> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchGraphQLAPICoroutines get() {
    return provideMatchGraphQLAPICoroutines$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMatchGraphQLAPICoroutines$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit, skipping both the factory and its provider.
   */
  public static MatchGraphQLAPICoroutines provideMatchGraphQLAPICoroutines$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMatchGraphQLAPICoroutines$app_productionRelease(retrofit));
  }
}
