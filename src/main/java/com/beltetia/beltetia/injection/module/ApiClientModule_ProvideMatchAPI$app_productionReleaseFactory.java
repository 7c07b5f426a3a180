/*
 * Supplies MatchAPI while keeping only a Retrofit provider: on get it resolves the Retrofit, and
 * the static provide method builds the api through ApiClientModule, refusing a null result with
 * NullPointerException.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty qualifier metadata means no qualifier; Singleton is the recorded scope for the binding,
 * not a cache in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory implements Factory<MatchAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchAPI get() {
    return provideMatchAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideMatchAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Static, so the Retrofit-to-MatchAPI step works without a factory.
   */
  public static MatchAPI provideMatchAPI$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideMatchAPI$app_productionRelease(retrofit));
  }
}
