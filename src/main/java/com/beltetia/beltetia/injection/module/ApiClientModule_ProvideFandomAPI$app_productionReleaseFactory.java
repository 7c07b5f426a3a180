/*
 * Provides FandomAPI from a Retrofit: the instance method fetches the Retrofit lazily through its
 * provider, and the static method builds the api from ApiClientModule and checks it for null.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.data.retrofit.service.FandomAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory implements Factory<FandomAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FandomAPI get() {
    return provideFandomAPI$app_productionRelease(retrofitProvider.get());
  }

  public static ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideFandomAPI$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly, skipping the provider.
   */
  public static FandomAPI provideFandomAPI$app_productionRelease(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // api's users.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideFandomAPI$app_productionRelease(retrofit));
  }
}
